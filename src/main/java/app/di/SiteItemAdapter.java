/*
 * Converts one VPN site entry to and from JSON: an allowed flag plus four text fields, country,
 * group, id and name. Writing always emits allowed first, then the text fields as plain values,
 * each named through the shared NameWriter by numeric index. Reading maps names to indices with
 * the FieldIndexReader. It accepts either strings or JSON booleans for the text fields, storing
 * booleans as their text form. The Gson instance is consulted only for the Boolean adapter used by
 * allowed.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

public final class SiteItemAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public SiteItemAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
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
        CosmosMergedValues.Common.VpnProtection.Sites.SiteItem item = (CosmosMergedValues.Common.VpnProtection.Sites.SiteItem) obj;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // allowed is emitted unconditionally on every write, unlike the text fields that follow.
        nameWriter.writeName(out, 103);
        out.value(item.allowed);
        if ((Object) item != item.country) {
            nameWriter.writeName(out, 81);
            out.value(item.country);
        }
        if ((Object) item != item.group) {
            nameWriter.writeName(out, 48);
            out.value(item.group);
        }
        if ((Object) item != item.id) {
            nameWriter.writeName(out, 144);
            out.value(item.id);
        }
        if ((Object) item != item.name) {
            nameWriter.writeName(out, 50);
            out.value(item.name);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosMergedValues.Common.VpnProtection.Sites.SiteItem item;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        item = new CosmosMergedValues.Common.VpnProtection.Sites.SiteItem();
        TypeAdapter<Boolean> booleanAdapter = null;
        JsonToken token;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                // allowed goes through Gson's Boolean adapter. A JSON null for it is only
                // consumed, never stored, so allowed keeps whatever value it already held.
                case 0x62:
                    if (nextNotNul) {
                        booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        item.allowed = booleanAdapter.read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                case 0x11:
                    if (nextNotNul) {
                        // A second peek distinguishes booleans from other tokens. For example, a
                        // JSON true becomes the string "true", a string is taken as is, and a
                        // number such as 42 becomes "42" through nextString.
                        token = in.peek();

                        if (token != JsonToken.BOOLEAN) {
                            // nextString accepts strings and numbers only. An object or array here
                            // makes the reader throw instead of skipping it.
                            item.name = in.nextString();
                        } else {
                            item.name = Boolean.toString(in.nextBoolean());
                        }
                    } else {
                        // An explicit null clears name, overriding any earlier duplicate, and
                        // nextNull consumes the token.
                        item.name = null;
                        in.nextNull();
                    }
                    break;
                case 0x13:
                    if (nextNotNul) {
                        token = in.peek();

                        if (token != JsonToken.BOOLEAN) {
                            // id uses the same coercion as name: booleans become their text, and
                            // other scalar values are read as strings.
                            item.id = in.nextString();
                        } else {
                            item.id = Boolean.toString(in.nextBoolean());
                        }
                    } else {
                        item.id = null;
                        in.nextNull();
                    }
                    break;
                case 0x8C:
                    if (nextNotNul) {
                        token = in.peek();

                        if (token != JsonToken.BOOLEAN) {
                            // group follows the same rule, so a JSON false is stored as the string
                            // "false".
                            item.group = in.nextString();
                        } else {
                            item.group = Boolean.toString(in.nextBoolean());
                        }
                    } else {
                        item.group = null;
                        in.nextNull();
                    }
                    break;
                case 0x4F:
                    if (nextNotNul) {
                        token = in.peek();

                        if (token != JsonToken.BOOLEAN) {
                            // country is coerced the same way. An explicit null in the next branch
                            // clears it.
                            item.country = in.nextString();
                        } else {
                            item.country = Boolean.toString(in.nextBoolean());
                        }
                    } else {
                        item.country = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Names that match no case, including unknown ones, have their entire value
                    // skipped.
                    in.skipValue();
                    break;
            } /* switch */
        } /* while */
        in.endObject();

        return item;
    }

}
