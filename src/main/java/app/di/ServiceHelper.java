package app.di;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the device's manufacturer and model for the About screen.
 */
public final class ServiceHelper extends TaskUseCase<Unit, DeviceData> {

    @Override
    protected final DeviceData execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return new DeviceData(Build.MANUFACTURER, Build.MODEL);
    }
}
