package app.di;

import app.di.hhz;
import app.di.hho;
import app.di.hjc;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;
import app.di.hms;
import app.di.hmw;
import app.di.hmy;
import app.di.hna;

/**
 * Serializes ErrorContainer field by field instead of by reflection; the numeric name and index
 * ids must match those used by the reader and writer.
 */
public final class ErrorContainerAdapter extends hhz implements hna {
    private hho gson;
    private hmw reader;
    private hmy writer;

    public ErrorContainerAdapter(hho gson, hmw fieldIndexReader, hmy nameWriter) {
        this.gson = gson;
        this.reader = fieldIndexReader;
        this.writer = nameWriter;
    }

    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        ErrorContainer errorContainer = (ErrorContainer) obj;
        if (errorContainer == null) {
            // A null container is written as a JSON null rather than an empty object.
            jsonWriter.stopServiceToken();
            return;
        }
        hho gson = this.gson;
        hmy nameWriter = this.writer;
        jsonWriter.IActivityManager();
        // A null error is left out of the output, so a round trip leaves error null.
        if (!(errorContainer.error == null)) {
            nameWriter.INotificationSideChannel(jsonWriter, 126);
            hms.INotificationSideChannel(gson, IapError.class, errorContainer.error).IActivityManager(jsonWriter, errorContainer.error);
        }
        jsonWriter.setServiceForeground();
    }

    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        // A JSON null is consumed and yields a null container.
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        ErrorContainer errorContainer = new ErrorContainer();
        hho gson = this.gson;
        hmw fieldIndexReader = this.reader;
        jsonReader.cancel();
        while (jsonReader.getDefaultImpl()) {
            // Only index 0 maps to error; any other field is skipped, so unknown keys are
            // tolerated.
            int readIndex = fieldIndexReader.INotificationSideChannel(jsonReader);
            boolean notNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (readIndex != 0) {
                jsonReader.read();
            } else if (notNull) {
                errorContainer.error = (IapError) gson.cancel(hjc.cancel(IapError.class)).stopServiceToken(jsonReader);
            } else {
                errorContainer.error = null;
                // An explicit null is consumed here so the reader moves on to the next name.
                jsonReader.getInterfaceDescriptor();
            }
        }
        // Closes the object; this must follow the loop that drains every member.
        jsonReader.IActivityManager();
        return errorContainer;
    }
}
