/*
 * Reads and writes the Enabled object under TrackingProtectionProperties, a JSON object with a
 * single Boolean member readOnly, as a Gson TypeAdapter. On write the member name comes from
 * NameWriter and the Boolean is put directly onto the JsonWriter, including when it is null. On
 * read FieldIndexReader maps each member name to an int, the matching int fills readOnly through
 * gson's Boolean adapter, and other members are skipped. The constructor is the only place the
 * three collaborators are assigned.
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

public final class TrackingProtectionEnabledAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * Collaborators are stored unchecked; gson matters only to read.
     */
    public TrackingProtectionEnabledAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null input yields JSON null and returns before any braces are written.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled) value;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // Writing through JsonWriter.value(Boolean) turns a null readOnly into JSON null
                // instead of omitting the member.
                out.value(data.readOnly);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null where the object should be is consumed and mapped to null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A missing readOnly member leaves the field as this new instance holds it, so {} returns
        // an Enabled with readOnly never assigned.
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            // Decides whether the Boolean adapter runs or null is stored directly.
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 27:
                    if (notNull) {
                        // Non-null values are read through the adapter gson returns for Boolean,
                        // not read directly from the token.
                        data.readOnly = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    } else {
                        data.readOnly = null;
                        // Consuming the null with nextNull keeps the next readIndex call on a
                        // member name rather than a value.
                        in.nextNull();
                    }
                    break;
                default:
                    // Members with other indices are discarded, including nested content;
                    // duplicates of readOnly overwrite earlier ones.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return data;
    }
}
