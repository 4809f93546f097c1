/*
 * Converts CosmosMergedValues.Common.ProfileManagement to and from a JSON object with three text
 * fields: currentProfile, profileName and profileVersion. write emits each one directly as a
 * string value. read maps keys to numbers with FieldIndexReader and reads the values with
 * JsonReader itself rather than Gson adapters, so neither method uses the gson field.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;


public final class ProfileManagementAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ProfileManagementAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.ProfileManagement value = (CosmosMergedValues.Common.ProfileManagement) obj;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // a value is never the same reference as its own field, so each field is always written
        if ((Object) value != value.currentProfile) {
            writer.writeName(jsonWriter, 106);
            jsonWriter.value(value.currentProfile);
        }
        if ((Object) value != value.profileName) {
            writer.writeName(jsonWriter, 96);
            jsonWriter.value(value.profileName);
        }
        if ((Object) value != value.profileVersion) {
            writer.writeName(jsonWriter, 10);
            jsonWriter.value(value.profileVersion);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.ProfileManagement instance = new CosmosMergedValues.Common.ProfileManagement();
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 15 fills profileVersion, 62 fills profileName and 109 fills currentProfile.
            // Any other index skips its value, so unknown keys are ignored.
            if (nextFieldIndex != 15) {
                switch (nextFieldIndex) {
                    case 62:
                        if (!isTypeNotNull) {
                            // break only leaves the switch. After the field is cleared, control
                            // reaches nextNull, which consumes the null token.
                            instance.profileName = null;
                            break;
                        } else {
                            // A JSON boolean is stored as its text, so true becomes "true". Other
                            // tokens go to nextString, which returns numbers as their text, such
                            // as 2 read as "2", and throws IllegalStateException for an object or
                            // array.
                            instance.profileName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        }
                    case 109:
                        if (!isTypeNotNull) {
                            instance.currentProfile = null;
                            break;
                        } else {
                            instance.currentProfile = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        }
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            } else if (!isTypeNotNull) {
                instance.profileVersion = null;
            } else {
                instance.profileVersion = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            }
            // Reached only after a field has been cleared for a JSON null, because every
            // successful read and every skipped key continues past it.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
