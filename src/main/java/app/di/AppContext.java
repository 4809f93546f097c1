/*
 * Holds the application context of the given Context, failing fast if the given context or its
 * application context is null.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;


public final class AppContext {
    final Context context;

    public AppContext(final Context context) {
        Preconditions.checkNotNull(context);
        final Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
