/*
 * Converts a LicenseClientData.Features.Feature, whose single member is the Boolean enabled, to
 * and from JSON.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import java.io.IOException;

public final class FeatureAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public FeatureAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        DoormanServicesJSON.LicenseClientData.Features.Feature object = (DoormanServicesJSON.LicenseClientData.Features.Feature) value;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // enabled is written without a check; JsonWriter.value(Boolean) emits a JSON null when it
        // is null.
        nameWriter.writeName(out, 63);
        out.value(object.enabled);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DoormanServicesJSON.LicenseClientData.Features.Feature object = new DoormanServicesJSON.LicenseClientData.Features.Feature();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readIndex(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // Only member number 12 is read and all others are skipped, while the write side names
            // the same member with number 63.
            if (fieldIndex != 12) {
                in.skipValue();
            } else if (isNotNull) {
                // The value is read by whatever adapter the Gson instance holds for Boolean, so
                // that adapter's rules for accepted tokens apply.
                object.enabled = gson.<Boolean>getAdapter(TypeToken.get(Boolean.class)).read(in);
            } else {
                // A null value is consumed but not assigned, so enabled keeps the value a new
                // Feature starts with; the other adapters here set their member to null instead.
                in.nextNull();
            }
        }
        in.endObject();
        return object;
    }
}
