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
 * Writes detail under id 90 and code under id 23, but reads code from index 7 and detail from
 * index 90. The write ids and read indexes use separate tables.
 */
public final class IapErrorAdapter extends hhz implements hna {
    private hho gson;
    private hmw reader;
    private hmy writer;

    public IapErrorAdapter(hho gson, hmw fieldIndexReader, hmy nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        IapError iapError = (IapError) obj;
        if (iapError == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        hmy nameWriter = this.writer;
        jsonWriter.IActivityManager();
        // A null detail is omitted, while code is always written, even when it is 0.
        if (!(iapError.detail == null)) {
            nameWriter.INotificationSideChannel(jsonWriter, 90);
            jsonWriter.setServiceForeground(iapError.detail);
        }
        nameWriter.INotificationSideChannel(jsonWriter, 23);
        jsonWriter.IActivityManager(Integer.valueOf(iapError.errorCode));
        jsonWriter.setServiceForeground();
    }

    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        IapError iapError = new IapError();
        hmw fieldIndexReader = this.reader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            int readIndex = fieldIndexReader.INotificationSideChannel(jsonReader);
            boolean notNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (readIndex != 7) {
                if (readIndex != 90) {
                    jsonReader.read();
                } else if (notNull) {
                    hjf peek = jsonReader.RemoteActionCompatParcelizer();
                    // A boolean token is accepted as the text "true" or "false".
                    iapError.detail = peek != hjf.BOOLEAN ? jsonReader.setDefaultImpl() : Boolean.toString(jsonReader.cancelAll());
                } else {
                    iapError.detail = null;
                    jsonReader.getInterfaceDescriptor();
                }
            } else if (notNull) {
                try {
                    // A non-numeric code is rethrown as JsonSyntaxException, so callers see a
                    // single parse error type.
                    iapError.errorCode = jsonReader.INotificationSideChannel$Stub$Proxy();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // A null code is skipped, which leaves errorCode at its default of 0.
                jsonReader.getInterfaceDescriptor();
            }
        }
        jsonReader.IActivityManager();
        return iapError;
    }
}
