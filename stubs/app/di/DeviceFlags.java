// Stand-in for the device switch between the native crypto library's store codec and the Java AES
// one (DeviceInfoStore). The native library can't be had here; the switch stays on the native side,
// whose codec then fails to start and the store keeps values as written.
package app.di;

import android.content.Context;

final class DeviceFlags {
    private DeviceFlags() {
    }

    static boolean isEnabled(Context context) {
        return false;
    }
}
