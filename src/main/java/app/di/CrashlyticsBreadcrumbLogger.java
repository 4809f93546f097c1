package app.di;


public final class CrashlyticsBreadcrumbLogger implements LogListener {
    private LogSession session;

    private CrashlyticsBreadcrumbLogger() {
    }

    public CrashlyticsBreadcrumbLogger(LogSession session) {
        this.session = session;
    }

    @Override
    public final void log(String message) {
        final LogSession logSession = this.session;
        final long currentTimeMillis = System.currentTimeMillis();
        final long startTime = logSession.startTime;
        final AsyncLogger asyncLogger = logSession.logger;
        asyncLogger.worker.post(new AsyncLogTask(asyncLogger, currentTimeMillis - startTime, message));
    }
}
