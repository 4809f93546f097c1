/*
 * Converts CosmosSchema.Common to and from JSON for Gson. The class has one property, properties,
 * whose content is left to the Gson adapter for CosmosSchema.Common.Properties. write() names it
 * through NameWriter by id and read() recognises it through FieldIndexReader, so no property names
 * appear as text.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

public final class CommonAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CommonAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        // Any value that is not a Common fails this cast with ClassCastException.
        final CosmosSchema.Common object = (CosmosSchema.Common) value;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) object != object.properties) {
            nameWriter.writeName(out, 128);
            AdapterFactories
                    .adapterFor(gson, CosmosSchema.Common.Properties.class, object.properties)
                    .write(out, object.properties);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null for the whole object returns null instead of a Common with no properties.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        final CosmosSchema.Common object = new CosmosSchema.Common();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            // Peeked before the switch so that a null value can be told apart from an object value
            // under the same name.
            final JsonToken lastPeeked = reader.peek();
            switch (fieldIndex) {
                case 134:
                    if (lastPeeked != JsonToken.NULL) {
                        // The nested object is read entirely by Gson's adapter for Properties,
                        // leaving the reader at the next name.
                        object.properties = (CosmosSchema.Common.Properties) gson
                                .getAdapter(TypeToken.get(CosmosSchema.Common.Properties.class))
                                .read(reader);
                        continue;
                    } else {
                        object.properties = null;
                        break;
                    }
                default:
                    // Names this class does not know are skipped together with their values, so
                    // extra input properties are ignored.
                    reader.skipValue();
                    continue;
            }
            // the property value is a JSON null: consume it
            reader.nextNull();
        }

        reader.endObject();
        return object;
    }
}
