package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the BrowsingProtection wrapper of VPN properties, whose single member properties
 * holds BrowsingProtectionProperties.
 */
public final class BrowsingProtectionAdapter2 extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public BrowsingProtectionAdapter2(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection data = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection) value;
        hho gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                // The adapter is picked from the declared class and the runtime value; a null
                // value still reaches the adapter, which writes a null token for it.
                AdapterFactories.createAdapter(gson, CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.class, data.properties).IActivityManager(out, data.properties);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A top-level null token yields a null object and is consumed so the stream advances.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection data = new CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        // Members may come in any order; an absent properties member stays at its constructor
        // default.
        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Reader index 134 corresponds to writer index 128; change both tables together
                // when renaming.
                case 134:
                    if (notNull) {
                        data.properties = (CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties) gson.cancel(hjc.cancel(CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties.class)).stopServiceToken(in);
                    } else {
                        data.properties = null;
                        // Consumes the null value; skipping this would desynchronise name and
                        // value reads.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Skips unknown members so extra fields in the input are ignored.
                    in.read();
                    break;
            }
        }

        // Closes the object once all members are consumed.
        in.IActivityManager();
        return data;
    }
}
