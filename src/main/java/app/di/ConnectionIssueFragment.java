/*
 * Shows a connection-issue dialog drawn with Jetpack Compose, whose single positive button retries
 * through a RetryErrorTracker view model and then closes the dialog. The constructor sets up a
 * lazily created, Koin-supplied view model kept in the fragment's own ViewModelStore. onCreateView
 * builds a ComposeView whose content nests ThemedContent, which applies AppTheme, around
 * ConnectionIssueBlock, which draws the dialog. The button callback is a RetryAction, which
 * reaches the view model through the static viewModelOf.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.graphics.painter.Painter;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class ConnectionIssueFragment extends BaseNavigationFragment {
  /**
   * Draws the dialog body; it keeps the fragment so that the RetryAction it creates can reach the
   * view model and dismiss the dialog.
   */
  static final class ConnectionIssueBlock extends Lambda implements Function2 {
    private ConnectionIssueFragment fragment;
    
    ConnectionIssueBlock(ConnectionIssueFragment fragment) {
      super(2);
      this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
      Composer composer = (Composer)param1Object1;
      int changed = ((Number)param1Object2).intValue();
      // Compose change-flag check: when the arguments are unchanged and the composer allows
      // skipping, the earlier output is kept and no resources are looked up again.
      if ((changed & 0xB) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        Painter icon = PainterResources_androidKt.painterResource(2131230992, composer, 0);
        // Title, text and button label are read from resources at composition time; each must be
        // non-null or the check that follows throws.
        String title = Resources_androidKt.resources(composer, 0).getString(2131953510);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
        String text = Resources_androidKt.resources(composer, 0).getString(2131953511);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
        String positiveButtonText = Resources_androidKt.resources(composer, 0).getString(2131951836);
        Intrinsics.checkNotNullExpressionValue(positiveButtonText, "resources.getString(id)");
        // RetryAction is the only callback passed in; the other optional arguments are left null.
        SettingsJsonParser.DialogContent(icon, title, text, null, null, positiveButtonText, null, (Function0)new RetryAction(this.fragment), null, true, false, true, composer, 805309448, 48, 1360);
      } 
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Created on the first getValue and then reused, held in this fragment's ViewModelStore; code
   * outside the class reaches it through viewModelOf.
   */
  private final Lazy viewModel;
  
  public ConnectionIssueFragment() {
    Fragment fragment = (Fragment) this;
    // The owner producer returns this fragment, so the store and the Koin factory both use the
    // fragment's own ViewModelStore rather than the activity's.
    Function0<Fragment> ownerProducer = (Function0) new IssueOwnerProducer(fragment);
    // The Koin scope is looked up once, at construction, and handed to the factory producer
    // together with a null qualifier and null parameters.
    Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
    Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new IssueFactoryProducer(ownerProducer, null, null, scope);
    // Nothing is created yet: the store, extras and factory producers run only when the lazy is
    // first read.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(RetryErrorTracker.class), (Function0) new IssueStoreProducer(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
    // A ComposeView built from the inflater's context is the whole view of this dialog.
    ComposeView composeView = new ComposeView(context, null, 0);
    // Wraps the dialog content in the app theme
    final class ThemedContent extends Lambda implements Function2 {
      private ConnectionIssueFragment fragment;
      
      ThemedContent(ConnectionIssueFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
      
      @Override
      public final Object invoke(Object param1Object1, Object param1Object2) {
        Composer composer = (Composer)param1Object1;
        // Same skip check as in ConnectionIssueBlock: with unchanged arguments the themed subtree
        // is not composed again.
        if ((((Number)param1Object2).intValue() & 0xB) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The inner block is wrapped with composableLambda under a fixed key so the composer can
          // remember it across recompositions.
          AppThemeKt.AppTheme((Function2)ComposableLambdaKt.composableLambda(composer, -745630520, true, new ConnectionIssueBlock(this.fragment)),
              composer, 6);
        } 
        return Unit.INSTANCE;
      }
    }
    ThemedContent function2 = new ThemedContent(this);
    Intrinsics.checkNotNullParameter(function2, "block");
    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1350277930, true, null);
    // update installs ThemedContent as the lambda's body before setContent hands it to the view,
    // so the content exists when composition starts.
    composableLambda.update(function2);
    composeView.setContent((Function2)(ComposableLambda)composableLambda);
    return (View)composeView;
  }
  
  /**
   * Static accessor used by RetryAction; the first call creates the view model.
   */
  public static final RetryErrorTracker viewModelOf(ConnectionIssueFragment fragment) {
    return (RetryErrorTracker)fragment.viewModel.getValue();
  }
  
  @Override
  public final String getScreenName() {
    return "vpn_connection_issue_retry_needed_error_view";
  }
}
