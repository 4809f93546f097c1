/*
 * Gson TypeAdapter that turns a SublicenseError into a JSON object with its code and message
 * strings, and back. Property names are not spelled out here: write passes numeric ids to
 * NameWriter, and read gets a numeric id for each incoming name from FieldIndexReader. Properties
 * that match neither field are skipped, and a JSON null stands for a Java null at both the object
 * and the field level.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.services.avenue.AvenueManager;

public final class SublicenseErrorAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson converter;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public SublicenseErrorAdapter(Gson converter, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.converter = converter;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        final AvenueManager.ProvisionSublicenseContainer.SublicenseError sublicenseError = (AvenueManager.ProvisionSublicenseContainer.SublicenseError) value;
        // A null error becomes a JSON null, not an empty object.
        if (sublicenseError == null) {
            out.nullValue();
            return;
        }
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        String code = sublicenseError.code;
        String message = sublicenseError.message;

        // Reference checks against the error itself, so both fields are always written.
        if ((Object) sublicenseError != code) {
            // NameWriter turns id 23 into the property name. A null code is still written, because
            // JsonWriter.value(String) emits null for it.
            nameWriter.writeName(out, 23);
            out.value(code);
        }

        if ((Object) sublicenseError != message) {
            nameWriter.writeName(out, 100);
            out.value(message);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader sits past it when null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final AvenueManager.ProvisionSublicenseContainer.SublicenseError sublicenseError = new AvenueManager.ProvisionSublicenseContainer.SublicenseError();
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // readIndex consumes the property name; ids 7 and 116 pick code and message, and any
            // other id falls through to skipValue.
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            final boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldIndex == 7) {
                if (notNull) {
                    // Boolean tokens are stored as "true" or "false"; a number goes through
                    // nextString, which Gson permits, so 42 becomes "42".
                    sublicenseError.code = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                // The field is nulled here, then the shared nextNull after the if-chain consumes
                // the null token; the continue statements keep value paths from reaching it.
                sublicenseError.code = null;
            } else if (fieldIndex == 116) {
                if (notNull) {
                    sublicenseError.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                sublicenseError.message = null;
            } else {
                // Skips the whole value, including nested objects or arrays, so the next hasNext
                // sees the following property.
                reader.skipValue();
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return sublicenseError;
    }
}
