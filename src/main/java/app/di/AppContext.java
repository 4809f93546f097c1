package app.di;

import android.content.Context;

import androidx.appcompat.R;

public final class AppContext {
    final Context context;

    /**
     * Only the application context is kept, never the passed context itself.
     */
    public AppContext(final Context context) {
        R.if_.stopServiceToken(context);
        final Context applicationContext = context.getApplicationContext();
        R.if_.stopServiceToken(applicationContext);
        this.context = applicationContext;
    }
}
