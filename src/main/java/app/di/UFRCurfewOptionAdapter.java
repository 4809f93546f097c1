/*
 * Converts CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption to and from a JSON object with a
 * Boolean flag, enabled, and a nested Range in range. On write the nested value goes through an
 * adapter chosen by AdapterFactories. On read it goes through the adapter Gson returns for the
 * Range class. Keys are exchanged as numbers through NameWriter and FieldIndexReader.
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


public final class UFRCurfewOptionAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public UFRCurfewOptionAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption value = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) obj;
        Gson gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // enabled has no guard and is always written first, before range.
        writer.writeName(jsonWriter, 63);
        jsonWriter.value(value.enabled);
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.range) {
            writer.writeName(jsonWriter, 137);
            // The delegate is chosen from the Range class and the current value, and it receives
            // range even when range is null.
            TypeAdapter delegate = AdapterFactories.adapterFor(gson, CosmosMergedValues.Common.Time.Curfew.Range.class, value.range);
            delegate.write(jsonWriter, value.range);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption instance = new CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 12 fills enabled and 108 fills range. Other keys are skipped with their value.
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 108) {
                    jsonReader.skipValue();
                    continue;
                } else if (!isTypeNotNull) {
                    instance.range = null;
                } else {
                    TypeAdapter delegate = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.Time.Curfew.Range.class));
                    instance.range = (CosmosMergedValues.Common.Time.Curfew.Range) delegate.read(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                TypeAdapter delegate2 = gson.getAdapter(TypeToken.get(Boolean.class));
                instance.enabled = (Boolean) delegate2.read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
