/*
 * Resolves a flag's value. A non-null argument wins outright. The main thread reads only a
 * per-flag cache guarded by one static lock. Any other thread first refreshes that cache for every
 * flag from EventFlags.getAll() through their suppliers, then fetches this flag's value directly
 * and falls back to defaultValue on failure.
 */
package app.di;

public final class FlagCache {
    /**
     * Static, so one lock guards cachedValue of every instance, and a worker's writes and
     * main-thread reads of any flag exclude each other.
     */
    private static final Object cacheLock = new Object();
    private final Object lock = new Object();
    private volatile Object storedValue = null;
    private volatile Object cachedValue = null;
    private final String name;
    private final Object defaultValue,fallback;
    private final ValueSupplier2 supplier;

    public final Object get(Object value) {
        synchronized (this.lock) {
        }
        if (value != null) {
            return value;
        }
        if (ScanHolder.instance == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            if (EventStorage.isMainThread()) {
                // A null cache, from no refresh yet or a failed fetch, reads as defaultValue; for
                // example, before any worker call the main thread gets defaultValue.
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                return this.cachedValue;
            }
        }
        // Refresh the cached values of all registered flags.
        try {
            for (FlagCache flag : EventFlags.getAll()) {
                if (EventStorage.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj = null;
                try {
                    if (flag.supplier != null) {
                        obj = flag.supplier.fetch();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (cacheLock) {
                    flag.cachedValue = obj;
                }
            }
        } catch (SecurityException ignored) {
        }
        if (this.supplier == null) {
            return this.defaultValue;
        }
        // Returns a fresh fetch rather than the value just stored in the cache.
        try {
            return this.supplier.fetch();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

    public final String getName() {
        return this.name;
    }

    FlagCache(String name, Object defaultValue, Object fallback, ValueSupplier2 supplier, FlagCacheKey key) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallback = fallback;
        this.supplier = supplier;
    }
}
