/*
 * Converts HttpsEnabled, a JSON object with a single Boolean readOnly member, to and from JSON.
 * The write method names the member through NameWriter code 54 and writes the Boolean directly on
 * the JsonWriter. The read method maps each property name to an index with FieldIndexReader and
 * reads readOnly through the Boolean adapter Gson resolves.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.HttpsEnabled;
import java.io.IOException;

public final class HttpsEnabledAdapter extends TypeAdapter<HttpsEnabled> implements GeneratedAdapter {

    private Gson gson;

    private FieldIndexReader sif;

    private NameWriter nameWriter;

    public HttpsEnabledAdapter(final Gson gson, final FieldIndexReader sif, final NameWriter nameWriter) {
        this.gson = gson;
        this.sif = sif;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(final JsonWriter out, final HttpsEnabled vo) throws IOException {
        if (vo == null) {
            out.nullValue();
            return;
        }
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Unlike the members in the sibling adapters, readOnly is written straight as a JSON
        // boolean, with no nested adapter. JsonWriter.value(Boolean) writes a JSON null when
        // readOnly is null.
        if ((Object) vo != vo.readOnly) {
            nameWriter.writeName(out, 54);
            out.value(vo.readOnly);
        }
        out.endObject();
    }

    @Override
    public HttpsEnabled read(final JsonReader in) throws IOException {
        // A JSON null input is consumed and yields null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final HttpsEnabled vo = new HttpsEnabled();
        // Gson supplies the Boolean adapter used for readOnly.
        final Gson gson = this.gson;
        final FieldIndexReader sif = this.sif;
        in.beginObject();
        while (in.hasNext()) {
            final int index = sif.readIndex(in);
            // An explicit null is taken with nextNull and stored as null. If readOnly is absent
            // from the input, it keeps its constructed value.
            final boolean notNull = in.peek() != JsonToken.NULL;
            switch (index) {
                // Index 27 is the read index for readOnly; it is unrelated to the code 54 used on
                // write.
                case 27: {
                    if (notNull) {
                        vo.readOnly = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        break;
                    } else {
                        vo.readOnly = null;
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    // Any other property is skipped along with its full value.
                    in.skipValue();
                    break;
                }
            }
        }
        in.endObject();
        return vo;
    }

}
