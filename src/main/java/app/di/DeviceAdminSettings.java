package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAdminSettings extends SettingsStore<DeviceAdminSettings.DeviceAdminKey> {

  public DeviceAdminSettings(Context context) {
    // Changing this store identifier would lose the saved previously-enabled flag.
    super(context, "c5f0323f-7cae-456e-b835-d9d32e4350fa",defaults(context));
  }

  private static Map<DeviceAdminKey, Object> defaults(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    Map<DeviceAdminKey, Object> map = (Map)new HashMap();
    // Until something sets it, the device admin counts as never enabled.
    map.put(DeviceAdminKey.DEVICE_ADMIN_PREVIOUSLY_ENABLED, (Object)Boolean.FALSE);
    return map;
  }

  public enum DeviceAdminKey implements Identifiable {
    DEVICE_ADMIN_PREVIOUSLY_ENABLED;
    private final int id;

    DeviceAdminKey() {
      // Every key returns id 0, which is unique only while this enum has a single constant.
      this.id = 0;
    }

    @Override
    public final int getId() {
      return this.id;
    }
  }
}
