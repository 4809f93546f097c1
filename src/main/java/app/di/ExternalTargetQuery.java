package app.di;

import app.di.hsw;
import app.di.hxn;

public final class ExternalTargetQuery extends TaskUseCase {
    public ExternalTargetQuery() {
    }

    @Override
    public final Object execute(Object param) {
        hxn.INotificationSideChannel((hsw) param, "parameters");
        // The result is one registration that pairs this key with the screen opened from outside
        // the app.
        ModuleRegistration[] registrations = new ModuleRegistration[1];
        Screen screen = Screen.SETTINGS_FROM_EXTERN;
        registrations[0] = new ModuleRegistration<>("vault_external_target_param", screen);
        return ResultDispatcher2.dispatch(registrations);
    }
}
