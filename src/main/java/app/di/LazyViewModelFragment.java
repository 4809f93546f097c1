package app.di;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

public abstract class LazyViewModelFragment extends BaseNavigationFragment {
    private final Lazy viewModel;

    {
        Fragment fragment = (Fragment) this;
        Function0<Fragment> ownerProducer = new FragmentLambda(fragment);
        Scope scope = ResultDispatcher2.getScope((ComponentCallbacks) fragment);
        Function0<ViewModelProvider.Factory> extrasProducer = new ViewModelFactoryLambda(ownerProducer, null, null, scope);

        Function0<ViewModelStore> storeProducer = new ViewModelStoreLambda(ownerProducer);
        viewModel = ViewModelLazies.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(CancelAutoLockTimerAction.class),
                storeProducer,
                extrasProducer
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        CancelAutoLockTimerAction vm = (CancelAutoLockTimerAction) viewModel.getValue();
        vm.cancelTimer();
    }
}
