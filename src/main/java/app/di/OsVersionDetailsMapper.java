/*
 * Formats the OS name and build number as one string for AboutViewModel.osVersionDetails.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OsVersionDetailsMapper extends Lambda implements Function1 {

    public static final OsVersionDetailsMapper INSTANCE;

    static {
        INSTANCE = new OsVersionDetailsMapper();
    }

    OsVersionDetailsMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // Produces "name (build)", e.g. name N and build number 12 give "N (12)".
            result = (((OSVersionData) ((Result.Success) outcome).data) == null) ? null : ((OSVersionData) ((Result.Success) outcome).data).name;
            result = result + " (" + ((((OSVersionData) ((Result.Success) outcome).data) == null) ? null : ((OSVersionData) ((Result.Success) outcome).data).buildNumber) + ')';
        } else {
            // Shares its log message with OsVersionDataMapper, so the log line alone does not tell
            // which of the two outputs failed.
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Error getting os version data: " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
