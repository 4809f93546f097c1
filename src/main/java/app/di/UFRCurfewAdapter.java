/*
 * Converts the curfew options model (CosmosMergedValues.Common.Time.Curfew.UFRCurfew) to and from
 * a JSON object holding two UFRCurfewOption values, school_nights and weekends. write names them
 * through the injected NameWriter and delegates each value to the adapter that
 * AdapterFactories.adapterFor picks. read maps names with the injected FieldIndexReader, reads
 * each value through the UFRCurfewOption adapter from Gson, and skips unknown names.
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
import app.di.GeneratedAdapter;

public final class UFRCurfewAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public UFRCurfewAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter
            nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model is written as JSON null, matching read, which returns null for that token.
        if (value == null) {
            out.nullValue();
            return;
        }

        CosmosMergedValues.Common.Time.Curfew.UFRCurfew model = (CosmosMergedValues.Common.Time.Curfew.UFRCurfew)
                value;

        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        // school_nights is written before weekends, with the numbers 74 and 39; read matches the
        // same properties as 26 and 106 instead.
        if ((Object) model != model.school_nights) {
            nameWriter.writeName(out, 74);
            final Class<CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class;
            final CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption field = model.school_nights;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.weekends) {
            nameWriter.writeName(out, 39);
            final Class<CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class;
            final CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption field = model.weekends;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null for the whole object is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // A missing property keeps the constructor value; an empty object returns the default
        // model.
        CosmosMergedValues.Common.Time.Curfew.UFRCurfew model = new CosmosMergedValues.Common.Time.Curfew
                .UFRCurfew();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        while (in.hasNext()) {
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.peek() != JsonToken.NULL;

            // A present value is read by the UFRCurfewOption adapter from Gson, and continue skips
            // the trailing nextNull. A JSON null sets the field to null and breaks so that the
            // null token is consumed. A repeated name overwrites the earlier value.
            switch (index) {
                case 26:
                    if (present) {
                        model.school_nights = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class))
                                .read(in);
                        continue;
                    }
                    model.school_nights = null;
                    break;
                case 106:
                    if (present) {
                        model.weekends = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class))
                                .read(in);
                        continue;
                    }
                    model.weekends = null;
                    break;
                // Any other name has its value skipped whole, nested content included, and the
                // loop moves on.
                default:
                    in.skipValue();
                    continue;
            }

            // reached only for a null value
            in.nextNull();
        }
        // Closes the object once hasNext finds no further names.
        in.endObject();

        return model;
    }
}
