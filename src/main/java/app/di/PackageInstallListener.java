/*
 * Declares starting and stopping a watch that reports integer Results to an observer, an
 * availability check and a live uninstall state.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

import androidx.lifecycle.LiveData;
import kotlin.Unit;

public interface PackageInstallListener {
    void watch(final String p0, final Observer<Result<Integer>> p1);

    boolean isAvailable();

    LiveData<Result<Unit>> getUninstallState();

    void stopWatching();
}
