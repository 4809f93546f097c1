/*
 * Maps the subscription number Result to its String payload for AboutViewModel.subscriptionNumber.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubscriptionNumberMapper extends Lambda implements Function1 {

    public static final SubscriptionNumberMapper INSTANCE;

    static {
        INSTANCE = new SubscriptionNumberMapper();
    }

    SubscriptionNumberMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // Cast to String; a Success carrying null passes null through.
            result = (String) ((Result.Success) outcome).data;
        } else {
            // A Failure is logged with its Result text; other non-success Results give null
            // without logging.
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Error getting subscription number: " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
