/*
 * Hosts the VPN feature screen as a Jetpack Compose view in a navigation fragment. VpnViewModel is
 * created lazily in the host activity's ViewModelStore through a Koin factory, and every nested
 * callback reaches it through getViewModel. onCreateView returns a ComposeView whose content
 * observes the model's LiveData and renders PrivacySettingsBody inside AppTheme. A second,
 * separately cached ComposeView holding the settings icon button is exposed through getAnchorView.
 * The title, the icon choice and the theme argument all depend on isVpnEnabled.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class VpnFeatureFragment extends BaseNavigationFragment {

    /**
     * Created once per fragment instance and cached after the first read; reading it needs an
     * attached activity.
     */
    private final Lazy viewModelLazy;
    /**
     * Replaced in onCreateView, so each view lifecycle gets its own anchor view.
     */
    private Lazy composeViewLazy;
    /**
     * Kept so onCreateView can build a fresh lazy from the same initializer.
     */
    private final Function0 composeViewInitializer;

    /**
     * Sets up the lazily created view model and compose view.
     */
    public VpnFeatureFragment() {
        final Fragment fragment = this;

        // The activity, not the fragment, is the owner. Both the store producer and the factory
        // producer call this.
        final Function0<FragmentActivity> ownerProducer = new RequireActivityProducer(fragment);
        // Null qualifier and null extras producer. The Koin scope argument is evaluated now, in
        // the constructor, while the factory itself is built only on the first view model read.
        Function0<ViewModelProvider.Factory> factoryProducer = new VpnViewModelInitializer(ownerProducer, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment));

        // Nothing is created here. The first getViewModel call runs the store and factory
        // producers, and later calls return the same instance.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(VpnViewModel.class),
                new ViewModelStoreProducer(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras,
                factoryProducer
        );

        // Builds the anchor view. Because it reads getViewLifecycleOwner, it may only run while a
        // fragment view exists; otherwise that call throws.
        class SettingsViewInitializer extends Lambda implements Function0 {

            private VpnFeatureFragment fragment;

            SettingsViewInitializer(VpnFeatureFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                ComposeView composeView = new ComposeView(context, null, 0);
                VpnFeatureFragment fragment = this.fragment;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Disposes this composition when the view lifecycle current at creation is
                // destroyed, which is why onCreateView replaces the lazy for each new view.
                composeView.setViewCompositionStrategy((ViewCompositionStrategy) new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));

                PrivacySettingsContent content = new PrivacySettingsContent(fragment);

                Intrinsics.checkNotNullParameter(content, "block");

                // Wraps the content in a tracked composable lambda with a fixed key, and update
                // installs the block before setContent so the first composition sees it.
                final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(232816316, true, null);
                composableLambda.update(content);

                composeView.setContent((Function2) (ComposableLambda) composableLambda);

                return composeView;
            }
        }

        Function0 initializer = new SettingsViewInitializer(this);

        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.composeViewInitializer = initializer;
        // Synchronized so concurrent first reads create only one compose view; it then stays
        // cached for the current view's life.
        this.composeViewLazy = (Lazy) LazyKt.lazy(initializer);
    }

    @Override
    public final String getScreenName() {
        return "vpn_feature_view";
    }

    @Override
    public final CharSequence getTitle() {
        CharSequence title = "";
        // Reading the view model creates it on first use, which requires an attached activity. The
        // title is then taken from one of two string resources.
        if (((VpnViewModel) this.viewModelLazy.getValue()).isVpnEnabled()) {
            Context context = getContext();
            // A detached fragment has no context and falls back to the empty title.
            if (context != null) {
                String str = context.getString(2131952679);
                if (str != null) {
                    title = str;
                }
            }
        } else {
            Context context = getContext();
            if (context != null) {
                String str = context.getString(2131952672);
                if (str != null) {
                    title = str;
                }
            }
        }
        return title;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final View getAnchorView() {
        // Creates the anchor view on first read and returns the cached one afterwards; it is a
        // different ComposeView from the one onCreateView returns.
        return (ComposeView) this.composeViewLazy.getValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // Replaced before anything reads it, so an anchor view tied to a destroyed view lifecycle
        // is not reused after the view is recreated.
        this.composeViewLazy = (Lazy) LazyKt.lazy(this.composeViewInitializer);

        ComposeView composeView = new ComposeView(context, null, 0);

        class ComposeBlock extends Lambda implements Function2 {

            private VpnFeatureFragment fragment;

            ComposeBlock(VpnFeatureFragment fragment) {
                super(2);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // Skip when nothing changed since the last composition
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each observeAsState subscribes while this composition is active and exposes
                    // the LiveData as Compose State. Sources given no initial value start as null
                    // until they emit.
                    State privacySettings = LiveDataAdapterKt.observeAsState((LiveData) getViewModel(fragment).getPrivacySettings(), composer, 8);
                    // Boolean sources start from FALSE, so they are non-null before the first
                    // emission.
                    State privacyToggle = LiveDataAdapterKt.observeAsState((LiveData) getViewModel(fragment).getPrivacyToggle(), Boolean.FALSE, composer, 56);
                    State statistics = LiveDataAdapterKt.observeAsState((LiveData) getViewModel(fragment).getStatisticsStatus(), composer, 8);
                    State networkSettings = LiveDataAdapterKt.observeAsState((LiveData) getViewModel(fragment).getNetworkSettings(), composer, 8);
                    State subscription = LiveDataAdapterKt.observeAsState(getViewModel(fragment).getSubscriptionState(), composer, 8);
                    State autoConnect = LiveDataAdapterKt.observeAsState(getViewModel(fragment).getAutoConnect(), Boolean.FALSE, composer, 56);
                    State killSwitch = LiveDataAdapterKt.observeAsState(getViewModel(fragment).getKillSwitch(), Boolean.FALSE, composer, 56);
                    State splitTunneling = LiveDataAdapterKt.observeAsState(getViewModel(fragment).getSplitTunneling(), Boolean.FALSE, composer, 56);
                    // The body lambda captures the State objects rather than their values, so the
                    // values are read inside the body's own group. AppTheme receives isVpnEnabled
                    // as read at this composition.
                    AppThemeKt.AppTheme(getViewModel(fragment).isVpnEnabled(), (Function2) ComposableLambdaKt.composableLambda(composer, 193270613, true, new PrivacySettingsBody(fragment, privacySettings, privacyToggle, subscription, autoConnect, statistics, killSwitch)), composer, 48, 0);

                }
                return Unit.INSTANCE;
            }
        }

        ComposeBlock block = new ComposeBlock(this);

        Intrinsics.checkNotNullParameter(block, "block");

        // Same pattern as the anchor view: a keyed, tracked lambda whose block is set before it is
        // handed to setContent.
        final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1602479286, true, null);
        composableLambda.update(block);

        composeView.setContent((Function2) (ComposableLambda) composableLambda);

        return composeView;
    }

    public static final VpnViewModel getViewModel(VpnFeatureFragment fragment) {
        // Static accessor used by the nested callback classes. Every call goes through the same
        // lazy, so they all see one view model instance.
        return (VpnViewModel) fragment.viewModelLazy.getValue();
    }

    /**
     * Target of SettingsClickAction's function reference; it forwards a tap on the settings icon
     * to the view model.
     */
    public static final void settingsClicked(VpnFeatureFragment fragment) {
        ((VpnViewModel) fragment.viewModelLazy.getValue()).onSettingsClick();
    }
}
