package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the Enabled flag of tracking protection, mirroring the browsing protection adapter
 * with one nullable Boolean readOnly.
 */
public final class TrackingProtectionEnabledAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public TrackingProtectionEnabledAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled) value;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // The Boolean overload is used directly, so a null readOnly reaches the output
                // through it.
                out.setServiceForeground(data.readOnly);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A null token returns null rather than an Enabled with a null flag.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.TrackingProtection.TrackingProtectionProperties.Enabled();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        // Each member value must be consumed exactly once per iteration, or the next index read
        // goes wrong.
        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Reader index 27 pairs with writer index 54 for readOnly.
                case 27:
                    if (notNull) {
                        data.readOnly = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(in);
                    } else {
                        data.readOnly = null;
                        // Consumes the null token before the next member name.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Unknown members are skipped whole.
                    in.read();
                    break;
            }
        }

        in.IActivityManager();
        return data;
    }
}
