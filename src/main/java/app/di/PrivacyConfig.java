package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface PrivacyConfig {
    final class SingletonHolder {
        static final SingletonHolder INSTANCE = new SingletonHolder();

        private SingletonHolder() {
        }
    }

    int getMaxLogEntries();

    boolean initialized = initialize();

    static boolean initialize() {
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        return true;
    }

    boolean isProtectionEnabled();

    boolean isTrackingEnabled();

    ProtectionLogRecord getLastLogRecord();

    void addLogRecord(ProtectionLogRecord protectionLogRecord);

    void setLogListener(Function1<? super ProtectionLogRecord, Unit> function1);

    boolean isLoggingActive();

    int getLogLevelCode();

    int getRetryCount();
}
