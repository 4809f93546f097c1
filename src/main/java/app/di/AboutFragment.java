/*
 * Shows the about-and-help screen as a Compose view inside a navigation fragment. The
 * LearnMoreViewModel is resolved through Koin only on the first getViewModel call. onCreateView
 * returns a ComposeView that observes the view model's elements LiveData and wraps the about
 * section in the app theme. It gives that section the current list and two click handlers.
 * Learn-more clicks go back to the view model, and the about click records a tracking event, then
 * navigates to ABOUT_VIEW.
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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class AboutFragment extends BaseNavigationFragment {
    /**
     * Raw Lazy holding the LearnMoreViewModel, so getViewModel must cast. Nothing is built until
     * the first getValue.
     */
    private final Lazy viewModel;

    public AboutFragment() {
        // The view model is created lazily through Koin, owned by this fragment.
        Fragment fragment = this;
        Function0<Fragment> ownerProducer = () -> fragment;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The factory is looked up in the Koin scope captured when the fragment was constructed,
        // not when the view model is first requested.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> GetViewModelFactoryKt.getViewModelFactory(
                (ViewModelStoreOwner) ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(LearnMoreViewModel.class),
                null, null, null, scope);
        // The ViewModelStore comes from the fragment itself, so the view model lasts as long as
        // the fragment rather than its view.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(LearnMoreViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    private LearnMoreViewModel getViewModel() {
        return (LearnMoreViewModel) this.viewModel.getValue();
    }

    @Override
    public CharSequence getTitle() {
        Context context = getContext();
        // getContext is null while the fragment is detached, and the empty-string fallback then
        // keeps getTitle from returning null.
        CharSequence title = context != null ? context.getString(R.string.about_screen_title) : null;
        if (title == null) {
            return "";
        }
        return title;
    }

    @Override
    public String getScreenName() {
        // The same string is passed as the screen name in the about-click tracking event, so the
        // two values should stay equal.
        return "about_and_help_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ComposeView composeView = new ComposeView(context);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-336825897, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // Skips this group when the composer reports no changed inputs and is allowed to
                // skip, reusing the previous output.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Subscribes to elements for the composition's lifetime. Until the LiveData
                    // holds a value, uiData.getValue() returns null, and that null is passed to
                    // aboutSection.
                    State<List<LearnMoreViewModel.LearnMoreItem>> uiData = LiveDataAdapterKt.observeAsState(getViewModel().elements, composer, 8);
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -178393607, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer changed) {
                            if ((changed & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                LearnMoreViewModel learnMoreViewModel = getViewModel();
                                // Receives a url and a tracking element id and forwards both
                                // unchanged to the view model.
                                Function2<String, String, Unit> onLearnMoreItemClicked = (url, trackingElementId) -> {
                                    learnMoreViewModel.onLearnMoreItemClicked(url, trackingElementId);
                                    return Unit.INSTANCE;
                                };
                                // The view model is fetched again on click rather than captured.
                                // Tracking runs before the synchronous navigation, so the event is
                                // recorded even if navigation leaves the screen.
                                Function0<Unit> onAboutClicked = () -> {
                                    LearnMoreViewModel aboutViewModel = getViewModel();
                                    aboutViewModel.tracking.trackEvent("about_and_help_view", "about_action", null, null, false);
                                    aboutViewModel.navigateManually.executeSync(new NavigationParams((Navigator.Destination) ScreenId.ABOUT_VIEW));
                                    return Unit.INSTANCE;
                                };
                                // Reading uiData here makes this group recompose whenever the
                                // elements list changes.
                                AboutSectionBuilder.aboutSection(uiData.getValue(), onLearnMoreItemClicked, onAboutClicked, composer, 8);
                            }
                            return Unit.INSTANCE;
                        }
                    }), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }
}
