package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Which installed packages the app scanner treats as user apps, and the label it shows for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PackageUtilsTest {
    @Test
    public void systemAppsAreFlaggedOrLiveInSystemFolders() {
        assertFalse(PackageUtils.isSystemApp(app("/data/app/com.example-1/base.apk", 0)));
        assertFalse(PackageUtils.isSystemApp(app("/systemfoo/app.apk", 0)));
        assertTrue(PackageUtils.isSystemApp(app("/system/app/Clock.apk", 0)));
        assertTrue(PackageUtils.isSystemApp(app("/data/app-private/x.apk", 0)));
        assertTrue(PackageUtils.isSystemApp(app("/data/app/x.apk", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)));
        assertTrue(PackageUtils.isSystemApp(app(null, 0)));
        assertTrue(PackageUtils.isSystemApp(null));
    }

    @Test
    public void labelFallsBackToClassNameThenPackageName() {
        PackageInfo info = app("/data/app/x.apk", 0);
        info.applicationInfo.nonLocalizedLabel = "Shown";
        info.applicationInfo.name = "com.example.App";
        assertEquals("Shown", PackageUtils.getAppLabel(RuntimeEnvironment.getApplication().getPackageManager(), info));
        info.applicationInfo.nonLocalizedLabel = null;
        assertEquals("com.example.App", PackageUtils.getAppLabel(null, info));
        info.applicationInfo.name = null;
        assertEquals("com.example", PackageUtils.getAppLabel(null, info));
    }

    private static PackageInfo app(String sourceDir, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.publicSourceDir = sourceDir;
        info.applicationInfo.flags = flags;
        return info;
    }
}
