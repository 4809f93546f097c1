/*
 * Serializes CosmosSchema.Android.Properties, whose single field holds an Antivirus object, as a
 * JSON object, as a Gson TypeAdapter. Writing goes member name first through NameWriter, then the
 * Antivirus value through an adapter obtained from AdapterFactories. Reading walks the object's
 * members, maps each name to an index with FieldIndexReader, fills antivirus for the one
 * recognised index through Gson's Antivirus adapter, and skips everything else. The Gson instance,
 * name writer and index reader are assigned only in the constructor.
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

public final class AndroidPropertiesAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    /**
     * No argument validation happens here; a null gson, name writer or index reader shows up later
     * as a failure inside write or read.
     */
    public AndroidPropertiesAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null input writes JSON null and returns before beginObject, so no empty object is
        // produced.
        if (value == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Android.Properties data = (CosmosSchema.Android.Properties) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.antivirus) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 116);
                AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.class, data.antivirus).write(out, data.antivirus);
            }
        }

        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null at this position returns null after consuming the token, mirroring the null
        // branch in write.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Any field the input does not mention keeps the value this fresh instance starts with.
        CosmosSchema.Android.Properties data = new CosmosSchema.Android.Properties();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();

        while (in.hasNext()) {
            // The index decides which field, if any, the following value fills; names the reader
            // does not know give an index that reaches default.
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.peek() != JsonToken.NULL;

            switch (i) {
                case 111:
                    if (notNull) {
                        data.antivirus = (CosmosSchema.Android.Properties.Antivirus) gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.class)).read(in);
                    } else {
                        // An explicit null clears antivirus; nextNull must still consume the token
                        // so the loop stays aligned on member names.
                        data.antivirus = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unrecognised members are skipped whole, including any nested structure.
                    in.skipValue();
                    break;
            }
        }

        // Reached once hasNext reports no more members, closing the object opened by beginObject.
        in.endObject();
        return data;
    }
}
