/*
 * Converts DoormanServicesJSON.License.Service.Dis2License, whose single member analytics holds a
 * LicenseStatus, to and from JSON. Writing names the member with number 20 and fetches the nested
 * adapter through AdapterFactories.adapterFor. Reading fills analytics only for member number 151
 * and hands its value to the Gson instance's adapter for LicenseStatus.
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

public final class Dis2LicenseAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public Dis2LicenseAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        DoormanServicesJSON.License.Service.Dis2License object = (DoormanServicesJSON.License.Service.Dis2License) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The reference check never matches, so the member is written, null or not.
        if ((Object) object != object.analytics) {
            nameWriter.writeName(out, 20);
            // The nested value, null included, goes to the adapter that adapterFor returns for the
            // declared class and the current value.
            final TypeAdapter<DoormanServicesJSON.License.Service.LicenseStatus> licenseStatusTypeAdapter = AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.Service.LicenseStatus.class, object.analytics);
            licenseStatusTypeAdapter.write(out, object.analytics);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DoormanServicesJSON.License.Service.Dis2License object = new DoormanServicesJSON.License.Service.Dis2License();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.readIndex(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // Any member other than number 151 is skipped. Input holding only unknown members
            // still yields a Dis2License whose analytics is left as constructed.
            if (fieldIndex != 151) {
                in.skipValue();
            } else if (isNotNull) {
                // The nested reader consumes the whole analytics object, and a repeated member
                // overwrites the earlier one.
                object.analytics = gson.<DoormanServicesJSON.License.Service.LicenseStatus>getAdapter(TypeToken.get(DoormanServicesJSON.License.Service.LicenseStatus.class)).read(in);
            } else {
                object.analytics = null;
                // nextNull consumes the null token; without it, the next readIndex would meet the
                // null instead of a member name.
                in.nextNull();
            }
        }
        in.endObject();
        return object;
    }
}
