/*
 * Hosts the sync-code screen in a ComposeView. The constructor sets up a lazily created
 * SyncCodePresenter tied to this fragment's view-model store and Koin scope. onCreateView installs
 * Compose content that turns the presenter's live data into states and hands them to
 * SyncCodeContent. The callback classes reach the presenter through the static getViewModel, whose
 * first call builds it.
 */
package app.di;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;

public final class SyncCodeFragment2 extends LazyViewModelFragment {
    /**
     * The presenter is built on the first getValue, not in the constructor, so the store is only
     * asked for once getViewModel is first called.
     */
    private final Lazy viewModel$delegate;

    public SyncCodeFragment2() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        // The same FragmentProvider supplies the owner to both the store provider and the Koin
        // factory, so the presenter is stored in and built for this fragment.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyncCodePresenter.class), new ViewModelStoreProvider2(fragmentProvider), (Function0) this::getDefaultViewModelCreationExtras, new ViewModelFactory2(fragmentProvider, null, null, scope));
    }

    @Override
    public final CharSequence getTitle() {
        Context context = getContext();
        String string = context != null ? context.getString(R.string.app_name) : null;
        // Falls back to an empty title when the fragment has no context, as before attach or after
        // detach.
        return string == null ? "" : string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context);
        // Root composable; each pass turns the presenter's five live-data streams into states.
        final class ScreenContent extends Lambda implements Function2 {
            private SyncCodeFragment2 fragment;

            ScreenContent(SyncCodeFragment2 fragment) {
                super(2);
                this.fragment = fragment;
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // These initial values ("" for both texts, null for the error, false for both
                    // flags) are what the screen shows until the live data emits.
                    State observeAsState = LiveDataAdapterKt.observeAsState((LiveData) SyncCodeFragment2.getViewModel(this.fragment).getCodeText(), "", composer, 8);
                    State observeAsState2 = LiveDataAdapterKt.observeAsState((LiveData) SyncCodeFragment2.getViewModel(this.fragment).getCodeInfoText(), "", composer, 8);
                    State observeAsState3 = LiveDataAdapterKt.observeAsState((LiveData) SyncCodeFragment2.getViewModel(this.fragment).getErrorState(), null, composer, 8);
                    State observeAsState4 = LiveDataAdapterKt.observeAsState((LiveData) SyncCodeFragment2.getViewModel(this.fragment).getVisibleState(), Boolean.FALSE, composer, 8);
                    State observeAsState5 = LiveDataAdapterKt.observeAsState((LiveData) SyncCodeFragment2.getViewModel(this.fragment).getLoadingState(), Boolean.FALSE, composer, 8);
                    // The composer remembers the inner lambda under its key and updates it with a
                    // new SyncCodeContent each pass, so it reads the latest states.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -583431351, true, new SyncCodeContent(observeAsState, observeAsState2, this.fragment, observeAsState3, observeAsState4, observeAsState5)), composer, 6);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ScreenContent content = new ScreenContent(this);
        // Set as the view's content before it is returned; composition begins when the ComposeView
        // is attached to a window.
        Intrinsics.checkNotNullParameter(content, "block");
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(2045972395, true, null);
        composableLambdaImpl.update(content);
        composeView.setContent((Function2) composableLambdaImpl);
        return composeView;
    }

    /**
     * Static accessor for the callback classes; the first call builds the presenter through the
     * lazy delegate, and later calls return the same instance.
     */
    public static final SyncCodePresenter getViewModel(SyncCodeFragment2 syncCodeFragment) {
        return (SyncCodePresenter) syncCodeFragment.viewModel$delegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return "key_generate_sync_code_view";
    }
}
