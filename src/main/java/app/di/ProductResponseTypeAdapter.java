/*
 * Streams ProductResponse to and from JSON without reflection. Property names are written through
 * NameWriter by numeric index and read back as numeric indexes through FieldIndexReader. The
 * product map itself is handled by a Gson adapter for Map<String, ProductJson>. A JSON null maps
 * to a null response in both directions.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.util.Map;

public final class ProductResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ProductResponseTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        ProductResponse instance = (ProductResponse) value;

        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;

        out.beginObject();

        if ((Object) instance != instance.productJsonList) {
            nameWriter.writeName(out, 67);
            ProductJsonMapTypeToken productJsonMapTypeToken = new ProductJsonMapTypeToken();
            Map<String, ProductJson> productJsonList = instance.productJsonList;
            // Map serialization is handed to the adapter that AdapterFactories.adapterFor returns
            // for the map type token.
            AdapterFactories.adapterFor(gson, productJsonMapTypeToken, productJsonList).write(out, productJsonList);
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

        ProductResponse result = new ProductResponse();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();

        while (in.hasNext()) {
            // Consumes the property name and returns its index; the value that follows is still
            // unread.
            int field = fieldIndexReader.readIndex(in);

            // Peeks at the value after the name so that a JSON null can be consumed with nextNull
            // instead of being passed to the map adapter.
            boolean isSet = in.peek() != JsonToken.NULL;

            switch (field) {
                case 130:
                    if (isSet) {
                        result.productJsonList = (Map) gson.getAdapter(new ProductJsonMapTypeToken()).read(in);
                    } else {
                        result.productJsonList = null;
                        in.nextNull();
                    }
                    break;
                // Values of unrecognized names are skipped, which keeps the reader positioned at
                // the next name.
                default:
                    in.skipValue();
            }
        }

        in.endObject();
        return result;
    }

}
