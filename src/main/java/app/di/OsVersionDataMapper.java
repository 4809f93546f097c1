/*
 * Extracts the OS release string from the OS version Result for AboutViewModel.osVersion.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OsVersionDataMapper extends Lambda implements Function1 {

    public static final OsVersionDataMapper INSTANCE;

    static {
        INSTANCE = new OsVersionDataMapper();
    }

    OsVersionDataMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        // Non-success is tested first here, the reverse of the sibling mappers, with the same
        // outcome: a Failure is logged and null is returned.
        if (!(outcome instanceof Result.Success)) {
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Error getting os version data: " + outcome), true);
            }
            result = null;
        } else result = (((OSVersionData) ((Result.Success) outcome).data) == null) ? null : ((OSVersionData) ((Result.Success) outcome).data).release;
        return result;
    }
}
