package app.di;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

/**
 * Reads the next property name of a JSON object and returns the index that the generated
 * adapters switch on; a name that no adapter knows gives -1, which they skip.
 */
public interface FieldIndexReader {
    int readIndex(JsonReader in) throws IOException;
}
