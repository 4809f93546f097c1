/*
 * On any change to the observed settings URI, marks every BaseFlag's cached value stale so that it
 * is read again.
 */
package app.di;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver
        extends ContentObserver {

    GservicesObserver(GservicesFlagSource gservicesflagsource, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean flag) {
        BaseFlag.invalidateAll();
    }
}
