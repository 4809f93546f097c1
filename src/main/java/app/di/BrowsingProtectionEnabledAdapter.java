/*
 * Converts the Enabled object under BrowsingProtectionProperties to and from a JSON object whose
 * one member is the Boolean readOnly, as a Gson TypeAdapter. write puts the Boolean straight onto
 * the JsonWriter after the name from NameWriter, so it does not use gson. read resolves member
 * names with FieldIndexReader and reads readOnly through the adapter gson supplies for Boolean.
 * The collaborators are set only in the constructor.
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

public final class BrowsingProtectionEnabledAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * gson is kept only for read; write does not touch it.
     */
    public BrowsingProtectionEnabledAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Enabled is written as JSON null, with no object braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled) value;
        // No local gson here, since the Boolean is written directly instead of through an adapter.
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // JsonWriter.value(Boolean) emits JSON null when readOnly is null, so the member
                // is present either way.
                out.value(data.readOnly);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // If readOnly is absent from the input, it stays as this fresh instance sets it.
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            // Distinguishes an explicit null readOnly, stored as null directly, from a value that
            // goes through the Boolean adapter.
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 27:
                    if (notNull) {
                        // Unlike write, read goes through whatever adapter gson returns for
                        // Boolean rather than reading the token directly.
                        data.readOnly = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    } else {
                        data.readOnly = null;
                        // The null token must be consumed here so the loop stays on member
                        // boundaries.
                        in.nextNull();
                    }
                    break;
                default:
                    // Unknown members are skipped whole; a repeated readOnly keeps the last value
                    // read.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return data;
    }
}
