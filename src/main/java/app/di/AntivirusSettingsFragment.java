/*
 * Hosts the antivirus settings screen as a ComposeView. onCreateView resolves the view model from
 * the activity's ViewModelStore through a Koin-backed factory. It stores the result in a field
 * that the Compose lambdas and click handlers read through the static accessor, then installs
 * AntivirusSettingsContent as the view's content. getTitle also reads that field, so it depends on
 * onCreateView having run first.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AntivirusSettingsFragment extends SettingsBaseFragment {
    /**
     * Null until onCreateView runs; every reader throws the uninitialized-property exception if it
     * reads the field earlier.
     */
    private AntivirusSettingsViewModel antivirusSettingsViewModel;

    /**
     * Static accessor used by the lambdas in this package; it returns null before onCreateView.
     */
    public static final AntivirusSettingsViewModel getAntivirusSettingsViewModel(AntivirusSettingsFragment fragment) {
        return fragment.antivirusSettingsViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(inflater.getContext());
        // The view model is shared with the hosting activity
        Function0<FragmentActivity> ownerProducer = new FragmentActivityProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        // The factory is built from this component's Koin scope, with null passed for both the
        // qualifier and the parameters.
        Function0<ViewModelProvider.Factory> factoryProducer = new AntivirusSettingsViewModelFactoryProvider(ownerProducer, null, null, scope);
        // Calling getValue resolves the lazy at once. Because the store comes from the activity,
        // repeated onCreateView calls get the same instance while the activity's store keeps it.
        antivirusSettingsViewModel = (AntivirusSettingsViewModel) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AntivirusSettingsViewModel.class),
                new ViewModelStoreProvider(ownerProducer), (Function0) this::getDefaultViewModelCreationExtras, factoryProducer).getValue();
        ComposableLambdaImpl content = new ComposableLambdaImpl(289035479, true, null);
        // content.update installs AntivirusSettingsContent as the body that the ComposeView runs.
        content.update(new AntivirusSettingsContent(this));
        view.setContent((Function2) content);
        return view;
    }

    @Override
    public final String getScreenName() {
        // The same screen name is used as the first argument of the settings events that the
        // handlers log.
        return "settings_av_view";
    }

    @Override
    public final CharSequence getTitle() {
        AntivirusSettingsViewModel viewModel = this.antivirusSettingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
            viewModel = null;
        }
        // The title is chosen from isAvEnabled at the moment of the call, so it reflects the
        // current view model value.
        if (viewModel.isAvEnabled()) {
            return getString(R.string.feature_category_title_malware_protection);
        } else {
            return getString(R.string.av_feature_view_title);
        }
    }
}
