/*
 * Serializes CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection, a
 * wrapper with one properties field of type BrowsingProtectionProperties, as a Gson TypeAdapter.
 * For output, NameWriter writes the member name and the adapter that AdapterFactories returns for
 * BrowsingProtectionProperties writes the value. For input, each member name passes through
 * FieldIndexReader to an int. The switch fills properties through Gson's adapter for the matching
 * int, stores null for JSON null, and skips other members. gson, nameWriter and fieldIndexReader
 * are assigned once, in the constructor.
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

public final class BrowsingProtectionAdapter2 extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * Nothing is validated here; the collaborators are kept as passed and used on every call.
     */
    public BrowsingProtectionAdapter2(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null wrapper produces JSON null instead of an object, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                AdapterFactories.adapterFor(gson, CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.class, data.properties).write(out, data.properties);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and turned into null before any object parsing starts.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Members absent from the input leave this instance's fields as constructed, so {} yields
        // a BrowsingProtection with properties never assigned.
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            // Each member name is translated to an index first; the value that follows is then
            // handled according to that index.
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 134:
                    // The nested adapter is only asked to read non-null values; null is handled in
                    // the else branch.
                    if (notNull) {
                        data.properties = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties) gson.getAdapter(TypeToken.get(CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.class)).read(in);
                    } else {
                        data.properties = null;
                        // nextNull consumes the null value so the next readIndex call meets a
                        // member name.
                        in.nextNull();
                    }
                    break;
                default:
                    // Members with any other index are skipped entirely, nested content included;
                    // a duplicate properties member overwrites the earlier one.
                    in.skipValue();
                    break;
            }
        }

        // Runs after hasNext reports the end of the object, so every member has been consumed.
        in.endObject();
        return data;
    }
}
