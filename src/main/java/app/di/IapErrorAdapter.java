package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import app.di.hmw;
import app.di.hmy;
import app.di.hna;

/**
 * Writes detail under id 90 and code under id 23, but reads code from index 7 and detail from
 * index 90. The write ids and read indexes use separate tables.
 */
public final class IapErrorAdapter extends TypeAdapter implements hna {
    private Gson gson;
    private hmw reader;
    private hmy writer;

    public IapErrorAdapter(Gson gson, hmw fieldIndexReader, hmy nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        IapError iapError = (IapError) obj;
        if (iapError == null) {
            jsonWriter.nullValue();
            return;
        }
        hmy nameWriter = this.writer;
        jsonWriter.beginObject();
        // A null detail is omitted, while code is always written, even when it is 0.
        if (!(iapError.detail == null)) {
            nameWriter.INotificationSideChannel(jsonWriter, 90);
            jsonWriter.value(iapError.detail);
        }
        nameWriter.INotificationSideChannel(jsonWriter, 23);
        jsonWriter.value(Integer.valueOf(iapError.errorCode));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IapError iapError = new IapError();
        hmw fieldIndexReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.INotificationSideChannel(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readIndex != 7) {
                if (readIndex != 90) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    JsonToken peek = jsonReader.peek();
                    // A boolean token is accepted as the text "true" or "false".
                    iapError.detail = peek != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    iapError.detail = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                try {
                    // A non-numeric code is rethrown as JsonSyntaxException, so callers see a
                    // single parse error type.
                    iapError.errorCode = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // A null code is skipped, which leaves errorCode at its default of 0.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return iapError;
    }
}
