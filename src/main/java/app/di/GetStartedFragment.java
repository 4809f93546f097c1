/*
 * Shows a screen as a Compose view and resolves its view model through a Koin scope. The
 * constructor only sets up a lazy view model, and the instance is created on the first
 * getViewModel call, which the composable blocks make while composing. onCreateView builds a
 * ComposeView whose content observes the view model's setup state and passes it, together with the
 * fragment, into themed setup content.
 */
package app.di;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;

public final class GetStartedFragment extends BaseNavigationFragment {
  private final Lazy viewModel$delegate;

  public GetStartedFragment() {
    Fragment fragment = (Fragment) this;
    // The fragment acts as its own view-model owner. The same producer feeds both the factory and
    // the store provider, so both refer to one owner.
    Function0<Fragment> ownerProducer = (Function0) new FragmentProvider(fragment);
    // The Koin scope is read here in the constructor and handed to the factory.
    Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
    Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new GetStartedViewModelFactory(ownerProducer, null, null, scope);
    // Creation extras come from the fragment's own defaults.
    viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(GetStartedViewModel.class),
        (Function0) new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
  }
  
  @Override
  public final CharSequence getTitle() {
    String str;
    Context context = getContext();
    if (context != null) {
      str = context.getString(2131952625);
    } else {
      str = null;
    } 
    // Falls back to an empty title when the fragment has no context.
    return (CharSequence)((str != null) ? str : "");
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
    ComposeView composeView = new ComposeView(context, null, 0);
    // ScreenContent keeps the fragment so it can reach the view model each time it composes.
    final class ScreenContent extends Lambda implements Function2 {
      private GetStartedFragment fragment;

      @Override
      public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The state starts as false until the LiveData emits, so the first frame already has a
          // value.
          State state = LiveDataAdapterKt.observeAsState((LiveData) GetStartedFragment.getViewModel(fragment).getSetupState(),
              Boolean.FALSE, composer, 8);
          AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1812851554, true, new SetupContent(fragment, state)), composer,
              6);
        }
        return Unit.INSTANCE;
      }

      ScreenContent(GetStartedFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
    }
    ScreenContent content = new ScreenContent(this);
    Intrinsics.checkNotNullParameter(content, "block");
    // This wrapper is tracked, unlike the shared singletons, and its block captures the fragment.
    ComposableLambdaImpl contentImpl = new ComposableLambdaImpl(552540412, true, null);
    contentImpl.update(content);
    composeView.setContent((Function2) (ComposableLambda) contentImpl);
    return (View)composeView;
  }

  /**
   * Static accessor used by the composable blocks; the first call creates the view model through
   * the lazy delegate.
   */
  public static final GetStartedViewModel getViewModel(GetStartedFragment fragment) {
    return (GetStartedViewModel) fragment.viewModel$delegate.getValue();
  }

  @Override
  public final String getScreenName() {
    return "key_get_started_view";
  }
}
