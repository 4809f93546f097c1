package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.Map;

import app.di.hho;
import app.di.hhz;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts an Applications.Control value with two Boolean flags and a map of apps.
 */
public final class ControlAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ControlAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. Otherwise allow_unknown and enabled are always
     * written, even if null, and then the map.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Applications.Control value = (CosmosMergedValues.Common.Applications.Control) obj;
        hho gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        writer.write(jsonWriter, 91);
        jsonWriter.INotificationSideChannel(value.allow_unknown);
        writer.write(jsonWriter, 63);
        jsonWriter.INotificationSideChannel(value.enabled);
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.map) {
            writer.write(jsonWriter, 153);
            // The map adapter is resolved from a fresh ControlAppMapTypeToken together with the
            // runtime map value.
            hhz delegate = AdapterFactories.createTypeAdapter(gson, new ControlAppMapTypeToken(), value.map);
            delegate.IActivityManager(jsonWriter, value.map);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. It reads index 12 (enabled), 38 (allow_unknown) and 83 (map),
     * and skips any other member.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Applications.Control instance = new CosmosMergedValues.Common.Applications.Control();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 38) {
                    if (nextFieldIndex != 83) {
                        jsonReader.read();
                        continue;
                    } else if (!isTypeNotNull) {
                        // Only map is cleared on a JSON null. A null flag leaves the field
                        // unchanged, and the token goes to getInterfaceDescriptor.
                        instance.map = null;
                    } else {
                        ControlAppMapTypeToken typeToken = new ControlAppMapTypeToken();
                        hhz delegate = gson.cancel(typeToken);
                        instance.map = (Map) delegate.stopServiceToken(jsonReader);
                        continue;
                    }
                } else if (isTypeNotNull) {
                    hhz delegate2 = gson.cancel(hjc.cancel(Boolean.class));
                    instance.allow_unknown = (Boolean) delegate2.stopServiceToken(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                hhz delegate3 = gson.cancel(hjc.cancel(Boolean.class));
                instance.enabled = (Boolean) delegate3.stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
