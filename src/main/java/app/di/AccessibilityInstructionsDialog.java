/*
 * Fragment whose view is a Compose tree that shows PermissionDialogContent inside AppTheme.
 * Dismissing closes the fragment. Confirming asks AccessibilitySettingsViewModel to open
 * accessibility settings from the host activity, then closes it. The view model is reached through
 * a lazy built in the constructor from Koin's scope for this fragment, and the confirm action is
 * where this file first reads it. When a dialog window exists, onCreateView also clears the window
 * background and requests a window feature.
 */
package app.di;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Apart from the lazy view model, no state is kept; each call to onCreateView builds the Compose
 * content anew.
 */
public final class AccessibilityInstructionsDialog extends BaseNavigationFragment {
    /**
     * Lazy from createViewModelLazy; the AccessibilitySettingsViewModel is resolved on the first
     * getValue(), which getViewModel performs.
     */
    private final Lazy viewModel;

    /**
     * Builds the producers that createViewModelLazy needs: owner, store and factory. Only the Koin
     * scope lookup runs during construction; the store and factory producers run when the lazy is
     * first read.
     */
    public AccessibilityInstructionsDialog() {
        Fragment owner = this;
        // Returns the fragment captured at construction, so the same fragment is the
        // ViewModelStoreOwner for both store and factory.
        class FragmentProvider extends Lambda implements Function0 {
            private Fragment fragment;

            @Override
            public final Object invoke() {
                return this.fragment;
            }

            FragmentProvider(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }
        }
        Function0 ownerProducer = (Function0) new FragmentProvider(owner);
        // Scope captured once here and handed to the factory producer below.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) owner);
        // Asks Koin's getViewModelFactory for a factory for AccessibilitySettingsViewModel, using
        // the owner, qualifier, parameters and scope it captured.
        class ViewModelCreator extends Lambda implements Function0 {
            private Function0 ownerProducer;
            private Qualifier qualifier;
            private Function0 parameters;
            private Scope scope;

            @Override
            public final Object invoke() {
                ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
                Qualifier qualifier = this.qualifier;
                Function0 parameters = this.parameters;
                Scope scope = this.scope;
                return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(AccessibilitySettingsViewModel.class), qualifier, parameters, null, scope);
            }

            ViewModelCreator(Function0 ownerProducer, Qualifier qualifier, Function0 parameters, Scope scope) {
                super(0);
                this.ownerProducer = ownerProducer;
                this.qualifier = qualifier;
                this.parameters = parameters;
                this.scope = scope;
            }
        }
        // A null qualifier and null parameters are passed through unchanged to the factory lookup.
        Function0 factoryProducer = (Function0) new ViewModelCreator(ownerProducer, null, null, scope);
        class ViewModelStoreProvider extends Lambda implements Function0 {
            private Function0 ownerProducer;

            @Override
            public final Object invoke() {
                // Reads the owner's store on each call; the not-null check throws if the owner's
                // getViewModelStore() yields null.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }

            ViewModelStoreProvider(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }
        }
        // Store, factory and default creation extras all refer to this fragment and to the same
        // view model class, so store lookup and creation agree on one instance.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(AccessibilitySettingsViewModel.class), (Function0) new ViewModelStoreProvider(ownerProducer), (Function0) owner::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Returns a new ComposeView. Each window tweak is skipped when getDialog() or its window is
     * null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, (AttributeSet) null, 0);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent in ARGB, so only the composed content is visible
                // instead of the window's own background.
                window.setBackgroundDrawable((Drawable) new ColorDrawable(0));
            }
        }
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // Requests window feature 1; requestFeature throws once the window's content has
                // been set, so this belongs in this early setup.
                window.requestFeature(1);
            }
        }
        // Outer composable that wraps the body in AppTheme. It skips its work when the changed
        // flags report no changes and the composer permits skipping.
        final class ComposeContentLambda extends Lambda implements Function2 {
            private AccessibilityInstructionsDialog owner;

            @Override
            public final Object invoke(Object p0, Object p1) {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Body passed as AppTheme's content; each run creates fresh dismiss and
                    // confirm actions bound to this fragment and hands them to showDialog.
                    final class ComposeContentBody extends Lambda implements Function2 {
                        private AccessibilityInstructionsDialog owner;

                        @Override
                        public final Object invoke(Object p0, Object p1) {
                            Composer innerComposer = (Composer) p0;
                            if ((((Number) p1).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                            } else {
                                final class DismissAction extends Lambda implements Function0 {
                                    private AccessibilityInstructionsDialog owner;

                                    @Override
                                    public final Object invoke() {
                                        this.owner.dismiss();
                                        return Unit.INSTANCE;
                                    }

                                    DismissAction(AccessibilityInstructionsDialog accessibilityInstructionsDialog) {
                                        super(0);
                                        this.owner = accessibilityInstructionsDialog;
                                    }
                                }
                                final class ConfirmAction extends Lambda implements Function0 {
                                    private AccessibilityInstructionsDialog owner;

                                    @Override
                                    public final Object invoke() {
                                        // The settings request uses requireActivity() before
                                        // dismiss(); requireActivity throws IllegalStateException
                                        // if the fragment is no longer attached.
                                        AccessibilitySettingsViewModel viewModel = AccessibilityInstructionsDialog.getViewModel(this.owner);
                                        FragmentActivity requireActivity = this.owner.requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                        viewModel.openAccessibilitySettings(requireActivity);
                                        this.owner.dismiss();
                                        return Unit.INSTANCE;
                                    }

                                    ConfirmAction(AccessibilityInstructionsDialog accessibilityInstructionsDialog) {
                                        super(0);
                                        this.owner = accessibilityInstructionsDialog;
                                    }
                                }
                                PermissionDialogContent.showDialog((Function0) new DismissAction(this.owner), (Function0) new ConfirmAction(this.owner), innerComposer, 0, 0);
                            }
                            return Unit.INSTANCE;
                        }

                        ComposeContentBody(AccessibilityInstructionsDialog accessibilityInstructionsDialog) {
                            super(2);
                            this.owner = accessibilityInstructionsDialog;
                        }
                    }
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 252321221, true, new ComposeContentBody(this.owner)), composer, 6);
                }
                return Unit.INSTANCE;
            }

            ComposeContentLambda(AccessibilityInstructionsDialog accessibilityInstructionsDialog) {
                super(2);
                this.owner = accessibilityInstructionsDialog;
            }
        }
        // Compose invokes ComposeContentLambda with the composer and the changed flags; the fixed
        // number only keys the lambda instance.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-931206237, true, new ComposeContentLambda(this)));
        return (View) composeView;
    }

    /**
     * Static accessor used by the confirm action; the first call runs the lazy's producers and
     * creates the view model.
     */
    public static final AccessibilitySettingsViewModel getViewModel(AccessibilityInstructionsDialog accessibilityInstructionsDialog) {
        return (AccessibilitySettingsViewModel) accessibilityInstructionsDialog.viewModel.getValue();
    }

    /**
     * Constant screen identifier returned for this fragment.
     */
    @Override
    public final String getScreenName() {
        return "app_control_accessibility_instructions_view";
    }
}
