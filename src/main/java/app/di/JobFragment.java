/*
 * Base fragment that ties a screen to an auto-lock view model. That model is created lazily
 * through Koin, with this fragment as store owner. onCreate copies the "lock_enabled_param"
 * argument into the controller, then observes its navigation stream. On each emission,
 * finishNavigation cancels and drops the jobs registered through addPendingJob, calls
 * onLockStateChanged for non-null instructions and hands them to FlowNavigator. Lifecycle
 * callbacks drive the controller's timer: resume cancels it, pause resets it, destroy restarts it.
 * The static counters are rewritten on nearly every call and shared by all instances.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.java.KoinJavaComponent;

public abstract class JobFragment extends BaseNavigationFragment {
    // Parity counters; an unexpected parity makes a branch throw on purpose.
    private static int counter;
    private static int savedCounter = 1;

    /**
     * Resolves AutoLockController on the first getValue, which needs this fragment's view model
     * store and its Koin scope.
     */
    private final Lazy viewModel;

    /**
     * Jobs stay here until the next navigation emission cancels them and clears the list.
     */
    private List<Job> pendingJobs;

    public static final LockMarker LOCK;
    public JobFragment() {
        Fragment fragment = (Fragment) this;
        // FragmentOwner supplies this fragment as store owner, and ProviderLazy builds the Koin
        // factory from the fragment's scope with no qualifier or extras producer; nothing is
        // created until viewModel is first read.
        Function0<Fragment> productLazy = (Function0) new FragmentOwner(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new ProviderLazy(productLazy, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AutoLockController.class), (Function0) new ViewModelStoreProvider(productLazy), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
        this.pendingJobs = new ArrayList<>();
    }
    private final AutoLockController autoLock() {
        int i = counter + 7;
        savedCounter = i % 128;
        AutoLockController controller;
        if (i % 2 != 0) {
            controller = (AutoLockController) this.viewModel.getValue();
        } else {
            controller = (AutoLockController) this.viewModel.getValue();
            int length = ((Object[]) null).length;
        }
        int i3 = counter + 95;
        savedCounter = i3 % 128;
        int i4 = i3 % 2;
        return controller;
    }

    protected final boolean isLocked() {
        int i = counter + 93;
        savedCounter = i % 128;
        boolean locked;
        if (i % 2 != 0) {
            locked = autoLock().isLocked();
        } else {
            locked = autoLock().isLocked();
            ((Object) null).hashCode();
        }
        return locked;
    }

    /**
     * Returns whether auto-lock is enabled, not whether the screen is locked; isLocked answers the
     * latter.
     */
    protected final boolean checkLockState() {
        int i = savedCounter + 55;
        counter = i % 128;
        boolean state;
        if (i % 2 == 0) {
            state = autoLock().getAutoLockEnabled();
        } else {
            state = autoLock().getAutoLockEnabled();
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 83;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        return state;
    }

    private void applyLock(boolean z) {
        int i = counter + 49;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            autoLock().setAutoLockEnabled(z);
            int i1 = 95 / 0;
        } else {
            autoLock().setAutoLockEnabled(z);
        }
        int i2 = savedCounter + 111;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 60 / 0;
    }

    public final void setLockEnabled(boolean z) {
        int i = counter + 1;
        savedCounter = i % 128;
        int i1 = i % 2;
        autoLock().setAutoLockEnabled(z);
        int i2 = savedCounter + 87;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Boolean booleanCompat;
        super.onCreate(bundle);
        // A missing "lock_enabled_param" key reads as true, while a null arguments bundle leaves
        // booleanCompat null; applyLock is then skipped and the controller keeps its current
        // setting.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i = counter + 21;
            savedCounter = i % 128;
            int i1 = i % 2;
            booleanCompat = arguments.getBoolean("lock_enabled_param", true);
        } else {
            booleanCompat = null;
        }
        decode(new char[4], -TextUtils.lastIndexOf("", '0')).intern();
        if (booleanCompat != null) {
            int i2 = savedCounter + 33;
            counter = i2 % 128;
            int i3 = i2 % 2;
            applyLock(booleanCompat.booleanValue());
        }
        JobFragment fragment = this;
        // The observer is bound to this fragment's lifecycle; it is registered before
        // observeLocking starts the controller's locking work.
        autoLock().getNavigation().observe((LifecycleOwner) this, navigationInstructions -> {
            int i2 = savedCounter + 103;
            counter = i2 % 128;
            int i3 = i2 % 2 != 0 ? 1 : 0;
            finishNavigation(fragment, navigationInstructions);
            if (i3 == 1) {
                int i4 = 14 / 0;
            }
            int i5 = savedCounter + 81;
            counter = i5 % 128;
            int i6 = i5 % 2;
        });
        autoLock().observeLocking();
    }
    /**
     * Cancels every pending job before the navigator acts on the instructions.
     */
    private static final void finishNavigation(JobFragment jobFragment, NavigationInstructions navigationInstructions) {
        int i = savedCounter + 111;
        counter = i % 128;
        Iterator it;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(jobFragment, "");
            it = jobFragment.pendingJobs.iterator();
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(jobFragment, "");
            it = jobFragment.pendingJobs.iterator();
        }
        while (it.hasNext()) {
            int i2 = counter + 117;
            savedCounter = i2 % 128;
            Job coroutineJob;
            if (i2 % 2 == 0) {
                coroutineJob = (Job) it.next();
                ((Object) null).hashCode();
            } else {
                coroutineJob = (Job) it.next();
            }
            // A null cause makes each job cancel with the default cancellation exception.
            coroutineJob.cancel((CancellationException) null);
        }
        // Clearing after the loop keeps cancelled jobs from being cancelled again on the next
        // emission.
        jobFragment.pendingJobs.clear();
        // onLockStateChanged runs only for non-null instructions, and before navigation; null is
        // still passed to the navigator.
        if (navigationInstructions != null) {
            jobFragment.onLockStateChanged();
        }
        FlowNavigator.handleInstructions((BaseNavigationFragment) jobFragment, navigationInstructions);
        int i4 = counter + 101;
        savedCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The job is kept until the next navigation emission; a null job is rejected by the not-null
     * check.
     */
    public final void addPendingJob(Job coroutineJob) {
        int i = savedCounter + 49;
        counter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(coroutineJob, "job");
        this.pendingJobs.add(coroutineJob);
        int i2 = counter + 41;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
    }
    /**
     * Disables auto-lock, then removes the argument so onCreate does not turn it on again when the
     * fragment is recreated from its arguments.
     */
    protected final void clearLockArgument() {
        int i = savedCounter + 121;
        counter = i % 128;
        Bundle arguments;
        if (i % 2 != 0) {
            applyLock(false);
            arguments = getArguments();
        } else {
            applyLock(false);
            arguments = getArguments();
        }
        if (arguments != null) {
            arguments.remove("lock_enabled_param");
            int i2 = savedCounter + 59;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i4 = savedCounter + 115;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 53 / 0;
        }
    }
    /**
     * Calls the controller's unlock().
     */
    protected final void lockNow() {
        int i = counter + 85;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            autoLock().unlock();
        } else {
            autoLock().unlock();
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onResume() {
        // Cancels the lock the screen left asked for (KeyStatusFlow, also at once) before it runs; the use case's cancel
        // below reaches the vault later, on the IO dispatcher, after a lock at lock time 0 may have run.
        KoinJavaComponent.<VaultService>get(VaultService.class).cancel();
        int i = counter + 91;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            super.onResume();
            // The auto-lock timer stays cancelled while this screen is in the foreground; onPause
            // resets it and onDestroy restarts it.
            autoLock().cancelAutoLockTimer();
        } else {
            super.onResume();
            autoLock().cancelAutoLockTimer();
            int length = ((Object[]) null).length;
        }
        int i2 = savedCounter + 63;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public void onPause() {
        int i = counter + 19;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            super.onPause();
            // The controller acts here only when auto-lock is enabled.
            autoLock().resetIfEnabled();
            int length = ((Object[]) null).length;
        } else {
            super.onPause();
            autoLock().resetIfEnabled();
        }
        int i2 = savedCounter + 31;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 91 / 0;
    }

    @Override
    public void onDetach() {
        int i = counter + 21;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            super.onDetach();
        } else {
            super.onDetach();
            int length = ((Object[]) null).length;
        }
        int i2 = savedCounter + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroy() {
        int i = savedCounter + 49;
        counter = i % 128;
        int i1 = i % 2;
        super.onDestroy();
        // Restarts the auto-lock timer once this fragment is destroyed.
        autoLock().restartAutoLockTimer();
        int i2 = savedCounter + 51;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Subclass hook, called from finishNavigation for non-null instructions; this version only
     * updates the counters.
     */
    public void onLockStateChanged() {
        int i = savedCounter + 65;
        counter = i % 128;
        int i1 = i % 2;
    }

    /**
     * The byte constructor only delegates; its value is ignored.
     */
    public static final class LockMarker {
        private LockMarker() {
        }

        public LockMarker(byte b) {
            this();
        }
    }


    /**
     * Set by initDecodeKey in the static block, so it is ready before onCreate calls decode.
     */
    private static long decodeKey;
    static {
        initDecodeKey();
        LOCK = new LockMarker((byte) 0);
        int i = counter + 95;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated char array with the static key.
    private static String decode(char[] cArr, int i) {
        String str;
        // The loop keeps its position in CharPartitioner's static index and offset fields, so the
        // lock keeps concurrent callers from overwriting each other's position.
        synchronized (CharPartitioner.lock) {
            char[] chars = CharPartitioner.partition(decodeKey, cArr, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                chars[CharPartitioner.index] = (char) (int) (chars[CharPartitioner.index]
                        ^ chars[CharPartitioner.index % 4] ^ CharPartitioner.offset * decodeKey);
                CharPartitioner.index++;
            }
            // The first four chars serve only as the repeating mix-in for the rest and are left
            // out of the returned string.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    static void initDecodeKey() {
        decodeKey = 7119261995332935775L;
    }

}
