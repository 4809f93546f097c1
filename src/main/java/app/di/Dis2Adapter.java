/*
 * Converts DoormanServicesJSON.AllowedApis.Dis2 to and from JSON for Gson. Dis2 holds three
 * entries of the same Api type: analytics, app_list_update and status. Each entry is delegated to
 * an Api adapter. write() gets one from AdapterFactories for each field, and read() asks Gson for
 * the adapter of Api.class. Property names are written by NameWriter id and recognised by
 * FieldIndexReader index.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

public final class Dis2Adapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public Dis2Adapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Only a Dis2 value is accepted; anything else fails the cast.
        final DoormanServicesJSON.AllowedApis.Dis2 object = (DoormanServicesJSON.AllowedApis.Dis2) value;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The three Api entries are written in the order analytics, app_list_update, status.
        if ((Object) object != object.analytics) {
            nameWriter.writeName(out, 20);
            AdapterFactories
                    .adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, object.analytics)
                    .write(out, object.analytics);
        }
        if ((Object) object != object.app_list_update) {
            nameWriter.writeName(out, 84);
            AdapterFactories
                    .adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, object.app_list_update)
                    .write(out, object.app_list_update);
        }
        if ((Object) object != object.status) {
            nameWriter.writeName(out, 72);
            AdapterFactories
                    .adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, object.status)
                    .write(out, object.status);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null stands for a missing Dis2 and is returned as null after being consumed.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        final DoormanServicesJSON.AllowedApis.Dis2 object = new DoormanServicesJSON.AllowedApis.Dis2();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        JsonToken lastPeeked;
        while (reader.hasNext()) {
            // Input may list the three entries in any order and may repeat one; a repeated name
            // overwrites the earlier Api.
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            lastPeeked = reader.peek();
            switch (fieldIndex) {
                case 47:
                    if (lastPeeked != JsonToken.NULL) {
                        // All three cases ask Gson for the adapter of Api.class, so each entry is
                        // parsed by the same rules.
                        object.status = (DoormanServicesJSON.AllowedApis.Api) gson
                                .getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class))
                                .read(reader);
                        continue;
                    } else {
                        // An explicit null stores null. The token itself is consumed after the
                        // switch, and break rather than continue sends control there.
                        object.status = null;
                        break;
                    }
                case 97:
                    if (lastPeeked != JsonToken.NULL) {
                        object.app_list_update = (DoormanServicesJSON.AllowedApis.Api) gson
                                .getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class))
                                .read(reader);
                        continue;
                    } else {
                        object.app_list_update = null;
                        break;
                    }
                case 151:
                    if (lastPeeked != JsonToken.NULL) {
                        object.analytics = (DoormanServicesJSON.AllowedApis.Api) gson
                                .getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class))
                                .read(reader);
                        continue;
                    } else {
                        object.analytics = null;
                        break;
                    }
                default:
                    // Names outside the three known entries are skipped with their whole values.
                    reader.skipValue();
                    continue;
            }
            // the property value is a JSON null: consume it
            reader.nextNull();
        }

        // The object ends only after every name-value pair has been consumed by a case or by
        // skipValue.
        reader.endObject();
        return object;
    }
}
