package app.di;

/**
 * Copy of the transport library's database-open timeout handler (moved verbatim out of
 * ScrollableContent, where the shrinker had merged it with the scrolling screen composable).
 */
final class DbOpenTimeoutFunction implements SQLiteEventStore.Function {

    @Override
    public final Object apply(Object o1) {
        Throwable th = (Throwable) o1;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
