package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.di.hho;
import app.di.hhz;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts an Applications value, whose single member, control, is handed to the Control adapter.
 */
public final class ApplicationsAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ApplicationsAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. Otherwise it writes an object with the control member
     * under name index 123.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Applications value = (CosmosMergedValues.Common.Applications) obj;
        hho gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.control) {
            writer.write(jsonWriter, 123);
            // The delegate is chosen from the declared Control class and the runtime value. A null
            // control is passed on to the delegate as well.
            hhz delegate = AdapterFactories.createClassAdapter(gson, CosmosMergedValues.Common.Applications.Control.class, value.control);
            delegate.IActivityManager(jsonWriter, value.control);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. Only index 99 is read; every other member is skipped with
     * read().
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Applications instance = new CosmosMergedValues.Common.Applications();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 99) {
                jsonReader.read();
                continue;
            } else if (!isTypeNotNull) {
                // An explicit JSON null clears control. The null token itself is then consumed by
                // getInterfaceDescriptor below.
                instance.control = null;
            } else {
                // Nested objects are parsed by the adapter gson returns for Control, which may be
                // ControlAdapter.
                hhz typeAdapter = gson.cancel(hjc.cancel(CosmosMergedValues.Common.Applications.Control.class));
                instance.control = (CosmosMergedValues.Common.Applications.Control) typeAdapter.stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
