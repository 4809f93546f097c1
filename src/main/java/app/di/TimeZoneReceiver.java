/*
 * Forwards each received broadcast to the app configuration's time-zone handler, using the shared
 * application instance instead of the given context.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TimeZoneReceiver extends BroadcastReceiver {
    TimeZoneReceiver() {
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        AppConfig.getInstance(VpnApplication.instance).onTimeZoneChanged();
    }
}
