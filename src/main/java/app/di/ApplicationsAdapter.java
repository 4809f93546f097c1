/*
 * Converts a CosmosMergedValues.Common.Applications object to and from a JSON object with one
 * field, control. The nested Control value goes to another Gson adapter in both directions. write
 * emits names through NameWriter by number. read turns each incoming key into a number through
 * FieldIndexReader and branches on that number, so keys are never compared as text here.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;


public final class ApplicationsAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ApplicationsAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CosmosMergedValues.Common.Applications value = (CosmosMergedValues.Common.Applications) obj;
        Gson gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.control) {
            writer.writeName(jsonWriter, 123);
            // The delegate is chosen from the declared Control type and the field's current value.
            // Even a null control reaches delegate.write, which decides what to emit.
            TypeAdapter delegate = AdapterFactories.adapterFor(gson, CosmosMergedValues.Common.Applications.Control.class, value.control);
            delegate.write(jsonWriter, value.control);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Applications instance = new CosmosMergedValues.Common.Applications();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Any key whose index is not 99 is skipped along with its value, so extra keys are
            // ignored. If the control key repeats, the last value wins.
            if (nextFieldIndex != 99) {
                jsonReader.skipValue();
                continue;
            } else if (!isTypeNotNull) {
                // A JSON null clears control and falls through to nextNull below, which consumes
                // the null token. The non-null branch lets the Control adapter consume the value
                // and then continues.
                instance.control = null;
            } else {
                TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.Applications.Control.class));
                instance.control = (CosmosMergedValues.Common.Applications.Control) typeAdapter.read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
