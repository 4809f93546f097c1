/*
 * Converts CosmosMergedValues.Common.Applications.Control to and from a JSON object. It holds two
 * Boolean flags, allow_unknown and enabled, plus a map field whose contents go through the adapter
 * for ControlAppMapTypeToken. write emits both flags unconditionally and then map. read branches
 * on the numbers from FieldIndexReader and skips keys it does not match. ApplicationsAdapter
 * passes its control value to whichever adapter Gson returns for this type.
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

import java.util.Map;


public final class ControlAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ControlAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.Applications.Control value = (CosmosMergedValues.Common.Applications.Control) obj;
        Gson gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // The flags have no guard, so both names appear in every object written, followed by map.
        writer.writeName(jsonWriter, 91);
        jsonWriter.value(value.allow_unknown);
        writer.writeName(jsonWriter, 63);
        jsonWriter.value(value.enabled);
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.map) {
            writer.writeName(jsonWriter, 153);
            TypeAdapter delegate = AdapterFactories.adapterFor(gson, new ControlAppMapTypeToken(), value.map);
            delegate.write(jsonWriter, value.map);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Applications.Control instance = new CosmosMergedValues.Common.Applications.Control();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 12 fills enabled, 38 fills allow_unknown and 83 fills map. Every other index
            // skips its value.
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 38) {
                    if (nextFieldIndex != 83) {
                        jsonReader.skipValue();
                        continue;
                    } else if (!isTypeNotNull) {
                        instance.map = null;
                    } else {
                        // The adapter Gson returns for a new ControlAppMapTypeToken reads the
                        // whole map. continue then bypasses nextNull because the value is already
                        // consumed.
                        ControlAppMapTypeToken typeToken = new ControlAppMapTypeToken();
                        TypeAdapter delegate = gson.getAdapter(typeToken);
                        instance.map = (Map) delegate.read(jsonReader);
                        continue;
                    }
                } else if (isTypeNotNull) {
                    TypeAdapter delegate2 = gson.getAdapter(TypeToken.get(Boolean.class));
                    instance.allow_unknown = (Boolean) delegate2.read(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                TypeAdapter delegate3 = gson.getAdapter(TypeToken.get(Boolean.class));
                instance.enabled = (Boolean) delegate3.read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
