package app.di;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the device's Android version for the About screen (AboutViewModel's getOSVersionDataUseCase):
 * version name, release, API level and build number.
 */
public final class FeatureMetrics extends TaskUseCase<Unit, OSVersionData> {

    @Override
    protected final OSVersionData execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return new OSVersionData(Build.VERSION.CODENAME, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.DISPLAY);
    }
}
