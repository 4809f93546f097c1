/*
 * ContentObserver whose change callback only raises GservicesReader's contentChanged flag, so the
 * next getString call drops every cache.
 */
package app.di;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagsObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
      GservicesReader.contentChanged.set(true);
    }

    FlagsObserver(Handler handler) {
      super(null);
    }
  }
