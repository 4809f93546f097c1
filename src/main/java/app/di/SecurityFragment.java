/*
 * Renders the app's main protection screen as Jetpack Compose content hosted in a fragment, taking
 * every value it shows from ten lazily created view models. onCreateView builds two ComposeViews:
 * one holds the top-bar settings button or avatar and is kept as the anchor view, and the other
 * holds the themed main content. The composable methods nest: the detail screen draws the colored
 * header, the status area and the card sections, and each section uses service-state LiveData to
 * choose which feature cards appear. The dialogVisible LiveData is shared state: showAppMenu sets
 * it, the inline app menu observes and dismisses it, and isContentVisible and shouldKeepState read
 * and reset it. Every composable method opens a restart group and, when the composer returns a
 * scope, registers a lambda that calls the method again with the same arguments.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import android.content.ComponentCallbacks;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.PaddingValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.compose.material.TextKt;
import androidx.lifecycle.ViewModelProvider;

/**
 * Constructing the fragment creates none of its view models; each one is resolved on first use.
 * The composable methods below take the Composer handed down by their caller, and every group or
 * node they start must be ended in reverse order before they return.
 */
public final class SecurityFragment extends BaseNavigationFragment {
  /**
   * Each Lazy field holds one view model. Its getValue() creates the model, or looks it up, in the
   * store chosen by that field's owner supplier, and later calls return the same instance.
   */
  private final Lazy privacyVpnModel$delegate;
  private final Lazy idMonitoringModel$delegate;
  private final Lazy peopleDevicesModel$delegate;
  private final Lazy passwordVaultModel$delegate;
  private final Lazy privacyModel$delegate;
  private final Lazy serviceStateModel$delegate;
  private final Lazy userTaskCardModel$delegate;
  private final Lazy exportModel$delegate;
  private final Lazy scanStatusModel$delegate;
  private final Lazy cardStateModel$delegate;
  /**
   * Visibility flag of the inline app menu. showAppMenu sets it TRUE, and the menu's dismiss
   * lambda and shouldKeepState set it FALSE. renderAppMenu observes it and isContentVisible reads
   * it.
   */
  private MutableLiveData<Boolean> dialogVisible;
  /**
   * Drawable exposed only through getBackground and setBackground; the shown code stores it and
   * never draws it.
   */
  private Drawable icon;
  /**
   * Compose view holding the top-bar control. It is unset until onCreateView runs, and
   * getAnchorView throws until then.
   */
  private View menuButton;

  /**
   * Wires one lazy view model per field. Each block pairs an owner supplier, a factory built with
   * the fragment's Koin scope, a store getter built on the same owner, and the fragment's default
   * creation extras. createViewModelLazy only returns a Lazy, so nothing needs the fragment to be
   * attached while the constructor runs.
   */
  public SecurityFragment() {
    Fragment fragment = (Fragment) this;
    // The owner function decides which ViewModelStore holds the model. The factory and the store
    // getter are both built on this same function, so they agree on that owner.
    Function0<Fragment> privacyVpnOwner = (Function0) new ActivityFragmentSupplier(fragment);
    ComponentCallbacks callbacks = (ComponentCallbacks) fragment;
    // The Koin scope is looked up through the fragment's ComponentCallbacks and passed to this
    // block's factory together with the owner. Each block below repeats the lookup for its own
    // factory.
    Scope privacyVpnScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> privacyVpnFactory = (Function0) new ProfileViewModelLazy(privacyVpnOwner, null, null, privacyVpnScope);
    // The KClass token tells the provider which type to create. The access getters and the render
    // methods cast the Lazy's value to this same type, so the token and the casts must stay in
    // step.
    privacyVpnModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PrivacyVpnViewModel.class),
        (Function0) new ProfileStoreGetter(privacyVpnOwner), (Function0) fragment::getDefaultViewModelCreationExtras, privacyVpnFactory);
    Function0<Fragment> idMonitoringOwner = (Function0) new ChildFragmentSupplier(fragment);
    Scope idMonitoringScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> idMonitoringFactory = (Function0) new DeviceViewModelLazy(idMonitoringOwner, null, null, idMonitoringScope);
    // Same pattern for the ID monitoring model; only the supplier, factory and store-getter
    // classes and the class token differ between the blocks.
    idMonitoringModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(IdMonitoringViewModel.class),
        (Function0) new DeviceStoreGetter(idMonitoringOwner), (Function0) fragment::getDefaultViewModelCreationExtras, idMonitoringFactory);
    Function0<Fragment> peopleDevicesOwner = (Function0) new DetailFragmentSupplier(fragment);
    Scope peopleDevicesScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> peopleDevicesFactory = (Function0) new SearchViewModelLazy(peopleDevicesOwner, null, null, peopleDevicesScope);
    peopleDevicesModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PeopleDevicesViewModel.class),
        (Function0) new SearchStoreGetter(peopleDevicesOwner), (Function0) fragment::getDefaultViewModelCreationExtras, peopleDevicesFactory);
    Function0<Fragment> passwordVaultOwner = (Function0) new DialogFragmentSupplier(fragment);
    Scope passwordVaultScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> passwordVaultFactory = (Function0) new GroupViewModelLazy(passwordVaultOwner, null, null, passwordVaultScope);
    passwordVaultModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PasswordVaultViewModel.class),
        (Function0) new ActivityStoreGetter(passwordVaultOwner), (Function0) fragment::getDefaultViewModelCreationExtras, passwordVaultFactory);
    Function0<Fragment> privacyOwner = (Function0) new HostFragmentSupplier(fragment);
    Scope privacyScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> privacyFactory = (Function0) new SettingsViewModelLazy(privacyOwner, null, null, privacyScope);
    // The privacy model is read as PrivacyViewModel3 by renderSafeBrowsingCard and
    // access$getPrivacyModel, so this token must match those casts.
    privacyModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PrivacyViewModel3.class),
        (Function0) new SettingsStoreGetter(privacyOwner), (Function0) fragment::getDefaultViewModelCreationExtras, privacyFactory);
    Function0<Fragment> serviceStateOwner = (Function0) new ListFragmentSupplier(fragment);
    Scope serviceStateScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> serviceStateFactory = (Function0) new PlanViewModelLazy(serviceStateOwner, null, null, serviceStateScope);
    // ServiceStateUpdater feeds the header tint, the current account, card-section visibility, the
    // turn-off dialog's feature flag, and the navigation and tracking in showAppMenu.
    serviceStateModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ServiceStateUpdater.class),
        (Function0) new PlanStoreGetter(serviceStateOwner), (Function0) fragment::getDefaultViewModelCreationExtras, serviceStateFactory);
    Function0<Fragment> userTaskCardOwner = (Function0) new ParentFragmentSupplier(fragment);
    Scope userTaskCardScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> userTaskCardFactory = (Function0) new AccountViewModelLazy(userTaskCardOwner, null, null, userTaskCardScope);
    userTaskCardModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(UserTaskCardViewModel.class),
        (Function0) new AccountStoreGetter(userTaskCardOwner), (Function0) fragment::getDefaultViewModelCreationExtras, userTaskCardFactory);
    Function0<Fragment> exportOwner = (Function0) new PreferenceFragmentSupplier(fragment);
    Scope exportScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> exportFactory = (Function0) new BillingViewModelLazy(exportOwner, null, null, exportScope);
    // The export field holds a MenuViewModel. Its isCorporate() flag switches the theme, the
    // top-bar control, icons, tints, paddings and labels across the screen.
    exportModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(MenuViewModel.class),
        (Function0) new BillingStoreGetter(exportOwner), (Function0) fragment::getDefaultViewModelCreationExtras, exportFactory);
    Function0<Fragment> scanStatusOwner = (Function0) new SettingsFragmentSupplier(fragment);
    Scope scanStatusScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> scanStatusFactory = (Function0) new PaymentViewModelLazy(scanStatusOwner, null, null, scanStatusScope);
    scanStatusModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScanStatusViewModel.class),
        (Function0) new FragmentStoreGetter(scanStatusOwner), (Function0) fragment::getDefaultViewModelCreationExtras, scanStatusFactory);
    Function0<Fragment> cardStateOwner = (Function0) new TargetFragmentSupplier(fragment);
    Scope cardStateScope = AndroidKoinScopeExtKt.getKoinScope(callbacks);
    Function0<ViewModelProvider.Factory> cardStateFactory = (Function0) new SubscriptionViewModelLazy(cardStateOwner, null, null, cardStateScope);
    // The card-state model feeds the family rules row icon and every value on the family rules
    // status card.
    cardStateModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(CardStateStore.class),
        (Function0) new SessionStoreGetter(cardStateOwner), (Function0) fragment::getDefaultViewModelCreationExtras, cardStateFactory);
    // The dialog starts hidden, so isContentVisible is false before the first show.
    dialogVisible = new MutableLiveData<>(Boolean.FALSE);
  }

  /**
   * Static bridge that lets TurnOffDialogRestart re-enter the private dialog composable. It
   * forwards the Composer and changed flags unchanged.
   */
  public static final void access$renderTurnOffProtectionDialog(SecurityFragment fragment, Composer composer, int changed) {
    fragment.renderTurnOffProtectionDialog(composer, changed);
  }

  /**
   * Static accessor used by the menu's dismiss lambda to reach the private dialogVisible field.
   */
  public static final MutableLiveData access$getDialogVisible$p(SecurityFragment fragment) {
    return fragment.dialogVisible;
  }

  /**
   * Static bridge used by AppMenuRestart to run the private renderAppMenu again.
   */
  public static final void access$renderAppMenu(SecurityFragment fragment, Composer composer, int changed) {
    fragment.renderAppMenu(composer, changed);
  }

  @Override
  public final Drawable getBackground() {
    return icon;
  }

  @Override
  public final void setBackground(Drawable icon) {
    this.icon = icon;
  }

  /**
   * Returns the top-bar ComposeView assigned in onCreateView. Before that, the Kotlin helper
   * throws UninitializedPropertyAccessException naming menuButton, so the null assignment after it
   * is never reached and callers never receive null.
   */
  @Override
  public final View getAnchorView() {
    View menuButton = this.menuButton;
    if (menuButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("menuButton");
      menuButton = null;
    }
    return menuButton;
  }

  @Override
  public final boolean isContentVisible() {
    // getValue() answers null for a value never set, so a
    // value never set counts as not visible, the same as FALSE.
    Object value = dialogVisible.getValue();
    // areEqual accepts null, so this comparison needs no unboxing and cannot throw when the
    // LiveData holds null.
    return Intrinsics.areEqual(value, Boolean.TRUE);
  }

  /**
   * Hides the inline app menu as a side effect and always answers true, so any caller that asks
   * this question also closes an open menu.
   */
  @Override
  public final boolean shouldKeepState() {
    dialogVisible.setValue(Boolean.FALSE);
    return true;
  }

  /**
   * Builds two ComposeViews from the inflater's context. The menu view is kept in menuButton for
   * getAnchorView and is not returned. The content view becomes the fragment's root.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
    // The content view, created first, is the one returned. The menu view created next is a
    // separate composition with its own content lambda.
    ComposeView contentView = new ComposeView(context, null, 0);
    Context menuContext = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(menuContext, "inflater.context");
    ComposeView menuView = new ComposeView(menuContext, null, 0);
    // Content of the menu view: it draws renderContent unless recomposition can be skipped. The
    // test keeps bits 0, 1 and 3 of the changed flags. Changed 2 gives 2 & 0xb = 2, so the body is
    // skipped while the composer is skipping. Changed 3 gives 3, so it runs.
    final class TopBarContent extends Lambda implements Function2 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // 8 is the changed value that most child calls in this class pass for a plain call.
          fragment.renderContent(composer, 8);
        }
        return Unit.INSTANCE;
      }

      TopBarContent(SecurityFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
    }
    TopBarContent topBarContent = new TopBarContent(this);
    Intrinsics.checkNotNullParameter(topBarContent, "block");
    // The fixed key identifies this lambda's group across recompositions. update installs the
    // block before setContent starts composing it.
    ComposableLambdaImpl topBarLambda = new ComposableLambdaImpl(-624724305, true, null);
    topBarLambda.update(topBarContent);
    menuView.setContent((Function2) (ComposableLambda) topBarLambda);
    // Assigned before either view composes, so getAnchorView works as soon as onCreateView
    // returns.
    menuButton = (View) menuView;
    // Content of the root view. It observes two LiveData values, then wraps the rest of the screen
    // in AppTheme, driven by the menu model's isCorporate().
    final class MainContent extends Lambda implements Function2 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          LiveDataAdapterKt.observeAsState(SecurityFragment.access$getPrivacyVpnModel(fragment).getVpnActive(), Boolean.FALSE, composer, 8);
          State itemState = LiveDataAdapterKt.observeAsState(SecurityFragment.access$getUserTaskCardModel(fragment).getCardItems(), composer, 8);
          // AppTheme receives isCorporate() and a tracked composable lambda built from the
          // fragment and the card-items State. That lambda produces the screen body.
          AppThemeKt.AppTheme(SecurityFragment.access$getExportModel(fragment).isCorporate(),
              (Function2) ComposableLambdaKt.composableLambda(composer, 2128822480, true, new RenderContentLambda(fragment, itemState)), composer, 48, 0);
        }
        return Unit.INSTANCE;
      }

      MainContent(SecurityFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
    }
    MainContent mainContent = new MainContent(this);
    Intrinsics.checkNotNullParameter(mainContent, "block");
    ComposableLambdaImpl mainLambda = new ComposableLambdaImpl(2078266127, true, null);
    mainLambda.update(mainContent);
    // A ComposeView composes once it is attached to a window, so neither content lambda runs
    // inside onCreateView, and no view model is created here.
    contentView.setContent((Function2) (ComposableLambda) mainLambda);
    return (View) contentView;
  }

  // Header background: highlight color, the account's own color, or the theme color.
  private final long resolveIconTint(Composer composer) {
    // Opens a replaceable group that every exit path closes. The early return for an account color
    // ends it just before returning, and the other paths end it at the bottom.
    composer.startReplaceableGroup(-483712197);
    // An expired subscription takes priority. Because FALSE is the initial value, the first frame
    // takes the non-expired path until the LiveData delivers.
    State highlightedState = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).subscriptionExpiredLiveData, Boolean.FALSE, composer, 8);
    State accountState = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).currentUserProvider
        .observeStatus(), composer, 8);
    long color;
    if ((Boolean) highlightedState.getValue()) {
      composer.startReplaceableGroup(-1615580831);
      // Each branch lives in its own keyed group, so switching between branches on recomposition
      // replaces that branch's slots instead of mixing them.
      color = ColorResources_androidKt.colorResource(2131099694, composer, 0);
      composer.endReplaceableGroup();
    } else {
      CurrentUser account = (CurrentUser) accountState.getValue();
      String fallbackColor = null;
      CharSequence headerColor = (CharSequence) (account != null ? account.backgroundColor : null);
      // The ternary yields 0 only for a non-null, non-empty color string, so == 0 means the
      // account has its own color. For example, "#336699" passes, while null or "" falls through
      // to the theme color.
      if ((headerColor != null && headerColor.length() != 0 ? 0 : 1) == 0) {
        CurrentUser accountForType = (CurrentUser) accountState.getValue();
        // Any type other than USER qualifies, a null type included. A plain USER account always
        // gets the theme color, even when it carries a color string.
        if ((accountForType != null ? accountForType.type : null) != UserType.USER) {
          // An empty keyed group marks this branch in the slot table before the early return.
          composer.startReplaceableGroup(-1615580546);
          composer.endReplaceableGroup();
          CurrentUser accountForColor = (CurrentUser) accountState.getValue();
          // Color.parseColor gives an ARGB int and throws IllegalArgumentException for a string it
          // cannot parse. Widening to long and shifting left by 32 moves the int into the high
          // half of the value passed to ComposeJava.colorOf. For example, 0xFF336699 becomes
          // 0xFF33669900000000, and the sign-extended high bits of a negative int are shifted out.
          color = ComposeJava.colorOf(((long) (Color.parseColor(accountForColor
              != null ? accountForColor.backgroundColor : fallbackColor)) << 32));
          // Closes the outer group opened at the top before the early return. Without this call
          // the composer would be left with an unbalanced group.
          composer.endReplaceableGroup();
          return color;
        }
      }
      composer.startReplaceableGroup(-1615580627);
      MaterialTheme theme = MaterialTheme.INSTANCE;
      // Fallback tint: the primary color of the current MaterialTheme colors.
      color = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
      composer.endReplaceableGroup();
    }
    composer.endReplaceableGroup();
    return color;
  }

  /**
   * Top-bar control composed in the menu view. Corporate setups get a settings IconButton and
   * others get the account avatar. Either one sits in a Column aligned to the end with
   * space-between arrangement, padded by a dimension resource. There is no skip check, so every
   * call composes it fully.
   */
  public final void renderContent(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(700469952);
    // The account State is read only on the avatar branch, for the picture URL and the child flag.
    State accountState = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).currentUserProvider
        .observeStatus(), composer, 8);
    Modifier paddedModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, composer, 0));
    Alignment.Companion alignmentPresets = Alignment.Companion;
    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
    // Inline Column layout. The measure policy is built from the arrangement and alignment before
    // the node exists, so it can be written to the node below.
    composer.startReplaceableGroup(-483455358);
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, horizontalAlignment, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    // Density, layout direction and view configuration come from composition locals, so the layout
    // node gets the values of the surrounding composition.
    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
    // Composing the node needs an Applier on the composer. When getApplier() is null or of another
    // type, this fails at once with an IllegalStateException.
    if (!(composer.getApplier() instanceof Applier)) {
      throw new IllegalStateException("Invalid applier".toString());
    }
    composer.startReusableNode();
    // Inserting means this node is being composed for the first time, so the factory creates it.
    // On recomposition the existing node is used instead.
    if (composer.getInserting()) {
      composer.createNode(nodeFactory);
    } else {
      composer.useNode();
    }
    // Reuse is turned off while the measure policy, density, layout direction and view
    // configuration are written to the node, and turned back on afterwards.
    composer.disableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
    composer.enableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    // Applies the padded modifier to the node. This must come after the node is created or reused
    // and before its children are composed.
    ComposeJava.materialize(materializer, composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.startReplaceableGroup(-1163856341);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    if (((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()) {
      composer.startReplaceableGroup(113105668);
      Function0<Unit> onSettingsClick = (Function0) new SettingsClickHandler(this);
      Modifier companion = (Modifier) Modifier.Companion;
      Intrinsics.checkNotNullParameter(companion, "<this>");
      Intrinsics.checkNotNullParameter("main_appmenu_settings", "tag");
      // The semantics block is built from the fixed tag string and attached to a bare modifier for
      // the settings button.
      Modifier taggedModifier = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("main_appmenu_settings"));
      SecurityFragmentIcons icons = SecurityFragmentIcons.INSTANCE;
      IconButtonKt.IconButton(onSettingsClick, taggedModifier, false, null, SecurityFragmentIcons.settingsIcon(), composer, 24624, 12);
      composer.endReplaceableGroup();
    } else {
      composer.startReplaceableGroup(113106348);
      Function0<Unit> onAvatarClick = (Function0) new SettingsClickReference(this);
      CurrentUser account = (CurrentUser) accountState.getValue();
      String avatarUrl = account != null ? account.avatarUrl : null;
      // 32 dp avatar. Before an account is loaded, the URL is null and the child flag is false,
      // because a null type never equals CHILD_USER.
      float avatarSize = DpKt.getDp(32.0F);
      CurrentUser accountForType = (CurrentUser) accountState.getValue();
      AvatarComposable.Avatar(onAvatarClick, avatarUrl, avatarSize, (accountForType != null ? accountForType.type : null) == UserType.CHILD_USER,
          "main_appmenu_useravatar", composer, 24960, 0);
      composer.endReplaceableGroup();
    }
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    // endNode closes the Column node. The replaceable-group ends around it mirror the starts in
    // reverse order.
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    // endRestartGroup returns a scope only when this call read something that can change. The
    // lambda registered on it runs renderContent again with the same flags plus bit 0 set.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Restart lambda capturing the fragment and the original changed flags. It has no other
      // state.
      final class RenderContentRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderContent(composer, changed | 1);
          return Unit.INSTANCE;
        }

        RenderContentRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      scope.updateScope((Function2) new RenderContentRestart(this, changed));
    }
  }

  /**
   * Full scrolling detail screen. The header and cards go inside contentWithProgress, and the app
   * menu dialog and the turn-off dialog are composed after it in the same restart group, so both
   * exist whenever this screen is composed.
   */
  public final void renderUserTaskCardDetail(UserTaskCardViewModel.UserTaskCardItem item, Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1251949318);
    // The action bar height, in pixels, from the base fragment is the first part of the scroll
    // offset computed below.
    int topInset = getActionBarHeight();
    Context context = getContext();
    // Body placed inside the scroll column. It captures the fragment and the card item and
    // receives the ColumnScope as its first argument.
    final class ScrollableBody extends Lambda implements Function3 {
      private SecurityFragment fragment;
      private UserTaskCardViewModel.UserTaskCardItem item;

      @Override
      public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ColumnScope scope = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ScrollableFragmentView");
        // If bits 1-3 of changed carry no decision, the scope's own change is checked and 4
        // (changed) or 2 (same) is merged in. The result masked with 0x5b must then equal 18. For
        // example, changed 16 with an unchanged scope gives 18, so the body is skipped while
        // skipping. A changed scope gives 20, which masks to 16, so the body runs.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b)
            == 18 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The call order (root, cards, then spacer) fixes the vertical order of the three parts
          // inside the scroll column.
          fragment.renderUserTaskCardRoot(item, composer, 72);
          fragment.renderCards(composer, 8);
          // A weighted spacer with weight 1 and fill true takes the height left in the column. It
          // is painted with the same color resource that renderCards uses for its background, so
          // short content shows one continuous color down to the bottom.
          SpacerKt.Spacer(scope.weight(ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape()), 1.0F, true), composer, 0);
        }
        return Unit.INSTANCE;
      }

      ScrollableBody(SecurityFragment fragment, UserTaskCardViewModel.UserTaskCardItem item) {
        super(3);
        this.fragment = fragment;
        this.item = item;
      }
    }
    // The scroll offset is the top inset plus the host's extra offset when the context is a
    // VaultItemStore; otherwise only the inset is used.
    ContentComposer.contentWithProgress(null, topInset + (context instanceof VaultItemStore ? ((VaultItemStore) context).getTopOffset() : 0),
        resolveIconTint(composer), (Function3) ComposableLambdaKt.composableLambda(composer, 1060403326, true, new ScrollableBody(this, item)), composer, 3072,
        1);
    // The menu dialog and the turn-off dialog are composed here and not in renderContent, so they
    // exist only while this detail screen is composed.
    renderAppMenu(composer, 8);
    renderTurnOffProtectionDialog(composer, 8);
    // Registers UserTaskCardDetailRestart, so recomposing just this scope runs the method again
    // with the same item.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class UserTaskCardDetailRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private UserTaskCardViewModel.UserTaskCardItem item;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderUserTaskCardDetail(item, composer, changed | 1);
          return Unit.INSTANCE;
        }

        UserTaskCardDetailRestart(SecurityFragment fragment, UserTaskCardViewModel.UserTaskCardItem item, int changed) {
          super(2);
          this.fragment = fragment;
          this.item = item;
          this.changed = changed;
        }
      }
      scope.updateScope((Function2) new UserTaskCardDetailRestart(this, item, changed));
    }
  }

  /**
   * Turn-off confirmation. It is composed only when the privacy feature flag is TRUE and the VPN
   * model's turnOffDialog flag is true; otherwise only the two observations take place.
   */
  private final void renderTurnOffProtectionDialog(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1025806123);
    // The feature flag has no initial value, so it reads null until the LiveData emits, and
    // areEqual with TRUE treats that null as hidden. The dialog flag starts as FALSE.
    if (Intrinsics.areEqual((Boolean) LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).privacyFeatureAvailableLiveData,
        composer, 8).getValue(), Boolean.TRUE)
        && (Boolean) LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue())
        .getTurnOffDialog(), Boolean.FALSE, composer, 8).getValue()) {
      String title = Resources_androidKt.resources(composer, 0).getString(2131951877);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
      // Title and message are upper-cased with Locale.ROOT, so the result does not vary with the
      // device language. Under Turkish rules, for example, "i" would become a dotted capital.
      String upperTitle = title.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      String message = Resources_androidKt.resources(composer, 0).getString(2131951878);
      Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
      String upperMessage = message.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperMessage, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      // Confirm and dismiss each only call the VPN model. The dialog stops being composed once
      // that model's turnOffDialog value turns false.
      final class ConfirmTurnOff extends Lambda implements Function0 {
        private SecurityFragment fragment;

        @Override
        public final Object invoke() {
          SecurityFragment.access$getPrivacyVpnModel(fragment).onConfirmTurnOff();
          return Unit.INSTANCE;
        }

        ConfirmTurnOff(SecurityFragment fragment) {
          super(0);
          this.fragment = fragment;
        }
      }
      final class DismissTurnOff extends Lambda implements Function0 {
        private SecurityFragment fragment;

        @Override
        public final Object invoke() {
          SecurityFragment.access$getPrivacyVpnModel(fragment).onCancelTurnOff();
          return Unit.INSTANCE;
        }

        DismissTurnOff(SecurityFragment fragment) {
          super(0);
          this.fragment = fragment;
        }
      }
      // The dialog receives the upper-cased title and message, the fixed tag string, and both
      // callbacks. The leading arguments are left at zero and null.
      ConfirmDialogs.ConfirmDialog(0, null, null, upperTitle, upperMessage, "turnoffprotection_dialog", (Function0) new ConfirmTurnOff(this),
          (Function0) new DismissTurnOff(this), composer, 196608, 7);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class TurnOffDialogRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          SecurityFragment.access$renderTurnOffProtectionDialog(fragment, composer, changed | 1);
          return Unit.INSTANCE;
        }

        TurnOffDialogRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers TurnOffDialogRestart, which reaches the private method through the static
      // bridge.
      scope.updateScope((Function2) new TurnOffDialogRestart(this, changed));
    }
  }

  /**
   * Inline app menu dialog. Its visibility follows dialogVisible, its dismiss callback sets that
   * flag FALSE, and its body comes from AppMenuContent.
   */
  private final void renderAppMenu(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1616216435);
    // The menu header's account comes from the menu model's own status LiveData, not from the
    // service-state model used elsewhere on this screen.
    State accountState = LiveDataAdapterKt.observeAsState(((MenuViewModel) exportModel$delegate.getValue()).observeStatus(), composer, 8);
    // FALSE as the initial value keeps the first read non-null. The check after it throws a
    // NullPointerException naming dialogVisible if a null value is ever set.
    Boolean visible = (Boolean) LiveDataAdapterKt.observeAsState((LiveData) dialogVisible, Boolean.FALSE, composer, 8).getValue();
    Intrinsics.checkNotNullExpressionValue(visible, "dialogVisible");
    final class DismissMenu extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getDialogVisible$p(fragment).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }

      DismissMenu(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    // Menu body lambda. It captures the fragment and the account State and reads that State only
    // when it runs.
    final class AppMenuContent extends Lambda implements Function2 {
      private SecurityFragment fragment;
      private State<CurrentUser> accountState;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // The display name is the account email, or "" when no account or no email is known, so
          // AppMenu always receives a non-null string.
          CurrentUser account = SecurityFragment.accountOf(this.accountState);
          String displayName;
          if (account == null || (displayName = account.email) == null) {
            displayName = "";
          }
          // The account is read again here, so the menu receives the full CurrentUser object,
          // possibly null, alongside the derived name.
          CurrentUser menuAccount = SecurityFragment.accountOf(this.accountState);
          boolean largeLayout = SecurityFragment.access$getExportModel(fragment).isCorporate();
          LiveData<Boolean> badgeVisible = SecurityFragment.access$getExportModel(fragment).getCorporateState();
          Function0<Unit> onProfileClick = (Function0) new CancelFutureAction(fragment);
          Function0<Unit> onAccountClick = (Function0) new TransactAction(fragment);
          Function0<Unit> onSettingsClick = (Function0) new CancelAndDefaultAction(fragment);
          Function0<Unit> onHelpClick = (Function0) new CancelAndDescriptorAction(fragment);
          // The feedback URL comes from a string resource. When it is empty, null is passed
          // instead of FeedbackUrlAction.
          String feedbackUrl = fragment.getString(2131951981);
          Intrinsics.checkNotNullExpressionValue(feedbackUrl, "getString(R.string.app_menu_feedback_url)");
          AppMenu.render(displayName, menuAccount, largeLayout, badgeVisible, false, onProfileClick, onAccountClick, onSettingsClick, onHelpClick,
              (((CharSequence) feedbackUrl).length() > 0 ? 1 : 0) != 0 ? (Function0) new FeedbackUrlAction(fragment)
              : null, null, (Function0) new BinderAction(fragment), (Function0) new StubSyncAction(fragment),
              (Function0) new MenuCancelAllAction(fragment), (Function0) new ResetDefaultAction(fragment),
              (Function1) new SetEnabledAction(fragment), composer, 4160, 0, 1040);
        }
        return Unit.INSTANCE;
      }

      AppMenuContent(SecurityFragment fragment, State<CurrentUser> accountState) {
        super(2);
        this.fragment = fragment;
        this.accountState = accountState;
      }
    }
    // The body lambda is created with a fixed key and tracking on. It captures the account State,
    // so reads of that State happen inside the menu body's scope.
    AppMenuDialogs.AppMenuDialog(visible, (Function0) new DismissMenu(this), (Function2) ComposableLambdaKt.composableLambda(composer, -819105688, true, new AppMenuContent(this, accountState)),
        composer, 384, 0);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class AppMenuRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          SecurityFragment.access$renderAppMenu(fragment, composer, changed | 1);
          return Unit.INSTANCE;
        }

        AppMenuRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers AppMenuRestart, which reaches the private method through the static bridge.
      scope.updateScope((Function2) new AppMenuRestart(this, changed));
    }
  }

  /**
   * Colored header block. It draws a spacer as tall as the action bar plus the top offset, then a
   * box filled with the header tint. The box holds a tinted illustration and a centered column
   * with the status icon, the status label and the user task card.
   */
  public final void renderUserTaskCardRoot(UserTaskCardViewModel.UserTaskCardItem item, Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(1409693011);
    State headerState = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).statusResourceLiveData, composer, 8);
    CurrentUser account = (CurrentUser) LiveDataAdapterKt.observeAsState((LiveData) ((ServiceStateUpdater) serviceStateModel$delegate.getValue()).currentUserProvider
        .observeStatus(), composer, 8).getValue();
    int blendMode;
    // Child accounts tint the illustration with Modulate, which multiplies its colors by the tint.
    // Everyone else gets SrcIn, which paints the tint through the image's opaque areas.
    if ((account != null ? account.type : null) == UserType.CHILD_USER) {
      BlendMode.Companion blendPresets = BlendMode.Companion;
      blendMode = ComposeJava.blendModeModulate();
    } else {
      BlendMode.Companion blendPresets = BlendMode.Companion;
      blendMode = ComposeJava.blendModeSrcIn();
    }
    ServiceStateUpdater.StatusResourceId header = (ServiceStateUpdater.StatusResourceId) headerState.getValue();
    // Until a status arrives, fixed default icon and text resources are used, so the header always
    // has an icon and a label.
    int statusIconRes = header != null ? header.iconId : 2131231135;
    ServiceStateUpdater.StatusResourceId headerForText = (ServiceStateUpdater.StatusResourceId) headerState.getValue();
    int statusTextRes = headerForText != null ? headerForText.statusTextId : 2131953306;
    // The same tint that renderUserTaskCardDetail passes to contentWithProgress, so the strip and
    // the box share one color.
    long headerColor = resolveIconTint(composer);
    BaseNavigationFragment baseFragment = (BaseNavigationFragment) this;
    Intrinsics.checkNotNullParameter(baseFragment, "<this>");
    composer.startReplaceableGroup(-793863175);
    // The action bar height is in pixels, and toDp divides it by the current density. For example,
    // 168 px at density 3.0 gives 56 dp.
    float topInsetDp = ComposeJava.toDp((Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity()),
        baseFragment.getActionBarHeight());
    composer.endReplaceableGroup();
    // Adds the fragment's extra top offset in dp. The sum is the height of the colored strip
    // painted above the box.
    float headerTopHeight = DpKt.getDp(topInsetDp + FragmentInsets.topOffset(baseFragment, composer));
    SpacerKt.Spacer(ComposeJava.background(SizeKt.fillMaxWidth(ComposeJava.height((Modifier) Modifier.Companion, headerTopHeight), 1.0F), headerColor, RectangleShapeKt.getRectangleShape()), composer, 0);
    // fillMaxSize lets the box take all the space its parent allows. Its background uses the same
    // tint, so it continues the strip.
    Modifier boxModifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), headerColor, RectangleShapeKt.getRectangleShape());
    Alignment.Companion boxAlignmentPresets = Alignment.Companion;
    Alignment boxAlignment = Alignment.Companion.getTopStart();
    composer.startReplaceableGroup(733328855);
    // Box policy with children placed top-start. false means the box's minimum constraints are not
    // passed down to its children.
    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      throw new IllegalStateException("Invalid applier".toString());
    }
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(nodeFactory);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
    composer.enableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeJava.materialize(materializer, composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.startReplaceableGroup(-2137368960);
    BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
    Painter illustration = PainterResources_androidKt.painterResource(2131230955, composer, 0);
    Alignment.Companion imageAlignmentPresets = Alignment.Companion;
    Alignment imageAlignment = Alignment.Companion.getCenter();
    ContentScale.Companion scalePresets = ContentScale.Companion;
    ContentScale cropScale = ContentScale.Companion.getCrop();
    ColorFilter.Companion filterPresets = ColorFilter.Companion;
    ColorFilter illustrationFilter = ComposeJava.tint(headerColor, blendMode);
    Modifier illustrationCompanion = (Modifier) Modifier.Companion;
    Intrinsics.checkNotNullParameter(illustrationCompanion, "<this>");
    Intrinsics.checkNotNullParameter("main_illustration", "tag");
    // matchParentSize sizes the illustration to the box after the column has set the box's size,
    // and Crop fills that area. The filter combines headerColor with the chosen blend mode.
    ImageKt.Image(illustration, null, boxScope.matchParentSize(SemanticsModifierKt.semantics(illustrationCompanion, false, (Function1) new ClickActionLambda("main_illustration"))), imageAlignment, cropScale, 0.0F, illustrationFilter, composer, 27704, 32);
    // The column gets equal top and bottom padding from one dimension resource and no horizontal
    // padding.
    Modifier columnModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
    Alignment.Companion columnAlignmentPresets = Alignment.Companion;
    Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
    composer.startReplaceableGroup(-483455358);
    Arrangement arrangement = Arrangement.INSTANCE;
    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    Density density2 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(columnModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      throw new IllegalStateException("Invalid applier".toString());
    }
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(nodeFactory2);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeUiNode.Companion policyCompanion2 = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeUiNode.Companion densityCompanion2 = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, density2, ComposeUiNode.Companion.getSetDensity());
    ComposeUiNode.Companion directionCompanion2 = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeUiNode.Companion configCompanion2 = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
    composer.enableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeJava.materialize(materializer2, composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.startReplaceableGroup(-1163856341);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    Painter statusIcon = PainterResources_androidKt.painterResource(statusIconRes, composer, 0);
    Alignment.Companion iconAlignmentPresets = Alignment.Companion;
    Alignment iconAlignment = Alignment.Companion.getCenter();
    Modifier iconCompanion = (Modifier) Modifier.Companion;
    // The icon's semantics tag is its resource id written as decimal text, so the tag changes
    // whenever the status icon changes.
    String iconTag = String.valueOf(statusIconRes);
    Intrinsics.checkNotNullParameter(iconCompanion, "<this>");
    Intrinsics.checkNotNullParameter(iconTag, "tag");
    ImageKt.Image(statusIcon, null, SemanticsModifierKt.semantics(iconCompanion, false, (Function1) new ClickActionLambda(iconTag)), iconAlignment, null, 0.0F, null, composer, 3128, 112);
    // The label text comes from the status text id, or from the default id when no status has
    // arrived.
    String statusText = Resources_androidKt.resources(composer, 0).getString(statusTextRes);
    Intrinsics.checkNotNullExpressionValue(statusText, "resources.getString(id)");
    Modifier labelPadding = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0));
    Intrinsics.checkNotNullParameter(labelPadding, "<this>");
    Intrinsics.checkNotNullParameter("main_statuslabel", "tag");
    Modifier labelModifier = SemanticsModifierKt.semantics(labelPadding, false, (Function1) new ClickActionLambda("main_statuslabel"));
    // Font size 20 is packed as a TextUnit: the float bits sit in the low 32 bits, and 0x100000000
    // in the high bits marks sp. Corporate setups get the shared status-label style; others pass
    // null.
    StatusLabels.StatusLabel(statusText, (0x100000000L | Float.floatToIntBits(20.0F) & 0xffffffffL),
        ((MenuViewModel) exportModel$delegate.getValue()).isCorporate() ? TextStyles.statusLabel() : null, labelModifier, composer,
        48, 0);
    Modifier.Companion cardCompanion = Modifier.Companion;
    // One dimension gives the card's start, top and end padding. The bottom padding is 0, and the
    // column's own bottom padding separates the card from the box edge.
    float cardTop = PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0);
    float cardStart = PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0);
    float cardEnd = PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0);
    UserTaskCards.UserTaskCard(item, ComposeJava.padding((Modifier) cardCompanion, cardStart, cardTop, cardEnd, 0.0F), composer, 8, 0);
    // Ten ends close, in reverse order, the groups and node of the column and then those of the
    // box. Dropping or reordering one leaves the composer unbalanced.
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class UserTaskCardRootRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private UserTaskCardViewModel.UserTaskCardItem item;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderUserTaskCardRoot(item, composer, changed | 1);
          return Unit.INSTANCE;
        }

        UserTaskCardRootRestart(SecurityFragment fragment, UserTaskCardViewModel.UserTaskCardItem item, int changed) {
          super(2);
          this.fragment = fragment;
          this.item = item;
          this.changed = changed;
        }
      }
      // Registers UserTaskCardRootRestart with the same item, so a recomposition of this scope
      // redraws the header for that item.
      scope.updateScope((Function2) new UserTaskCardRootRestart(this, item, changed));
    }
  }

  /**
   * Card area below the header: a column painted with a background color resource and padded on
   * start, end and bottom but not on top. It chooses which of three sections to show.
   */
  public final void renderCards(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-782984856);
    float cardPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
    Modifier columnModifier = ComposeJava.padding(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape()), cardPadding, 0.0F, cardPadding, cardPadding);
    composer.startReplaceableGroup(-483455358);
    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
    Alignment.Companion alignmentPresets = Alignment.Companion;
    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
    composer.startReplaceableGroup(-1323940314);
    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      throw new IllegalStateException("Invalid applier".toString());
    }
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(nodeFactory);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
    composer.enableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeJava.materialize(materializer, composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.startReplaceableGroup(-1163856341);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    // Three flags from the service-state model. None has an initial value, so each section stays
    // hidden until its LiveData first emits TRUE.
    State familyRulesVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).childUserLiveData, composer, 8);
    State privacyCardsVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).anyFeatureAvailableLiveData, composer, 8);
    State familyProtectionVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).regularUserLiveData, composer, 8);
    // Each conditional section sits in its own keyed group, so showing or hiding one does not move
    // the slots of the next.
    composer.startReplaceableGroup(127867675);
    if (Intrinsics.areEqual((Boolean) familyRulesVisible.getValue(), Boolean.TRUE)) {
      renderFamilyRulesCard(composer, 8);
    }
    composer.endReplaceableGroup();
    composer.startReplaceableGroup(127867786);
    if (Intrinsics.areEqual((Boolean) privacyCardsVisible.getValue(), Boolean.TRUE)) {
      renderPrivacyCards(composer, 8);
    }
    composer.endReplaceableGroup();
    // People and devices is shown only to regular, non-corporate users. For example, a corporate
    // setup with regularUser TRUE still gets no family protection section.
    if (Intrinsics.areEqual((Boolean) familyProtectionVisible.getValue(), Boolean.TRUE)
        && !((MenuViewModel) exportModel$delegate.getValue()).isCorporate()) {
      renderFamilyProtectionLabel(composer, 8);
    }
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class CardsRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderCards(composer, changed | 1);
          return Unit.INSTANCE;
        }

        CardsRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers CardsRestart, so recomposing just the card area runs this method again.
      scope.updateScope((Function2) new CardsRestart(this, changed));
    }
  }

  /**
   * Family rules section: a full-width row with the section label and, when present, a 40 dp rules
   * icon, followed by a rounded card holding the family rules status.
   */
  public final void renderFamilyRulesCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1690924843);
    State rulesIconState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getRulesIcon(), composer, 8);
    // End padding only, from a dimension resource, keeps the icon off the row's end edge.
    Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F);
    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getStart();
    composer.startReplaceableGroup(693286680);
    Alignment.Companion alignmentPresets = Alignment.Companion;
    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
    composer.startReplaceableGroup(-1323940314);
    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      throw new IllegalStateException("Invalid applier".toString());
    }
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(nodeFactory);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
    composer.enableReusing();
    Intrinsics.checkNotNullParameter(composer, "composer");
    ComposeJava.materialize(materializer, composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.startReplaceableGroup(-678309503);
    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
    String label = Resources_androidKt.resources(composer, 0).getString(2131952666);
    Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
    // 560 as the changed flags makes renderProtectionLabel compare only the text and not the tag;
    // the trace is at that method's skip test.
    renderProtectionLabel(label, "main_familyrulesLabel", composer, 560);
    Integer rulesIcon = (Integer) rulesIconState.getValue();
    composer.startReplaceableGroup(-475063239);
    // The rules icon is optional. When the LiveData holds null, the row shows only the label.
    if (rulesIcon != null) {
      Painter iconPainter = PainterResources_androidKt.painterResource(((Number) rulesIcon).intValue(), composer, 0);
      Modifier sizedModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(40.0F));
      Alignment.Companion iconAlignmentPresets = Alignment.Companion;
      // The icon is centered vertically in the row, whatever the row's Top alignment set above.
      Modifier alignedModifier = rowScope.align(sizedModifier, Alignment.Companion.getCenterVertically());
      String iconTag = String.valueOf((Integer) rulesIconState.getValue());
      Intrinsics.checkNotNullParameter(alignedModifier, "<this>");
      Intrinsics.checkNotNullParameter(iconTag, "tag");
      Modifier iconModifier = SemanticsModifierKt.semantics(alignedModifier, false, (Function1) new ClickActionLambda(iconTag));
      ContentScale.Companion scalePresets = ContentScale.Companion;
      ImageKt.Image(iconPainter, null, iconModifier, null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24632, 104);
    }
    // Ends the icon group, then the row's inner groups, its node and its outer groups, in reverse
    // order of their starts.
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    final class FamilyRulesCards extends Lambda implements Function2 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          fragment.renderFamilyRulesStatus(composer, 8);
        }
        return Unit.INSTANCE;
      }

      FamilyRulesCards(SecurityFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
    }
    // The status card is composed inside the shared rounded container, which receives a tracked
    // lambda and fixed flags.
    renderCardsContent((Function2) ComposableLambdaKt.composableLambda(composer, 714723692, true, new FamilyRulesCards(this)), composer, 70);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class FamilyRulesCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderFamilyRulesCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        FamilyRulesCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers FamilyRulesCardRestart for this section's scope.
      scope.updateScope((Function2) new FamilyRulesCardRestart(this, changed));
    }
  }

  /**
   * Privacy section. Non-corporate setups get a heading label and corporate ones a plain spacer.
   * Then one rounded card holds the visible feature cards in a fixed order, with separators
   * between them.
   */
  public final void renderPrivacyCards(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1653225657);
    // The five visibility States are only passed into PrivacyCardsContent and read there, so a
    // flag change invalidates the card lambda's scope rather than this method.
    State antivirusVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).antivirusFeatureAvailableLiveData, composer, 8);
    State privacyVpnVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).privacyFeatureAvailableLiveData, composer, 8);
    State safeBrowsingVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).browsingProtectionAvailableLiveData, composer, 8);
    State passwordVaultVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).passwordVaultVisibleLiveData, composer, 8);
    State idMonitoringVisible = LiveDataAdapterKt.observeAsState(((ServiceStateUpdater) serviceStateModel$delegate.getValue()).idpVisibleLiveData, composer, 8);
    // The heading and the spacer each sit in their own keyed group, so switching between corporate
    // and non-corporate replaces the one with the other.
    if (!((MenuViewModel) exportModel$delegate.getValue()).isCorporate()) {
      composer.startReplaceableGroup(-1695753631);
      String label = Resources_androidKt.resources(composer, 0).getString(2131952868);
      Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
      renderProtectionLabel(label, "main_myprotectionlabel", composer, 560);
      composer.endReplaceableGroup();
    } else {
      composer.startReplaceableGroup(-1695753438);
      SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), composer, 0);
      composer.endReplaceableGroup();
    }
    // Card list lambda. It captures the fragment and the five visibility States and reads them
    // only when it runs.
    final class PrivacyCardsContent extends Lambda implements Function2 {
      private SecurityFragment fragment;
      private State<Boolean> antivirusVisible;
      private State<Boolean> privacyVpnVisible;
      private State<Boolean> safeBrowsingVisible;
      private State<Boolean> passwordVaultVisible;
      private State<Boolean> idMonitoringVisible;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Number of cards shown so far; every card after the first gets a separator.
          int shownCards = 0;
          // Each card sits in its own keyed group, and the inner group keeps the same slot shape
          // whether or not a separator is drawn.
          composer.startReplaceableGroup(621424074);
          // A card counts as visible only when its flag is exactly TRUE; null, before the LiveData
          // emits, hides it. For example, with antivirus hidden and VPN and password vault shown,
          // VPN is drawn with no separator (count 0), then a separator and the vault (count 1
          // before it).
          if (Intrinsics.areEqual(SecurityFragment.isAntivirusVisible(antivirusVisible), Boolean.TRUE)) {
            composer.startReplaceableGroup(621424135);
            composer.endReplaceableGroup();
            fragment.renderAntivirusCard(composer, 8);
            shownCards = 1;
          }
          composer.endReplaceableGroup();
          composer.startReplaceableGroup(621424299);
          if (Intrinsics.areEqual(SecurityFragment.isPrivacyVpnVisible(privacyVpnVisible), Boolean.TRUE)) {
            composer.startReplaceableGroup(621424361);
            if (shownCards > 0) {
              fragment.renderCardSeparator(composer, 8);
            }
            composer.endReplaceableGroup();
            fragment.renderPrivacyVpnCard(composer, 8);
            shownCards++;
          }
          composer.endReplaceableGroup();
          composer.startReplaceableGroup(621424529);
          if (Intrinsics.areEqual(SecurityFragment.isSafeBrowsingVisible(safeBrowsingVisible), Boolean.TRUE)) {
            composer.startReplaceableGroup(621424593);
            if (shownCards > 0) {
              fragment.renderCardSeparator(composer, 8);
            }
            composer.endReplaceableGroup();
            fragment.renderSafeBrowsingCard(composer, 8);
            shownCards++;
          }
          composer.endReplaceableGroup();
          composer.startReplaceableGroup(621424767);
          if (Intrinsics.areEqual(SecurityFragment.isPasswordVaultVisible(passwordVaultVisible), Boolean.TRUE)) {
            composer.startReplaceableGroup(621424832);
            if (shownCards > 0) {
              fragment.renderCardSeparator(composer, 8);
            }
            composer.endReplaceableGroup();
            fragment.renderPasswordVaultCard(composer, 8);
            shownCards++;
          }
          composer.endReplaceableGroup();
          // Nothing follows the ID monitoring card, so the count is not raised here.
          if (Intrinsics.areEqual(SecurityFragment.isIdMonitoringVisible(idMonitoringVisible), Boolean.TRUE)) {
            composer.startReplaceableGroup(621425116);
            if (shownCards > 0) {
              fragment.renderCardSeparator(composer, 8);
            }
            composer.endReplaceableGroup();
            fragment.renderIdMonitoringCard(composer, 8);
          }
        }
        return Unit.INSTANCE;
      }

      /**
       * Stores the fragment and the five States; the lambda holds no other state.
       */
      PrivacyCardsContent(SecurityFragment fragment, State<Boolean> antivirusVisible, State<Boolean> privacyVpnVisible, State<Boolean> safeBrowsingVisible,
          State<Boolean> passwordVaultVisible, State<Boolean> idMonitoringVisible) {
        super(2);
        this.fragment = fragment;
        this.antivirusVisible = antivirusVisible;
        this.privacyVpnVisible = privacyVpnVisible;
        this.safeBrowsingVisible = safeBrowsingVisible;
        this.passwordVaultVisible = passwordVaultVisible;
        this.idMonitoringVisible = idMonitoringVisible;
      }
    }
    renderCardsContent((Function2) ComposableLambdaKt.composableLambda(composer, -92565104, true, new PrivacyCardsContent(this, antivirusVisible, privacyVpnVisible,
        safeBrowsingVisible, passwordVaultVisible, idMonitoringVisible)), composer, 70);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class PrivacyCardsRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderPrivacyCards(composer, changed | 1);
          return Unit.INSTANCE;
        }

        PrivacyCardsRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers PrivacyCardsRestart for the section's scope.
      scope.updateScope((Function2) new PrivacyCardsRestart(this, changed));
    }
  }

  /**
   * Family protection section: an upper-case heading and a rounded card holding the people and
   * devices card.
   */
  public final void renderFamilyProtectionLabel(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1490969713);
    String label = Resources_androidKt.resources(composer, 0).getString(2131952867);
    Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
    renderProtectionLabel(label, "main_familyprotectionlabel", composer, 560);
    final class FamilyProtectionCards extends Lambda implements Function2 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          fragment.renderPeopleDevicesCard(composer, 8);
        }
        return Unit.INSTANCE;
      }

      FamilyProtectionCards(SecurityFragment fragment) {
        super(2);
        this.fragment = fragment;
      }
    }
    // The same rounded container as the other sections, filled by FamilyProtectionCards.
    renderCardsContent((Function2) ComposableLambdaKt.composableLambda(composer, 473373016, true, new FamilyProtectionCards(this)), composer, 70);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class FamilyProtectionRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderFamilyProtectionLabel(composer, changed | 1);
          return Unit.INSTANCE;
        }

        FamilyProtectionRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers FamilyProtectionRestart, so this section can recompose on its own.
      scope.updateScope((Function2) new FamilyProtectionRestart(this, changed));
    }
  }

  /**
   * Antivirus card. Corporate setups get their own icon, name, tint pair and 17 dp padding on all
   * sides; others pass null in those places. The description comes from the scan model's display
   * data, either as a quantity string or as a plain string.
   */
  public final void renderAntivirusCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(17736762);
    State severityState = LiveDataAdapterKt.observeAsState(((ScanStatusViewModel) scanStatusModel$delegate.getValue()).severity, composer, 8);
    State statusState = LiveDataAdapterKt.observeAsState(((ScanStatusViewModel) scanStatusModel$delegate.getValue()).activeState, composer, 8);
    State dataState = LiveDataAdapterKt.observeAsState(((ScanStatusViewModel) scanStatusModel$delegate.getValue()).statusDisplay, composer, 8);
    int iconRes = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate() ? 2131230997 : 2131230996;
    composer.startReplaceableGroup(1849697505);
    boolean largeLayout = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate();
    String description = null;
    Object descriptionValue = null;
    // tintOn and tintOff are boxed Compose colors only for corporate setups; otherwise null is
    // passed for both.
    androidx.compose.ui.graphics.Color tintOn = largeLayout ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099732, composer, 0)) : null;
    composer.endReplaceableGroup();
    composer.startReplaceableGroup(1849697683);
    androidx.compose.ui.graphics.Color tintOff = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()
        ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099796, composer, 0)) : null;
    composer.endReplaceableGroup();
    PaddingValues cardPadding;
    if (((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()) {
      float cardInset = DpKt.getDp(17.0F);
      cardPadding = ComposeJava.paddingValues(cardInset, cardInset, cardInset, cardInset);
    } else {
      cardPadding = null;
    }
    Severity severity = (Severity) severityState.getValue();
    ActiveState status = (ActiveState) statusState.getValue();
    int nameRes;
    if (((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()) {
      nameRes = 2131952678;
    } else {
      scanStatusModel$delegate.getValue();
      nameRes = 2131952023;
    }
    String name = Resources_androidKt.resources(composer, 0).getString(nameRes);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    FeatureCardDescriptionData data = (FeatureCardDescriptionData) dataState.getValue();
    // The plural path is taken only when isPluralString is exactly TRUE. With no data yet, the
    // code falls to the plain-string path, which then also leaves the description null.
    if (Intrinsics.areEqual(data != null ? Boolean.valueOf(data.isPluralString) : null, Boolean.TRUE)) {
      composer.startReplaceableGroup(1849698482);
      FeatureCardDescriptionData pluralData = (FeatureCardDescriptionData) dataState.getValue();
      Integer textRes;
      if (pluralData != null) {
        textRes = pluralData.stringId;
      } else {
        textRes = null;
      }
      // Needs both a plurals id and a count. If either is null, description stays null.
      if (textRes != null) {
        int pluralsRes = ((Number) textRes).intValue();
        FeatureCardDescriptionData countData = (FeatureCardDescriptionData) dataState.getValue();
        Integer count;
        if (countData != null) {
          count = countData.count;
        } else {
          count = null;
        }
        if (count != null) {
          int quantity = ((Number) count).intValue();
          Resources resources = ((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()))
              .getResources();
          Object[] formatArgs = new Object[1];
          FeatureCardDescriptionData argData = (FeatureCardDescriptionData) dataState.getValue();
          if (argData != null) {
            descriptionValue = argData.count;
          }
          formatArgs[0] = descriptionValue;
          // The count is both the quantity that picks the plural form and the single format
          // argument. In English, for example, count 3 picks the "other" form and fills in 3.
          description = resources.getQuantityString(pluralsRes, quantity, formatArgs);
          descriptionValue = description;
        }
      }
      composer.endReplaceableGroup();
    } else {
      composer.startReplaceableGroup(1849698969);
      FeatureCardDescriptionData textData = (FeatureCardDescriptionData) dataState.getValue();
      Integer textRes;
      if (textData != null) {
        textRes = textData.stringId;
      } else {
        textRes = null;
      }
      // Plain path: a non-null string id is resolved; otherwise the description stays null.
      if (textRes != null) {
        int stringRes = ((Number) textRes).intValue();
        description = Resources_androidKt.resources(composer, 0).getString(stringRes);
        descriptionValue = description;
        Intrinsics.checkNotNullExpressionValue(descriptionValue, "resources.getString(id)");
      }
      composer.endReplaceableGroup();
    }
    final class OpenAntivirus extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        ScanStatusViewModel viewModel = SecurityFragment.access$getScanStatusModel(fragment);
        // A tap calls executeSync to navigate to the antivirus screen, then records a tracking
        // event under the main_view category.
        viewModel.navigateManually.executeSync(new NavigationParams((Navigator.Destination) ScreenId.ANTIVIRUS));
        viewModel.tracking.trackEvent("main_view", "viruses_threats_action", null, null, false);
        return Unit.INSTANCE;
      }

      OpenAntivirus(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    // The card receives no highlight color and no trailing content; its fixed tag separates it
    // from the other feature cards.
    JsonWriter2.NotificationContent(Integer.valueOf(iconRes), tintOn, tintOff, severity, status, cardPadding, name, description, null,
        (Function0) new OpenAntivirus(this), null, null, "main_antivirusfeaturecard", composer, 0, 384, 3328);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class AntivirusCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderAntivirusCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        AntivirusCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers AntivirusCardRestart for this card's scope.
      scope.updateScope((Function2) new AntivirusCardRestart(this, changed));
    }
  }

  /**
   * Privacy VPN card. It works like the antivirus card, but corporate padding is 14 dp horizontal
   * and 17 dp vertical, a highlight color is shown while loading, and an optional toggle goes in
   * the trailing slot.
   */
  public final void renderPrivacyVpnCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-310293939);
    State statusState = LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue()).getActiveState(), composer, 8);
    State severityState = LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue()).getSeverity(), composer, 8);
    State descriptionState = LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue()).getTitle(), composer, 8);
    // Loading is observed with FALSE as the initial value, so the unboxing below does not see null
    // on the first frame.
    State highlightedState = LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue()).getLoading(),
        Boolean.FALSE, composer, 8);
    State toggleState = LiveDataAdapterKt.observeAsState(((PrivacyVpnViewModel) privacyVpnModel$delegate.getValue()).getToggle(), composer, 8);
    int iconRes = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate() ? 2131231003 : 2131231002;
    composer.startReplaceableGroup(1511976814);
    androidx.compose.ui.graphics.Color tintOn = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()
        ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099732, composer, 0)) : null;
    composer.endReplaceableGroup();
    composer.startReplaceableGroup(1511976992);
    androidx.compose.ui.graphics.Color tintOff = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()
        ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099796, composer, 0)) : null;
    composer.endReplaceableGroup();
    PaddingValues cardPadding;
    if (((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate()) {
      float horizontalInset = DpKt.getDp(14.0F);
      float verticalInset = DpKt.getDp(17.0F);
      cardPadding = ComposeJava.paddingValues(horizontalInset, verticalInset, horizontalInset, verticalInset);
    } else {
      cardPadding = null;
    }
    Severity severity = (Severity) severityState.getValue();
    ActiveState status = (ActiveState) statusState.getValue();
    // Corporate and non-corporate setups use different name string resources.
    int nameRes = ((MenuViewModel) this.exportModel$delegate.getValue()).isCorporate() ? 2131952679 : 2131952672;
    String name = Resources_androidKt.resources(composer, 0).getString(nameRes);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    Integer descriptionRes = (Integer) descriptionState.getValue();
    composer.startReplaceableGroup(1511977627);
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    composer.endReplaceableGroup();
    composer.startReplaceableGroup(1511977723);
    androidx.compose.ui.graphics.Color highlight;
    // While loading, the theme's secondary color is passed as the highlight; otherwise null.
    if ((Boolean) highlightedState.getValue()) {
      MaterialTheme theme = MaterialTheme.INSTANCE;
      highlight = ComposeJava.colorBox(ComposeJava.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer, 0)));
    } else {
      highlight = null;
    }
    composer.endReplaceableGroup();
    Boolean toggle = (Boolean) toggleState.getValue();
    Function2 trailing;
    // A toggle is drawn only when the model exposes a non-null value. The tracked lambda captures
    // that value and the fragment for SettingsToggleHandler.
    if (toggle != null) {
      boolean toggleValue = toggle;
      trailing = (Function2) ComposableLambdaKt.composableLambda(composer, 1600783247, true, new SettingsToggleHandler(toggleValue, this));
    } else {
      trailing = null;
    }
    final class OpenPrivacyVpn extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getPrivacyVpnModel(fragment).openPrivacyVpn();
        return Unit.INSTANCE;
      }

      OpenPrivacyVpn(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    JsonWriter2.NotificationContent(Integer.valueOf(iconRes), tintOn, tintOff, severity, status, cardPadding, name, description, highlight,
        (Function0) new OpenPrivacyVpn(this), trailing, null, "main_privacyvpnfeaturecard", composer, 0, 384, 2048);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class PrivacyVpnCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderPrivacyVpnCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        PrivacyVpnCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers PrivacyVpnCardRestart for this card's scope.
      scope.updateScope((Function2) new PrivacyVpnCardRestart(this, changed));
    }
  }

  /**
   * Safe browsing card: fixed icon and name, with status and an optional description from the
   * privacy model. It passes no tints, severity or padding.
   */
  public final void renderSafeBrowsingCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(527506757);
    State statusState = LiveDataAdapterKt.observeAsState(((PrivacyViewModel3) privacyModel$delegate.getValue()).getActiveState(), composer, 8);
    State descriptionState = LiveDataAdapterKt.observeAsState(((PrivacyViewModel3) privacyModel$delegate.getValue()).getMessageId(), composer, 8);
    ActiveState status = (ActiveState) statusState.getValue();
    String name = Resources_androidKt.resources(composer, 0).getString(2131952674);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    Integer descriptionRes = (Integer) descriptionState.getValue();
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    final class OpenSafeBrowsing extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getPrivacyModel(fragment).openSafeBrowsing();
        return Unit.INSTANCE;
      }

      OpenSafeBrowsing(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    JsonWriter2.NotificationContent(Integer.valueOf(2131231004), null, null, null, status, null, name, description, null,
        (Function0) new OpenSafeBrowsing(this), null, null, "main_safebrowsingfeaturecard", composer, 0, 384, 3374);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class SafeBrowsingCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderSafeBrowsingCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        SafeBrowsingCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers SafeBrowsingCardRestart for this card's scope.
      scope.updateScope((Function2) new SafeBrowsingCardRestart(this, changed));
    }
  }

  /**
   * Password vault card: only a name and an optional description. Unlike the other feature cards
   * it passes no status.
   */
  public final void renderPasswordVaultCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-901111266);
    State descriptionState = LiveDataAdapterKt.observeAsState(((PasswordVaultViewModel) passwordVaultModel$delegate.getValue()).getDescriptionRes(), composer, 8);
    String name = Resources_androidKt.resources(composer, 0).getString(2131952669);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    Integer descriptionRes = (Integer) descriptionState.getValue();
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    final class OpenPasswordVault extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getPasswordVaultModel(fragment).openPasswordVault();
        return Unit.INSTANCE;
      }

      OpenPasswordVault(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    JsonWriter2.NotificationContent(Integer.valueOf(2131231000), null, null, null, null, null, name, description, null,
        (Function0) new OpenPasswordVault(this), null, null, "main_passwordvaultfeaturecard", composer, 0, 384, 3390);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class PasswordVaultCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderPasswordVaultCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        PasswordVaultCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers PasswordVaultCardRestart for this card's scope.
      scope.updateScope((Function2) new PasswordVaultCardRestart(this, changed));
    }
  }

  /**
   * ID monitoring card, driven by that model's status and description id. A tap calls
   * openIdMonitoring on the same model.
   */
  public final void renderIdMonitoringCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1187933162);
    State statusState = LiveDataAdapterKt.observeAsState(((IdMonitoringViewModel) idMonitoringModel$delegate.getValue()).getStatus(), composer, 8);
    State descriptionState = LiveDataAdapterKt.observeAsState(((IdMonitoringViewModel) idMonitoringModel$delegate.getValue()).getDescriptionRes(), composer, 8);
    ActiveState status = (ActiveState) statusState.getValue();
    String name = Resources_androidKt.resources(composer, 0).getString(2131952668);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    Integer descriptionRes = (Integer) descriptionState.getValue();
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    final class OpenIdMonitoring extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getIdMonitoringModel(fragment).openIdMonitoring();
        return Unit.INSTANCE;
      }

      OpenIdMonitoring(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    JsonWriter2.NotificationContent(Integer.valueOf(2131230999), null, null, null, status, null, name, description, null,
        (Function0) new OpenIdMonitoring(this), null, null, "main_idmonitoringfeaturecard", composer, 0, 384, 3374);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class IdMonitoringCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderIdMonitoringCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        IdMonitoringCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers IdMonitoringCardRestart for this card's scope.
      scope.updateScope((Function2) new IdMonitoringCardRestart(this, changed));
    }
  }

  /**
   * People and devices card for the family protection section. A tap calls navigateToPeopleView on
   * its model.
   */
  public final void renderPeopleDevicesCard(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(1519089572);
    State statusState = LiveDataAdapterKt.observeAsState(((PeopleDevicesViewModel) peopleDevicesModel$delegate.getValue()).getActiveState(), composer, 8);
    State descriptionState = LiveDataAdapterKt.observeAsState(((PeopleDevicesViewModel) peopleDevicesModel$delegate.getValue()).getMessageId(), composer, 8);
    ActiveState status = (ActiveState) statusState.getValue();
    String name = Resources_androidKt.resources(composer, 0).getString(2131953016);
    Intrinsics.checkNotNullExpressionValue(name, "resources.getString(id)");
    Integer descriptionRes = (Integer) descriptionState.getValue();
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    final class OpenPeopleDevices extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getPeopleDevicesModel(fragment).navigateToPeopleView();
        return Unit.INSTANCE;
      }

      OpenPeopleDevices(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    JsonWriter2.NotificationContent(Integer.valueOf(2131231001), null, null, null, status, null, name, description, null,
        (Function0) new OpenPeopleDevices(this), null, null, "main_peopleanddevicesfeaturecard", composer, 0, 384, 3374);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class PeopleDevicesCardRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderPeopleDevicesCard(composer, changed | 1);
          return Unit.INSTANCE;
        }

        PeopleDevicesCardRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers PeopleDevicesCardRestart for this card's scope.
      scope.updateScope((Function2) new PeopleDevicesCardRestart(this, changed));
    }
  }

  /**
   * Family rules status card. It observes nine values from the card-state model, fills in defaults
   * for three that could be null, and wires the details and info taps back to that model.
   */
  public final void renderFamilyRulesStatus(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-1902588520);
    State cardStatusState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getCardStatus(), composer, 8);
    State accountState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).observeStatus(), composer, 8);
    State progressState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getProgress(), composer, 8);
    State remainingTimeState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getRemainingTime(),
        composer, 8);
    State severityState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getSeverity(), composer, 8);
    State remainingModeState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getRemainingTimeMode(), composer, 8);
    State descriptionState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getDescriptionRes(), composer, 8);
    State reasonState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getStatusDescription(), composer, 8);
    State statusDescriptionState = LiveDataAdapterKt.observeAsState(((CardStateStore) cardStateModel$delegate.getValue()).getDescription(), composer, 8);
    Object[] formatArgs = new Object[1];
    CurrentUser account = (CurrentUser) accountState.getValue();
    String profileName;
    // The title is a format string filled with the account's first name, or "" when no account or
    // name is known yet.
    if (account == null || (profileName = account.firstName) == null) {
      profileName = "";
    }
    formatArgs[0] = profileName;
    Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
    // Arrays.copyOf hands getString a new one-element array as its varargs.
    String title = Resources_androidKt.resources(composer, 0).getString(2131952251, Arrays.copyOf(formatArgs, 1));
    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id, *formatArgs)");
    FeatureCardTitleDescriptionData statusDescription = (FeatureCardTitleDescriptionData) statusDescriptionState.getValue();
    Integer descriptionRes = (Integer) descriptionState.getValue();
    composer.startReplaceableGroup(-1853434191);
    String description;
    if (descriptionRes == null) {
      description = null;
    } else {
      int stringRes = ((Number) descriptionRes).intValue();
      description = Resources_androidKt.resources(composer, 0).getString(stringRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
    }
    composer.endReplaceableGroup();
    FamilyRulesCardStatusDescriptionData reason = (FamilyRulesCardStatusDescriptionData) reasonState.getValue();
    CardStatus cardStatus = (CardStatus) cardStatusState.getValue();
    // Null values default to SETUP_NEEDED, Severity.NONE and RemainingTimeMode.NONE. Progress,
    // remaining time, description, status description and reason are passed on even when null.
    CardStatus cardStatusOrDefault = cardStatus == null ? CardStatus.SETUP_NEEDED : cardStatus;
    Severity severity = (Severity) severityState.getValue();
    Severity severityOrDefault = severity == null ? Severity.NONE : severity;
    RemainingTimeMode remainingMode = (RemainingTimeMode) remainingModeState.getValue();
    final class OpenFamilyRules extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getCardStateModel(fragment).onFamilyRulesDetailsClick();
        return Unit.INSTANCE;
      }

      OpenFamilyRules(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    final class FamilyRulesAction extends Lambda implements Function0 {
      private SecurityFragment fragment;

      @Override
      public final Object invoke() {
        SecurityFragment.access$getCardStateModel(fragment).onFamilyRulesInfoClick();
        return Unit.INSTANCE;
      }

      FamilyRulesAction(SecurityFragment fragment) {
        super(0);
        this.fragment = fragment;
      }
    }
    FamilyRulesCards.FamilyRulesCard(title, statusDescription, cardStatusOrDefault, severityOrDefault, remainingMode == null ? RemainingTimeMode.NONE : remainingMode,
        (Float) progressState.getValue(), (String) remainingTimeState.getValue(), description, reason, (Function0) new OpenFamilyRules(this),
        (Function0) new FamilyRulesAction(this), composer, 0, 0, 0);
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class FamilyRulesStatusRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderFamilyRulesStatus(composer, changed | 1);
          return Unit.INSTANCE;
        }

        FamilyRulesStatusRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      // Registers FamilyRulesStatusRestart for this card's scope.
      scope.updateScope((Function2) new FamilyRulesStatusRestart(this, changed));
    }
  }

  /**
   * Divider between feature cards, inset on both sides by a dimension resource. It is skipped only
   * when bit 0 of changed is clear and the composer is skipping. Callers pass 8, so it can be
   * skipped; the restart lambda passes changed | 1, for example 9, which forces a redraw.
   */
  public final void renderCardSeparator(Composer parent, int changed) {
    Composer composer = parent.startRestartGroup(-2136335204);
    if ((changed & 1) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComposeJava.divider(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0F)), 0L, 0.0F, 0.0F, composer, 0, 14);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class SeparatorRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderCardSeparator(composer, changed | 1);
          return Unit.INSTANCE;
        }

        SeparatorRestart(SecurityFragment fragment, int changed) {
          super(2);
          this.fragment = fragment;
          this.changed = changed;
        }
      }
      scope.updateScope((Function2) new SeparatorRestart(this, changed));
    }
  }

  /**
   * Rounded card container: a full-width column with a 4 dp shadow and a background color clipped
   * to the same rounded shape. The given content lambda composes inside the column.
   */
  public final void renderCardsContent(Function2<? super Composer, ? super Integer, Unit> cardsContent, Composer parent, int changed) {
    Intrinsics.checkNotNullParameter(cardsContent, "cardsContent");
    Composer composer = parent.startRestartGroup(1665210995);
    int dirty;
    // Bits 1-3 of changed describe cardsContent. If the caller left them at 0, the lambda is
    // compared with its last value, and 4 (changed) or 2 (same) is merged in.
    if ((changed & 0xe) == 0) {
      dirty = (composer.changed(cardsContent) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Example: callers pass 70, whose bits 1-3 are already set (70 & 0xe = 6), so no comparison
    // happens. 70 & 0xb = 2, so the whole card is skipped while the composer is skipping.
    if ((dirty & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      RoundedCornerShape cardShape = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165673, composer, 0));
      Modifier fullWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
      float elevation = DpKt.getDp(4.0F);
      Shape shadowShape;
      // The shadow and the background use the same shape, so the shadow follows the rounded
      // corners.
      Shape backgroundShape = shadowShape = (Shape) cardShape;
      Modifier cardModifier = ComposeJava.background(ComposeJava.shadow(fullWidth, elevation, shadowShape), ColorResources_androidKt.colorResource(2131099962, composer, 0), backgroundShape);
      composer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      Alignment.Companion alignmentPresets = Alignment.Companion;
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(cardModifier);
      if (!(composer.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      composer.disableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
      ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      composer.enableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      ComposeJava.materialize(materializer, composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-1163856341);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Only the lambda's bits are forwarded: 70 & 0xe = 6, and 6 & 0xb = 2, which lets the
      // content lambda skip itself as well.
      cardsContent.invoke(composer, dirty & 0xe);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class CardsContentRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private Function2<Composer, Integer, Unit> content;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderCardsContent(content, composer, changed | 1);
          return Unit.INSTANCE;
        }

        CardsContentRestart(SecurityFragment fragment, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
          super(2);
          this.fragment = fragment;
          this.content = (Function2<Composer, Integer, Unit>) content;
          this.changed = changed;
        }
      }
      // Registers CardsContentRestart with the same content lambda, so a recomposition of this
      // scope rebuilds the container around it.
      scope.updateScope((Function2) new CardsContentRestart(this, cardsContent, changed));
    }
  }

  /**
   * Upper-case section heading: bold body1 text at 13 sp with a 16 sp line height, padded above
   * and below and tagged with testTag.
   */
  public final void renderProtectionLabel(String protectionTypeText, String testTag, Composer parent, int changed) {
    Intrinsics.checkNotNullParameter(protectionTypeText, "protectionTypeText");
    Intrinsics.checkNotNullParameter(testTag, "testTag");
    Composer composer = parent.startRestartGroup(-1346800805);
    int dirty;
    // Bits in 0xe describe the text and bits in 0x70 the tag. Each argument is compared only when
    // the caller left its bits at 0.
    if ((changed & 0xe) == 0) {
      dirty = (composer.changed(protectionTypeText) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Worked example with changed 560: the text bits are 0, so the text is compared; the tag bits
    // are 0x30, so the tag is not. With the same text, dirty & 0x5b = 18 and the label is skipped
    // while skipping. With new text it masks to 16, so the label redraws.
    if ((((changed & 0x70) == 0 ? dirty | (composer.changed(testTag) ? 32 : 16) : dirty) & 0x5b) == 18
        && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String upperText;
      // Upper-casing with Locale.ROOT keeps every heading the same regardless of the device
      // language.
      Intrinsics.checkNotNullExpressionValue(upperText = protectionTypeText.toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
      MaterialTheme theme = MaterialTheme.INSTANCE;
      TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
      FontWeight.Companion weightPresets = FontWeight.Companion;
      FontWeight fontWeight = FontWeight.Companion.getBold();
      // Line height 16 sp and font size 13 sp are packed TextUnit values: the float bits sit in
      // the low 32 bits and 0x100000000 marks sp.
      long lineHeight = (Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
      long fontSize = (Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L);
      Modifier paddedModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
      Intrinsics.checkNotNullParameter(paddedModifier, "<this>");
      Intrinsics.checkNotNullParameter(testTag, "tag");
      ComposeJava.text(upperText, SemanticsModifierKt.semantics(paddedModifier, false, (Function1) new ClickActionLambda(testTag)), 0L, fontSize, null, fontWeight,
          null, 0L, null, null, lineHeight, 0, false, 0, null, bodyStyle, composer, 199680, 6, 31700);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final class ProtectionLabelRestart extends Lambda implements Function2 {
        private SecurityFragment fragment;
        private String protectionTypeText;
        private String testTag;
        private int changed;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
          Composer composer = (Composer) arg1;
          fragment.renderProtectionLabel(protectionTypeText, testTag, composer, changed | 1);
          return Unit.INSTANCE;
        }

        ProtectionLabelRestart(SecurityFragment fragment, String protectionTypeText, String testTag, int changed) {
          super(2);
          this.fragment = fragment;
          this.protectionTypeText = protectionTypeText;
          this.testTag = testTag;
          this.changed = changed;
        }
      }
      // Registers ProtectionLabelRestart with both strings, so a restart redraws the same heading.
      scope.updateScope((Function2) new ProtectionLabelRestart(this, protectionTypeText, testTag, changed));
    }
  }

  /**
   * Each visibility helper returns the State's Boolean as is, null included. The card list
   * compares it with TRUE, so null means hidden.
   */
  public static final Boolean isAntivirusVisible(State state) {
    return (Boolean) state.getValue();
  }

  public static final Boolean isPrivacyVpnVisible(State state) {
    return (Boolean) state.getValue();
  }

  public static final Boolean isSafeBrowsingVisible(State state) {
    return (Boolean) state.getValue();
  }

  public static final Boolean isPasswordVaultVisible(State state) {
    return (Boolean) state.getValue();
  }

  public static final Boolean isIdMonitoringVisible(State state) {
    return (Boolean) state.getValue();
  }

  /**
   * Current account held by the State, or null before one is known.
   */
  public static final CurrentUser accountOf(State state) {
    return (CurrentUser) state.getValue();
  }

  /**
   * Each access getter resolves its lazy view model, creating it on the first call, and casts it
   * to the type the constructor requested.
   */
  public static final MenuViewModel access$getExportModel(SecurityFragment fragment) {
    return (MenuViewModel) fragment.exportModel$delegate.getValue();
  }

  public static final ScanStatusViewModel access$getScanStatusModel(SecurityFragment fragment) {
    return (ScanStatusViewModel) fragment.scanStatusModel$delegate.getValue();
  }

  public static final CardStateStore access$getCardStateModel(SecurityFragment fragment) {
    return (CardStateStore) fragment.cardStateModel$delegate.getValue();
  }

  public static final IdMonitoringViewModel access$getIdMonitoringModel(SecurityFragment fragment) {
    return (IdMonitoringViewModel) fragment.idMonitoringModel$delegate.getValue();
  }

  public static final ServiceStateUpdater access$getServiceStateModel(SecurityFragment fragment) {
    return (ServiceStateUpdater) fragment.serviceStateModel$delegate.getValue();
  }

  public static final PasswordVaultViewModel access$getPasswordVaultModel(SecurityFragment fragment) {
    return (PasswordVaultViewModel) fragment.passwordVaultModel$delegate.getValue();
  }

  public static final PeopleDevicesViewModel access$getPeopleDevicesModel(SecurityFragment fragment) {
    return (PeopleDevicesViewModel) fragment.peopleDevicesModel$delegate.getValue();
  }

  public static final PrivacyVpnViewModel access$getPrivacyVpnModel(SecurityFragment fragment) {
    return (PrivacyVpnViewModel) fragment.privacyVpnModel$delegate.getValue();
  }

  public static final PrivacyViewModel3 access$getPrivacyModel(SecurityFragment fragment) {
    return (PrivacyViewModel3) fragment.privacyModel$delegate.getValue();
  }

  public static final UserTaskCardViewModel access$getUserTaskCardModel(SecurityFragment fragment) {
    return (UserTaskCardViewModel) fragment.userTaskCardModel$delegate.getValue();
  }

  // Opens the app menu as a separate dialog screen, or inline when the boolean resource is set.
  public static final void showAppMenu(SecurityFragment fragment) {
    // When the boolean resource is false, the service-state model navigates to the app menu dialog
    // screen and dialogVisible is left as it is. When it is true, dialogVisible turns TRUE and
    // renderAppMenu shows the inline dialog when it next recomposes. In both cases a tracking
    // event follows.
    if (!fragment.getResources().getBoolean(2131034171)) {
      ((ServiceStateUpdater) fragment.serviceStateModel$delegate.getValue()).navigateManuallyUseCase
          .executeSync(new NavigationParams((Navigator.Destination) ScreenId.APP_MENU_DIALOG));
    } else {
      fragment.dialogVisible.setValue(Boolean.TRUE);
    }
    ((ServiceStateUpdater) fragment.serviceStateModel$delegate.getValue()).tracking
        .trackEvent("main_view", "menu_action", null, null, false);
  }

  /**
   * Screen name; it matches the category string that the tracking calls in this class use.
   */
  @Override
  public final String getScreenName() {
    return "main_view";
  }

  /**
   * Fixed answers: the screen is always active and ready, has a toolbar, and cannot be dismissed.
   */
  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final boolean hasToolbar() {
    return true;
  }

  @Override
  public final boolean isDismissible() {
    return false;
  }
}
