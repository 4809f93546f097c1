package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Serialises the top-level CosmosSchema.Android object, which holds only its properties member.
 */
public final class AndroidAdapter2 extends hhz implements GeneratedAdapter {

    private hho gson;
    private NameWriter nameWriter;
    private FieldIndexReader fieldIndexReader;

    public AndroidAdapter2(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void IActivityManager(hjj out, Object value) {
        // Null input is written as a null token, with no object start or end.
        if (value == null) {
            out.stopServiceToken();
            return;
        }
        CosmosSchema.Android data = (CosmosSchema.Android) value;
        hho gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.IActivityManager();

        {
            // Always true, so the field is written even when it is null.
            if ((Object) data != data.properties) {
                // Writer name index; the reader uses its own index for the same field.
                nameWriter.writeName(out, 128);
                AdapterFactories.createAdapter(gson, CosmosSchema.Android.Properties.class, data.properties).IActivityManager(out, data.properties);
            }
        }

        out.setServiceForeground();
    }
    @Override
    public final Object stopServiceToken(hjd in) {
        // A null token gives a null result and is consumed here.
        if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
            in.read();
            return null;
        }
        CosmosSchema.Android data = new CosmosSchema.Android();
        hho gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.cancel();

        while (in.getDefaultImpl()) {
            int i = fieldIndexReader.readIndex(in);
            boolean notNull = in.RemoteActionCompatParcelizer() != hjf.NULL;

            switch (i) {
                // Index 134 is this reader's number for properties; the writer uses 128.
                case 134:
                    if (notNull) {
                        // Nested Properties are parsed by the adapter looked up for that class.
                        data.properties = (CosmosSchema.Android.Properties) gson.cancel(hjc.cancel(CosmosSchema.Android.Properties.class)).stopServiceToken(in);
                    } else {
                        data.properties = null;
                        // Consumes the explicit null so the loop resumes at the next member.
                        in.getInterfaceDescriptor();
                    }
                    break;
                default:
                    // Unknown members are skipped, keeping older readers tolerant of new fields.
                    in.read();
                    break;
            }
        }

        // Ends the object after all members are consumed; order matters for the enclosing reader.
        in.IActivityManager();
        return data;
    }
}
