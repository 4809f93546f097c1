package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the Antivirus wrapper, whose only member properties nests an AntivirusProperties
 * object.
 */
public final class AntivirusAdapter2 extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public AntivirusAdapter2(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        CosmosSchema.Android.Properties.Antivirus data = (CosmosSchema.Android.Properties.Antivirus) value;
        hho gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                AdapterFactories.createAdapter(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.class, data.properties).IActivityManager(out, data.properties);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A null token becomes a null Antivirus; read() consumes it so the caller's stream stays
        // aligned.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Android.Properties.Antivirus data = new CosmosSchema.Android.Properties.Antivirus();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Reader index 134 matches writer index 128 for the same member; the numbers are
                // from separate tables.
                case 134:
                    if (notNull) {
                        // Delegates to the adapter for AntivirusProperties, which itself handles a
                        // nested null token.
                        data.properties = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties) gson.cancel(hjc.cancel(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.class)).stopServiceToken(in);
                    } else {
                        data.properties = null;
                        // Consumes the null value token before the next member is read.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Skips unknown members with their whole value.
                    in.read();
                    break;
            }
        }

        // Closes the object; must run after the loop, otherwise the enclosing reader sees the end
        // token.
        in.IActivityManager();
        return data;
    }
}
