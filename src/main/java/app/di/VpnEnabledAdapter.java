package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the VPN Enabled flag: one nullable Boolean readOnly, in the same layout as the other
 * Enabled adapters.
 */
public final class VpnEnabledAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public VpnEnabledAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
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
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled) value;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // Passed to the Boolean overload as is, so a null readOnly reaches the output
                // through it.
                out.setServiceForeground(data.readOnly);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A null token gives a null result and is consumed.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.Enabled();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Index 27 here and 54 in the writer name the same member.
                case 27:
                    if (notNull) {
                        data.readOnly = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(in);
                    } else {
                        data.readOnly = null;
                        // Consumes the explicit null so reading stays aligned.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Skips members this type does not define.
                    in.read();
                    break;
            }
        }

        in.IActivityManager();
        return data;
    }
}
