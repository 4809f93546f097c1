/*
 * Shows the safe browsing feature as a Compose screen inside a navigation fragment. The
 * constructor sets up a lazily created view model, kept in the hosting activity's ViewModelStore
 * and built by a Koin factory from the fragment's Koin scope. onCreateView returns a ComposeView
 * whose content observes four LiveData streams of that view model as Compose state and hands their
 * current values, plus four click callbacks that call back into the view model, to
 * BrowserProtectionScreen inside AppTheme. onResume asks the view model to recheck the default
 * browser warning each time the fragment comes back to the foreground.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class SafeBrowsingFragment extends BaseNavigationFragment {

    /**
     * Lazy holder for the SafeBrowsingViewModel; nothing is created until getViewModel first reads
     * it.
     */
    @NonNull final private Lazy viewModel;

    public SafeBrowsingFragment() {
        final SafeBrowsingFragment safeBrowsingFragment = this;
        // Resolves the activity only when invoked, because requireActivity throws while the
        // fragment is not attached; this is also why the view model must not be read before
        // attachment.
        final Function0<FragmentActivity> ownerProducer = () -> requireOwnerActivity(safeBrowsingFragment);
        final Scope koinScope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) safeBrowsingFragment);

        final KClass clazz = Reflection.getOrCreateKotlinClass(SafeBrowsingViewModel.class);
        // The factory is asked for on first access, and it resolves the view model class through
        // Koin in the fragment's scope.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> GetViewModelFactoryKt.getViewModelFactory(ownerProducer.invoke(), clazz, null, null, null, koinScope);
        // Using the activity's store means the instance outlives this fragment's own view
        // lifecycle and lasts as long as the activity's store.
        Function0<ViewModelStore> storeProducer = () -> ownerViewModelStore(ownerProducer);

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(safeBrowsingFragment, Reflection.getOrCreateKotlinClass(SafeBrowsingViewModel.class), storeProducer, (Function0) safeBrowsingFragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    private static FragmentActivity requireOwnerActivity(SafeBrowsingFragment safeBrowsingFragment) {
        return safeBrowsingFragment.requireActivity();
    }

    private static ViewModelStore ownerViewModelStore(Function0<? extends ViewModelStoreOwner> function0) {
        ViewModelStore viewModelStore = function0.invoke().getViewModelStore();
        return viewModelStore;
    }

    /**
     * Resolves the title from a string resource, falling back to an empty string when the fragment
     * has no context, so the result is never null.
     */
    @NonNull
    @Override
    public final CharSequence getTitle() {
        Context context = getContext();
        String i = null;
        if (context != null) {
            i = context.getString(2131952674);
        }
        if (i == null) {
            i = "";
        }
        return i;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The ComposeView is built on the inflater's context and is the entire view hierarchy of
        // this fragment.
        Context applicationContext = layoutInflater.getContext();

        ComposeView composeView = new ComposeView(applicationContext);

        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1294167362, true, null);
        // The lambda captures this fragment, so every recomposition reads the view model through
        // the same lazy holder.
        composableLambda.update((Function2<Composer, Integer, Unit>) (composer, changed) -> content(this, composer, changed));

        composeView.setContent((Function2) (ComposableLambda) composableLambda);

        return (View) composeView;
    }

    private static Unit content(SafeBrowsingFragment safeBrowsingFragment, Composer composer, Integer num) {
        // Bits of the changed mask together with a skipping composer signal that nothing relevant
        // changed; only then is the whole body skipped.
        if ((num.intValue() & 11) != 2 || !composer.getSkipping()) {
            State<SafeBrowsingViewModel.UiState> collectAsState = LiveDataAdapterKt.observeAsState(getViewModel(safeBrowsingFragment).uiStateLiveData(), composer, 8);
            State<Long> collectAsState2 = LiveDataAdapterKt.observeAsState(getViewModel(safeBrowsingFragment).blockCountLiveData(), composer, 8);
            State<SubscriptionState> collectAsState3 = LiveDataAdapterKt.observeAsState(getViewModel(safeBrowsingFragment).subscriptionState(), composer, 8);
            // Only this stream gets an initial value (false), so screenContent can unbox it
            // without a null check; the other three states hold null until their LiveData emits.
            State<Boolean> collectAsState4 = LiveDataAdapterKt.observeAsState(getViewModel(safeBrowsingFragment).defaultBrowserLiveData(), Boolean.FALSE, composer, 56);

            // The argument order differs from the local names: the block count stream is passed as
            // lastUpdate and the default browser stream as enabled.
            Function2<Composer, Integer, Unit> screen = (screenComposer, screenChanged) -> screenContent(safeBrowsingFragment, collectAsState, collectAsState3, collectAsState4, collectAsState2, screenComposer, screenChanged);

            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1361777312, true, screen), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit screenContent(SafeBrowsingFragment safeBrowsingFragment, State<SafeBrowsingViewModel.UiState> uiState, State<SubscriptionState> subscriptionStatus, State<Boolean> enabled, State<Long> lastUpdate, Composer composer, Integer num) {
        if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SafeBrowsingViewModel.UiState state = uiState.getValue();
            SubscriptionState status = subscriptionStatus.getValue();
            boolean isEnabled = enabled.getValue().booleanValue();
            Long lastUpdateValue = lastUpdate.getValue();
            // Before the block count stream emits, its null value becomes 0.
            long lastUpdateTime = lastUpdateValue != null ? lastUpdateValue.longValue() : 0L;
            // This value named bottomInset starts as the toolbar height and is widened by the
            // host's offset in the call below.
            int bottomInset = safeBrowsingFragment.getActionBarHeight();
            Context context = safeBrowsingFragment.getContext();
            // The host's top offset (its system bar inset) is added to the action bar height, as the
            // security screen sizes its header
            BrowserProtectionScreensKt.BrowserProtectionScreen(state, status, isEnabled, lastUpdateTime,
                    bottomInset + (context instanceof VaultItemStore ? ((VaultItemStore) context).getTopOffset() : 0),
                    FragmentInsets.topOffset(safeBrowsingFragment, composer),
                    (Function0<Unit>) () -> {
                        getViewModel(safeBrowsingFragment).onSetDefaultBrowserClicked();
                        return Unit.INSTANCE;
                    },
                    (Function0<Unit>) () -> {
                        getViewModel(safeBrowsingFragment).onRenewButtonClicked();
                        return Unit.INSTANCE;
                    },
                    (Function0<Unit>) () -> {
                        getViewModel(safeBrowsingFragment).onOpenSafeBrowserClicked();
                        return Unit.INSTANCE;
                    },
                    (Function0<Unit>) () -> {
                        getViewModel(safeBrowsingFragment).onTurnOnVPNClicked();
                        return Unit.INSTANCE;
                    },
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecked on every resume so the warning reflects a default browser changed while the
        // app was in the background.
        getViewModel(this).checkDefaultBrowserWarning();
    }

    /**
     * The first call creates the view model through the Koin factory; later calls return the same
     * instance.
     */
    public static final SafeBrowsingViewModel getViewModel(SafeBrowsingFragment safeBrowsingFragment) {
        return (SafeBrowsingViewModel) safeBrowsingFragment.viewModel.getValue();
    }

    @Override
    public final String getScreenName() {
        // Fixed identifier by which this screen is reported.
        return "safe_browsing_feature_view";
    }

    @Override
    public final boolean isReady() {
        // Always reports ready, so the host need not wait before showing this screen.
        return true;
    }

    @Override
    public final boolean hasToolbar() {
        // Always asks the host to display its toolbar, whose height is fed into the screen padding
        // above.
        return true;
    }
}
