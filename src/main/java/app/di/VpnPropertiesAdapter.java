/*
 * Converts VpnProtection.VpnProperties to and from JSON, covering three members:
 * browsingProtection, enabled and trackingProtection. The write method emits the members in that
 * fixed order, each under a NameWriter code, and delegates each value to the adapter
 * AdapterFactories picks. The read method accepts the members in any order: FieldIndexReader maps
 * each name to an index, and the switch reads the matching member with the adapter Gson resolves
 * for its class. Nested BrowsingProtection and TrackingProtection values are read through Gson, so
 * their conversion depends on the adapters registered there.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection;
import java.io.IOException;

public final class VpnPropertiesAdapter extends TypeAdapter<VpnProtection.VpnProperties> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public VpnPropertiesAdapter(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final VpnProtection.VpnProperties vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Write codes and read indices are separate numberings: browsingProtection uses 152 on
        // write and 95 on read, enabled 63 and 12, and trackingProtection 125 and 21.
        if ((Object) vo != vo.browsingProtection) {
            nameWriter.writeName(out, 152);
            // Each nested adapter is chosen from the declared class together with the actual
            // value.
            AdapterFactories.adapterFor(gson, VpnProtection.VpnProperties.BrowsingProtection.class, vo.browsingProtection).write(out,
                    vo.browsingProtection);
        }
        if ((Object) vo != vo.enabled) {
            nameWriter.writeName(out, 63);
            AdapterFactories.adapterFor(gson, VpnProtection.VpnProperties.Enabled.class, vo.enabled).write(out, vo.enabled);
        }
        if ((Object) vo != vo.trackingProtection) {
            nameWriter.writeName(out, 125);
            AdapterFactories.adapterFor(gson, VpnProtection.VpnProperties.TrackingProtection.class, vo.trackingProtection).write(out,
                    vo.trackingProtection);
        }
        out.endObject();
    }

    @Override
    public VpnProtection.VpnProperties read(final JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null, so the caller's reader stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final VpnProtection.VpnProperties vo = new VpnProtection.VpnProperties();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        // Runs until the object's closing brace. A duplicate name overwrites the earlier value,
        // and a member missing from the input keeps its constructed value.
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // Decided before the switch so each case can consume an explicit null with nextNull
            // and store null, instead of passing it to the nested adapter.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                // Index 95 selects browsingProtection, which is read with Gson's adapter for the
                // nested BrowsingProtection class.
                case 95: {
                    if (notNull) {
                        vo.browsingProtection = gson.getAdapter(TypeToken.get(VpnProtection.VpnProperties.BrowsingProtection.class)).read(in);
                        break;
                    } else {
                        vo.browsingProtection = null;
                        in.nextNull();
                        break;
                    }
                }
                case 12: {
                    if (notNull) {
                        vo.enabled = gson.getAdapter(TypeToken.get(VpnProtection.VpnProperties.Enabled.class)).read(in);
                        break;
                    } else {
                        vo.enabled = null;
                        in.nextNull();
                        break;
                    }
                }
                // Index 21 selects trackingProtection, read through Gson's adapter for the nested
                // TrackingProtection class.
                case 21: {
                    if (notNull) {
                        vo.trackingProtection = gson.getAdapter(TypeToken.get(VpnProtection.VpnProperties.TrackingProtection.class)).read(in);
                        break;
                    } else {
                        vo.trackingProtection = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Unrecognised names are skipped with their whole value, nested structures
                    // included.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
