/*
 * Contract for privacy configuration: compares stored client and API versions with current ones,
 * holds a protection log record, and runs a callback with that record when a client upgrade is
 * pending.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface PrivacyConfig {
    final class SingletonHolder {
        static final SingletonHolder INSTANCE = new SingletonHolder();

        private SingletonHolder() {
        }
    }

    int getLastClientVersion();

    /**
     * Interface fields are implicitly static final, so initialize runs once when the interface is
     * initialized and, through it, SingletonHolder is loaded.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        return true;
    }

    boolean isClientVersionChanged();

    boolean isApiVersionChanged();

    ProtectionLogRecord getRecord();

    void setProtectionLog(ProtectionLogRecord protectionLogRecord);

    void runIfClientUpgradePending(Function1<? super ProtectionLogRecord, Unit> function1);

    boolean isEnabled();

    int getCurrentApiVersion();

    int getCurrentClientVersion();
}
