/*
 * Shows a Compose screen inside a JobFragment, backed by a RecoveryCodePasswordViewModel resolved
 * from the Koin scope and created lazily on first access. onCreateView connects the view model's
 * navigation LiveData to FlowNavigator and its cipher LiveData to a lazily built BiometricHelper.
 * It then sets composable content that observes the password, the invalid flag and the
 * confirm-enabled value. The small callback classes in this package reach the view model through
 * the static getViewModel, so the screen and every callback share the one instance held by
 * viewModelLazy.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.crypto.Cipher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.appcompat.content.res.AppCompatResources;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public final class RecoveryCodePasswordFragment extends JobFragment {
    /**
     * Built on first use by BiometricHelperInitializer. That calls requireActivity, so the first
     * access must happen while the fragment is attached.
     */
    private final Lazy biometricHelperLazy;
    private boolean flag;
    /**
     * Resolves the view model once from the fragment's own ViewModelStore, and later getValue
     * calls return the same instance.
     */
    private final Lazy viewModelLazy;

    @Override
    public final String getScreenName() {
        return "key_create_recovery_code_password_view";
    }

    public RecoveryCodePasswordFragment() {
        // The fragment is its own ViewModelStoreOwner. FragmentProvider returns it, and
        // ViewModelStoreProvider reads its store when the lazy is first resolved.
        Fragment fragment = this;
        Function0<Fragment> fragmentProvider = new FragmentProvider(fragment);
        // The Koin scope is captured at construction and used by the factory producer when the
        // view model is first created.
        Scope rootScope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The first commit names RecoveryCodeViewModel for this screen too; its members are the
        // password screen's (RecoveryCodePasswordViewModel), so the factory asks Koin for that one.
        Function0 viewModelFactoryProducer = () -> GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) fragmentProvider.invoke(),
                Reflection.getOrCreateKotlinClass(RecoveryCodePasswordViewModel.class), null, null, null, rootScope);
        // Takes the view model class, the store producer, the fragment's default creation extras
        // and the Koin-backed factory producer. None of these runs until viewModelLazy.getValue is
        // first called.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(RecoveryCodePasswordViewModel.class), new ViewModelStoreProvider(fragmentProvider), (Function0) fragment::getDefaultViewModelCreationExtras, viewModelFactoryProducer);
        Function0 initializer = new BiometricHelperInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Kotlin's one-argument lazy is synchronized, so the helper is built at most once even if
        // several threads reach it.
        this.biometricHelperLazy = (Lazy) LazyKt.lazy(initializer);
    }

    @Override
    public final CharSequence getTitle() {
        String string;
        Context context = getContext();
        // Returns an empty title when the fragment has no context, for example before attach or
        // after detach, rather than failing.
        return (context == null || (string = context.getString(2131952483)) == null) ? "" : string;
    }

    @Override
    public final boolean isDismissible() {
        return this.flag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // A new ComposeView with the inflater's context is built on each call.
        ComposeView composeView = new ComposeView(context, null, 0);
        ((RecoveryCodePasswordViewModel) this.viewModelLazy.getValue()).getNavigation().observe((LifecycleOwner) this, (Observer<NavigationInstructions>) instructions -> FlowNavigator.handleInstructions(this, instructions));
        ((RecoveryCodePasswordViewModel) this.viewModelLazy.getValue()).getCipher().observe((LifecycleOwner) this, (Observer<Cipher>) cipher -> {
            // Only a non-null cipher opens the first prompt, and the first emission that gets here
            // also builds BiometricHelper.
            if (cipher != null) {
                ((BiometricHelper) this.biometricHelperLazy.getValue()).showFirstPrompt(cipher);
            }
        });
        // Missing arguments count as false, so the background drawable is set only when the caller
        // passed show_close_button_param as true.
        Bundle arguments = getArguments();
        if (arguments != null ? arguments.getBoolean("show_close_button_param") : false) {
            setBackground(AppCompatResources.getDrawable(requireContext(), 2131230925));
        }
        // The content is wrapped in a ComposableLambdaImpl with a fixed key and tracking on, then
        // handed to the ComposeView, which composes once it is attached to a window.
        PasswordContentHolder contentHolder = new PasswordContentHolder(this);
        Intrinsics.checkNotNullParameter(contentHolder, "block");
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(653136264, true, null);
        composableLambda.update(contentHolder);
        composeView.setContent((Function2) (ComposableLambda) composableLambda);
        return composeView;
    }

    /**
     * Static accessor used by the callback classes. Its first call forces creation of the view
     * model.
     */
    public static final RecoveryCodePasswordViewModel getViewModel(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        return (RecoveryCodePasswordViewModel) recoveryCodePasswordFragment.viewModelLazy.getValue();
    }

    /**
     * Builds the BiometricHelper with the host activity as context, this fragment as host, and
     * three callbacks: CipherHandler, CipherSuccessAction and RecoveryCodeResetAction.
     */
    static final class BiometricHelperInitializer extends Lambda implements Function0 {
        private RecoveryCodePasswordFragment fragment;

        @Override
        public final Object invoke() {
            // Throws IllegalStateException if the fragment is not attached to an activity.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
            Context context = activity;
            Fragment hostFragment = this.fragment;
            Function1<Cipher, Unit> onCipher = new CipherHandler(this.fragment);
            Function0<Unit> onSuccess = new CipherSuccessAction(this.fragment);
            Function0<Unit> onReset = new RecoveryCodeResetAction(this.fragment);
            return new BiometricHelper(context, hostFragment, onCipher, onSuccess, onReset);
        }

        BiometricHelperInitializer(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
            super(0);
            this.fragment = recoveryCodePasswordFragment;
        }
    }

    /**
     * Root composable of the screen. It turns three LiveData values into Compose State and renders
     * RecoveryCodePasswordContent inside AppTheme.
     */
    final class PasswordContentHolder extends Lambda implements Function2 {
        private RecoveryCodePasswordFragment fragment;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Skipped only when the masked flags equal 2, meaning not forced and unchanged, and
            // the composer allows skipping.
            if (((((Number) obj2).intValue() & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Until each LiveData emits, its State holds the initial value given here: an
                // empty password, null for the invalid flag and false for confirm enabled.
                State passwordState = LiveDataAdapterKt.observeAsState(RecoveryCodePasswordFragment.getViewModel(this.fragment).getPassword(), "", composer, 8);
                State invalidState = LiveDataAdapterKt.observeAsState(RecoveryCodePasswordFragment.getViewModel(this.fragment).getPasswordInvalid(), null, composer, 56);
                State confirmEnabledState = LiveDataAdapterKt.observeAsState(RecoveryCodePasswordFragment.getViewModel(this.fragment).getConfirmEnabled(), false, composer, 56);
                RecoveryCodePasswordFragment recoveryCodePasswordFragment = this.fragment;
                // The State objects themselves, not snapshots of their values, are passed to
                // RecoveryCodePasswordContent along with the fragment.
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1645643178, true, new RecoveryCodePasswordContent(passwordState, invalidState, confirmEnabledState, recoveryCodePasswordFragment)), composer, 6);
            }
            return Unit.INSTANCE;
        }

        PasswordContentHolder(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
            super(2);
            this.fragment = recoveryCodePasswordFragment;
        }
    }
}
