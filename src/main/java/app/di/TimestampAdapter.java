package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.google.gson.JsonSyntaxException;
import app.di.hhz;
import app.di.hho;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;
import app.di.hna;

/**
 * Reads and writes two integer timestamps. Unlike the other adapters, it has no nested adapters
 * and no identity guards.
 */
public final class TimestampAdapter extends hhz implements hna {
    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public TimestampAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

        CosmosMergedValues.Common.Vpn.Timestamp model = (CosmosMergedValues.Common.Vpn.Timestamp) value;

        final NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        // Both values are always written and boxed as Integer. On output manually_disabled is 12
        // and manually_enabled is 114.
        nameWriter.writeField(out, 12);
        out.IActivityManager(Integer.valueOf(model.manually_disabled));

        nameWriter.writeField(out, 114);
        out.IActivityManager(Integer.valueOf(model.manually_enabled));

        out.setServiceForeground();
    }

    @Override
    public final Object stopServiceToken(hjd in) {
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }

        CosmosMergedValues.Common.Vpn.Timestamp model = new CosmosMergedValues.Common.Vpn.Timestamp();
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.cancel();
        while (in.getDefaultImpl()) {
            int index = fieldIndexReader.readIndex(in);
            boolean present = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (index) {
                // On input manually_enabled is 147 and manually_disabled is 54.
                case 147:
                    if (present) {
                        // A number that cannot be parsed is rethrown as JsonSyntaxException, so
                        // callers see one kind of parse error.
                        try {
                            model.manually_enabled = in.INotificationSideChannel$Stub$Proxy();
                            continue;
                        }
                        catch (NumberFormatException e) { throw new JsonSyntaxException(e); }
                    }
                    // A null timestamp keeps the model's default value, and the token is consumed
                    // below.
                    break;
                case 54:
                    if (present) {
                        try {
                            model.manually_disabled = in.INotificationSideChannel$Stub$Proxy();
                            continue;
                        }
                        catch (NumberFormatException e) { throw new JsonSyntaxException(e); }
                    }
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
