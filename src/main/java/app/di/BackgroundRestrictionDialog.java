/*
 * Shows a Compose dialog about background restriction. Its content follows two LiveData streams
 * from a lazily created BackgroundRestrictionViewModel. onCreateView builds a ComposeView whose
 * root block observes the battery-optimization flag and the restriction events as State, then
 * hands both, with this fragment, to DialogContentLambda inside AppTheme. The callbacks built
 * there call back in through the static getViewModel and trackWarning helpers. onResume asks the
 * view model to refresh, and onDismiss has it remove its notification.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;

public final class BackgroundRestrictionDialog extends BaseNavigationFragment {
    /**
     * Lazy EventTracker resolved through EventTrackerInjector on first use; SYNCHRONIZED makes
     * concurrent first calls share one instance. Only trackWarning reads it.
     */
    private final Lazy<EventTracker> credentialStore;
    // Makes sure the warning dialog action is logged only once
    private boolean warningShown;
    /**
     * Nothing is created until getValue is first called, from composition, a callback, onResume or
     * onDismiss.
     */
    private final Lazy viewModel;

    @Override
    public final String getScreenName() {
        return "background_restricted_error";
    }

    /**
     * Only wires up lazies: this fragment is the owner and store holder, its default creation
     * extras are forwarded, and its Koin scope feeds the factory creator.
     */
    public BackgroundRestrictionDialog() {
        final Function0 ownerProducer = new OwnerFragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        final Function0<ViewModelProvider.Factory> factoryProducer = new BackgroundRestrictionViewModelCreator(ownerProducer, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BackgroundRestrictionViewModel.class), (Function0) new ViewModelStoreProvider(ownerProducer), (Function0) this::getDefaultViewModelCreationExtras, factoryProducer);
        ComponentCallbacks componentCallbacks = (ComponentCallbacks) this;
        this.credentialStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EventTrackerInjector(componentCallbacks, null, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        final class DialogContentBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            private BackgroundRestrictionDialog dialog;

            @Override
            public final Unit invoke(Composer composer, Integer num) {
                // Skip when nothing changed and the composer allows skipping
                if (((num.intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each State starts at the LiveData's current value, which can be null before
                    // anything is posted. It updates while the lifecycle owner is at least
                    // STARTED, and a change re-runs DialogContentLambda, which reads both values.
                    State enabledState = LiveDataAdapterKt.observeAsState(BackgroundRestrictionDialog.getViewModel(this.dialog).getIsIgnoringBatteryOptimizations(), composer, 8);
                    State restrictionState = LiveDataAdapterKt.observeAsState((LiveData) BackgroundRestrictionDialog.getViewModel(this.dialog).getRestrictionEvents(), composer, 8);
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1325618289, true, new DialogContentLambda(enabledState, restrictionState, this.dialog)), composer, 6);
                }
                return Unit.INSTANCE;
            }

            DialogContentBlock(BackgroundRestrictionDialog backgroundRestrictionDialog) {
                super(2);
                this.dialog = backgroundRestrictionDialog;
            }
        }

        DialogContentBlock dialogContentBlock = new DialogContentBlock(this);
        Intrinsics.checkNotNullParameter(dialogContentBlock, "block");
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1303785457, true, null);
        composableLambda.update(dialogContentBlock);
        // Composition of this content starts only once the view is attached to a window, after
        // onCreateView has returned.
        composeView.setContent((Function2<? super Composer, ? super Integer, Unit>) (Function2) ((ComposableLambda) composableLambda));
        return composeView;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the first one and each return from another screen, so
        // the view model is asked to refresh each time the dialog is visible again.
        super.onResume();
        ((BackgroundRestrictionViewModel) this.viewModel.getValue()).refresh();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Runs after the superclass handling on every dismissal, whether a callback called
        // dismiss() or the user closed the dialog.
        super.onDismiss(dialogInterface);
        ((BackgroundRestrictionViewModel) this.viewModel.getValue()).removeNotification();
    }

    public static final BackgroundRestrictionViewModel getViewModel(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        return (BackgroundRestrictionViewModel) backgroundRestrictionDialog.viewModel.getValue();
    }

    /**
     * Sends the warning-display event at most once per fragment instance. The flag is set before
     * sending and is not saved in any Bundle, so a recreated fragment can send it again. For
     * example, true picks variant "should_check_settings" and false picks
     * "background_restricted_no_more".
     */
    public static final void trackWarning(BackgroundRestrictionDialog backgroundRestrictionDialog, boolean shouldCheckSettings) {
        if (!backgroundRestrictionDialog.warningShown) {
            backgroundRestrictionDialog.warningShown = true;
            // buildPayload gets the key "background_restriction_warning_ui_variant" and the chosen
            // variant, and the resulting JSONObject goes to trackEvent with the event name.
            JSONObject payload = backgroundRestrictionDialog.credentialStore.getValue().buildPayload("background_restriction_warning_ui_variant", shouldCheckSettings ? "should_check_settings" : "background_restricted_no_more");
            backgroundRestrictionDialog.credentialStore.getValue().trackEvent("displaying_background_restriction_warning_dialog_action", payload, null, false);
        }
    }
}
