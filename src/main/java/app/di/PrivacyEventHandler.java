/*
 * Task use case that forwards each run to the privacy settings. execute requires a non-null Unit
 * parameter, calls PrivacySettings.onEvent once, and returns Unit.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyEventHandler extends TaskUseCase {
    private final PrivacySettings privacySettings;

    public PrivacyEventHandler(PrivacySettings privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        // A null parameter fails this check before onEvent is reached, so the settings see no
        // event.
        Intrinsics.checkNotNullParameter((Object) ((Unit) obj), "parameters");
        this.privacySettings.onEvent();
        return Unit.INSTANCE;
    }
}
