package app.di;

import android.content.Context;
import android.util.Log;

/**
 * Holds the app's uncaught-exception handler, which ProcessExceptionHandlerDefinition builds for
 * DependencyModule's Thread.UncaughtExceptionHandler binding.
 */
public final class CrashReporter {

    /**
     * Writes the crash to the app's log, then hands it to the crash-loop check, which resets the
     * app after repeated crashes or passes the crash on to the handler that was installed before.
     */
    public static final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Context context;
        private final String filesPath;
        private final Thread.UncaughtExceptionHandler defaultHandler;
        private final CrashLoopResetHandler crashLoopResetHandler;
        private final ResetApplicationUseCase resetUseCase;

        public ExceptionHandler(Context context, String filesPath, Thread.UncaughtExceptionHandler defaultHandler,
                CrashLoopResetHandler crashLoopResetHandler, ResetApplicationUseCase resetUseCase) {
            this.context = context;
            this.filesPath = filesPath;
            this.defaultHandler = defaultHandler;
            this.crashLoopResetHandler = crashLoopResetHandler;
            this.resetUseCase = resetUseCase;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            LogFileWriter.log("CrashReporter", Log.getStackTraceString(throwable), true);
            this.crashLoopResetHandler.executeSync(new CrashLoopParams(throwable, this.defaultHandler, thread));
        }
    }
}
