package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

/** Play Core copy, moved out of PrivacyHandler (the shrinker nested it there): registers a split-install listener and gives a done task. */
final class PrivacyFactory implements TaskFactory2 {

    private SplitInstallStateListener listener;

    private PrivacyFactory() {}

    PrivacyFactory(SplitInstallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final Task createTask(SplitInstallManager registry) {
        registry.registerListener(this.listener);
        return Tasks.forResult((Object) null);
    }
}
