/*
 * Converts EntsRegistrationJSON.Credentials to and from a JSON object with two string members,
 * client_password and client_uuid, without reflection. write emits both members in a fixed order
 * and picks each member's name by number through NameWriter. read turns each member name into a
 * number with FieldIndexReader and dispatches on that number. The two number tables differ:
 * client_uuid is written with 58 but read under 28, and read number 58 fills client_password.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;
import java.io.IOException;

public final class CredentialsAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public CredentialsAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Credentials becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        EntsRegistrationJSON.Credentials object = (EntsRegistrationJSON.Credentials) value;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The reference checks never match, so every member is written, null or not.
        if ((Object) object != object.client_password) {
            nameWriter.writeName(out, 4);
            out.value(object.client_password);
        }
        if ((Object) object != object.client_uuid) {
            nameWriter.writeName(out, 58);
            out.value(object.client_uuid);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null gives a null result, and skipValue consumes the token so the caller's reader
        // moves past it.
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        EntsRegistrationJSON.Credentials object = new EntsRegistrationJSON.Credentials();
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // readIndex must consume the member name, since the value token is peeked right after
            // it.
            int fieldIndex = fieldIndexReader.readIndex(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 28: {
                    if (isNotNull) {
                        // A boolean token is stored as its text, so true becomes "true". A number
                        // comes back from nextString as its text, while an object or array here
                        // makes nextString throw.
                        object.client_uuid = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        object.client_uuid = null;
                        in.nextNull();
                    }
                    break;
                }
                case 58: {
                    if (isNotNull) {
                        object.client_password = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        object.client_password = null;
                        in.nextNull();
                    }
                    break;
                }
                // Members with any other number are skipped whole, nested values included. A
                // repeated known member overwrites the earlier value.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return object;
    }
}
