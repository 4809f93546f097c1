package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.di.hho;
import app.di.hhz;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts a BrowsingProtection value to and from JSON. Both fields are Boolean objects, so each
 * can hold null.
 */
public final class BrowsingProtectionAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public BrowsingProtectionAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. Otherwise it writes enabled and then httpsEnabled as
     * boxed values.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.BrowsingProtection value = (CosmosMergedValues.Common.BrowsingProtection) obj;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        // a value is never the same reference as its own field, so each field is always written
        if ((Object) value != value.enabled) {
            // Name index 63 is also used for "enabled" by ContentAdapter, ControlAdapter and
            // UFRCurfewOptionAdapter.
            writer.write(jsonWriter, 63);
            jsonWriter.setServiceForeground(value.enabled);
        }
        if ((Object) value != value.httpsEnabled) {
            writer.write(jsonWriter, 43);
            jsonWriter.setServiceForeground(value.httpsEnabled);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. Otherwise it reads enabled (index 12) and httpsEnabled (index
     * 29), skipping any other member.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.BrowsingProtection instance = new CosmosMergedValues.Common.BrowsingProtection();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            // Index 12 is matched outside the switch. Its null case falls through to
            // getInterfaceDescriptor, just as the switch's break does.
            if (nextFieldIndex != 12) {
                switch (nextFieldIndex) {
                    case 29:
                        if (!isTypeNotNull) {
                            instance.httpsEnabled = null;
                            break;
                        } else {
                            // The Boolean adapter is looked up from gson on each member rather
                            // than cached.
                            instance.httpsEnabled = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(jsonReader);
                            continue;
                        }
                    default:
                        jsonReader.read();
                        continue;
                }
            } else if (!isTypeNotNull) {
                instance.enabled = null;
            } else {
                instance.enabled = (Boolean) gson.cancel(hjc.cancel(Boolean.class)).stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
