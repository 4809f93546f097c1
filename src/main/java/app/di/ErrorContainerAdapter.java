/*
 * Converts ErrorContainer to and from JSON through Gson's streaming API, using a Gson, a
 * FieldIndexReader and a NameWriter supplied at construction. write emits an object whose only
 * possible entry is error: its name comes from the NameWriter with id 126, and its value goes to
 * the adapter that AdapterFactories picks for IapError. A null error omits the entry. read turns
 * each field name into an index with the FieldIndexReader, fills error only for index 0 through
 * Gson's IapError adapter, and skips every other field.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import app.di.AdapterFactories;
import app.di.FieldIndexReader;
import app.di.NameWriter;
import app.di.GeneratedAdapter;

public final class ErrorContainerAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader reader;
    private NameWriter writer;

    public ErrorContainerAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        ErrorContainer errorContainer = (ErrorContainer) obj;
        // A null container becomes JSON null rather than an empty object, and read turns that back
        // into null.
        if (errorContainer == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter nameWriter = this.writer;
        jsonWriter.beginObject();
        if (!(errorContainer.error == null)) {
            nameWriter.writeName(jsonWriter, 126);
            AdapterFactories.adapterFor(gson, IapError.class, errorContainer.error).write(jsonWriter, errorContainer.error);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ErrorContainer errorContainer = new ErrorContainer();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            // Peeked before dispatch so an explicit null at index 0 clears error instead of
            // reaching the IapError adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readIndex != 0) {
                jsonReader.skipValue();
            } else if (notNull) {
                errorContainer.error = (IapError) gson.getAdapter(TypeToken.get(IapError.class)).read(jsonReader);
            } else {
                errorContainer.error = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return errorContainer;
    }
}
