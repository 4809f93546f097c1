/*
 * Shows the VPN permission prompt as a Compose view and passes the user's choice to a
 * VpnPermissionViewModel. The view model is resolved lazily through a Koin factory and kept in
 * this fragment's own ViewModelStore. Within this class, the first access is a button press. Allow
 * calls onAllowButtonPressed and dismiss calls onDialogDismissed, and each is followed by
 * dismiss().
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class VpnPermissionDialogFragment extends BaseNavigationFragment {
    private final Lazy<VpnPermissionViewModel> viewModel$delegate;

    public VpnPermissionDialogFragment() {
        Fragment fragment = this;
        Function0<Fragment> ownerProducer = () -> fragment;
        // The Koin scope is fetched once, while the fragment is constructed, and the factory
        // producer captures it for later use.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0<ViewModelProvider.Factory> factoryProducer = () -> GetViewModelFactoryKt.getViewModelFactory(ownerProducer.invoke(),
                Reflection.getOrCreateKotlinClass(VpnPermissionViewModel.class), null, null, null, scope);
        // ownerProducer returns this fragment, so the store and creation extras both come from it.
        // The view model therefore shares the fragment's lifetime rather than the activity's.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(VpnPermissionViewModel.class),
                () -> ownerProducer.invoke().getViewModelStore(), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ComposeView composeView = new ComposeView(context, null, 0);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // This is Compose's skip check. When the changed flags show no parameter changes and
            // the composer may skip, the group is skipped instead of re-rendered. The inner lambda
            // repeats the same check.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Function2<Composer, Integer, Unit> dialogContent = (innerComposer, innerChanged) -> {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        VpnPermissionDialogContent.render(
                                () -> {
                                    // The view model is notified before dismiss() runs, so its
                                    // logging, use cases and tracking run on every press.
                                    getViewModel(this).onAllowButtonPressed();
                                    dismiss();
                                    return Unit.INSTANCE;
                                },
                                () -> {
                                    getViewModel(this).onDialogDismissed();
                                    dismiss();
                                    return Unit.INSTANCE;
                                },
                                innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                };
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1730131099, true, dialogContent), composer, 6);
            }
            return Unit.INSTANCE;
        };
        // The content is wrapped in a tracked composable lambda and set on the ComposeView, which
        // is returned as this fragment's view.
        ComposableLambdaImpl composableContent = new ComposableLambdaImpl(13835257, true, null);
        composableContent.update(content);
        composeView.setContent((Function2) composableContent);
        return composeView;
    }

    public static final VpnPermissionViewModel getViewModel(VpnPermissionDialogFragment fragment) {
        return fragment.viewModel$delegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return "vpn_permission_dialog_view";
    }
}
