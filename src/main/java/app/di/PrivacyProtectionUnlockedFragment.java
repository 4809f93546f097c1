/*
 * Presents the dialog that offers to turn on privacy protection and follows the activation through
 * to a success or failure screen. onCreateView binds the fixed texts, keeps the buttons and
 * progress bar in fields and observes the view model's error and connection-state mediators.
 * onPrimaryClick starts the toggle and wires the use-case results into those mediators. A
 * CONNECTING state swaps the button for the progress bar and attaches a PrivacyStateObserver,
 * which navigates once a later state arrives, while an error event goes straight to the failure
 * screen. Both outcome paths, and the cancel path, dismiss the dialog.
 */
package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.telteno.ms.swisscom.sa.R;

import org.json.JSONObject;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public final class PrivacyProtectionUnlockedFragment extends BaseNavigationFragment {
  /**
   * The three view fields are filled in onCreateView; the static helpers below read them and throw
   * if they are still unset.
   */
  private Button cancelButton;
  
  private Button primaryButton;
  
  private ProgressBar progressBar;
  
  /**
   * Lazily created PrivacyProtectionUnlockedViewModel held in this fragment's ViewModelStore;
   * observers, click handlers and PrivacyStateObserver reach it through viewModelOf.
   */
  private final Lazy viewModel;
  
  public PrivacyProtectionUnlockedFragment() {
    Fragment fragment = this;
    // The owner producer returns the fragment itself, so the store and the Koin factory are tied
    // to this fragment rather than to its activity.
    Function0<Fragment> ownerProducer = (Function0) new UnlockedOwnerProducer(fragment);
    Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
    Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new UnlockedFactoryProducer(ownerProducer, null, null, scope);
    // Nothing is resolved yet; the producers first run in onCreateView, when the error mediator is
    // read to register its observer.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PrivacyProtectionUnlockedViewModel.class), (Function0) new UnlockedStoreProducer(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without attaching to the container; the fragment framework attaches the returned
    // view.
    View view = inflater.inflate(2131558485, container, false);
    View view2 = view.findViewById(2131362612);
    Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.p\u2026protection_unlocked_icon)");
    ImageView icon = (ImageView)view2;
    if (icon == null)
      Intrinsics.throwUninitializedPropertyAccessException("icon"); 
    // A null theme loads the drawable without theme attributes applied.
    icon.setImageDrawable(getResources().getDrawable(2131231032, null));
    View view3 = view.findViewById(2131362614);
    Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.p\u2026rotection_unlocked_title)");
    TextView titleView = (TextView)view3;
    if (titleView == null)
      Intrinsics.throwUninitializedPropertyAccessException("titleView"); 
    titleView.setText(getString(2131953577));
    View view4 = view.findViewById(2131362611);
    Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.p\u2026ion_unlocked_description)");
    TextView descriptionView = (TextView)view4;
    if (descriptionView == null)
      Intrinsics.throwUninitializedPropertyAccessException("descriptionView"); 
    descriptionView.setText(getString(2131953576));
    View view5 = view.findViewById(2131362613);
    Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.p\u2026cked_loading_progressbar)");
    // Only the progress bar and the two buttons are kept in fields, because showProgress,
    // onPrimaryClick and the cancel handler need them after this method returns.
    this.progressBar = (ProgressBar)view5;
    View view6 = view.findViewById(2131362605);
    Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.primary_button)");
    Button button = (Button)view6;
    this.primaryButton = button;
    if (button == null)
      Intrinsics.throwUninitializedPropertyAccessException("primaryButton"); 
    // This listener calls onPrimaryClick and starts the activation.
    button.setOnClickListener(new PrivacyUnlockedPrimaryClickListener(this));
    View view7 = view.findViewById(R.id.cancel_button);
    Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.cancel_button)");
    Button cancelButton = (Button)view7;
    this.cancelButton = cancelButton;
    if (cancelButton == null)
      Intrinsics.throwUninitializedPropertyAccessException("cancelButton"); 
    // Only the cancel label is set in code; the primary button's text is not set here.
    cancelButton.setText(getString(2131951826));
    button = this.cancelButton;
    if (button == null)
      Intrinsics.throwUninitializedPropertyAccessException("cancelButton"); 
    button.setOnClickListener(new PrivacyUnlockedCancelClickListener(this));
    // Both observers are bound to the view lifecycle, so they stop receiving values when the view
    // is destroyed and are registered again on the next onCreateView.
    LiveData<Boolean> errorEvents = (LiveData)((PrivacyProtectionUnlockedViewModel)this.viewModel.getValue()).privacyErrorEvent;
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    final PrivacyProtectionUnlockedFragment fragment = this;
    // Any value posted to privacyErrorEvent, whatever it is, opens the setup-failed screen and
    // closes the dialog.
    errorEvents.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        PrivacyProtectionUnlockedFragment.viewModelOf(fragment).navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.PRIVACY_PROTECTION_SETUP_FAILED));
        fragment.dismiss();
      }
    });
    LiveData<ConnectionState2> states = (LiveData)((PrivacyProtectionUnlockedViewModel)this.viewModel.getValue()).connectionState;
    lifecycleOwner = getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    states.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        ConnectionState2 connectionState = (ConnectionState2)value;
        // WhenMappings gives CONNECTING the number 1; a null state maps to -1 and every other
        // state to another number, so only CONNECTING acts here. For example CONNECTED maps to 2
        // and is ignored by this observer.
        if ((connectionState == null ? -1 : WhenMappings.$SwitchMap$o$ConnectionState2[connectionState.ordinal()]) == 1) {
          PrivacyProtectionUnlockedFragment.showProgress(fragment);
          // Once connecting, wait for the outcome of the connection attempt
          LiveData<ConnectionState2> outcome = (LiveData)PrivacyProtectionUnlockedFragment.viewModelOf(fragment).connectionState;
          LifecycleOwner outcomeOwner = fragment.getViewLifecycleOwner();
          Intrinsics.checkNotNullExpressionValue(outcomeOwner, "viewLifecycleOwner");
          // LiveData hands the new observer the current value at once; that value is CONNECTING,
          // which it skips, so it acts on the next state that arrives.
          outcome.observe(outcomeOwner, (Observer)new PrivacyStateObserver<>(fragment));
        } 
      }
    });
    return view;
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // getDialog is null when the fragment is not shown as a dialog, and the window may be null
    // too; in either case the size is left unchanged.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); 
    } 
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    PrivacyProtectionUnlockedViewModel viewModel = (PrivacyProtectionUnlockedViewModel)this.viewModel.getValue();
    // On every resume, true is written through the promote-in-main-view setting and false through
    // the show-unlocked-dialog setting, both synchronously.
    viewModel.setShouldPromotePrivacyProtectionInMainViewUseCase.executeSync(Boolean.valueOf(true));
    viewModel.setShouldShowPrivacyProtectionUnlockedDialogUseCase.executeSync(Boolean.valueOf(false));
  }
  
  public static void onPrimaryClick(PrivacyProtectionUnlockedFragment fragment) {
    final PrivacyProtectionUnlockedViewModel viewModel = (PrivacyProtectionUnlockedViewModel)fragment.viewModel.getValue();
    Button primary = fragment.primaryButton;
    if (primary == null)
      Intrinsics.throwUninitializedPropertyAccessException("primaryButton"); 
    // The enabled flag guards against repeated taps: a second tap returns here, so the toggle, the
    // source registration and the tracking event run at most once while the button stays disabled.
    if (!primary.isEnabled())
      return; 
    primary.setEnabled(false);
    // The toggle runs synchronously before any result source is attached.
    viewModel.togglePrivacyActiveUseCase.executeSync(Unit.INSTANCE);
    // addSource runs only on the first click; the button is disabled afterwards so the same
    // source is not registered again with a different observer.
    viewModel.privacyErrorEvent.addSource((LiveData)viewModel.observePrivacyErrorUseCase.result,
        value -> PrivacyProtectionUnlockedViewModel.onPrivacyError(viewModel, (Result)value));
    viewModel.connectionState.addSource((LiveData)viewModel.observePrivacyStatusUseCase.result,
        value -> PrivacyProtectionUnlockedViewModel.onConnectionStatus(viewModel, (Result)value));
    // The use cases are started only after their result LiveData has been added as a source, so
    // their results already have a path to the mediators and to the observers registered in
    // onCreateView.
    viewModel.observePrivacyStatusUseCase.execute(Unit.INSTANCE);
    viewModel.observePrivacyErrorUseCase.execute(Unit.INSTANCE);
    // The activation event always reports vpn_activated as true and is_child_profile as false.
    JSONObject properties = viewModel.tracking.buildPayload("vpn_activated", Boolean.TRUE,
        "is_child_profile", Boolean.FALSE);
    viewModel.tracking.trackEvent("vpn_unlock_view", "vpn_switch_action", properties, null, false);
  }
  
  /**
   * Cancel opens the main status view, records the later action and closes the dialog; it leaves
   * the toggle and the use cases untouched.
   */
  public static void onCancelClick(PrivacyProtectionUnlockedFragment fragment) {
    PrivacyProtectionUnlockedViewModel viewModel = (PrivacyProtectionUnlockedViewModel)fragment.viewModel.getValue();
    viewModel.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.MAIN_STATUS_VIEW));
    viewModel.tracking.trackEvent("vpn_unlock_view", "vpn_unlock_later_action", null, null, false);
    fragment.dismiss();
  }
  
  /**
   * Static accessor for the observers and click handlers; the first call creates the view model.
   */
  public static final PrivacyProtectionUnlockedViewModel viewModelOf(PrivacyProtectionUnlockedFragment fragment) {
    return (PrivacyProtectionUnlockedViewModel)fragment.viewModel.getValue();
  }
  
  // Hides the primary button and shows the loading indicator
  public static final void showProgress(PrivacyProtectionUnlockedFragment fragment) {
    // Throws through Intrinsics if onCreateView has not yet stored the fields.
    View primary = fragment.primaryButton;
    if (primary == null)
      Intrinsics.throwUninitializedPropertyAccessException("primaryButton"); 
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when the
    // progress bar appears.
    primary.setVisibility(View.INVISIBLE);
    View progress = fragment.progressBar;
    if (progress == null)
      Intrinsics.throwUninitializedPropertyAccessException("progressBar"); 
    progress.setVisibility(View.VISIBLE);
  }
  
  @Override
  public final String getScreenName() {
    return "vpn_unlock_view";
  }
  
  /**
   * Maps each ConnectionState2 ordinal to a fixed number for the state observer in onCreateView;
   * states not listed keep 0.
   */
  public static final class WhenMappings {
    public static final int[] $SwitchMap$o$ConnectionState2;
    
    static {
      // Sized from values() so every ordinal has a slot; CONNECTING gets 1, CONNECTED 2 and
      // NO_NETWORK 3.
      int[] mapping = new int[ConnectionState2.values().length];
      mapping[ConnectionState2.CONNECTING.ordinal()] = 1;
      mapping[ConnectionState2.CONNECTED.ordinal()] = 2;
      mapping[ConnectionState2.NO_NETWORK.ordinal()] = 3;
      $SwitchMap$o$ConnectionState2 = mapping;
    }
  }
}
