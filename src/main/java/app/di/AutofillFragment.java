/*
 * Shows the autofill settings screen as Compose content inside a fragment, backed by an
 * AutofillSetupViewModel resolved lazily through Koin. The constructor wires FragmentProvider,
 * ViewModelStoreProvider and ViewModelFactory so the view model lives in this fragment's own
 * ViewModelStore. onCreateView returns a ComposeView whose content observes the view model's
 * askUser and done LiveData and hands both to AutofillContent inside AppTheme. The callback
 * classes reach the view model through the static getViewModel, and onResume calls refresh on each
 * resume.
 */
package app.di;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import com.telteno.ms.swisscom.sa.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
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

public final class AutofillFragment extends JobFragment {
    /**
     * Lazy holder; the view model is only created on the first getValue, from onResume,
     * composition or a callback, never in the constructor.
     */
    private final Lazy viewModel;

    public AutofillFragment() {
        Fragment fragment = this;
        // Supplies this fragment both as the ViewModelStoreOwner for the store lookup and as the
        // owner handed to the Koin factory.
        Function0 fragmentProducer = new FragmentProvider(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // The qualifier and extras producer are null, so Koin resolves AutofillSetupViewModel with
        // no qualifier inside this fragment's Koin scope.
        Function0 factoryProducer = new ViewModelFactory(fragmentProducer, null, null, scope);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                fragment, Reflection.getOrCreateKotlinClass(AutofillSetupViewModel.class),
                new ViewModelStoreProvider(fragmentProducer), (Function0) fragment::getDefaultViewModelCreationExtras,
                factoryProducer
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // The returned view carries all content; no XML layout is inflated.
        ComposeView view = new ComposeView(context, null, 0);

        // Observes the view model state and renders the themed autofill screen
        final class ContentBlock extends Lambda implements Function2 {
            private AutofillFragment fragment;

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both LiveData are observed with false as the initial value, so the toggle
                    // starts off and no dialog shows until they hold a value. The done flag drives
                    // dialogState, while askUser drives the toggle.
                    State<Boolean> autofillEnabledState = LiveDataAdapterKt.observeAsState(
                            (LiveData) AutofillFragment.getViewModel(fragment).askUser,
                            Boolean.FALSE, composer, 8);
                    State<Boolean> dialogState = LiveDataAdapterKt.observeAsState(
                            (LiveData) AutofillFragment.getViewModel(fragment).done,
                            Boolean.FALSE, composer, 8);
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -607279645, true,
                            new AutofillContent(autofillEnabledState, fragment, dialogState)), composer, 6);
                }
                return Unit.INSTANCE;
            }

            ContentBlock(AutofillFragment fragment) {
                super(2);
                this.fragment = fragment;
            }
        }
        ContentBlock content = new ContentBlock(this);
        Intrinsics.checkNotNullParameter(content, "block");
        // Tracked composable lambda under a fixed key; the ContentBlock it wraps runs whenever the
        // ComposeView composes.
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(346172993, true, null);
        lambda.update(content);
        view.setContent((Function2) lambda);
        return view;
    }

    @Override
    public final CharSequence getTitle() {
        Context context = getContext();
        // getContext is null when the fragment is not attached; then, as when the string is null,
        // an empty title is returned.
        String title = context != null ? context.getString(R.string.settings_autofill_description_title) : null;
        return title == null ? "" : title;
    }

    @Override
    public final String getScreenName() {
        return "autofill_description";
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AutofillSetupViewModel) viewModel.getValue()).refresh();
    }

    /**
     * Static accessor so the callback classes, which hold only the fragment, can reach the lazily
     * built view model.
     */
    public static final AutofillSetupViewModel getViewModel(AutofillFragment fragment) {
        return (AutofillSetupViewModel) fragment.viewModel.getValue();
    }
}
