/*
 * Converts BrowsingProtectionProperties to and from a JSON object with Gson's streaming API,
 * covering its enabled and httpsEnabled members. The write method emits each member under a name
 * produced by the NameWriter and hands the member value to an adapter chosen by AdapterFactories.
 * The read method turns each incoming property name into an int with the FieldIndexReader and
 * switches on it, reading nested values with the adapters the Gson instance resolves. The three
 * collaborators are set once in the constructor and shared by both directions.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties;
import java.io.IOException;

public final class BrowsingProtectionPropertiesAdapter extends TypeAdapter<BrowsingProtectionProperties> implements GeneratedAdapter {

    /**
     * Supplies the adapters for the nested member types in both write and read.
     */
    private Gson gson;

    /**
     * Maps each incoming property name to the int index that read switches on.
     */
    private FieldIndexReader sif;

    /**
     * Writes property names from int codes; these codes are a separate numbering from the read
     * indices.
     */
    private NameWriter nameWriter;

    public BrowsingProtectionPropertiesAdapter(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final BrowsingProtectionProperties vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Members are written in a fixed order, enabled then httpsEnabled. Write codes and read
        // indices differ: enabled is written with 63 but read under 12, and httpsEnabled with 43
        // versus 29.
        if ((Object) vo != vo.enabled) {
            nameWriter.writeName(out, 63);
            AdapterFactories.adapterFor(gson, BrowsingProtectionProperties.Enabled.class, vo.enabled).write(out, vo.enabled);
        }
        if ((Object) vo != vo.httpsEnabled) {
            nameWriter.writeName(out, 43);
            AdapterFactories.adapterFor(gson, BrowsingProtectionProperties.HttpsEnabled.class, vo.httpsEnabled).write(out, vo.httpsEnabled);
        }
        out.endObject();
    }

    @Override
    public BrowsingProtectionProperties read(final JsonReader in) throws IOException {
        // A JSON null is consumed before returning null, so the reader is left positioned for the
        // caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final BrowsingProtectionProperties vo = new BrowsingProtectionProperties();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            // Properties are handled in stream order. A repeated name overwrites the earlier
            // value, and a name missing from the input leaves that member as the no-arg
            // constructor set it.
            final int index = sif.readIndex(in);
            // Checked before dispatch so that an explicit null is consumed with nextNull and
            // stored as null, instead of being passed to the nested adapter.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                case 29: {
                    if (notNull) {
                        vo.httpsEnabled = gson.getAdapter(TypeToken.get(BrowsingProtectionProperties.HttpsEnabled.class)).read(in);
                        break;
                    } else {
                        vo.httpsEnabled = null;
                        in.nextNull();
                        break;
                    }
                }
                case 12: {
                    if (notNull) {
                        vo.enabled = gson.getAdapter(TypeToken.get(BrowsingProtectionProperties.Enabled.class)).read(in);
                        break;
                    } else {
                        vo.enabled = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Names with no matching case are skipped together with their whole value,
                    // nested objects included, so extra input properties are ignored.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
