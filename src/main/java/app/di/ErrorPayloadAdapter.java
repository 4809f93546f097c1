/*
 * Streams ProductJson to and from JSON with Gson, taking names from a NameWriter and field indices
 * from a FieldIndexReader. write emits both ints on every call and emits subscriptionType only
 * when it is non-null. read starts from a new ProductJson and routes each value by index. Unknown
 * indices are skipped, and absent fields keep their defaults.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import app.di.FieldIndexReader;
import app.di.NameWriter;
import app.di.GeneratedAdapter;

/**
 * Despite the name, this adapter handles ProductJson. It writes code and subCode with ids 7 and
 * 129 and text with id 73, and it reads index 36 as code, 35 as subCode and 91 as text.
 * (code, subCode, text = ProductJson's subscriptionLength, subscriptionLicenseSize, subscriptionType:
 * its two ints and one String, written in field-name order as the other generated adapters do.)
 */
public final class ErrorPayloadAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader reader;
    private NameWriter writer;

    public ErrorPayloadAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast comes before the null check, and a null argument casts without error and is
        // then written as JSON null.
        ProductJson productJson = (ProductJson) obj;
        if (productJson == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter nameWriter = this.writer;
        jsonWriter.beginObject();
        // Both int fields are written unconditionally, so a default 0 appears in the output as 0.
        nameWriter.writeName(jsonWriter, 7);
        jsonWriter.value(Integer.valueOf(productJson.subscriptionLength));
        nameWriter.writeName(jsonWriter, 129);
        jsonWriter.value(Integer.valueOf(productJson.subscriptionLicenseSize));
        // A null subscriptionType leaves out its entry instead of writing JSON null.
        if (productJson.subscriptionType != null) {
            nameWriter.writeName(jsonWriter, 73);
            jsonWriter.value(productJson.subscriptionType);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the input stay at a new ProductJson's defaults: 0 for the ints and
        // null for the string.
        ProductJson productJson = new ProductJson();
        FieldIndexReader fieldIndexReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            // Peeked after readIndex has consumed the name, so it describes the value belonging to
            // this index.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // The nested checks act as a switch on the index. Any index other than 35, 36 or 91
            // has its whole value skipped, including nested objects or arrays.
            if (readIndex != 35) {
                if (readIndex != 36) {
                    if (readIndex != 91) {
                        jsonReader.skipValue();
                    } else if (notNull) {
                        JsonToken peek = jsonReader.peek();
                        // A JSON boolean is kept as text, so true becomes "true". Strings and
                        // numbers are read through nextString.
                        productJson.subscriptionType = peek != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        productJson.subscriptionType = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    try {
                        // nextInt accepts a number or numeric string that is an exact int. A value
                        // such as 1.5, or one outside int range, raises NumberFormatException, and
                        // that is rethrown as JsonSyntaxException.
                        productJson.subscriptionLength = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException((Throwable) e);
                    }
                } else {
                    // An explicit null is consumed and leaves subscriptionLength at its previous
                    // value, because an int field cannot hold null.
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                try {
                    productJson.subscriptionLicenseSize = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return productJson;
    }
}
