/*
 * Shows the scan screen as a Compose view inside a navigation fragment, with a toolbar anchor
 * button built by hand. A ScanProgress view model, created lazily in the activity's ViewModelStore
 * through a Koin-backed factory, supplies the screen's state. The composition observes its
 * LiveData streams and passes their current values, three locale formatters and a computed top
 * padding into ScanScreen.ScanScreenContent. It routes the screen's five callbacks back to
 * view-model methods. The title and the toolbar icon both depend on whether a scan is in progress.
 * onCreateView must run before getAnchorView, and onResume asks the view model to refresh scan and
 * subscription state.
 */
package app.di;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;


import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStore;

public final class AppControlFragment extends BaseNavigationFragment {

    /**
     * Resolves to the activity-scoped ScanProgress on the first getValue(), so it must not be read
     * before the fragment is attached, because requireActivity() throws while detached.
     */
    private final Lazy viewModel;
    private final NumberFormat numberFormat;
    private final DateFormat dateFormat;
    /**
     * Shows one fraction digit, so 0.1234 formats as about 12.3% (the symbol and separator follow
     * the default locale).
     */
    private final NumberFormat percentFormat;
    /**
     * Set only in onCreateView; before that, every read below throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    private ImageButton settingsButton;

    /**
     * Builds the lazy view model and the formatters. Nothing here touches the activity yet,
     * because the producers below run only when viewModel is first read.
     */
    public AppControlFragment() {
        final Fragment fragment = this;
        // Supplies the host activity as the view-model owner, so this fragment shares its
        // ScanProgress instance with anything else using the same activity store.
        final Function0 activityProducer = new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
            }
        };
        // Captured now and used later by the factory, so the view model's dependencies come from
        // this fragment's Koin scope.
        final Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // Builds a factory that creates ScanProgress through Koin, passing no qualifier, state or
        // parameters.
        final Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) activityProducer.invoke();
                return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ScanProgress.class), null, null, null, scope);
            }
        };
        // Takes the store from the activity, not the fragment, so the view model outlives this
        // fragment's view and survives navigation back to it.
        final Function0 storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) activityProducer.invoke())
                        .getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        };
        // Uses the fragment's default creation extras together with the activity store and the
        // Koin factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScanProgress.class), storeProducer, (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
        numberFormat = NumberFormat.getNumberInstance();
        dateFormat = DateFormat.getDateTimeInstance();
        // Configured before being stored in the final field, so every later reader sees the
        // one-decimal setting.
        NumberFormat percentFormatInstance = NumberFormat.getPercentInstance();
        percentFormatInstance.setMinimumFractionDigits(1);
        percentFormatInstance.setMaximumFractionDigits(1);
        percentFormat = percentFormatInstance;
    }

    /**
     * Static accessors like this let the composition lambdas reach the private formatter fields
     * through the captured fragment reference.
     */
    public static final NumberFormat getPercentFormat(AppControlFragment appControlFragment) {
        return appControlFragment.percentFormat;
    }

    public static final NumberFormat getNumberFormat(AppControlFragment appControlFragment) {
        return appControlFragment.numberFormat;
    }

    public static final DateFormat getDateFormat(AppControlFragment appControlFragment) {
        return appControlFragment.dateFormat;
    }

    /**
     * Picks one of two string resources depending on whether a scan is in progress, and returns an
     * empty string when the fragment has no context, e.g. while it is detached.
     */
    @Override
    public final CharSequence getTitle() {
        Context context;
        String string;
        if (((ScanProgress) viewModel.getValue()).isScanInProgress()) {
            context = getContext();
            String string2 = "";
            // The null check avoids a crash if the toolbar asks for the title after detach; the
            // inner null check falls back to the empty string.
            if (context != null) {
                string = context.getString(2131952678);
                if (string == null) {
                    string = string2;
                }
                string2 = string;
            }
            return (CharSequence) string2;
        }
        context = getContext();
        String string2 = "";
        if (context != null) {
            string = context.getString(2131952024);
            if (string == null) {
                string = string2;
            }
            string2 = string;
        }
        return (CharSequence) string2;
    }

    /**
     * Fixed name this screen reports to the base navigation fragment.
     */
    @Override
    public final String getScreenName() {
        return "av_feature_view";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    /**
     * Returns the toolbar button built in onCreateView; calling this earlier throws rather than
     * handing back null.
     */
    @Override
    public final View getAnchorView() {
        View button = settingsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            button = null;
        }
        return button;
    }

    /**
     * Builds a ComposeView as the fragment's root and, alongside it, the settings ImageButton that
     * the toolbar uses as its anchor view. The button is not added to this view here.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");

        // Uses the inflater's context, so the view gets the fragment's themed context, not the
        // application context.
        View composeView = new ComposeView(context, null, 0);
        // A new button is created on every onCreateView, replacing any one from an earlier view.
        settingsButton = new ImageButton(composeView.getContext());
        ImageButton imageButton = settingsButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton = null;
        }
        imageButton.setId(2131362719);
        imageButton = settingsButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            imageButton = null;
        }
        int drawableId;
        // The icon is chosen once, from the scan state at the moment the view is built; a
        // different drawable is used while a scan is in progress.
        if (((ScanProgress) viewModel.getValue()).isScanInProgress()) {
            drawableId = 2131230938;
        } else {
            drawableId = 2131231027;
        }
        imageButton.setImageDrawable(ContextCompat.getDrawable(composeView.getContext(), drawableId));
        View button = settingsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            button = null;
        }
        // Zero is a fully transparent colour, which removes the default button background and
        // leaves only the icon.
        button.setBackgroundColor(0);
        button = settingsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            button = null;
        }
        // Gives the icon-only button an accessibility label; if the context were null, the label
        // is left null.
        button.setContentDescription(composeView.getContext() != null ? composeView.getContext().getString(2131953264) : null);
        button = settingsButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsButton");
            button = null;
        }
        // The click handler receives this fragment so it can reach the view model when tapped.
        button.setOnClickListener(new ScanSettingsClickListener(this));
        // Captured so the nested composition lambdas can call the static accessors and the
        // fragment's helpers.
        final AppControlFragment appControlFragment = this;
        ((ComposeView) composeView).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2050228073, true, new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Nothing changed since the last composition: skip this group.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each observeAsState subscribes to one LiveData stream for as long as this
                    // composition lives, and recomposes the content when that stream's value
                    // changes.
                    final State<ScanProgress.ScanCounts> scanCountsState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanCounts(), composer, 8);
                    final State<ScanProgress.ScanSnapshot> scanSnapshotState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanSnapshot(), composer, 8);
                    final State<Boolean> scanFinishedState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanFinished(), composer, 8);
                    LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanState(), composer, 8);
                    final State<Boolean> scanCancelledState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanCancelled(), composer, 8);
                    final State<NetworkState> networkState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getNetworkState(), composer, 8);
                    final State<Date> lastScanDateState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getLastScanDate(), composer, 8);
                    final State<SubscriptionState> subscriptionState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getSubscriptionState(), composer, 8);
                    final State<Boolean> scanRunningState = LiveDataAdapterKt.observeAsState(AppControlFragment.getScanProgress(appControlFragment).getScanRunning(), composer, 8);
                    // Wraps the screen in the app theme, which is told whether a scan is in
                    // progress, and renders the content lambda inside it.
                    AppThemeKt.AppTheme(AppControlFragment.getScanProgress(appControlFragment).isScanInProgress(), (Function2) ComposableLambdaKt.composableLambda(composer, 702103094, true, new Function2() {
                        @Override
                        public final Object invoke(Object contentComposerArg, Object contentChangedArg) {
                            Composer contentComposer = (Composer) contentComposerArg;
                            if ((((Number) contentChangedArg).intValue() & 11) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                // Snapshot values read here may be null until their LiveData first
                                // emits; they are passed on to the screen unchanged.
                                SubscriptionState subscription = subscriptionState.getValue();
                                Boolean scanRunning = scanRunningState.getValue();
                                ScanProgress.ScanCounts scanCounts = scanCountsState.getValue();
                                ScanProgress.ScanSnapshot scanSnapshot = scanSnapshotState.getValue();
                                Boolean scanFinished = scanFinishedState.getValue();
                                Boolean scanCancelled = scanCancelledState.getValue();
                                NetworkState network = networkState.getValue();
                                Date date = lastScanDateState.getValue();
                                DateFormat dateFormat = AppControlFragment.getDateFormat(appControlFragment);
                                Intrinsics.checkNotNullExpressionValue(dateFormat, "dateFormat");
                                NumberFormat numberFormat = AppControlFragment.getNumberFormat(appControlFragment);
                                Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
                                NumberFormat percentFormat = AppControlFragment.getPercentFormat(appControlFragment);
                                Intrinsics.checkNotNullExpressionValue(percentFormat, "percentFormat");
                                int contentPadding;
                                // The top padding is the action bar height plus an extra offset
                                // when the host context is a VaultItemStore. For example, a height
                                // of 56 and an offset of 24 give 80, and a host of any other type
                                // adds 0.
                                contentPadding = appControlFragment.getActionBarHeight();
                                Context context = appControlFragment.getContext();
                                // Besides the state values, the screen gets the current insets
                                // offset for this fragment and the in-progress flag. Each of the
                                // following lambdas forwards one user action to the view model and
                                // returns Unit.
                                ScanScreen.ScanScreenContent(subscription, scanRunning, scanCounts, scanSnapshot, scanFinished, scanCancelled, network, date, dateFormat, numberFormat, percentFormat, contentPadding + (context instanceof VaultItemStore ? ((VaultItemStore) context).getTopOffset() : 0), FragmentInsets.topOffset(appControlFragment, contentComposer), AppControlFragment.getScanProgress(appControlFragment).isScanInProgress(), new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // Start-scan action.
                                        AppControlFragment.getScanProgress(appControlFragment).startScan();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // Cancel-scan action.
                                        AppControlFragment.getScanProgress(appControlFragment).cancelScan();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // Action that opens the scan results.
                                        AppControlFragment.getScanProgress(appControlFragment).showScanResults();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // Action that opens the list of infections.
                                        AppControlFragment.getScanProgress(appControlFragment).openInfections();
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // Action that opens the subscription screen.
                                        AppControlFragment.getScanProgress(appControlFragment).openSubscription();
                                        return Unit.INSTANCE;
                                    }
                                }, contentComposer, 1226834432, 8, 0);
                            }
                            return Unit.INSTANCE;
                        }
                    }), composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
        }));
        // Returned to the fragment manager as the root view; the settings button is not part of
        // this hierarchy.
        return composeView;
    }

    /**
     * Refreshes scan and subscription state each time the screen returns to the foreground, so
     * values changed elsewhere appear when the user comes back.
     */
    @Override
    public final void onResume() {
        // The superclass runs first, so the base fragment finishes its resume work before the view
        // model is refreshed.
        super.onResume();
        ((ScanProgress) viewModel.getValue()).refreshScanState();
        ((ScanProgress) viewModel.getValue()).refreshSubscription();
    }

    /**
     * Static click entry that tells the view model to open settings; it fails fast if it is given
     * a null fragment.
     */
    public static void onCancelClick(AppControlFragment appControlFragment) {
        Intrinsics.checkNotNullParameter(appControlFragment, "this$0");
        ((ScanProgress) appControlFragment.viewModel.getValue()).openSettings();
    }

    /**
     * Gives the composition lambdas the shared ScanProgress instance; the first call creates the
     * view model if nothing has yet.
     */
    public static final ScanProgress getScanProgress(AppControlFragment appControlFragment) {
        return (ScanProgress) appControlFragment.viewModel.getValue();
    }
}
