/*
 * Converts CosmosMergedValues.Common.BrowsingProtection to and from a JSON object with two Boolean
 * fields, enabled and httpsEnabled. write names each field through NameWriter by number and writes
 * the Boolean directly. read maps each key to a number through FieldIndexReader and reads non-null
 * values with Gson's Boolean adapter. The number for a field on write differs from the one matched
 * on read; enabled, for example, is written as 63 and matched as 12.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;


public final class BrowsingProtectionAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public BrowsingProtectionAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.BrowsingProtection value = (CosmosMergedValues.Common.BrowsingProtection) obj;
        NameWriter writer = nameWriter;
        jsonWriter.beginObject();
        // a value is never the same reference as its own field, so each field is always written
        if ((Object) value != value.enabled) {
            writer.writeName(jsonWriter, 63);
            jsonWriter.value(value.enabled);
        }
        if ((Object) value != value.httpsEnabled) {
            writer.writeName(jsonWriter, 43);
            jsonWriter.value(value.httpsEnabled);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CosmosMergedValues.Common.BrowsingProtection instance = new CosmosMergedValues.Common.BrowsingProtection();
        Gson gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldIndex = reader.readIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.peek() != JsonToken.NULL;
            // Index 12 fills enabled and 29 fills httpsEnabled. Any other index skips its value,
            // so unrecognised keys are ignored.
            if (nextFieldIndex != 12) {
                switch (nextFieldIndex) {
                    case 29:
                        if (!isTypeNotNull) {
                            // The break only leaves the switch. Control then reaches nextNull
                            // after the if chain, which consumes the JSON null so the loop can
                            // move to the next key.
                            instance.httpsEnabled = null;
                            break;
                        } else {
                            // Gson's Boolean adapter consumes the value, so continue skips
                            // nextNull. Without it the reader would try to consume a second token.
                            instance.httpsEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                            continue;
                        }
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            } else if (!isTypeNotNull) {
                instance.enabled = null;
            } else {
                instance.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return instance;
    }
}
