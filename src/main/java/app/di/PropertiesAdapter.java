/*
 * Converts Properties, which holds a single vpnProtection member, to and from JSON. The write
 * method emits the member under NameWriter code 118 and hands its value to the adapter
 * AdapterFactories picks for VpnProtection. The read method maps names through FieldIndexReader,
 * sends index 64 to the adapter Gson resolves for VpnProtection, and skips everything else.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection;
import java.io.IOException;

public final class PropertiesAdapter extends TypeAdapter<Properties> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public PropertiesAdapter(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final Properties vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Code 118 here and index 64 on read are independent numberings for the same member, so
        // changing one does not change the other.
        if ((Object) vo != vo.vpnProtection) {
            nameWriter.writeName(out, 118);
            // The adapter for the nested value is chosen from both the declared class and the
            // actual value.
            AdapterFactories.adapterFor(gson, VpnProtection.class, vo.vpnProtection).write(out, vo.vpnProtection);
        }
        out.endObject();
    }

    @Override
    public Properties read(final JsonReader in) throws IOException {
        // A null input yields null once the token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final Properties vo = new Properties();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // Computed before the switch so that a JSON null for vpnProtection is consumed and
            // stored as null.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                case 64: {
                    if (notNull) {
                        // Repeated vpnProtection names overwrite each other, so the last one wins.
                        vo.vpnProtection = gson.getAdapter(TypeToken.get(VpnProtection.class)).read(in);
                        break;
                    } else {
                        vo.vpnProtection = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Unrecognised names are skipped with their whole value, so extra input
                    // properties are ignored.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
