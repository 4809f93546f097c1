/*
 * Converts VpnProtection, whose only member is properties of type VpnProperties, to and from JSON.
 * The write method emits properties under NameWriter code 128 and delegates the value to the
 * adapter AdapterFactories picks for VpnProperties. The read method maps names with
 * FieldIndexReader, reads index 134 with the adapter Gson resolves for VpnProperties, and skips
 * other names. PropertiesAdapter reaches this type through its vpnProtection member.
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

public final class VpnProtectionAdapter2 extends TypeAdapter<VpnProtection> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public VpnProtectionAdapter2(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final VpnProtection vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The name is written first, then the nested value through an adapter chosen from the
        // declared class and the actual value.
        if ((Object) vo != vo.properties) {
            nameWriter.writeName(out, 128);
            AdapterFactories.adapterFor(gson, VpnProtection.VpnProperties.class, vo.properties).write(out, vo.properties);
        }
        out.endObject();
    }

    @Override
    public VpnProtection read(final JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final VpnProtection vo = new VpnProtection();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // Lets an explicit null for properties be consumed with nextNull and stored as null.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                // Read index for properties, distinct from write code 128. The last occurrence
                // wins on repeats, and an absent member keeps its constructed value.
                case 134: {
                    if (notNull) {
                        vo.properties = gson.getAdapter(TypeToken.get(VpnProtection.VpnProperties.class)).read(in);
                        break;
                    } else {
                        vo.properties = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Any other name is skipped with its value, so additional input properties are
                    // ignored.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
