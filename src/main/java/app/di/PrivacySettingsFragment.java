/*
 * Settings screen built with Compose and backed by a PrivacySettingsViewModel that Koin resolves
 * lazily. The constructor only wires producers for the view model's owner, factory and store, and
 * the model itself is created on the first getViewModel call. onCreateView hosts PrivacyContent in
 * a ComposeView. PrivacyContent observes the model's enabled flag and privacy state, keeps a
 * remembered dialog-visibility flag, and routes prompt and dialog callbacks back to the model.
 * onResume asks the model to refresh each time the screen resumes.
 */
package app.di;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import android.content.ComponentCallbacks;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.runtime.State;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class PrivacySettingsFragment extends SettingsBaseFragment {

    /**
     * Lazy holder for the view model. The first read takes the model from this fragment's
     * ViewModelStore, or creates it there with the Koin factory if the store has none. Later reads
     * return the same instance.
     */
    private final Lazy viewModel;

    public PrivacySettingsFragment() {
        Function0<Fragment> ownerProducer;
        Scope scope;
        Function0<ViewModelProvider.Factory> factoryProducer;
        Function0<ViewModelStore> storeProducer;
        final Fragment $this$viewModels$default$iv = (Fragment) this;
        // The fragment itself is the owner for both the factory and the store, so the model is
        // scoped to this fragment and not to its activity.
        ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return $this$viewModels$default$iv;
            }
        };
        // The Koin scope is looked up once at construction and is reused by the factory producer
        // whenever it runs.
        scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) $this$viewModels$default$iv);
        final Function0<Fragment> factoryOwnerProducer = ownerProducer;
        final Scope factoryScope = scope;
        // Builds a Koin-backed ViewModelProvider.Factory for PrivacySettingsViewModel with no
        // qualifier and no parameters, using the captured scope.
        factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factoryOwnerProducer.invoke();
                return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class), (Qualifier) null, (Function0) null, null, factoryScope);
            }
        };
        final Function0<Fragment> storeOwnerProducer = ownerProducer;
        storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                // Supplies the fragment's ViewModelStore. This runs only when the lazy is first
                // read, so the fragment must be attached by then.
                ViewModelStore $this$viewModels_u24default_u24lambda_u2d0 = ((ViewModelStoreOwner) storeOwnerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue($this$viewModels_u24default_u24lambda_u2d0, "ownerProducer().viewModelStore");
                return $this$viewModels_u24default_u24lambda_u2d0;
            }
        };
        // The fragment's default creation extras are passed along with the store and factory
        // producers. Nothing is created here until getValue is called.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy($this$viewModels$default$iv, Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class), storeProducer, (Function0) $this$viewModels$default$iv::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Static accessor used by the Compose callbacks below. Every call after the first returns the
     * same cached model.
     */
    public static final PrivacySettingsViewModel getViewModel(PrivacySettingsFragment $this) {
        return (PrivacySettingsViewModel) $this.viewModel.getValue();
    }

    @Override
    public final CharSequence getTitle() {
        // The title comes from a string resource and is looked up on each call.
        String string = this.getString(2131953257);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.setting_vpn_privacy_title)");
        return (CharSequence) string;
    }

    @Override
    public final String getScreenName() {
        // Fixed screen identifier returned to the base class.
        return "settings_privacy_view";
    }

    /**
     * The inflater is used only for its context. The container and saved state are ignored, and
     * the ComposeView is returned unattached so the fragment framework can add it.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "inflater.context");
        ComposeView view = new ComposeView(context, null, 0);
        PrivacyContent content = new PrivacyContent(this);
        Intrinsics.checkNotNullParameter((Object) content, "block");
        // The content is wrapped in a tracked composable lambda so the ComposeView can render and
        // recompose it. update installs PrivacyContent as the body.
        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1270094985, true, null);
        composableLambda.update(content);
        view.setContent((Function2) (ComposableLambda) composableLambda);
        return (View) view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Refreshing on every resume, not just on creation, keeps the observed LiveData current
        // each time the user returns to this screen.
        getViewModel(this).refresh();
    }

    /**
     * Root composable body. It keeps the fragment so each callback reaches the view model at event
     * time through getViewModel.
     */
    private static final class PrivacyContent extends Lambda implements Function2 {

        private PrivacySettingsFragment fragment;

        /**
         * Writing the state schedules recomposition of its readers. Here the reader is the dialog
         * visibility check inside the themed content.
         */
        public static final void setFlag(MutableState state, boolean z) {
            state.setValue(z);
        }

        PrivacyContent(PrivacySettingsFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object composer, Object num) {
            Composer composer2 = (Composer) composer;
            // When the caller's change flags and the composer both allow skipping, the previous
            // output is kept and the LiveData are not observed again.
            if ((((Number) num).intValue() & 11) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                // Both LiveData become Compose state that recomposes this body on each emission.
                // Their values may be null until the LiveData holds one.
                final State<Boolean> state$iv = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.getViewModel(this.fragment).getEnabled(), composer2, 8);
                final State<TrustedWifiStatus> state$iv2 = LiveDataAdapterKt.observeAsState((LiveData) PrivacySettingsFragment.getViewModel(this.fragment).getPrivacyState(), composer2, 8);
                composer2.startReplaceableGroup(-492369756);
                Object $this$run = composer2.rememberedValue();
                // The dialog flag is created as false on the first composition only and is
                // remembered after that, so recompositions keep whether the dialog is open. It
                // lives only as long as this composition, so recreating the view resets it to
                // false.
                if ($this$run == Composer.Companion.getEmpty()) {
                    $this$run = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue((Object) $this$run);
                }
                composer2.endReplaceableGroup();
                final MutableState dialogVisible = (MutableState) $this$run;
                // The theme receives an inner composable, and the dialog flag is read inside it,
                // so toggling the flag recomposes that inner body.
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer2, 659480345, true, new Function2() {
                    @Override
                    public final Object invoke(Object num, Object p1) {
                        Composer $this$ComposeContent;
                        $this$ComposeContent = (Composer) num;
                        if ((((Number) p1).intValue() & 11) == 2 && $this$ComposeContent.getSkipping()) {
                            $this$ComposeContent.skipToGroupEnd();
                        } else {
                            // The prompt gets the current enabled value and privacy state plus
                            // three callbacks. The primary and secondary actions go straight to
                            // the model. The third notifies the model first and then opens the
                            // dialog.
                            WifiSettingsKt.TrustedWifiPrompt(state$iv.getValue(), state$iv2.getValue(), new Function0() {
                                @Override
                                public final Object invoke() {
                                    PrivacySettingsFragment.getViewModel(fragment).onPrimaryAction();
                                    return Unit.INSTANCE;
                                }
                            }, new Function0() {
                                @Override
                                public final Object invoke() {
                                    PrivacySettingsFragment.getViewModel(fragment).onSecondaryAction();
                                    return Unit.INSTANCE;
                                }
                            }, new Function0() {
                                @Override
                                public final Object invoke() {
                                    PrivacySettingsFragment.getViewModel(fragment).onDialogRequested();
                                    setFlag(dialogVisible, true);
                                    return Unit.INSTANCE;
                                }
                            }, $this$ComposeContent, 64);
                            State<Boolean> dialogState = (State<Boolean>) dialogVisible;
                            // Reading the flag here subscribes the inner body to its changes. For
                            // example, after the third prompt callback sets it to true, the next
                            // recomposition passes true and the dialog shows.
                            boolean showDialog = ((Boolean) dialogState.getValue()).booleanValue();
                            WifiSettingsKt.TrustedWifiDialog(showDialog, new Function0() {
                                @Override
                                public final Object invoke() {
                                    // This confirm callback is the only one passed to the dialog.
                                    // It tells the model first and then hides the dialog by
                                    // resetting the flag to false.
                                    PrivacySettingsFragment.getViewModel(fragment).onDialogConfirmed();
                                    setFlag(dialogVisible, false);
                                    return Unit.INSTANCE;
                                }
                            }, $this$ComposeContent, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }), (Composer) composer2, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
