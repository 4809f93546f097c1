package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.Vector;

import app.di.hho;
import app.di.hhz;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts a CurfewDay whose only member is a Vector of ranges.
 */
public final class CurfewDayAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public CurfewDayAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. Otherwise it writes an object holding ranges under
     * name index 83.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Time.Curfew.CurfewDay value = (CosmosMergedValues.Common.Time.Curfew.CurfewDay) obj;
        hho gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.ranges) {
            writer.write(jsonWriter, 83);
            // CurfewRangeVectorTypeToken carries the Vector's element type, so each element goes
            // through the range adapter.
            hhz delegate = AdapterFactories.createTypeAdapter(gson, new CurfewRangeVectorTypeToken(), value.ranges);
            delegate.IActivityManager(jsonWriter, value.ranges);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. Only index 69 is read as ranges; everything else is skipped.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Time.Curfew.CurfewDay instance = new CosmosMergedValues.Common.Time.Curfew.CurfewDay();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 69) {
                jsonReader.read();
                continue;
            } else if (!isTypeNotNull) {
                // An explicit null clears ranges. The null token is consumed by
                // getInterfaceDescriptor below.
                instance.ranges = null;
            } else {
                CurfewRangeVectorTypeToken curfewRangeVectorTypeToken = new CurfewRangeVectorTypeToken();
                hjc typeToken = curfewRangeVectorTypeToken;
                hhz delegate = gson.cancel(typeToken);
                // The result is cast to the raw Vector, so the element type depends only on the
                // token's adapter.
                instance.ranges = (Vector) delegate.stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
