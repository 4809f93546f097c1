package app.di;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

// Collects the binders of connected services in a queue.
public class ServiceBinder implements ServiceConnection {

    public ServiceBinder() { }

    /**
     * Only read or written by callers of this class; nothing here checks it.
     */
    public boolean cancelled = false;

    // Queue of IBinders for connected services.
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Adds without blocking, since the queue is unbounded; a consumer can take() the binder on
        // another thread once the service connects.
        binders.add(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // not used.
    }
}
