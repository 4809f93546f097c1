package app.di;
import kotlin.collections.CollectionsKt;
import com.google.firebase.crashlytics.internal.Logger;
import io.reactivex.rxjava3.disposables.Disposable;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.lifecycle.LiveData;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsSettingsCache {
  public File settingsFile;

  private CrashlyticsSettingsCache() {
  }

  public CrashlyticsSettingsCache(CacheDirectory2 baseDir) {
    this.settingsFile = new File(baseDir.directory, "com.crashlytics.settings.json");
  }

  public final JSONObject getCachedSettings() {
    Logger.getLogger();
    JSONObject json = null;
    FileInputStream stream = null;
    try {
      File file = this.settingsFile;
      if (!file.exists()) {
        Logger.getLogger();
      } else {
        stream = new FileInputStream(file);
        try {
          String rawData = SharedPrefsProvider.readStream(stream);
          json = new JSONObject(rawData);
        } catch (Exception exception) {
          Logger.getLogger();
        }
      }
    } catch (Exception exception) {
      Logger.getLogger();
    } finally {
      SharedPrefsProvider.closeStream(stream, "Error while closing settings cache file.");
    }
    return json;
  }
}
