/*
 * Base fragment that gets a CancelAutoLockTimerAction view model from Koin and calls its
 * cancelAutoLockTimer on every onResume. The instance initializer only wires up producers for the
 * owner, the store and the factory. Because getValue is read only in onResume, the view model is
 * first created at the first resume.
 */
package app.di;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public abstract class LazyViewModelFragment extends BaseNavigationFragment {
    private final Lazy viewModel;

    {
        Fragment fragment = (Fragment) this;
        Function0<Fragment> ownerProducer = new FragmentLambda(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The two nulls pass no qualifier and no factory producer on to Koin, leaving the lookup
        // to the view-model class and this fragment's scope.
        Function0<ViewModelProvider.Factory> extrasProducer = new ViewModelFactoryLambda(ownerProducer, null, null, scope);

        Function0<ViewModelStore> storeProducer = new ViewModelStoreLambda(ownerProducer);
        // Creation extras come from the fragment's default extras; none of the producers runs
        // until the lazy value is first read.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class),
                storeProducer, (Function0) fragment::getDefaultViewModelCreationExtras,
                extrasProducer
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        CancelAutoLockTimerAction vm = (CancelAutoLockTimerAction) viewModel.getValue();
        vm.cancelAutoLockTimer();
    }
}
