package app.di;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApkDeleteRunnable implements Runnable {
    private DefaultsHolder.SplitStoreHolder storeHolder;
    private Set apkNames;

    private ApkDeleteRunnable() {
    }

    public ApkDeleteRunnable(DefaultsHolder.SplitStoreHolder storeHolder, Set apkNames) {
        this.storeHolder = storeHolder;
        this.apkNames = apkNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            for (String name : (Set<String>) this.apkNames) {
                FileSupport.Ops.delete(FileSupport.Ops.resolve(this.storeHolder.storage.getSplitsDir(),
                        String.valueOf(name).concat(".apk")));
            }
        } catch (Exception ignored) {
        }
    }
}
