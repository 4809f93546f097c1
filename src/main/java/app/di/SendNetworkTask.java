/*
 * Runs on the upstream executor and merges NetworkChangeListener's payload into the upstream data
 * via mergeData; a JSONException ends up in the task's Future.
 */
package app.di;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

final class SendNetworkTask implements Callable<Object> {
    private JSONObject network;
    private NetworkChangeListener listener;

    @Override
    public final Object call() throws JSONException {
        this.listener.startTask.upstream.mergeData(this.network);
        return null;
    }

    SendNetworkTask(NetworkChangeListener networkChangeListener, JSONObject network) {
        this.listener = networkChangeListener;
        this.network = network;
    }
}
