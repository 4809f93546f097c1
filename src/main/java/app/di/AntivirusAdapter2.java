/*
 * Reads and writes CosmosSchema.Android.Properties.Antivirus as a JSON object whose only member
 * carries an AntivirusProperties value, as a Gson TypeAdapter. On output the member name comes
 * from NameWriter and the value from the adapter AdapterFactories returns for AntivirusProperties.
 * On input FieldIndexReader turns each member name into an int, and a switch assigns properties
 * for the matching index or skips the value. The constructor is the only place this class sets its
 * three collaborators.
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

public final class AntivirusAdapter2 extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * The references are kept as given; nothing here checks them for null.
     */
    public AntivirusAdapter2(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Returning right after nullValue keeps a null Antivirus from emitting beginObject or
        // endObject.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Android.Properties.Antivirus data = (CosmosSchema.Android.Properties.Antivirus) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.class, data.properties).write(out, data.properties);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null produces null and is consumed with skipValue so the stream stays
        // positioned correctly.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // With input {} the loop never runs and this instance comes back with properties
        // untouched.
        CosmosSchema.Android.Properties.Antivirus data = new CosmosSchema.Android.Properties.Antivirus();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            // Peeked after the index is read, so it reflects the token that follows the member
            // name.
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 134:
                    if (notNull) {
                        data.properties = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties) gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.class)).read(in);
                    } else {
                        data.properties = null;
                        // Consuming the null with nextNull is required; leaving it would make the
                        // next readIndex call meet a value instead of a name.
                        in.nextNull();
                    }
                    break;
                default:
                    // Unknown members are dropped with skipValue, which also consumes nested
                    // objects and arrays; if properties appears twice, the later value replaces
                    // the earlier one.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return data;
    }
}
