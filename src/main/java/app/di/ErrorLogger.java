package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    // The scan SDK's error reporting (setting ULSETT_a20): the SDK's callers use these statics,
    // the app's own result folds use INSTANCE (an exception sink that ignores its argument).
    public static Boolean reportingEnabled = Boolean.FALSE;

    public static void log(Throwable error) {
        LogFileWriter.log("ErrorLogger", android.util.Log.getStackTraceString(error), false);
    }

    // Sending reports is the telemetry worker's; here the error is logged.
    public static void report(Throwable error) {
        log(error);
    }

    ErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "");
        return Unit.INSTANCE;
    }
}
