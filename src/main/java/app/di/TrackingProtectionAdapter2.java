/*
 * Converts TrackingProtection, whose only member is properties of type
 * TrackingProtectionProperties, to and from JSON. The write method emits properties under
 * NameWriter code 128 and passes the value to the adapter AdapterFactories picks for
 * TrackingProtectionProperties. The read method resolves names with FieldIndexReader and reads
 * index 134 with the adapter Gson resolves for that class. VpnProtectionAdapter2 uses the same
 * 128/134 pair for its own properties member.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection;
import java.io.IOException;

public final class TrackingProtectionAdapter2 extends TypeAdapter<TrackingProtection> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public TrackingProtectionAdapter2(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final TrackingProtection vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The nested value's adapter comes from AdapterFactories, using both the declared class
        // and the actual value.
        if ((Object) vo != vo.properties) {
            nameWriter.writeName(out, 128);
            AdapterFactories.adapterFor(gson, TrackingProtection.TrackingProtectionProperties.class, vo.properties).write(out, vo.properties);
        }
        out.endObject();
    }

    @Override
    public TrackingProtection read(final JsonReader in) throws IOException {
        // A null TrackingProtection in the input is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final TrackingProtection vo = new TrackingProtection();
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // Lets an explicit JSON null for properties be consumed with nextNull rather than read
            // as an object.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                // This is the read index for properties; it differs from the write code 128.
                case 134: {
                    if (notNull) {
                        // The last occurrence wins if the name repeats. If properties is absent,
                        // it keeps its constructed value.
                        vo.properties = gson.getAdapter(TypeToken.get(TrackingProtection.TrackingProtectionProperties.class)).read(in);
                        break;
                    } else {
                        vo.properties = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Other names are skipped along with their values, so unknown input is
                    // tolerated.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
