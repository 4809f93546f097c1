package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionSettings extends SettingsStore<ExceptionSettings.ExceptionKey> {

  public ExceptionSettings(Context context) {
    // This identifier names the settings store, so changing it abandons the values already saved
    // under it.
    super(context, "92de320f-46a2-484b-ac0d-88f70d2ac115", defaults(context));
  }

  /**
   * These are the first-run values. A zero timestamp and zero hits mean no exception has been
   * recorded yet.
   */
  private static Map<ExceptionKey, Object> defaults(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    Map<ExceptionKey, Object> map = (Map) new HashMap();
    map.put(ExceptionKey.TIMESTAMP, (Object) 0L);
    map.put(ExceptionKey.EXCEPTION, (Object) "");
    map.put(ExceptionKey.DESCRIPTION, (Object) "");
    map.put(ExceptionKey.HITS, (Object) 0);
    return map;
  }

  public enum ExceptionKey implements Identifiable {
    TIMESTAMP(0),
    EXCEPTION(1),
    DESCRIPTION(2),
    HITS(3);
    private final int id;

    ExceptionKey(int id) {
      this.id = id;
    }

    @Override
    public final int getId() {
      return this.id;
    }
  }
}
