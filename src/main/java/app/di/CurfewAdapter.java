/*
 * Converts a curfew model (CosmosMergedValues.Common.Time.Curfew) to and from a JSON object for
 * Gson. The object holds an enabled flag, an options object and one object per weekday. write
 * emits each property name through the injected NameWriter by number and hands nested values to
 * the adapter chosen by AdapterFactories.adapterFor. read turns each incoming name into a number
 * with the injected FieldIndexReader, switches on it, and reads nested values with adapters from
 * the same Gson. The two sides use separate numbers for the same property, so a property change
 * must be made on both sides.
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
 * Keeps no state between calls: the three collaborators are assigned only in the constructor, and
 * write and read only read them.
 */
public final class CurfewAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies nested adapters: it is given to AdapterFactories.adapterFor when writing and
     * queried through getAdapter when reading.
     */
    private Gson gson;
    /**
     * Consumes a property name and yields the number that the switch in read tests; numbers with
     * no case fall to the default branch.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Emits a property name picked by number; write passes a fixed number per property, for
     * example 63 for enabled.
     */
    private NameWriter nameWriter;

    public CurfewAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter
            nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null model is written as JSON null, the same token that read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }

        CosmosMergedValues.Common.Time.Curfew model = (CosmosMergedValues.Common.Time.Curfew)
                value;

        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();

        // enabled is always the first property and is written before any nested object.
        nameWriter.writeName(out, 63);
        out.value(model.enabled);

        // Each nested property writes its name, then delegates to whatever adapter
        // AdapterFactories.adapterFor returns for the Gson instance, the declared class and the
        // current value. The output order is friday, monday, options, saturday, sunday, thursday,
        // tuesday, wednesday.
        if ((Object) model != model.friday) {
            nameWriter.writeName(out, 105);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.friday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.monday) {
            nameWriter.writeName(out, 32);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.monday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        // options is a UFRCurfew, not a CurfewDay, so its adapter is looked up with that class and
        // its name uses number 0.
        if ((Object) model != model.options) {
            nameWriter.writeName(out, 0);
            final Class<CosmosMergedValues.Common.Time.Curfew.UFRCurfew> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfew.class;
            final CosmosMergedValues.Common.Time.Curfew.UFRCurfew field = model.options;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.saturday) {
            nameWriter.writeName(out, 34);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.saturday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.sunday) {
            nameWriter.writeName(out, 2);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.sunday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.thursday) {
            nameWriter.writeName(out, 9);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.thursday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.tuesday) {
            nameWriter.writeName(out, 52);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.tuesday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        if ((Object) model != model.wednesday) {
            nameWriter.writeName(out, 94);
            final Class<CosmosMergedValues.Common.Time.Curfew.CurfewDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.CurfewDay.class;
            final CosmosMergedValues.Common.Time.Curfew.CurfewDay field = model.wednesday;
            AdapterFactories.adapterFor(gson, adapterClazz, field).write(out, field);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed with skipValue, leaving the reader past it, and yields
        // null instead of an empty model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Properties missing from the input keep what the no-argument constructor set, so an empty
        // object {} returns that default model.
        CosmosMergedValues.Common.Time.Curfew model = new CosmosMergedValues.Common.Time.Curfew()
                ;
        final Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        while (in.hasNext()) {
            // readIndex consumes the name first; present is taken before the value is read because
            // a null needs separate handling in each case.
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.peek() != JsonToken.NULL;

            // The read numbers do not match the write numbers: enabled is matched as 12 but
            // written as 63, 94 means options here but wednesday when writing, and 9 means sunday
            // here but thursday when writing. A repeated property is read again, and its last
            // value wins.
            switch (index) {
                case 73:
                    if (present) {
                        model.tuesday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        // continue skips the nextNull after the switch, because the adapter has
                        // already consumed the value.
                        continue;
                    }
                    // A JSON null sets the day to null; break then leads to nextNull, which
                    // consumes the null token so the next name can be read.
                    model.tuesday = null;
                    break;
                case 12:
                    if (present) {
                        model.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class))
                                .read(in);
                        continue;
                    }
                    // For enabled, a JSON null assigns nothing and keeps the current value, but
                    // the null token is still consumed after the switch.
                    break;
                case 9:
                    if (present) {
                        model.sunday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.sunday = null;
                    break;
                case 2:
                    if (present) {
                        model.wednesday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.wednesday = null;
                    break;
                case 135:
                    if (present) {
                        model.saturday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.saturday = null;
                    break;
                case 92:
                    if (present) {
                        model.monday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.monday = null;
                    break;
                case 94:
                    if (present) {
                        // options is read with the UFRCurfew adapter from Gson, not the CurfewDay
                        // adapter used for the weekdays.
                        model.options = (CosmosMergedValues.Common.Time.Curfew.UFRCurfew) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.UFRCurfew.class))
                                .read(in);
                        continue;
                    }
                    model.options = null;
                    break;
                case 43:
                    if (present) {
                        model.friday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.friday = null;
                    break;
                case 49:
                    if (present) {
                        model.thursday = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) gson.getAdapter(
                                TypeToken.get(CosmosMergedValues.Common.Time.Curfew.CurfewDay.class))
                                .read(in);
                        continue;
                    }
                    model.thursday = null;
                    break;
                // Unrecognised properties have their whole value skipped, nested objects included,
                // so extra input fields do not fail the read.
                default:
                    in.skipValue();
                    continue;
            }

            // reached only for a null value
            in.nextNull();
        }
        // Reached only after hasNext reports no more names, which is what endObject requires.
        in.endObject();

        return model;
    }
}
