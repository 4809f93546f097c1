/*
 * Shows the change-master-password screen as a ComposeView backed by a ChangePasswordViewModel,
 * which is resolved lazily from this fragment's store and Koin scope. onCreateView forwards the
 * view model's navigation instructions to FlowNavigator and starts password validation. It then
 * sets composable content that turns the old-password and save-result LiveData into State and
 * hands it to PasswordFormContent. Nested composables reach the same lazy instance through the
 * static getViewModel accessor.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.focus.FocusRequester;

public final class ChangeMasterPasswordFragment extends JobFragment {
    /**
     * Nothing is created until the first getValue, which needs the fragment's ViewModelStore and
     * so the fragment must be attached by then.
     */
    private final Lazy viewModel;
    /**
     * Starts false, so isDismissible reports false unless this is set.
     */
    private boolean isCancelable;

    public ChangeMasterPasswordFragment() {
        Fragment fragment = this;
        // One provider feeds both the store lookup and the factory, so the view model is kept in
        // this fragment's store.
        Function0<Fragment> fragmentProvider = (Function0) new FragmentProvider(fragment);
        // The scope is captured now, and no qualifier or extras producer is passed to the factory
        // provider.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new ViewModelFactoryProvider(fragmentProvider, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
                (Function0) new ViewModelStoreProvider(fragmentProvider), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public final CharSequence getTitle() {
        // requireContext throws if the fragment is not attached, so the title can only be read
        // while it is.
        String string = this.requireContext().getString(2131952466);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026ge_master_password_title)");
        return string;
    }

    @Override
    public final boolean isDismissible() {
        return this.isCancelable;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.viewModel.getValue();
        // Instructions from the view model are passed to InstructionHandler for as long as this
        // view's lifecycle is active; acted on once, cleared, so a view made again is not sent on again.
        changePasswordViewModel.getNavigation().observe(getViewLifecycleOwner(), instruction -> {
            // The observer also receives the null written back below, and this check ignores it.
            if (instruction != null) {
                FlowNavigator.handleInstructions(this, instruction);
                getViewModel(this).getNavigation().setValue(null);
            }
        });

        changePasswordViewModel = (ChangePasswordViewModel) this.viewModel.getValue();
        // This runs on every view creation, not only the first.
        changePasswordViewModel.validatePassword();

        // Root composable: each pass makes a new FocusRequester and remembers a scroll state that
        // starts at 0. It turns the old password (default "") and the save result (no initial
        // value, so null) into State, then renders the form inside AppTheme.
        final class ChangePasswordContent extends Lambda implements Function2 {
            private ChangeMasterPasswordFragment fragment;

            @Override
            public final Object invoke(Object o, Object o2) {
                Composer composer = (Composer) o;
                // The body is skipped only when the masked change flags equal 2 and the composer
                // allows skipping; otherwise it composes.
                if ((((Number) o2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    FocusRequester passwordState = new FocusRequester();

                    ScrollState composeHolder = ScrollKt.rememberScrollState(0, composer, 0, 1);

                    // Reading these States inside the form subscribes it, so a new LiveData value
                    // recomposes the form.
                    State<String> password = LiveDataAdapterKt.observeAsState(
                            (LiveData) ChangeMasterPasswordFragment.getViewModel(fragment).getOldPassword(), "", composer, 56);
                    State<Boolean> passwordValid = LiveDataAdapterKt.observeAsState(
                            (LiveData) ChangeMasterPasswordFragment.getViewModel(fragment).getSaveResult(), composer, 8);
                    PasswordFormContent formContent = new PasswordFormContent(passwordState, composeHolder, fragment,
                            password, passwordValid);
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1127703176, true, formContent), composer, 6);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            ChangePasswordContent(ChangeMasterPasswordFragment changeMasterPasswordFragment) {
                super(2);
                this.fragment = changeMasterPasswordFragment;
            }
        }
        ChangePasswordContent changePasswordContent = new ChangePasswordContent(this);
        Intrinsics.checkNotNullParameter(changePasswordContent, "block");
        // The content is wrapped in a tracked ComposableLambdaImpl before being set, and
        // composition begins once the returned view is attached to a window.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-2120210090, true, null);
        composableLambda.update(changePasswordContent);

        composeView.setContent((Function2) (ComposableLambda) composableLambda);
        return (View)
                composeView;
    }

    // Gives the nested composables access to the lazily created view model.
    public static final ChangePasswordViewModel getViewModel(ChangeMasterPasswordFragment changeMasterPasswordFragment) {
        return (ChangePasswordViewModel) changeMasterPasswordFragment.viewModel.getValue();
    }

    @Override
    public final String getScreenName() {
        return "change_master_password";
    }
}
