package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.google.gson.JsonSyntaxException;

import app.di.hho;
import app.di.hhz;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts a Curfew Range holding the primitive ints from and until.
 */
public final class CurfewRangeAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CurfewRangeAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. Otherwise from and until are boxed with
     * Integer.valueOf and always written, because primitives cannot be null.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Time.Curfew.Range value = (CosmosMergedValues.Common.Time.Curfew.Range) obj;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        writer.write(jsonWriter, 147);
        jsonWriter.IActivityManager(Integer.valueOf(value.from));
        writer.write(jsonWriter, 140);
        jsonWriter.IActivityManager(Integer.valueOf(value.until));
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. It reads index 101 (from) and 57 (until); others are skipped.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.Range instance = new CosmosMergedValues.Common.Time.Curfew.Range();
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex == 57) {
                // A JSON null leaves the int at its default and is consumed by
                // getInterfaceDescriptor below.
                if (isTypeNotNull) {
                    try {
                        instance.until = jsonReader.INotificationSideChannel$Stub$Proxy();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (nextFieldIndex != 101) {
                jsonReader.read();
                continue;
            } else if (isTypeNotNull) {
                try {
                    instance.from = jsonReader.INotificationSideChannel$Stub$Proxy();
                    continue;
                } catch (NumberFormatException e2) {
                    throw new JsonSyntaxException(e2);
                }
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
