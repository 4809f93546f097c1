/*
 * Handles three optional fields: message, success and status. Each is guarded on write and may be
 * JSON null on read. Writing emits an object whose property names come from NameWriter indexes.
 * Reading turns each property name into an index and fills the matching field of a fresh
 * PurchaseReceipt, skipping values of unknown names. A top-level JSON null reads as null, and a
 * null receipt writes as JSON null.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
/**
 * Gson adapter for PurchaseReceipt that maps fields through numeric indexes from FieldIndexReader
 * and NameWriter instead of by reflection.
 */
public final class PurchaseRequestTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public PurchaseRequestTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        PurchaseReceipt instance = (PurchaseReceipt) value;

        NameWriter nameWriter = this.nameWriter;

        out.beginObject();

        if ((Object) instance != instance.message) {
            nameWriter.writeName(out, 79);
            out.value(instance.message);
        }

        if ((Object) instance != instance.success) {
            nameWriter.writeName(out, 141);
            // JsonWriter.value(Boolean) writes JSON null when success is null.
            out.value(instance.success);
        }

        if ((Object) instance != instance.status) {
            nameWriter.writeName(out, 51);
            out.value(instance.status);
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

        PurchaseReceipt result = new PurchaseReceipt();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();

        while (in.hasNext()) {
            int field = fieldIndexReader.readIndex(in);

            // Peeked once per property, so every case below can consume a JSON null with nextNull
            // and store null.
            boolean isSet = in.peek() != JsonToken.NULL;

            switch (field) {
                case 34:
                    if (isSet) {
                        // The Boolean adapter comes from this Gson instance, so any Boolean
                        // handling registered on it applies.
                        result.success = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    } else {
                        result.success = null;
                        in.nextNull();
                    }
                    break;
                case 42:
                    if (isSet) {
                        JsonToken type = in.peek();
                        // A JSON boolean is stored as its text, so true becomes "true". Other
                        // tokens go to nextString, which also accepts numbers but fails on objects
                        // or arrays.
                        result.message = type != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.message = null;
                        in.nextNull();
                    }
                    break;
                case 117:
                    if (isSet) {
                        // Follows the same boolean-to-text rule as message.
                        result.status = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        result.status = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // The value of an unknown property is skipped whole, nested content included.
                    in.skipValue();
            }
        }

        in.endObject();
        return result;
    }

}
