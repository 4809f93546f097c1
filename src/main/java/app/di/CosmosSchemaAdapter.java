/*
 * Converts the top-level CosmosSchema object to and from JSON for Gson. It carries two nested
 * objects, android and common. This adapter handles only the surrounding braces and the property
 * names. Each nested value is written through an adapter from AdapterFactories and read through
 * Gson's adapter for its class. Property names go through NameWriter on output and
 * FieldIndexReader on input, both by integer id.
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

public final class CosmosSchemaAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CosmosSchemaAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        final CosmosSchema object = (CosmosSchema) value;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) object != object.android) {
            // android is written first and common second; read() accepts the two in either order.
            nameWriter.writeName(out, 92);
            AdapterFactories
                    .adapterFor(gson, CosmosSchema.Android.class, object.android)
                    .write(out, object.android);
        }
        if ((Object) object != object.common) {
            nameWriter.writeName(out, 56);
            AdapterFactories
                    .adapterFor(gson, CosmosSchema.Common.class, object.common)
                    .write(out, object.common);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Starts with whatever CosmosSchema's constructor sets, so properties absent from the
        // input keep those values.
        final CosmosSchema object = new CosmosSchema();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        JsonToken lastPeeked;
        while (reader.hasNext()) {
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            lastPeeked = reader.peek();
            switch (fieldIndex) {
                case 18:
                    if (lastPeeked != JsonToken.NULL) {
                        // A nested android object is parsed fully by Gson's adapter for
                        // CosmosSchema.Android before the loop continues.
                        object.android = (CosmosSchema.Android) gson
                                .getAdapter(TypeToken.get(CosmosSchema.Android.class))
                                .read(reader);
                        continue;
                    } else {
                        // An explicit null clears the field; the null token is then consumed by
                        // nextNull after the switch.
                        object.android = null;
                        break;
                    }
                case 150:
                    if (lastPeeked != JsonToken.NULL) {
                        object.common = (CosmosSchema.Common) gson
                                .getAdapter(TypeToken.get(CosmosSchema.Common.class))
                                .read(reader);
                        continue;
                    } else {
                        object.common = null;
                        break;
                    }
                default:
                    // Unknown properties are skipped with their values, so unexpected input does
                    // not abort parsing.
                    reader.skipValue();
                    continue;
            }
            // the property value is a JSON null: consume it
            reader.nextNull();
        }

        // Every property value has been consumed, so endObject finds the closing brace.
        reader.endObject();
        return object;
    }
}
