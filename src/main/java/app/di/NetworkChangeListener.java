/*
 * Receives connectivity changes from ConnectivityReceiver2 and turns each into a payload shaped
 * {network: {carrier, connection}}. A SendNetworkTask then merges it into the upstream's common
 * data on the upstream executor. The connected flag is not included in the payload.
 */
package app.di;

import android.util.Log;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

final class NetworkChangeListener implements ConnectivityReceiver2.ConnectivityListener {
    final UpstreamImplementation.StartTask startTask;

    NetworkChangeListener(UpstreamImplementation.StartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public final void onConnectivityChanged(boolean connected, String connection, String carrier) {
        try {
            JSONObject payload = new JSONObject();
            JSONObject network = new JSONObject();
            network.put("carrier", carrier);
            network.put("connection", connection);
            payload.put("network", network);
            // Submitting to the single-thread executor runs the merge in order with the upstream's
            // other queued work.
            ExecutorService executorService = this.startTask.upstream.executor;
            executorService.submit(new SendNetworkTask(this, payload));
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamImplementation", e.toString());
            Logger4.error("Upstream.UpstreamImplementation", Log.getStackTraceString(e));
        }
    }
}
