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
 * Writes and reads the options object, whose school_nights and weekends fields are both
 * UFRCurfewOption values.
 */
public final class UFRCurfewAdapter extends hhz implements hna {
    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public UFRCurfewAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter
            nameWriter) {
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

        CosmosMergedValues.Common.Time.Curfew.UFRCurfew model = (CosmosMergedValues.Common.Time.Curfew.UFRCurfew)
                value;

        final hho gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        // A field is written only when it is not the same reference as the model. On output
        // school_nights uses index 74 and weekends uses 39.
        if (model != model.school_nights) {
            nameWriter.writeField(out, 74);
            final Class<CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class;
            final CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption field = model.school_nights;
            AdapterFactories.getAdapter(gson, adapterClazz, field).IActivityManager(out, field);
        }

        if (model != model.weekends) {
            nameWriter.writeField(out, 39);
            final Class<CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption> adapterClazz =
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class;
            final CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption field = model.weekends;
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

        CosmosMergedValues.Common.Time.Curfew.UFRCurfew model = new CosmosMergedValues.Common.Time.Curfew
                .UFRCurfew();
        final hho gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.cancel();
        while (in.getDefaultImpl()) {
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (index) {
                case 26:
                    if (present) {
                        model.school_nights = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    // An explicit null resets the field, and the shared null consumer below then
                    // eats the token.
                    model.school_nights = null;
                    break;
                case 106:
                    if (present) {
                        model.weekends = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) gson.cancel(
                                hjc.cancel(CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption.class))
                                .stopServiceToken(in);
                        continue;
                    }
                    model.weekends = null;
                    break;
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
