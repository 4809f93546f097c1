/*
 * Process-wide client that queues requests to a remote service through a ConnectionState.
 * sendRequest and sendOneWay take a fresh id, wrap the bundle in a request and enqueue it,
 * returning the request's task. enqueue offers the request to the current connection and replaces
 * that connection with a new one if the offer is refused. The single-thread executor and the
 * context are reached by connection helpers through static accessors.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    private static MessengerIpcClient instance;
    private final Context context;
    private ConnectionState connection = new ConnectionState(this, null);
    private final ScheduledExecutorService executor;
    /**
     * Ids start at 1 and rise by one per request; pending requests and their timeouts are keyed by
     * these ids.
     */
    private int idCounter = 1;

    MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        executor = scheduledExecutorService;
        // Only the application context is kept, so a shorter-lived context passed in is not held.
        this.context = context.getApplicationContext();
    }

    public static MessengerIpcClient getInstance(Context context) {
      MessengerIpcClient MessengerIpcClient;
      synchronized (MessengerIpcClient.class) {
          // Created once under the class lock; later calls ignore their context argument and
          // return the same client.
          if (instance == null) {
                LogSinkProvider.initialize();
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new com.google.android.gms.common.util.concurrent.NamedThreadFactory("MessengerIpcClient"))));
          }
          MessengerIpcClient = instance;
      }
      return MessengerIpcClient;
    }

    private final synchronized <T> Task<T> enqueue(Request<T> request) {
				Task<T> task;
        if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(valueOf.length() + 9);
                sb.append("Queueing ");
                sb.append(valueOf);
                Log.d("MessengerIpcClient", sb.toString());
        }
        // The current connection refuses new requests once it is shutting down
        if (!connection.offer(request)) {
            // The refused connection is dropped from this field, and the request goes to the new
            // one.
            ConnectionState connection2 = new ConnectionState(this, null);
            connection = connection2;
            connection2.offer(request);
        }
        task = request.completion.getTask();
        return task;
    }

    public final Task<Void> sendOneWay(int i, Bundle bundle) {
        int nextId = nextId();
				OneWayRequest t = new OneWayRequest(nextId, 2, bundle);
				return enqueue(t);
    }

    public final Task<Bundle> sendRequest(int i, Bundle bundle) {
        int nextId = nextId();
				BundleRequest req = new BundleRequest(nextId, 1, bundle);
        return enqueue(req);
    }

    static ScheduledExecutorService scheduler(MessengerIpcClient MessengerIpcClient) {
        return MessengerIpcClient.executor;
    }

    private final synchronized int nextId() {
        // Post-increment under the lock: with the counter at 5, the call returns 5 and leaves 6.
        idCounter = idCounter + 1;
        return idCounter-1;
    }

    static Context context(MessengerIpcClient MessengerIpcClient) {
        return MessengerIpcClient.context;
    }
}
