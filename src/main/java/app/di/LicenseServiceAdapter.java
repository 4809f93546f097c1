/*
 * Converts DoormanServicesJSON.License.Service, whose single member dis2 holds a Dis2License, to
 * and from JSON by nesting the Dis2License object inside a Service object. The dis2 member is
 * written under name number 5 and read back only from index 65.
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

public final class LicenseServiceAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public LicenseServiceAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        DoormanServicesJSON.License.Service object = (DoormanServicesJSON.License.Service) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The reference check never matches, so the member is written, null or not.
        if ((Object) object != object.dis2) {
            nameWriter.writeName(out, 5);
            // The nested value, null included, goes to the adapter that adapterFor returns for the
            // Dis2License class and that value.
            final TypeAdapter<DoormanServicesJSON.License.Service.Dis2License> dis2LicenseTypeAdapter = AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.Service.Dis2License.class, object.dis2);
            dis2LicenseTypeAdapter.write(out, object.dis2);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // A JSON null for the whole Service returns null instead of an empty Service, and
        // skipValue consumes the token.
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DoormanServicesJSON.License.Service object = new DoormanServicesJSON.License.Service();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // readIndex consumes the member name; the peek right after it looks at the value.
            int fieldIndex = fieldIndexReader.readIndex(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // Members other than 65 are skipped whole, and a repeated dis2 member overwrites the
            // earlier one.
            if (fieldIndex != 65) {
                in.skipValue();
            } else if (isNotNull) {
                // The Gson instance's adapter for Dis2License reads the whole nested object,
                // analytics included.
                object.dis2 = gson.<DoormanServicesJSON.License.Service.Dis2License>getAdapter(TypeToken.get(DoormanServicesJSON.License.Service.Dis2License.class)).read(in);
            } else {
                object.dis2 = null;
                // The null token must be consumed so that the next readIndex starts at a member
                // name.
                in.nextNull();
            }
        }
        in.endObject();
        return object;
    }
}
