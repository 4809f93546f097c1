/*
 * Maps the tenant id Result to its String payload for AboutViewModel.tenantId.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TenantIdMapper extends Lambda implements Function1 {

    public static final TenantIdMapper INSTANCE;

    static {
        INSTANCE = new TenantIdMapper();
    }

    TenantIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // A Success carrying null yields null, the same as a non-success Result.
            result = (String) ((Result.Success) outcome).data;
        } else {
            if (outcome instanceof Result.Failure) {
                // Only a Failure is written to the log file, with the Result appended to the
                // message.
                LogFileWriter.log("AboutViewModel", ("version number " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
