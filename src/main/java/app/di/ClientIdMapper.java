/*
 * Maps the client id Result to its String payload for AboutViewModel.clientId.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientIdMapper extends Lambda implements Function1 {

    public static final ClientIdMapper INSTANCE;

    static {
        INSTANCE = new ClientIdMapper();
    }

    ClientIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // The payload is cast to String, so a Success carrying another type throws
            // ClassCastException.
            result = (String) ((Result.Success) outcome).data;
        } else {
            // A Failure is written to the log file with its Result text; other non-success Results
            // give null without logging.
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Client id " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
