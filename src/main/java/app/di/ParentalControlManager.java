package app.di;

import com.telteno.core.settings.legacy.ParentalControlSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * What ParentalControlDefinition builds for ParentalControlController: the app's settings with the legacy
 * parental-control and anti-theft settings. The code calls no member of it.
 */
public final class ParentalControlManager implements ParentalControlController {
    private final SafeSettings appSettings;
    private final ParentalControlSettings parentalControlSettings;
    private final AntiTheftSettings antiTheftSettings;

    public ParentalControlManager(SafeSettings appSettings, ParentalControlSettings parentalControlSettings, AntiTheftSettings antiTheftSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(parentalControlSettings, "parentalControlSettings");
        Intrinsics.checkNotNullParameter(antiTheftSettings, "antiTheftSettings");
        this.appSettings = appSettings;
        this.parentalControlSettings = parentalControlSettings;
        this.antiTheftSettings = antiTheftSettings;
    }
}
