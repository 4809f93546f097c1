package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionHitCounter implements CrashLoopHelper {
    private final ExceptionSettings settings;

    /**
     * The settings must be non-null. All of the counter's state lives there, so it survives
     * process restarts.
     */
    public ExceptionHitCounter(ExceptionSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    @Override
    public final int countHit(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        long timestamp = this.settings.getLongValue(ExceptionSettings.ExceptionKey.TIMESTAMP);
        String exception = this.settings.getStringValue(ExceptionSettings.ExceptionKey.EXCEPTION);
        Intrinsics.checkNotNullExpressionValue((Object) exception, (String) "settings.getStringValue(\u2026erSettings.Key.EXCEPTION)");
        String description = this.settings.getStringValue(ExceptionSettings.ExceptionKey.DESCRIPTION);
        Intrinsics.checkNotNullExpressionValue((Object) description, (String) "settings.getStringValue(\u2026Key.DESCRIPTION\n        )");
        int hits = this.settings.getIntegerValue(ExceptionSettings.ExceptionKey.HITS);
        long now = System.currentTimeMillis();
        int count = 1;
        // A hit extends the streak only if it has the same class and the same message, and the
        // stored timestamp is within the last 120000 ms, which is two minutes. Because the
        // timestamp is written only when a streak starts, the window is measured from the first
        // hit and not from the most recent one.
        if (timestamp < now - 120000L || !Intrinsics.areEqual((Object) exception, (Object) throwable.getClass().getCanonicalName()) || !Intrinsics.areEqual((Object) description, (Object) throwable.getMessage())) {
            this.settings.setValue(ExceptionSettings.ExceptionKey.TIMESTAMP, now);
            // A class without a canonical name, such as an anonymous class, gives null here, so it
            // is stored and compared as null.
            this.settings.setValue(ExceptionSettings.ExceptionKey.EXCEPTION, throwable.getClass().getCanonicalName());
            this.settings.setValue(ExceptionSettings.ExceptionKey.DESCRIPTION, throwable.getMessage());
            this.settings.setValue(ExceptionSettings.ExceptionKey.HITS, 1);
        } else {
            // For example, a third identical crash within the window reads hits = 2 and stores and
            // returns 3.
            count = 1 + hits;
            this.settings.setValue(ExceptionSettings.ExceptionKey.HITS, count);
        }
        return count;
    }
}
