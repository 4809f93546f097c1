// Stand-in for the device check that finds the phone maker's "protected apps" (battery
// protection) settings screen. The real check knows each maker's settings activity; this one only
// asks the host's package manager for the standard battery-optimisation settings screen and
// answers with the activity it resolves to, or null when the host has none.
package com.telteno.ucf.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

public final class DeviceComplianceChecker {
    private final Context context;

    public DeviceComplianceChecker(Context context) {
        this.context = context;
    }

    public ComponentName check() {
        ResolveInfo info = context.getPackageManager()
                .resolveActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), 0);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
