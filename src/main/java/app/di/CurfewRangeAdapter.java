/*
 * Converts CosmosMergedValues.Common.Time.Curfew.Range to and from a JSON object with two
 * integers, from and until. write always emits both as JSON numbers, from first. read reads each
 * with JsonReader.nextInt instead of a Gson adapter and wraps number format failures in
 * JsonSyntaxException.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.google.gson.JsonSyntaxException;


public final class CurfewRangeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CurfewRangeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.Time.Curfew.Range value = (CosmosMergedValues.Common.Time.Curfew.Range) obj;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 147);
        // Integer.valueOf turns the field into a Number for JsonWriter.value, so it is written as
        // a JSON number rather than a string.
        jsonWriter.value(Integer.valueOf(value.from));
        writer.writeName(jsonWriter, 140);
        jsonWriter.value(Integer.valueOf(value.until));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.Range instance = new CosmosMergedValues.Common.Time.Curfew.Range();
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 57 fills until and 101 fills from. Other keys are skipped with their value.
            if (nextFieldIndex == 57) {
                if (isTypeNotNull) {
                    try {
                        // nextInt also accepts a numeric string such as "9". A value like 1.5, or
                        // one beyond int range, makes it throw NumberFormatException, which is
                        // rethrown as JsonSyntaxException so callers see a Gson parse error.
                        instance.until = jsonReader.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (nextFieldIndex != 101) {
                jsonReader.skipValue();
                continue;
            } else if (isTypeNotNull) {
                try {
                    instance.from = jsonReader.nextInt();
                    continue;
                } catch (NumberFormatException e2) {
                    throw new JsonSyntaxException(e2);
                }
            }
            // A JSON null for either field reaches here without assignment. The field keeps the
            // new instance's initial value and nextNull consumes the token.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
