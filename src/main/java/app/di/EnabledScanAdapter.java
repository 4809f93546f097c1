/*
 * Converts the Enabled object nested inside MeteredScanProperties to and from JSON. It carries one
 * boolean-valued member, readOnly. Writing opens a JSON object and names the member through the
 * shared NameWriter by numeric index. Reading maps each incoming member name to an index with the
 * FieldIndexReader and matches it in a switch, taking the Boolean adapter from Gson when a value
 * is present.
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

public final class EnabledScanAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public EnabledScanAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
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
        // The cast fixes the accepted type. Any other object fails with ClassCastException before
        // output begins.
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled enabled = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled) obj;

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
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled enabled;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        enabled = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled();
        TypeAdapter<Boolean> booleanAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            // Knowing in advance whether the value is null lets each case either read a Boolean or
            // consume the null. In both paths exactly one value is consumed per member.
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x1B:
                    if (nextNotNul) {
                        booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        enabled.readOnly = booleanAdapter.read(in);
                    } else {
                        // An explicit null overwrites any value set by an earlier duplicate of
                        // this member.
                        enabled.readOnly = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unmatched names, including unknown ones, have their value skipped whole so
                    // the next iteration starts on a name.
                    in.skipValue();
            } /* switch */
        } /* while */
        in.endObject();

        return enabled;
    }

}
