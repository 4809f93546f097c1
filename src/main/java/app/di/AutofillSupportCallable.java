package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.autofill.AutofillManager;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillSupportCallable implements Callable {
    private Context context;
    private ScheduledExecutorService executor;
    private PendingWorkRequest workRequest;
    private InstallationsSupport.InstallationsHandle preferenceStore;
    private RequestSupport.RequestBundleFactory keyManager;

    private AutofillSupportCallable() {
    }

    public AutofillSupportCallable(Context context2, ScheduledExecutorService scheduledExecutorService, PendingWorkRequest pendingWorkRequest, InstallationsSupport.InstallationsHandle installationsHandle, RequestSupport.RequestBundleFactory requestBundleFactory) {
        context = context2;
        executor = scheduledExecutorService;
        workRequest = pendingWorkRequest;
        preferenceStore = installationsHandle;
        keyManager = requestBundleFactory;
    }

    @Override
    public final Object call() {
        return AutofillSupportLoader.load(context, executor, workRequest, preferenceStore, keyManager);
    }
}
