/*
 * Converts TrackingProtectionProperties, a JSON object with one enabled member, to and from JSON.
 * Both directions use the Gson, FieldIndexReader and NameWriter given to the constructor. The
 * write method emits enabled under NameWriter code 63 and delegates its value through
 * AdapterFactories. The read method maps each property name to an index and reads index 12 with
 * the adapter Gson resolves for TrackingProtectionProperties.Enabled. The same 63/12 pair serves
 * enabled in the browsing-protection and VPN properties adapters.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties;
import java.io.IOException;

public final class TrackingProtectionPropertiesAdapter extends TypeAdapter<TrackingProtectionProperties> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public TrackingProtectionPropertiesAdapter(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final TrackingProtectionProperties vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The name and value are written together, with the value's adapter chosen from the
        // declared Enabled class and the actual value.
        if ((Object) vo != vo.enabled) {
            nameWriter.writeName(out, 63);
            AdapterFactories.adapterFor(gson, TrackingProtectionProperties.Enabled.class, vo.enabled).write(out, vo.enabled);
        }
        out.endObject();
    }

    @Override
    public TrackingProtectionProperties read(final JsonReader in) throws IOException {
        // A JSON null is consumed and turned into a null result.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final TrackingProtectionProperties vo = new TrackingProtectionProperties();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // Lets an explicit null be consumed with nextNull and stored as null, rather than read
            // as an Enabled object.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                // Read index for enabled. A repeated enabled name overwrites the earlier value,
                // and an absent one leaves the constructed value.
                case 12: {
                    if (notNull) {
                        vo.enabled = gson.getAdapter(TypeToken.get(TrackingProtectionProperties.Enabled.class)).read(in);
                        break;
                    } else {
                        vo.enabled = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Names with no case are skipped with their full value.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
