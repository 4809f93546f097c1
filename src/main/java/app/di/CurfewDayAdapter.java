/*
 * Converts CosmosMergedValues.Common.Time.Curfew.CurfewDay to and from a JSON object with one
 * field, ranges. That field is a Vector read and written through the adapter for
 * CurfewRangeVectorTypeToken. write always emits ranges. read keeps only the key that
 * FieldIndexReader maps to 69 and skips all others.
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

import java.util.Vector;


public final class CurfewDayAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CurfewDayAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.Time.Curfew.CurfewDay value = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) obj;
        Gson gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.ranges) {
            writer.writeName(jsonWriter, 83);
            // AdapterFactories picks the delegate from the vector type token and the current
            // value, so even a null ranges is passed on to delegate.write.
            TypeAdapter delegate = AdapterFactories.adapterFor(gson, new CurfewRangeVectorTypeToken(), value.ranges);
            delegate.write(jsonWriter, value.ranges);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.CurfewDay instance = new CosmosMergedValues.Common.Time.Curfew.CurfewDay();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Only index 69 maps to ranges. Other keys are skipped together with their whole
            // value, including nested objects and arrays.
            if (nextFieldIndex != 69) {
                jsonReader.skipValue();
                continue;
            } else if (!isTypeNotNull) {
                // On a JSON null, ranges is set to null and nextNull below consumes the token. A
                // repeated key overwrites the earlier vector.
                instance.ranges = null;
            } else {
                CurfewRangeVectorTypeToken curfewRangeVectorTypeToken = new CurfewRangeVectorTypeToken();
                TypeToken typeToken = curfewRangeVectorTypeToken;
                TypeAdapter delegate = gson.getAdapter(typeToken);
                // The delegate consumes the entire JSON value for this key, and the result is cast
                // to Vector before continue moves to the next key.
                instance.ranges = (Vector) delegate.read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
