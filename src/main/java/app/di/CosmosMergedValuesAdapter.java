/*
 * Converts the top-level CosmosMergedValues object, which holds an android section and a common
 * section, to and from JSON. Each section is a nested object whose encoding belongs to another
 * adapter. Writing obtains that adapter from AdapterFactories.adapterFor with the section's value.
 * Reading obtains it from Gson for the section's declared class. This adapter only opens and
 * closes the outer object and dispatches the two members. Names are produced by NameWriter from
 * numeric indices and recognized by FieldIndexReader, both shared through the constructor with the
 * Gson instance.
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

public final class CosmosMergedValuesAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public CosmosMergedValuesAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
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
        // A non-CosmosMergedValues argument fails here with ClassCastException before anything is
        // written.
        CosmosMergedValues values = (CosmosMergedValues) obj;
        TypeAdapter<CosmosMergedValues.Common> commonAdapter = null;
        TypeAdapter<CosmosMergedValues.Android> androidAdapter = null;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) values != values.android) {
            nameWriter.writeName(out, 92);
            androidAdapter = AdapterFactories.adapterFor(this.gson, CosmosMergedValues.Android.class,  values.android);
            androidAdapter.write(out, values.android);
        }
        if ((Object) values != values.common) {
            nameWriter.writeName(out, 56);
            commonAdapter = AdapterFactories.adapterFor(this.gson, CosmosMergedValues.Common.class, values.common);
            commonAdapter.write(out, values.common);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosMergedValues values;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        values = new CosmosMergedValues();
        TypeAdapter<CosmosMergedValues.Android> androidAdapter = null;
        TypeAdapter<CosmosMergedValues.Common> commonAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            // The FieldIndexReader consumes the member name and returns the index the switch
            // dispatches on. Each case then consumes exactly the value that follows.
            int ix = fieldIndexReader.readIndex(in);
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x12:
                    if (nextNotNul) {
                        // Sections are read by Gson's adapter for the declared Android class.
                        androidAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Android.class));
                        values.android = androidAdapter.read(in);
                    } else {
                        // An explicit null section overwrites any earlier value for the same
                        // member, and nextNull consumes the token.
                        values.android = null;
                        in.nextNull();
                    }
                    break;
                case 0x96:
                    if (nextNotNul) {
                        commonAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.class));
                        values.common = commonAdapter.read(in);
                    } else {
                        values.common = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Members with any other index, unknown names among them, are skipped together
                    // with all of their nested content.
                    in.skipValue();
                    break;
            } /* switch */
        } /* while */
        in.endObject();

        return values;
    }

}
