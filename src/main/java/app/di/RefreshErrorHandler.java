/*
 * The failure handler used by EulaResultObserver. It posts Result.Failure with the exception, then
 * tracks "eula_refresh_action" with an ErrorData of NORMAL category. The message falls back to
 * "refresh_failure" when the exception has none.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class RefreshErrorHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Exception e = (Exception) obj;
        Intrinsics.checkNotNullParameter(e, "");
        TransportContextSaver.getResultData(owner).postValue(new Result.Failure(e));
        // Exception.getMessage may return null, which is why the fallback follows.
        String message = e.getMessage();
        if (message == null) {
            message = "refresh_failure";
        }
        ErrorData errorData = new ErrorData(
                "eula_version_refresh_error",
                message,
                ErrorData.ErrorCategory.NORMAL,
                "eula_refresh_failed",
                null
        );
        TransportContextSaver.getTracking(owner).trackEvent("eula_refresh_action", null, errorData, false);
        return Unit.INSTANCE;
    }
    private TransportContextSaver owner;

    RefreshErrorHandler(TransportContextSaver owner) {
        super(1);
        this.owner = owner;
    }
}
