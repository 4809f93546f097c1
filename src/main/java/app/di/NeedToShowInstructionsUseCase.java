package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the Chrome Lite mode instructions are to be shown: Chrome is installed and the
 * user has not seen them yet.
 */
public final class NeedToShowInstructionsUseCase extends TaskUseCase<Unit, Boolean> {
    private static final String CHROME_PACKAGE = "com.android.chrome";

    private final Context context;
    private final AppSettings2 appSettings;

    public NeedToShowInstructionsUseCase(Context context, AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.context = context;
        this.appSettings = appSettings;
    }

    @Override
    protected final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (this.appSettings.getChromeLiteModeInstructionsSeen()) {
            return Boolean.FALSE;
        }
        try {
            this.context.getPackageManager().getPackageInfo(CHROME_PACKAGE, 0);
            return Boolean.TRUE;
        } catch (PackageManager.NameNotFoundException e) {
            return Boolean.FALSE;
        }
    }
}
