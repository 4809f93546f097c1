/*
 * Converts one antivirus Enabled object, whose only member is the boolean-valued readOnly, to and
 * from JSON with Gson's streaming writer and reader. Member names are never spelled out here.
 * Writing asks the shared NameWriter to emit a name for a numeric index. Reading asks the
 * FieldIndexReader to turn each incoming name into an index that the switch matches. The Gson
 * instance supplies the Boolean adapter while reading, and all three collaborators are fixed at
 * construction.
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

public final class AntivirusEnabledAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public AntivirusEnabledAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled enabled = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled) obj;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) enabled != enabled.readOnly) {
            nameWriter.writeName(out, 54);
            out.value(enabled.readOnly);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled enabled;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        enabled = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled();
        TypeAdapter<Boolean> booleanAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            // Peeked once per member so each case can choose between reading a value and consuming
            // a null. Every branch must consume exactly one value, or the next readIndex call
            // would begin in the middle of a value.
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x1B:
                    if (nextNotNul) {
                        // The Boolean adapter is looked up only when a non-null value is present.
                        // Gson caches adapters per type, so repeating the lookup for a repeated
                        // member is cheap.
                        booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        enabled.readOnly = booleanAdapter.read(in);
                    } else {
                        enabled.readOnly = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // A name whose index matches no case has its whole value skipped, nested
                    // content included, so unknown members are ignored.
                    in.skipValue();
            } /* switch */
        } /* while */
        in.endObject();

        return enabled;
    }

}
