/*
 * Converts DoormanServicesJSON.AllowedApis.Api objects to and from JSON for Gson by streaming each
 * property by hand. Property names never appear as text here. write() emits each name through
 * NameWriter by an integer id. read() turns each incoming name into an integer with
 * FieldIndexReader and switches on it. The two string maps go through Gson adapters for the map
 * type tokens, while serviceUrl, ttl and renew_after are read and written directly. The Gson
 * instance and both helpers are set once in the constructor and used by every call.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class ApiAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Turns each property name in the input into the int that read() switches on; a name that
     * matches no case lands in default and is skipped.
     */
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ApiAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        // A value of any other type fails this cast with ClassCastException.
        final DoormanServicesJSON.AllowedApis.Api object = (DoormanServicesJSON.AllowedApis.Api) value;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) object != object.headers) {
            nameWriter.writeName(out, 121);
            AdapterFactories
                    .adapterFor(gson, new StringMapTypeToken(), object.headers)
                    .write(out, object.headers);
        }
        if ((Object) object != object.params) {
            nameWriter.writeName(out, 18);
            AdapterFactories
                    .adapterFor(gson, new HashMapTypeToken(), object.params)
                    .write(out, object.params);
        }
        nameWriter.writeName(out, 33);
        // The two int fields are written on every call, boxed so that JsonWriter.value(Number)
        // prints them.
        out.value(Integer.valueOf(object.renew_after));
        if ((Object) object != object.serviceUrl) {
            nameWriter.writeName(out, 42);
            out.value(object.serviceUrl);
        }
        nameWriter.writeName(out, 102);
        out.value(Integer.valueOf(object.ttl));
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and yields null rather than an empty Api.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        final DoormanServicesJSON.AllowedApis.Api object = new DoormanServicesJSON.AllowedApis.Api();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        JsonToken lastPeeked;
        // A property that appears twice overwrites the earlier value, since each case simply
        // assigns.
        while (reader.hasNext()) {
            // readIndex consumes the name, so the peek below sees that property's value.
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            lastPeeked = reader.peek();
            switch (fieldIndex) {
                case 14:
                    if (lastPeeked != JsonToken.NULL) {
                        // A boolean value is kept as text, so true becomes "true"; numbers and
                        // strings both come back from nextString.
                        object.serviceUrl = (reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean())
                                : reader.nextString());
                        // continue jumps past the shared nextNull below, which would fail here
                        // because the value is already consumed.
                        continue;
                    } else {
                        object.serviceUrl = null;
                        break;
                    }
                case 41:
                    if (lastPeeked != JsonToken.NULL) {
                        object.headers = (HashMap<String, String>) gson.getAdapter(new StringMapTypeToken()).read(reader);
                        continue;
                    } else {
                        object.headers = null;
                        break;
                    }
                case 60:
                    if (lastPeeked != JsonToken.NULL) {
                        object.params = (HashMap<String, String>) gson.getAdapter(new HashMapTypeToken())
                                .read(reader);
                        continue;
                    } else {
                        object.params = null;
                        break;
                    }
                case 63:
                    if (lastPeeked != JsonToken.NULL) {
                        try {
                            // A value such as 1.5 makes nextInt throw NumberFormatException, which
                            // is rethrown as JsonSyntaxException so callers see Gson's usual parse
                            // error.
                            object.ttl = reader.nextInt();
                            continue;
                        } catch (final NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    // A null ttl leaves the field as the new Api had it; the null itself is
                    // consumed after the switch.
                    break;
                case 121:
                    if (lastPeeked != JsonToken.NULL) {
                        try {
                            object.renew_after = reader.nextInt();
                            continue;
                        } catch (final NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    break;
                // Unknown names are tolerated: their whole value, even a nested object, is
                // skipped.
                default:
                    reader.skipValue();
                    continue;
            }
            // the property value is a JSON null: consume it
            reader.nextNull();
        }

        // endObject succeeds because every value has been read, nulled or skipped by the loop.
        reader.endObject();
        return object;
    }
}
