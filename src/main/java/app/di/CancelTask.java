/*
 * A Callable that, when run, calls schedulePost(true) on the given upstream's queue and returns
 * null.
 */
package app.di;

import java.util.concurrent.Callable;

final class CancelTask implements Callable<Object> {
    private UpstreamImplementation upstream;

    CancelTask(UpstreamImplementation upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object call() {
        upstream.upstreamQueue.schedulePost(true);
        return null;
    }
}
