package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.di.hho;
import app.di.hhz;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts a UFRCurfewOption made of a Boolean flag and a nested Range.
 */
public final class UFRCurfewOptionAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public UFRCurfewOptionAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. enabled is always written, even if null, and is
     * followed by the range object.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption value = (CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption) obj;
        hho gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        writer.write(jsonWriter, 63);
        jsonWriter.INotificationSideChannel(value.enabled);
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.range) {
            writer.write(jsonWriter, 137);
            // The Range delegate is resolved from the declared class and the runtime value, which
            // may be CurfewRangeAdapter.
            hhz delegate = AdapterFactories.createClassAdapter(gson, CosmosMergedValues.Common.Time.Curfew.Range.class, value.range);
            delegate.IActivityManager(jsonWriter, value.range);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. It reads index 12 (enabled) and 108 (range), skipping other
     * members.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption instance = new CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 108) {
                    jsonReader.read();
                    continue;
                } else if (!isTypeNotNull) {
                    // A null range is assigned explicitly. A null enabled is not, and keeps the
                    // instance's initial value.
                    instance.range = null;
                } else {
                    hhz delegate = gson.cancel(hjc.cancel(CosmosMergedValues.Common.Time.Curfew.Range.class));
                    instance.range = (CosmosMergedValues.Common.Time.Curfew.Range) delegate.stopServiceToken(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                hhz delegate2 = gson.cancel(hjc.cancel(Boolean.class));
                instance.enabled = (Boolean) delegate2.stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
