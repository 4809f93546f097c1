package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises AntivirusProperties with two nested members, enabled and meteredScan, each written
 * through its own adapter.
 */
public final class AntivirusPropertiesAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public AntivirusPropertiesAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties data = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties) value;
        hho gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.enabled) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 63);
                AdapterFactories.createAdapter(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled.class, data.enabled).IActivityManager(out, data.enabled);
            }
        }

        {
            // Same always-true test as above, so meteredScan is written even when null, and always
            // after enabled.
            if ((Object) data != data.meteredScan) {
                // Writer index 101 pairs with reader index 136 below; the two tables differ, so
                // change both together.
                nameWriter.writeName(out, 101);
                // The adapter is chosen from the declared class and the runtime value, so a
                // subclass instance may use a different adapter.
                AdapterFactories.createAdapter(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.class, data.meteredScan).IActivityManager(out, data.meteredScan);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties data = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        // Either member may be missing or repeated in the input; a repeat overwrites the earlier
        // value.
        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Reader index for enabled; its writer counterpart is 63.
                case 12:
                    if (notNull) {
                        data.enabled = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled) gson.cancel(hjc.cancel(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled.class)).stopServiceToken(in);
                    } else {
                        data.enabled = null;
                        // Consumes the explicit null so the stream advances past the value.
                        in.getInterfaceDescriptor();
                    }
                    break;
                case 136:
                    if (notNull) {
                        data.meteredScan = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan) gson.cancel(hjc.cancel(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.class)).stopServiceToken(in);
                    } else {
                        data.meteredScan = null;
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Unknown members are skipped so extra input fields are tolerated.
                    in.read();
                    break;
            }
        }

        in.IActivityManager();
        return data;
    }
}
