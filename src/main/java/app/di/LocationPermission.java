/*
 * Reports whether the app may use precise location. hasPermission checks the fine-location runtime
 * permission, and checkOp asks AppOpsManager for the fine-location app-op mode of this process's
 * uid and op package.
 */
package app.di;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class LocationPermission {
    static {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }


    public static boolean hasPermission(Context context) {
        // Below API 29 no check is made and the method returns true. From API 29 on, a result of 0
        // is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 29) {
            return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
        }
        return true;
    }

    public static int checkOp(Context context) {
        return checkOp(context, (AppOpsManager) context.getSystemService("appops"));
    }

    public static int checkOp(Context context, AppOpsManager appOps) {
        // unsafeCheckOpNoThrow returns the op's mode, such as MODE_ALLOWED or MODE_IGNORED, and
        // does not throw a SecurityException when the op is denied.
        return appOps.unsafeCheckOpNoThrow("android:fine_location", Process.myUid(), context.getOpPackageName());
    }
}
