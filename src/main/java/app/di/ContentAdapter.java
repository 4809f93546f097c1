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
 * Converts a Content value with a Boolean map of allowed categories and two Boolean flags.
 */
public final class ContentAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ContentAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes null through stopServiceToken. allowedCategories is written through the map adapter,
     * and enabled and safesearch_enabled are always written after it.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.Content value = (CosmosMergedValues.Common.Content) obj;
        hho gson = this.gson;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        // a value is never the same reference as its own field, so the field is always written
        if ((Object) value != value.allowedCategories) {
            writer.write(jsonWriter, (int) 40);
            // A new BooleanMapTypeToken is built on every write so that the adapter matches the
            // map's generic type.
            hhz delegate = AdapterFactories.createTypeAdapter(gson, new BooleanMapTypeToken(), value.allowedCategories);
            delegate.IActivityManager(jsonWriter, value.allowedCategories);
        }
        writer.write(jsonWriter, (int) 63);
        // enabled and safesearch_enabled have no reference check and are written even when null.
        jsonWriter.INotificationSideChannel(value.enabled);
        writer.write(jsonWriter, (int) 57);
        jsonWriter.INotificationSideChannel(value.safesearch_enabled);
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null. It reads index 12 (enabled), 31 (allowedCategories) and 143
     * (safesearch_enabled), and skips anything else.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.Content instance = new CosmosMergedValues.Common.Content();
        hho gson = this.gson;
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 12) {
                if (nextFieldIndex != 31) {
                    if (nextFieldIndex != 143) {
                        jsonReader.read();
                        continue;
                    } else if (isTypeNotNull) {
                        hjc typeToken = hjc.cancel(Boolean.class);
                        hhz typeAdapter = gson.cancel(typeToken);
                        instance.safesearch_enabled = (Boolean) typeAdapter.stopServiceToken(jsonReader);
                        continue;
                    }
                } else if (!isTypeNotNull) {
                    // Unlike the flags, a null allowedCategories is assigned explicitly.
                    instance.allowedCategories = null;
                } else {
                    BooleanMapTypeToken booleanMapTypeToken = new BooleanMapTypeToken();
                    hjc typeToken2 = booleanMapTypeToken;
                    hhz adapter = gson.cancel(typeToken2);
                    instance.allowedCategories = (Map) adapter.stopServiceToken(jsonReader);
                    continue;
                }
            } else if (isTypeNotNull) {
                hjc typeToken3 = hjc.cancel(Boolean.class);
                hhz typeAdapter2 = gson.cancel(typeToken3);
                instance.enabled = (Boolean) typeAdapter2.stopServiceToken(jsonReader);
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
