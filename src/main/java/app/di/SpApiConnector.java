/*
 * Starts and binds SpApiService with two credentials, a URL and a user-agent product name. On
 * connection it wraps the binder in a SessionBinder.Session and passes it to the subclass's
 * onConnected. A disconnect is reported through onDisconnected. CategoryInfo copies the name and
 * value of an OrspNrsCategory, with a marker for a missing one.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telteno.spapi.IOrsp;
import com.telteno.spapi.OrspNrsCategory;
import com.telteno.spapi.SpApiService;

public abstract class SpApiConnector {
    public final ServiceConnection connection;
    public final Context context;

    private final String[] credentials;
    private final String doormanUrl;
    private String userAgentProduct;

    public SpApiConnector(Context context, String[] credentials, String doormanUrl, String userAgentProduct) {
        // Accepts only a binder from SpApiService; a connection reported for any other component
        // is unbound under this object's monitor.
        connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName serviceName, IBinder service) {
                RemoteService bs = null;
                String str = serviceName.getClassName();
                if (str != null && str.equals(SpApiService.class.getName())) {
                    bs = new SessionBinder.Session(IOrsp.Stub.asInterface(service));
                }
                if (bs != null) {
                    onConnected(bs);
                } else {
                    serviceName.getClassName();
                    synchronized (SpApiConnector.this) {
                        context.unbindService(SpApiConnector.this.connection);
                    }
                }
            }

            @Override
            public final void onServiceDisconnected(ComponentName serviceName) {
                onDisconnected();
            }
        };
        this.context = context;
        this.credentials = credentials;
        this.doormanUrl = doormanUrl;
        this.userAgentProduct = userAgentProduct;
    }

    /**
     * Returns false without starting anything unless credentials holds exactly two entries and the
     * URL is non-empty. The service is started before binding because binding with flags 0 does
     * not create it. The action set to the IOrsp class name becomes part of the bind intent, and
     * the result is bindService's.
     */
    public final boolean connect() {
        synchronized (this) {
            Intent intent = new Intent(context, SpApiService.class);
            if (credentials != null && credentials.length == 2 && doormanUrl != null && !doormanUrl.isEmpty()) {
                intent.putExtra("INTENT_EXTRA_DOORMAN_URL", doormanUrl);
                intent.putExtra("INTENT_EXTRA_USER", credentials[0]);
                intent.putExtra("INTENT_EXTRA_PASSWD", credentials[1]);
                intent.putExtra("INTENT_EXTRA_USER_AGENT_PRODUCT", userAgentProduct);
                String className = IOrsp.class.getName();
                context.startService(intent);
                intent.setAction(className);
                return context.bindService(intent, connection, 0);
            }
            return false;
        }
    }

    public abstract void onDisconnected();

    public abstract void onConnected(RemoteService service);

    public static final class CategoryInfo {
        public final String name;
        public final int value;

        CategoryInfo(OrspNrsCategory c) {
            if (c != null) {
                name = c.name;
                value = c.value;
                return;
            }
            // A null category gives a null name and value -1.
            name = null;
            value = -1;
        }
    }
}
