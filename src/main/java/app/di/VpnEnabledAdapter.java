/*
 * Maps CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled, which holds one Boolean
 * readOnly, to and from a JSON object, as a Gson TypeAdapter. write writes the name through
 * NameWriter and the Boolean directly to the JsonWriter, so it never uses gson. read resolves each
 * member name to an int with FieldIndexReader and reads readOnly through gson's Boolean adapter,
 * storing JSON null as null and skipping other members. All three collaborators are set only in
 * the constructor.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

public final class VpnEnabledAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * Arguments are kept without null checks; only read needs gson.
     */
    public VpnEnabledAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Enabled produces JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled) value;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // A null readOnly is written as JSON null by JsonWriter.value(Boolean), keeping
                // the member in the output.
                out.value(data.readOnly);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level null token is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // With {} as input, readOnly is never assigned and keeps this instance's starting value.
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 27:
                    if (notNull) {
                        // The Boolean comes from gson's adapter rather than a direct token read,
                        // unlike the direct write path.
                        data.readOnly = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    } else {
                        data.readOnly = null;
                        // nextNull consumes the null so the loop stays aligned on member names.
                        in.nextNull();
                    }
                    break;
                default:
                    // Unknown members are skipped whole; the last readOnly seen wins if it
                    // repeats.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return data;
    }
}
