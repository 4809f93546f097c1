package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;
import app.di.hna;

/**
 * This has the same layout as the curfew adapter, with QuotaDay per weekday. It has no options
 * field.
 */
public final class QuotaAdapter extends hhz implements hna {
    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public QuotaAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void IActivityManager(hjj out, Object value) {
        if (value == null) {
            out.stopServiceToken();
            return;
        }

        CosmosMergedValues.Common.Time.Quota model = (CosmosMergedValues.Common.Time.Quota) value;

        final hho gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        // The enabled flag is always written, whatever its value.
        nameWriter.writeField(out, 63);
        out.INotificationSideChannel(model.enabled);

        // Each day is written only when its field is not the model's own reference. The output
        // indices match the curfew adapter's: 105, 32, 34, 2, 9, 52, 94.
        if (model != model.friday) {
            nameWriter.writeField(out, 105);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.friday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.monday) {
            nameWriter.writeField(out, 32);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.monday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.saturday) {
            nameWriter.writeField(out, 34);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.saturday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.sunday) {
            nameWriter.writeField(out, 2);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.sunday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.thursday) {
            nameWriter.writeField(out, 9);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.thursday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.tuesday) {
            nameWriter.writeField(out, 52);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.tuesday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.wednesday) {
            nameWriter.writeField(out, 94);
            final Class<CosmosMergedValues.Common.Time.Quota.QuotaDay> adapterClazz =
                    CosmosMergedValues.Common.Time.Quota.QuotaDay.class;
            final CosmosMergedValues.Common.Time.Quota.QuotaDay field = model.wednesday;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        out.setServiceForeground();
    }

    @Override
    public final Object stopServiceToken(hjd in) {
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }

        CosmosMergedValues.Common.Time.Quota model = new CosmosMergedValues.Common.Time.Quota();
        final hho gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.cancel();
        while (in.getDefaultImpl()) {
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (index) {
                case 73:
                    if (present) {
                        model.tuesday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.tuesday = null;
                    break;
                case 12:
                    if (present) {
                        model.enabled = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(in);
                        continue;
                    }
                    // A null enabled is consumed below and leaves the current value unchanged.
                    break;
                case 9:
                    if (present) {
                        model.sunday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.sunday = null;
                    break;
                case 2:
                    if (present) {
                        model.wednesday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.wednesday = null;
                    break;
                case 135:
                    if (present) {
                        model.saturday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.saturday = null;
                    break;
                case 92:
                    if (present) {
                        model.monday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.monday = null;
                    break;
                case 43:
                    if (present) {
                        model.friday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.friday = null;
                    break;
                case 49:
                    if (present) {
                        model.thursday = (CosmosMergedValues.Common.Time.Quota.QuotaDay) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Quota.QuotaDay.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.thursday = null;
                    break;
                // Unrecognised indices are skipped through in.read() so that the loop continues
                // with the next name.
                default:
                    in.read();
                    continue;
            }

            // reached only for a null value
            in.getInterfaceDescriptor();
        }
        in.IActivityManager();

        return model;
    }
}
