/*
 * Hosts the activation progress screen in a ComposeView, backed by a LoginViewModel that Koin
 * provides and that is created lazily. onCreateView installs ContentBlock. ContentBlock turns the
 * view model's cancel and active flows into Compose state and hands them, inside AppTheme, to
 * ActivationContentBlock. That block passes them to the screen with callbacks that reach the view
 * model through getViewModel. Because the view model is lazy, it is first built when one of these
 * calls reads it, not when the fragment is constructed.
 */
package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class ActivationProgressFragment extends BaseNavigationFragment {
    private final Lazy viewModel;

    public ActivationProgressFragment() {
        Fragment fragment = this;
        FragmentProducer ownerProducer = new FragmentProducer(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The view model store and the Koin factory both come from this fragment, through
        // FragmentProducer. The factory gets no qualifier and no extras producer, and the Koin
        // scope is the one bound to this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(LoginViewModel.class), (Function0) new ViewModelStoreProducer(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, (Function0) new ViewModelFactoryProducer(ownerProducer, null, null, scope));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A new ComposeView is built on every onCreateView, so a view that is recreated gets a
        // fresh composition.
        ComposeView composeView = new ComposeView(layoutInflater.getContext(), null, 0);
        ContentBlock contentBlock = new ContentBlock(this);
        Intrinsics.checkNotNullParameter(contentBlock, "block");
        // The block is wrapped in a tracked composable lambda under a fixed key, so setContent
        // gets a lambda that Compose can recompose.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(71026063, true, null);
        composableLambdaImpl.update(contentBlock);
        composeView.setContent((Function2) (ComposableLambda) composableLambdaImpl);
        return (View) composeView;
    }

    /**
     * Static accessor that lets the nested content block and the action classes reach the lazy
     * view model; the first call creates it.
     */
    public static final LoginViewModel getViewModel(ActivationProgressFragment activationProgressFragment) {
        return (LoginViewModel) activationProgressFragment.viewModel.getValue();
    }

    @Override
    public final String getScreenName() {
        return "activation_progress_view";
    }

    @Override
    public final boolean isLoading() {
        return true;
    }

    final class ContentBlock extends Lambda implements Function2 {
        private ActivationProgressFragment fragment;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The cancel flow starts at FALSE until it emits its first value.
                State cancelState = SnapshotStateKt.collectAsState(ActivationProgressFragment.getViewModel(this.fragment).getCancelState(), Boolean.FALSE, (CoroutineContext) EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                StateFlow<Boolean> activeFlow = ActivationProgressFragment.getViewModel(this.fragment).getActiveState();
                Intrinsics.checkNotNullParameter(activeFlow, "<this>");
                // activeState is a StateFlow, so its current value becomes the initial state and
                // no default is needed.
                State activeState = SnapshotStateKt.collectAsState(activeFlow, (CoroutineContext) EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                // Wraps the screen in the app theme; the content lambda is remembered under a
                // fixed key and captures both states and the fragment.
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -882426575, true, new ActivationContentBlock(cancelState, activeState, this.fragment)), composer, 6);
            }
            return Unit.INSTANCE;
        }

        ContentBlock(ActivationProgressFragment activationProgressFragment) {
            super(2);
            this.fragment = activationProgressFragment;
        }
    }
}
