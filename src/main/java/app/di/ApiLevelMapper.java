/*
 * Turns the OS version Result into the API level as text for AboutViewModel.apiLevel, logging
 * failures.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApiLevelMapper extends Lambda implements Function1 {

    /**
     * Stateless, so AboutViewModel shares this single instance.
     */
    public static final ApiLevelMapper INSTANCE;

    static {
        INSTANCE = new ApiLevelMapper();
    }

    ApiLevelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // String.valueOf turns the numeric API level into text, e.g. 33 becomes "33".
            result = String.valueOf((((OSVersionData) ((Result.Success) outcome).data) == null) ? null : (Object) ((OSVersionData) ((Result.Success) outcome).data).apiLevel);
        } else {
            // Only a Failure is logged; any other non-success Result yields null without a log
            // entry.
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Error getting api level: " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
