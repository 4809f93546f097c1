/*
 * Holds a binding to the watchdog service and also serves as the callback that service calls back
 * on. bindService starts the binding; onServiceConnected takes the IWatchdog proxy, registers this
 * object and passes the restart notification. A lost or dead binding triggers rebind, and
 * disconnect stops and unbinds. A foreground request from the watchdog is posted to the main
 * thread, where enableForeground hands over the id and a notification built by
 * notificationProvider.
 */
package app.di;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.vpn.core.IWatchdog;
import com.telteno.vpn.core.IWatchdogCallback;
import com.telteno.vpn.core.WatchdogService;

public final class WatchdogConnection extends IWatchdogCallback.Stub implements ServiceConnection {
    /**
     * Whether a connection should be kept. A connection that arrives while it is false is released
     * at once, and rebind only binds again while it is true.
     */
    public boolean bound;
    public int foregroundId;
    /**
     * Holds foregroundId after a successful enableForeground and 0 after a failed one.
     */
    public int foregroundResult;
    private IWatchdog watchdog;
    public final boolean enabled;
    private Notification restartNotification;
    public ServiceBase.NotificationProvider notificationProvider;
    private final Context context;
    private final Handler mainHandler;

    public WatchdogConnection(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        // True only when the component state is explicitly enabled; the default manifest state
        // counts as not enabled.
        enabled = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, WatchdogService.class)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    @Override
    public final void requestForeground() {
        decryptString("\0\0\0\0", (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern();
        // The binder call arrives off the main thread, so the work is posted to the main-looper
        // handler.
        mainHandler.post(new Runnable() {

            @Override
            public final void run() {
                WatchdogConnection.this.enableForeground();
            }
        });
    }

    public final void enableForeground() {
        // Does nothing without a live, wanted connection. When it does run, notificationProvider
        // must already be set.
        if (!bound || watchdog == null) return;
        try {
            watchdog.enableForeground(foregroundId, notificationProvider.build());
            foregroundResult = foregroundId;
        } catch (RemoteException e) {
            AppLogger.w(decryptString("\0\0\0\0", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), e);
            foregroundResult = 0;
        }
    }

    public final void disconnect() {
        if (watchdog == null) return;
        try {
            decryptString("\0\0\0\0", TextUtils.indexOf("", "", 0) + 1).intern();
            watchdog.stop(this);
        } catch (RemoteException e) {
            AppLogger.w(decryptString("\0\0\0\0", Color.red(0) + 1).intern(), e);
        }
        // The reference is cleared and the service unbound even when stop throws.
        watchdog = null;
        context.unbindService(this);
        bound = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        decryptString("\0\0\0\0", -TextUtils.lastIndexOf("", '0')).intern();
        // Stored before the bound check so that disconnect can stop and unbind this connection.
        watchdog = IWatchdog.Stub.asInterface(service);
        if (!bound) {
            disconnect();
            return;
        }
        try {
            watchdog.start(this);
            watchdog.setRestartNotification(restartNotification);
        } catch (RemoteException e) {
            AppLogger.d(decryptString("\0\0\0\0", -TextUtils.indexOf("", '0', 0)).intern(), "".concat(String.valueOf(e)));
            // A failed registration drops the proxy and the binding without rebinding.
            watchdog = null;
            context.unbindService(this);
            bound = false;
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        AppLogger.d(decryptString("\0\0\0\0", 1 - Color.blue(0)).intern(), "");
        // A dead binding goes through the same rebind path as a disconnect.
        rebind();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        AppLogger.w(decryptString("\0\0\0\0", keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1).intern(), "");
        rebind();
    }

    private void rebind() {
        // Returns early when no proxy is held, for example after disconnect, so the service is not
        // unbound twice.
        if (watchdog == null) return;
        watchdog = null;
        context.unbindService(this);
        if (bound) bindService();
    }

    public final void bindService() {
        // Explicit intent for the watchdog component; results arrive through this object's
        // ServiceConnection methods.
        context.bindService(new Intent(context, WatchdogService.class), this, 4161);
    }

    /**
     * partition turns the input into a char array using a fixed seed and the key. The first four
     * chars act as a mask: each later char at index i is XORed with mask[i % 4] and with (i - 4)
     * times the constant, for example index 6 uses mask 2 and factor 2. The mask is then dropped,
     * so the result is four chars shorter.
     */
    public static String decryptString(String message, int key) {
        char[] chars = message.toCharArray();
        String result;
        // index and offset are shared static fields of CharCipherState, so the lock keeps
        // concurrent calls from interfering.
        synchronized (CharCipherState.lock) {
            char[] decoded = CharPartitioner.partition(-5625081010370233675L, chars, key);
            // The first four chars are the per-string mask, the payload follows them
            CharCipherState.index = 4;
            while (CharCipherState.index < decoded.length) {
                CharCipherState.offset = CharCipherState.index - 4;
                decoded[CharCipherState.index] = (char) (decoded[CharCipherState.index]
                        ^ decoded[CharCipherState.index % 4] ^ CharCipherState.offset * -5625081010370233675L);
                CharCipherState.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
