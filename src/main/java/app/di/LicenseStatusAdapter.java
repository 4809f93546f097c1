/*
 * Converts DoormanServicesJSON.License.Service.LicenseStatus, with its two string members expires
 * and state, to and from JSON. write emits expires under name number 127, then state under 148.
 * read takes expires from index 52 and state from index 105 and skips any other member.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import java.io.IOException;

public final class LicenseStatusAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public LicenseStatusAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        DoormanServicesJSON.License.Service.LicenseStatus object = (DoormanServicesJSON.License.Service.LicenseStatus) value;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The reference checks never match, so every member is written, null or not.
        if ((Object) object != object.expires) {
            nameWriter.writeName(out, 127);
            // out.value(String) writes a JSON null when expires is null, so the member is still
            // present in the output.
            out.value(object.expires);
        }
        if ((Object) object != object.state) {
            nameWriter.writeName(out, 148);
            out.value(object.state);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            // A JSON null gives a null LicenseStatus rather than one with empty members.
            in.skipValue();
            return null;
        }
        DoormanServicesJSON.License.Service.LicenseStatus object = new DoormanServicesJSON.License.Service.LicenseStatus();
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readIndex(in);
            // isNotNull is taken before dispatch, so each case knows whether to read a value or
            // consume the null.
            boolean isNotNull = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 52: {
                    if (isNotNull) {
                        // expires is kept as text and not parsed as a date. A boolean becomes
                        // "true" or "false", and a number comes back from nextString as its
                        // literal text.
                        object.expires = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        object.expires = null;
                        in.nextNull();
                    }
                    break;
                }
                case 105: {
                    if (isNotNull) {
                        // state follows the same rules, so a boolean false is stored as "false"
                        // and a JSON null clears it.
                        object.state = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        object.state = null;
                        in.nextNull();
                    }
                    break;
                }
                // Unknown members are skipped whole, and fields whose members are absent keep the
                // values a new LicenseStatus starts with.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // The loop ends only when hasNext reports no further members, and endObject then consumes
        // the closing brace.
        in.endObject();
        return object;
    }
}
