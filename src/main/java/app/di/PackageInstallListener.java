package app.di;

import androidx.lifecycle.LiveData;
import kotlin.Unit;

public interface PackageInstallListener {
    void install(final String p0, final Subscription<GenerationResult<Integer>> p1);

    boolean isInstalling();

    LiveData<GenerationResult<Unit>> getState();

    void cancel();
}
