/*
 * Reads string settings from the content URI given by GservicesReader.CONTENT_URI, through a
 * process-wide singleton guarded by the class lock. getInstance builds the instance once and
 * registers a GservicesObserver, which invalidates all BaseFlag caches on any change.
 * resetInstance unregisters that observer and clears the singleton, so the next getInstance builds
 * a fresh one. Reads go through IdentityRetry, and lookup failures become a logged null.
 */
package app.di;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

final class GservicesFlagSource
        implements FlagSource {

    private static GservicesFlagSource instance;
    private final Context context;
    private final ContentObserver observer;

    private GservicesFlagSource(Context context1) {
        context = context1;
        observer = new GservicesObserver(this, null);
        // Registered with notifyForDescendants true, so changes under any child of the URI also
        // trigger invalidation.
        context1.getContentResolver().registerContentObserver(GservicesReader.CONTENT_URI, true, observer);
    }

    private GservicesFlagSource() {
        context = null;
        observer = null;
    }

    static GservicesFlagSource getInstance(Context context1) {
        synchronized(GservicesFlagSource.class)
        {
            // Without the permission, a source without a context is used and every read yields null
            if(instance == null)
                instance = ContextHelper.checkSelfPermission(context1, "com.google.android.providers.gsf.permission.READ_GSERVICES") != 0 ? new GservicesFlagSource() : new GservicesFlagSource(context1);
            return instance;
        }
    }

    static void resetInstance() {
        synchronized(GservicesFlagSource.class)
        {
            // The instance built without permission has neither a context nor an observer, so only
            // an instance with both fields set gets unregistered.
            if(instance != null && instance.context != null && instance.observer != null)
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            instance = null;
        }
    }

    public final String readGservice(final String str) {
        if(context == null)
            return null;
        try
        {
            return (String)IdentityRetry.call(new ThrowingSupplier() {
                @Override
                public Object get() {
                    // A missing key yields the null default.
                    return GservicesReader.getString(context.getContentResolver(), str, null);
                }
            });
        }
        catch(IllegalStateException | SecurityException | NullPointerException exception)
        {
            Log.e("GservicesLoader", (new StringBuilder(String.valueOf(str).length() + 28)).append("Unable to read GServices for: ").append(str).toString(), exception);
            return null;
        }
    }

    @Override
    public final Object getFlag(String s) {
        return readGservice(s);
    }
}
