/*
 * Replaces the queue's appData under the queue's monitor, the same lock the post task holds when
 * it copies appData into each event.
 */
package app.di;

import java.util.concurrent.Callable;

import org.json.JSONObject;

final class SetDataTask implements Callable<Object> {
    private JSONObject data;
    private UpstreamImplementation upstream;

    SetDataTask(UpstreamImplementation upstream, JSONObject appData) {
        this.upstream = upstream;
        this.data = appData;
    }

    @Override
    public final Object call() {
        synchronized (this.upstream.upstreamQueue) {
            this.upstream.upstreamQueue.appData = this.data;
        }
        return null;
    }
}
