/*
 * Maps CosmosSchema.Android.Properties.Antivirus.AntivirusProperties to a JSON object with two
 * nested members, enabled and meteredScan, as a Gson TypeAdapter. write always emits both members
 * in a fixed order, each name through NameWriter and each value through the adapter
 * AdapterFactories returns for its class. read accepts the members in any order: FieldIndexReader
 * turns each name into an int, and the switch routes the value to Gson's adapter for Enabled or
 * MeteredScan, storing null directly for JSON null and skipping any other index.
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

public final class AntivirusPropertiesAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * Collaborators are stored as passed; a null one is not caught here.
     */
    public AntivirusPropertiesAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null AntivirusProperties is written as JSON null and nothing else.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties data = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.enabled) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 63);
                AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled.class, data.enabled).write(out, data.enabled);
            }
        }

        {
            // This block runs after the enabled block, so write always lists enabled before
            // meteredScan; read does not rely on that order.
            if ((Object) data != data.meteredScan) {
                nameWriter.writeName(out, 101);
                AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.class, data.meteredScan).write(out, data.meteredScan);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // JSON null yields null, with skipValue consuming the token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A field that never appears in the input keeps the value this new instance starts with,
        // so input carrying only meteredScan leaves enabled unassigned.
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties data = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            // Computed once per member and shared by both cases, since each case branches the same
            // way on a null value.
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 12:
                    if (notNull) {
                        data.enabled = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled) gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled.class)).read(in);
                    } else {
                        data.enabled = null;
                        // nextNull consumes the null so the next iteration starts at a member
                        // name.
                        in.nextNull();
                    }
                    break;
                // Example: for input whose meteredScan member is null, this case sets meteredScan
                // to null and consumes the token, and a following enabled member is still handled
                // in its own iteration.
                case 136:
                    if (notNull) {
                        data.meteredScan = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan) gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.class)).read(in);
                    } else {
                        data.meteredScan = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Any other index means a member this class does not store; skipValue discards
                    // it, nested content included.
                    in.skipValue();
                    break;
            }
        }

        // Closes the object only after every member, known or not, has been consumed.
        in.endObject();
        return data;
    }
}
