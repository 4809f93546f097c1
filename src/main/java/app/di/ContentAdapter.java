/*
 * Converts CosmosMergedValues.Common.Content to and from a JSON object with a map field,
 * allowedCategories, and two Boolean flags, enabled and safesearch_enabled. The map goes through
 * the adapter for BooleanMapTypeToken on both sides. The flags are written directly and read with
 * Gson's Boolean adapter. Keys are handled as numbers, through NameWriter on write and
 * FieldIndexReader on read.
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


public final class ContentAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ContentAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.Content value = (CosmosMergedValues.Common.Content) obj;
        Gson gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.allowedCategories) {
            writer.writeName(jsonWriter, (int) 40);
            // The delegate is chosen by AdapterFactories from the BooleanMapTypeToken type and the
            // current map. A null map is still passed on to delegate.write.
            TypeAdapter delegate = AdapterFactories.adapterFor(gson, new BooleanMapTypeToken(), value.allowedCategories);
            delegate.write(jsonWriter, value.allowedCategories);
        }
        // Unlike allowedCategories, the two flags have no guard and are written on every call,
        // always enabled first and then safesearch_enabled.
        writer.writeName(jsonWriter, (int) 63);
        jsonWriter.value(value.enabled);
        writer.writeName(jsonWriter, (int) 57);
        jsonWriter.value(value.safesearch_enabled);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Content instance = new CosmosMergedValues.Common.Content();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 12 fills enabled, 31 fills allowedCategories and 143 fills safesearch_enabled.
            // Every other index skips its value.
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 31) {
                    if (nextFieldIndex != 143) {
                        jsonReader.skipValue();
                        continue;
                    } else if (isTypeNotNull) {
                        TypeToken typeToken = TypeToken.get(Boolean.class);
                        TypeAdapter typeAdapter = gson.getAdapter(typeToken);
                        instance.safesearch_enabled = (Boolean) typeAdapter.read(jsonReader);
                        continue;
                    }
                } else if (!isTypeNotNull) {
                    // Only the map is set to null explicitly on a JSON null. The null token itself
                    // is consumed by nextNull below.
                    instance.allowedCategories = null;
                } else {
                    // A new token is built each time this key appears and is passed to
                    // gson.getAdapter, whose adapter reads the whole map value before continue
                    // bypasses nextNull.
                    BooleanMapTypeToken booleanMapTypeToken = new BooleanMapTypeToken();
                    TypeToken typeToken2 = booleanMapTypeToken;
                    TypeAdapter adapter = gson.getAdapter(typeToken2);
                    instance.allowedCategories = (Map) adapter.read(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                TypeToken typeToken3 = TypeToken.get(Boolean.class);
                TypeAdapter typeAdapter2 = gson.getAdapter(typeToken3);
                instance.enabled = (Boolean) typeAdapter2.read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
