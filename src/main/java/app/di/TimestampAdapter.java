/*
 * Converts a VPN timestamp model (CosmosMergedValues.Common.Vpn.Timestamp) with two integer fields
 * to and from a flat JSON object. write emits both fields as numbers through the injected
 * NameWriter. read maps names with the injected FieldIndexReader and parses each value with
 * nextInt, without any nested Gson adapter.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.google.gson.JsonSyntaxException;
import app.di.GeneratedAdapter;

public final class TimestampAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public TimestampAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        CosmosMergedValues.Common.Vpn.Timestamp model = (CosmosMergedValues.Common.Vpn.Timestamp) value;

        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        nameWriter.writeName(out, 12);
        // Both fields are always written, boxed with Integer.valueOf so that out.value receives a
        // Number; manually_disabled is written as 12 but matched on read as 54.
        out.value(Integer.valueOf(model.manually_disabled));

        nameWriter.writeName(out, 114);
        out.value(Integer.valueOf(model.manually_enabled));

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        CosmosMergedValues.Common.Vpn.Timestamp model = new CosmosMergedValues.Common.Vpn.Timestamp();
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        while (in.hasNext()) {
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.peek() != JsonToken.NULL;

            switch (index) {
                // nextInt rejects a value such as 1.5, or 3000000000, which does not fit an int,
                // with NumberFormatException. It is rethrown as JsonSyntaxException so callers see
                // the Gson parse error.
                case 147:
                    if (present) {
                        try {
                            model.manually_enabled = in.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) { throw new JsonSyntaxException(e); }
                    }
                    // A JSON null leaves the field at its constructor value; the null token is
                    // consumed after the switch.
                    break;
                case 54:
                    if (present) {
                        try {
                            model.manually_disabled = in.nextInt();
                            continue;
                        }
                        catch (NumberFormatException e) { throw new JsonSyntaxException(e); }
                    }
                    break;
                default:
                    // Unknown names have their values skipped, so extra properties are ignored.
                    in.skipValue();
                    continue;
            }

            // reached only for a null value
            in.nextNull();
        }
        in.endObject();

        return model;
    }
}
