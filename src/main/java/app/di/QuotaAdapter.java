/*
 * Converts a per-day quota model (CosmosMergedValues.Common.Time.Quota) to and from a JSON object
 * for Gson: an enabled flag plus one QuotaDay per weekday, with no options property. write names
 * each property through the injected NameWriter and delegates day objects to
 * AdapterFactories.adapterFor. read maps names to numbers with the injected FieldIndexReader and
 * reads day objects through the QuotaDay adapter from Gson. Write and read use different numbers
 * for the same property.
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

/**
 * Holds only the three collaborators, which are set in the constructor and never reassigned by
 * write or read.
 */
public final class QuotaAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of the QuotaDay adapters on both paths: passed to AdapterFactories.adapterFor when
     * writing and asked through getAdapter when reading.
     */
    private Gson gson;
    /**
     * Consumes each property name during read and returns the number the switch dispatches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes a property name selected by the fixed number that write passes for each property.
     */
    private NameWriter nameWriter;

    public QuotaAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model becomes JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }

        CosmosMergedValues.Common.Time.Quota model = (CosmosMergedValues.Common.Time.Quota) value;

        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        // enabled comes first and is written without any test, so it appears in every non-null
        // object.
        nameWriter.writeName(out, 63);
        out.value(model.enabled);

        // Days follow in a fixed order: friday, monday, saturday, sunday, thursday, tuesday,
        // wednesday. Each is its name followed by the output of the adapter that
        // AdapterFactories.adapterFor selects for QuotaDay and the current value.
        if ((Object) model != model.friday) {
            nameWriter.writeName(out, 105);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.friday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.monday) {
            nameWriter.writeName(out, 32);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.monday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.saturday) {
            nameWriter.writeName(out, 34);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.saturday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.sunday) {
            nameWriter.writeName(out, 2);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.sunday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.thursday) {
            nameWriter.writeName(out, 9);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.thursday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.tuesday) {
            nameWriter.writeName(out, 52);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.tuesday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.wednesday) {
            nameWriter.writeName(out, 94);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.wednesday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object is consumed and returned as null rather than as a
        // default model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Any day or flag absent from the input keeps its constructor value; {} gives the default
        // model.
        CosmosMergedValues.Common.Time.Quota model = new CosmosMergedValues.Common.Time.Quota();
        final Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        while (in.hasNext()) {
            // The name is consumed here, and the null test comes before the value is read so each
            // case can choose between an adapter read and nextNull.
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.peek() != JsonToken.NULL;

            // These are the read-side numbers: tuesday 73, enabled 12, sunday 9, wednesday 2,
            // saturday 135, monday 92, friday 43, thursday 49. When writing, 2 and 9 name sunday
            // and thursday instead, so the two sets cannot be swapped.
            switch (index) {
                case 73:
                    if (present) {
                        model.tuesday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        // The adapter has consumed the value, so continue bypasses the nextNull
                        // after the switch.
                        continue;
                    }
                    // An explicit null clears the day, and break sends control to nextNull to
                    // consume the null token.
                    model.tuesday = null;
                    break;
                case 12:
                    if (present) {
                        model.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    // A null enabled is left unassigned, so the previous value stays; its token is
                    // still consumed after the switch.
                    break;
                case 9:
                    if (present) {
                        model.sunday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.sunday = null;
                    break;
                case 2:
                    if (present) {
                        model.wednesday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.wednesday = null;
                    break;
                case 135:
                    if (present) {
                        model.saturday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.saturday = null;
                    break;
                case 92:
                    if (present) {
                        model.monday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.monday = null;
                    break;
                case 43:
                    if (present) {
                        model.friday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.friday = null;
                    break;
                case 49:
                    if (present) {
                        model.thursday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .read(in);
                        continue;
                    }
                    model.thursday = null;
                    break;
                // Values under unrecognised names are skipped whole, so unknown input properties
                // are ignored; a later duplicate of a known name overwrites the earlier value.
                default:
                    in.skipValue();
                    continue;
            }

            // reached only for a null value
            in.nextNull();
        }
        // Reached once hasNext reports that every property has been consumed, as endObject
        // requires.
        in.endObject();

        return model;
    }
}
