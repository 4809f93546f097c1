/*
 * Connects a package removal utility to reactive observers. watch() subscribes the observer to a
 * per-package PublishSubject and then asks the utility to remove that package, passing itself as
 * callback; the utility reports back through onResult(), which sends the result code to that
 * package's subject as a Success. Subjects stay in the map once created, so later watchers of the
 * same package share one subject. The other methods hand the stored context straight to the
 * utility.
 */
package app.di;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.telteno.common.PackageUninstallUtility;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PackageUninstallWatcher implements PackageInstallListener, PackageUninstallUtility.ResultCallback {
    private final Context context;
    /**
     * A PublishSubject only passes on events emitted after subscription, which is why watch()
     * subscribes before starting removal.
     */
    private final HashMap<String, PublishSubject<Result<Integer>>> observers = new HashMap<>();

    public PackageUninstallWatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isAvailable() {
        return PackageUninstallUtility.isCancelled();
    }

    @Override
    public final LiveData<Result<Unit>> getUninstallState() {
        MutableLiveData<Result<Unit>> liveData = new MutableLiveData<>();
        // The LiveData is returned right away; its value is whatever the utility posts into it.
        PackageUninstallUtility.cancel(this.context, liveData);
        return liveData;
    }

    @Override
    public final synchronized void watch(String packageName, Observer<Result<Integer>> observer) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(observer, "observer");
        PublishSubject<Result<Integer>> subjectRelay = this.observers.get(packageName);
        if (subjectRelay == null) {
            subjectRelay = PublishSubject.create();
            // Created lazily so repeated watches of one package reuse the same subject and all its
            // observers receive each result.
            this.observers.put(packageName, subjectRelay);
        }
        subjectRelay.subscribe(observer);
        PackageUninstallUtility.uninstall(this.context, packageName, this);
    }

    @Override
    public final void stopWatching() {
        PackageUninstallUtility.uninstallSelf(this.context);
    }

    @Override
    public final void onResult(String packageName, int resultCode) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PublishSubject<Result<Integer>> subjectRelay = this.observers.get(packageName);
        // Results for a package that was never watched are dropped.
        if (subjectRelay != null) {
            Integer valueOf = Integer.valueOf(resultCode);
            Intrinsics.checkNotNullParameter(subjectRelay, "<this>");
            subjectRelay.onNext(new Result.Success<>(valueOf));
        }
    }
}
