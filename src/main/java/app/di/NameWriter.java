package app.di;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes the property name that stands under the given index with JsonWriter.name, so the
 * generated adapters name their fields by number.
 */
public interface NameWriter {
    void writeName(JsonWriter out, int index) throws IOException;
}
