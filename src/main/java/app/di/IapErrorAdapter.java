/*
 * Streams IapError to and from JSON with Gson, taking names from a NameWriter when writing and
 * name indices from a FieldIndexReader when reading. write leaves out detail when it is null and
 * always writes errorCode. read starts from a new IapError, so absent fields stay null and 0.
 * Index 90 fills detail, index 7 fills errorCode, and any other index has its value skipped.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import app.di.FieldIndexReader;
import app.di.NameWriter;
import app.di.GeneratedAdapter;

public final class IapErrorAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader reader;
    private NameWriter writer;

    public IapErrorAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        IapError iapError = (IapError) obj;
        // A null error is written as JSON null, which read maps back to null.
        if (iapError == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter nameWriter = this.writer;
        jsonWriter.beginObject();
        if (!(iapError.detail == null)) {
            nameWriter.writeName(jsonWriter, 90);
            jsonWriter.value(iapError.detail);
        }
        // Written on every call, even when errorCode is 0, because an int has no absent state.
        nameWriter.writeName(jsonWriter, 23);
        jsonWriter.value(Integer.valueOf(iapError.errorCode));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IapError iapError = new IapError();
        FieldIndexReader fieldIndexReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            // Peeked after the name is consumed, so an explicit null can be handled before any
            // typed read.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readIndex != 7) {
                if (readIndex != 90) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    JsonToken peek = jsonReader.peek();
                    // A boolean detail is stored as its text, so false becomes "false".
                    iapError.detail = peek != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    iapError.detail = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                try {
                    // A fractional or out-of-range code such as 2.5 fails nextInt with
                    // NumberFormatException, which surfaces as JsonSyntaxException.
                    iapError.errorCode = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // An explicit null code is consumed and leaves errorCode unchanged.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return iapError;
    }
}
