package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the Enabled flag of browsing protection, whose only member is a nullable Boolean
 * readOnly.
 */
public final class BrowsingProtectionEnabledAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public BrowsingProtectionEnabledAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled) value;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.readOnly) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 54);
                // The Boolean is handed to the writer as is, so a null readOnly reaches the output
                // through this overload.
                out.setServiceForeground(data.readOnly);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A top-level null token produces a null object, not an empty one.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.Enabled();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        // Loops until the object has no more members; each member's value must be consumed exactly
        // once, either parsed, nulled or skipped.
        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                case 27:
                    if (notNull) {
                        // Parsed through the adapter registered for Boolean, so a non-boolean
                        // token is handled by that adapter.
                        data.readOnly = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(in);
                    } else {
                        data.readOnly = null;
                        // Consumes the null token; leaving it would make the next readIndex read a
                        // value as a name.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Skips members this type does not know, including their nested content.
                    in.read();
                    break;
            }
        }

        in.IActivityManager();
        return data;
    }
}
