/*
 * Holds one process-wide supervisor and one shared handler thread, both created lazily under a
 * single lock. getInstance builds the supervisor from the application context, with the main
 * looper or, when useHandlerThread is set at first creation, the handler thread's looper;
 * subclasses do the actual binding and unbinding.
 */
package app.di;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class BindFlags {

	static HandlerThread handlerThread;
	private static ClientSupervisor instance;
	private static final Object lock = new Object();
	private static boolean useHandlerThread;
	private static int version = 4225;


	/**
	 * Packs the package, client name, token and bind flag into a ConnectionRequest before handing
	 * it to unbindService.
	 */
	public final void unbind(String packageName, String clientName, int baseServiceIntentToken,
	                         ServiceConnection serviceConnection, String str, boolean useBind) {
		unbindService(
				new ConnectionRequest(packageName, clientName, baseServiceIntentToken, useBind), serviceConnection, str);
	}

	public static BindFlags getInstance(Context context) {
		synchronized (lock) {
			if (instance == null) {
				instance = new ClientSupervisor(context.getApplicationContext(),
						useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
			}

		}
		return instance;
	}


	/**
	 * Returns the existing thread or creates and starts one, so every caller gets the same started
	 * thread.
	 */
	public static HandlerThread getHandlerThread() {
		synchronized (lock) {
			HandlerThread handlerThread = BindFlags.handlerThread;
			if (handlerThread != null) {
				return handlerThread;
			}
			BindFlags.handlerThread = new HandlerThread("GoogleApiHandler", 9);
			BindFlags.handlerThread.start();
			return BindFlags.handlerThread;
		}
	}

	public static int getVersion() {
		return version;
	}

	protected abstract void unbindService(ConnectionRequest clientSupervisor, ServiceConnection serviceConnection, String
			str);


	protected abstract boolean bindService(ConnectionRequest clientSupervisor, ServiceConnection serviceConnection, String
			str, Executor executor);
	}
