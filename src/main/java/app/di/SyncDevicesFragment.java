/*
 * Hosts the sync-devices screen in a ComposeView. The constructor sets up a lazily created
 * SyncDevicesController tied to this fragment's view-model store and Koin scope. onCreateView
 * installs themed Compose content whose two callbacks navigate through the controller. It observes
 * no live data, so the content depends only on the fragment.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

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

public final class SyncDevicesFragment extends LazyViewModelFragment {
    /**
     * Created on the first getViewModel call rather than during construction; later calls return
     * the same controller.
     */
    private final Lazy viewModel$delegate;

    public SyncDevicesFragment() {
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        // One FragmentGetter supplies the owner to both the store provider and
        // SyncDevicesViewModelFactory, keeping the controller in this fragment's store; qualifier
        // and parameters stay null.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyncDevicesController.class), new ViewModelStoreProvider(fragmentGetter), (Function0) this::getDefaultViewModelCreationExtras, new SyncDevicesViewModelFactory(fragmentGetter, null, null, scope));
    }

    @Override
    public final CharSequence getTitle() {
        Context context = getContext();
        String string = context != null ? context.getString(R.string.app_name) : null;
        // Returns an empty title instead of null when the fragment has no context.
        return string == null ? "" : string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context);
        final class ScreenContent extends Lambda implements Function2 {
            private SyncDevicesFragment fragment;

            ScreenContent(SyncDevicesFragment fragment) {
                super(2);
                this.fragment = fragment;
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // AppTheme wraps the screen; the composer remembers the inner lambda under its
                    // key and refreshes it with a new SyncDevicesContent each pass.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 221430431, true, new SyncDevicesContent(this.fragment)), composer, 6);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ScreenContent content = new ScreenContent(this);
        Intrinsics.checkNotNullParameter(content, "block");
        // Set as the view's content before returning; composition starts once the ComposeView is
        // attached to a window.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(85064065, true, null);
        composableLambdaImpl.update(content);
        composeView.setContent((Function2) composableLambdaImpl);
        return composeView;
    }

    public static final SyncDevicesController getViewModel(SyncDevicesFragment syncDevicesFragment) {
        return (SyncDevicesController) syncDevicesFragment.viewModel$delegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return "key_sync_devices_view";
    }
}
