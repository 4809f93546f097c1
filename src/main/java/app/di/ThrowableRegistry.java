package app.di;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Errors kept by throwable key (a library's field the shrinker had merged into ScanDetails; moved out as it stood).
 */
public final class ThrowableRegistry {
    public final ConcurrentHashMap<ThrowableKey, List<Throwable>> tokenErrors = new ConcurrentHashMap<>(16, 0.75F, 10);
}
