/*
 * Converts CosmosSchema.Android objects to and from JSON objects with one nested member, acting as
 * a Gson TypeAdapter. write emits the member name through the shared NameWriter and hands the
 * nested Properties value to the adapter that AdapterFactories returns. read turns each incoming
 * member name into an int with FieldIndexReader, switches on it, and delegates the value to the
 * adapter Gson supplies for Android.Properties. The three collaborators are set only in the
 * constructor.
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

public final class AndroidAdapter2 extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * Arguments are stored without checks, so a null collaborator is not rejected here and only
     * fails on the first write or read that uses it.
     */
    public AndroidAdapter2(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Android becomes JSON null rather than an empty object, which read turns back into
        // null.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Android data = (CosmosSchema.Android) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.class, data.properties).write(out, data.properties);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token so the caller's reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Members missing from the input leave fields as the new instance holds them, so an empty
        // object {} returns an Android whose properties was never assigned.
        CosmosSchema.Android data = new CosmosSchema.Android();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            int i = fieldIndexReader.readIndex(in);
            // The nested adapter is called only when this is true; a JSON null is stored directly
            // instead.
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 134:
                    if (notNull) {
                        data.properties = (CosmosSchema.Android.Properties) gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.class)).read(in);
                    } else {
                        data.properties = null;
                        // nextNull consumes the null value; without it the next pass would find a
                        // value where a member name is expected.
                        in.nextNull();
                    }
                    break;
                default:
                    // skipValue discards the entire value, nested objects and arrays included, so
                    // unknown members are tolerated; a repeated known member just overwrites the
                    // earlier result.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return data;
    }
}
