package app.di;

import com.google.gson.JsonSyntaxException;

import app.di.hhz;
import app.di.hho;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;
import app.di.hmw;
import app.di.hmy;
import app.di.hna;

/**
 * Despite the name, this adapter handles ProductJson. It writes code and subCode with ids 7 and
 * 129 and text with id 73, and it reads index 36 as code, 35 as subCode and 91 as text.
 */
public final class ErrorPayloadAdapter extends hhz implements hna {
    private hho gson;
    private hmw reader;
    private hmy writer;

    public ErrorPayloadAdapter(hho gson, hmw fieldIndexReader, hmy nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        ProductJson productJson = (ProductJson) obj;
        if (productJson == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        hmy nameWriter = this.writer;
        jsonWriter.IActivityManager();
        // Both integer fields are always emitted, even when they are 0.
        nameWriter.INotificationSideChannel(jsonWriter, 7);
        jsonWriter.IActivityManager(Integer.valueOf(productJson.code));
        nameWriter.INotificationSideChannel(jsonWriter, 129);
        jsonWriter.IActivityManager(Integer.valueOf(productJson.subCode));
        if (productJson.text != null) {
            nameWriter.INotificationSideChannel(jsonWriter, 73);
            jsonWriter.setServiceForeground(productJson.text);
        }
        jsonWriter.setServiceForeground();
    }

    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        ProductJson productJson = new ProductJson();
        hmw fieldIndexReader = this.reader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int readIndex = fieldIndexReader.INotificationSideChannel(jsonReader);
            boolean notNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            // Any index other than 35, 36 or 91 is skipped, so unknown keys are tolerated.
            if (readIndex != 35) {
                if (readIndex != 36) {
                    if (readIndex != 91) {
                        jsonReader.read();
                    } else if (notNull) {
                        hjf peek = jsonReader.RemoteActionCompatParcelizer();
                        // A boolean token is stored as its string form.
                        productJson.text = peek != hjf.BOOLEAN ? jsonReader.setDefaultImpl() : Boolean.toString(jsonReader.cancelAll());
                    } else {
                        productJson.text = null;
                        jsonReader.getInterfaceDescriptor();
                    }
                } else if (notNull) {
                    try {
                        productJson.code = jsonReader.INotificationSideChannel$Stub$Proxy();
                    } catch (NumberFormatException e) {
                        // A NumberFormatException is wrapped in JsonSyntaxException so parse
                        // failures surface as one type.
                        throw new JsonSyntaxException((Throwable) e);
                    }
                } else {
                    jsonReader.getInterfaceDescriptor();
                }
            } else if (notNull) {
                try {
                    productJson.subCode = jsonReader.INotificationSideChannel$Stub$Proxy();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // A null number is consumed and the field keeps its default of 0.
                jsonReader.getInterfaceDescriptor();
            }
        }
        jsonReader.IActivityManager();
        return productJson;
    }
}
