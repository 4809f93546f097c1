/*
 * Builds two Compose screens by driving the Composer directly. optionsDialog lays out a full-size
 * Box holding a width-capped, vertically scrolling Column with a title, a body text and three
 * buttons, followed by an InfoDialog. That dialog's visibility lives in one remembered
 * MutableState, which the info button sets and the dialog's reset callback clears.
 * dismissibleDialog emits an alert dialog only while its flag is true, and routes both the dismiss
 * request and the confirm button to the same callback. Each click handler is a small Function0
 * wrapper cached in the slot table and rebuilt only when what it captures changes, and each method
 * ends by registering a block that calls it again with the same arguments.
 */
package app.di;

import androidx.compose.material.ButtonKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

/**
 * Compose content for the option dialogs.
 * 对话内容
 */
public final class OptionsDialogs {

  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static final OptionsDialogs INSTANCE = new OptionsDialogs();

  /**
   * Dialog content with import, scan and info actions.
   * 导入、扫描和信息操作的对话内容
   * @param onImportClicked 点击导入回调
   * @param onScanClicked 点击扫描回调
   * @param onInfoClicked 点击信息回调
   */
  public static final void optionsDialog(Function0<Unit> onImportClicked, Function0<Unit> onScanClicked, Function0<Unit> onInfoClicked, Composer composer, int changed) {
    // Holds the per-argument change bits worked out below, three bits per argument; a triple the
    // caller left at zero means the caller did not know, so the composer is asked instead.
    int flag;
    int dirty;
    // Opens the restart group under a fixed key; both the run path and the skip path fall through
    // to endRestartGroup at the bottom, so the group is always closed.
    Composer composerStartRestartGroup = composer.startRestartGroup(-2002683656);
    // Bits 1-3 belong to onImportClicked: when they are zero the composer compares the lambda with
    // the one stored last pass, writing 4 if it differs or 2 if equal, and the caller's other bits
    // are kept.
    if ((changed & 14) == 0) {
      if (composerStartRestartGroup.changed((Object) onImportClicked)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty = dirty | changed;
    } else {
      dirty = changed;
    }
    // Same check for onScanClicked in bits 4-6, giving 32 when changed or 16 when unchanged.
    if ((changed & 112) == 0) {
      flag = (composerStartRestartGroup.changed((Object) onScanClicked)) ? 32 : 16;
      dirty |= flag;
    }
    // Same check for onInfoClicked in bits 7-9, giving 256 or 128.
    if ((changed & 896) == 0) {
      flag = (composerStartRestartGroup.changed((Object) onInfoClicked)) ? 256 : 128;
      dirty |= flag;
    }
    // The body is skipped only when all three arguments read as unchanged and the composer allows
    // skipping. With nothing changed, dirty is 2|16|128 = 146, and masking with 731 keeps exactly
    // that value. Any of the 4, 32 or 256 bits, or bit 0 set by the restart block's changed|1,
    // breaks the equality and forces a full run.
    if ((dirty & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
      // The scroll position survives recompositions and drives the Column's verticalScroll below.
      ScrollState scrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
      // The empty sentinel appears only on first composition, so the false MutableState is created
      // once and the same instance is returned on every later pass; ConfirmAction and
      // ResetCallback both write this instance.
      composerStartRestartGroup.startReplaceableGroup(-492369756);
      Object rememberedState = composerStartRestartGroup.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (rememberedState == Composer.Companion.getEmpty()) {
        rememberedState = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composerStartRestartGroup.updateRememberedValue(rememberedState);
      }
      composerStartRestartGroup.endReplaceableGroup();
      MutableState animationBacking = (MutableState) rememberedState;
      // The outer Box fills the available space and places its content at the top centre.
      Alignment alignment = Alignment.Companion.getTopCenter();
      Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F);
      composerStartRestartGroup.startReplaceableGroup(733328855);
      MeasurePolicy painter = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      // Density, layout direction and view configuration are read from composition locals so the
      // layout node emitted next is configured with the values in effect at this point of the
      // tree.
      Density typography = (Density) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection shapes = (LayoutDirection) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration colorScheme = (ViewConfiguration) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.materializerOf(modifier);
      // UI nodes can only be emitted through an Applier; anything else aborts composition with
      // IllegalStateException.
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      // On first composition (inserting) a new ComposeUiNode is built from the factory; on later
      // passes the node already at this position is reused.
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(nodeFactory);
      } else {
        composerStartRestartGroup.useNode();
      }
      composerStartRestartGroup.disableReusing();
      ComposeJava.updaterSet(composerStartRestartGroup, painter, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeJava.updaterSet(composerStartRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
      ComposeJava.updaterSet(composerStartRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeJava.updaterSet(composerStartRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
      composerStartRestartGroup.enableReusing();
      // Applies the outer modifier to the node just created or reused, before any child groups are
      // composed.
      ComposeJava.materialize(modifierContent, composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      composerStartRestartGroup.startReplaceableGroup(-2137368960);
      BoxScope scopeInstance = BoxScopeInstance.INSTANCE;
      Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
      // The Column's modifier chain caps its width at a dimension resource with no lower bound
      // (NaN minimum), binds vertical scrolling to scrollState with reverse scrolling off, and
      // takes the full available height.
      Modifier modifier2 = SizeKt.fillMaxHeight(ScrollKt.verticalScroll(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composerStartRestartGroup, 0)), scrollState, true, null, false), 1.0F);
      // Second layout level: a Column that stacks its children from the top and centres them
      // horizontally, emitted with the same node sequence as the Box above.
      composerStartRestartGroup.startReplaceableGroup(-483455358);
      MeasurePolicy painter2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(-1323940314);
      Density typography2 = (Density) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection shapes2 = (LayoutDirection) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration colorScheme2 = (ViewConfiguration) composerStartRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
      Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent2 = LayoutKt.materializerOf(modifier2);
      if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(nodeFactory2);
      } else {
        composerStartRestartGroup.useNode();
      }
      composerStartRestartGroup.disableReusing();
      ComposeJava.updaterSet(composerStartRestartGroup, painter2, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeJava.updaterSet(composerStartRestartGroup, typography2, ComposeUiNode.Companion.getSetDensity());
      ComposeJava.updaterSet(composerStartRestartGroup, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeJava.updaterSet(composerStartRestartGroup, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
      composerStartRestartGroup.enableReusing();
      ComposeJava.materialize(modifierContent2, composerStartRestartGroup, 0);
      composerStartRestartGroup.startReplaceableGroup(2058660585);
      composerStartRestartGroup.startReplaceableGroup(-1163856341);
      String string = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952596);
      // The Kotlin intrinsic throws if the resource lookup returns null, so each label below is
      // non-null when it is used.
      Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
      TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getH6();
      // Title text is drawn in the H6 style at full width, padded by one dimension resource that
      // the body and buttons also use.
      ComposeJava.text(string, SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), DpKt.getDp(0.0f)), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), 0.0f, 0.0f), 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerStartRestartGroup, 0, 0, 32764);
      String string2 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952595);
      Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
      TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody1();
      // Body text is drawn in the Body1 style at full width, padded by the same dimension.
      ComposeJava.text(string2, SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0)), 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composerStartRestartGroup, 0, 0, 32764);
      String string3 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952598);
      Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
      Modifier infoModifier = SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), DpKt.getDp(0.0f)), 1.0F);
      // The info handler is rebuilt when either onInfoClicked or the visibility state differs from
      // the last pass. The two changed() calls are joined with a non-short-circuit | so both are
      // always recorded, which keeps the slot layout identical on every pass.
      composerStartRestartGroup.startReplaceableGroup(511388516);
      boolean infoChanged = composerStartRestartGroup.changed((Object) onInfoClicked) | composerStartRestartGroup.changed(animationBacking);
      Object rememberedInfo = composerStartRestartGroup.rememberedValue();
      if (infoChanged || rememberedInfo == Composer.Companion.getEmpty()) {
        rememberedInfo = new ConfirmAction(onInfoClicked, animationBacking);
        composerStartRestartGroup.updateRememberedValue(rememberedInfo);
      }
      Function0 infoAction = (Function0) rememberedInfo;
      composerStartRestartGroup.endReplaceableGroup();
      // Clicking this button runs onInfoClicked and then sets the visibility state to true, which
      // shows the InfoDialog below.
      TransportContextsMigration.ContextButton(string3, infoModifier, infoAction, composerStartRestartGroup, 0, 0);
      String string4 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952552);
      Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(id)");
      // The import button uses the same width cap as the Column, fills that width and is padded.
      Modifier importModifier = ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composerStartRestartGroup, 0)), 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0));
      // Rebuilt only when onImportClicked changes, so the button gets the same ConfirmCallback
      // instance while the caller passes an equal lambda.
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean importChanged = composerStartRestartGroup.changed((Object) onImportClicked);
      Object rememberedImport = composerStartRestartGroup.rememberedValue();
      if (importChanged || rememberedImport == Composer.Companion.getEmpty()) {
        rememberedImport = new ConfirmCallback(onImportClicked);
        composerStartRestartGroup.updateRememberedValue(rememberedImport);
      }
      Function0 importAction = (Function0) rememberedImport;
      composerStartRestartGroup.endReplaceableGroup();
      ForegroundServiceContent.ForegroundServiceContent(importAction, importModifier, true, string4, composerStartRestartGroup, 384, 0);
      String string5 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952623);
      Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(id)");
      // The scan button uses the same width cap plus one extra padding call with a single non-zero
      // side.
      Modifier scanModifier = ComposeJava.padding(ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composerStartRestartGroup, 0)), 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), DpKt.getDp(0.0f)), 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0));
      // Cached in the same way as the import handler, keyed on onScanClicked and wrapped in
      // CancelCallback.
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean scanChanged = composerStartRestartGroup.changed((Object) onScanClicked);
      Object rememberedScan = composerStartRestartGroup.rememberedValue();
      if (scanChanged || rememberedScan == Composer.Companion.getEmpty()) {
        rememberedScan = new CancelCallback(onScanClicked);
        composerStartRestartGroup.updateRememberedValue(rememberedScan);
      }
      Function0 scanAction = (Function0) rememberedScan;
      composerStartRestartGroup.endReplaceableGroup();
      ForegroundServiceContent.ForegroundServiceContent(scanAction, scanModifier, true, string5, composerStartRestartGroup, 384, 0);
      // Groups close in the reverse order of opening: the two content groups, the node, the locals
      // group and the layout group, first for the Column and then for the Box. A missing or
      // reordered end corrupts the composer's group structure.
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endReplaceableGroup();
      composerStartRestartGroup.endReplaceableGroup();
      // InfoDialog is emitted after the Box has closed, as its sibling. Reading the state here
      // makes this group recompose whenever ConfirmAction or ResetCallback writes it.
      boolean dialogVisible = ((Boolean) ((State) animationBacking).getValue()).booleanValue();
      // The dialog's first text reuses the string resource of the info button label.
      String string6 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952598);
      Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(id)");
      String string7 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952597);
      Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(id)");
      String string8 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952545);
      Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(id)");
      // The reset handler is cached on the visibility state; when the dialog invokes it, the state
      // goes back to false and the dialog hides on the next pass.
      composerStartRestartGroup.startReplaceableGroup(1157296644);
      boolean stateChanged = composerStartRestartGroup.changed(animationBacking);
      Object rememberedReset = composerStartRestartGroup.rememberedValue();
      if (stateChanged || rememberedReset == Composer.Companion.getEmpty()) {
        rememberedReset = new ResetCallback(animationBacking);
        composerStartRestartGroup.updateRememberedValue(rememberedReset);
      }
      Function0 resetAction = (Function0) rememberedReset;
      composerStartRestartGroup.endReplaceableGroup();
      VaultFormComposablesKt.InfoDialog(dialogVisible, 2131231104, string6, string7, string8, resetAction, composerStartRestartGroup, 0);
    } else {
      // Nothing changed and skipping is allowed, so the composer keeps everything emitted last
      // time for this group.
      composerStartRestartGroup.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing read in this group can invalidate it; otherwise
    // the returned scope gets a block that recomposes this call.
    ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
    if (scope != null) {
      // The block captures the caller's original changed flags rather than dirty, so zero triples
      // are compared again on restart.
      OptionsCallback restartBlock = new OptionsCallback(onImportClicked, onScanClicked, onInfoClicked, changed);
      scope.updateScope((Function2) restartBlock);
    }
  }

  /**
   * Alert dialog shown while visible is true.
   * 显示时的提示对话
   * @param visible 是否显示
   * @param onDismissed 驳回回调
   */
  public static final void dismissibleDialog(boolean visible, Function0<Unit> onDismissed, Composer composer, int changed) {
    int dirty;
    // Uses the same change-bit scheme with two arguments: visible in bits 1-3 and onDismissed in
    // bits 4-6.
    Composer composerStartRestartGroup = composer.startRestartGroup(555599230);
    if ((changed & 14) == 0) {
      if (composerStartRestartGroup.changed(visible)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty = dirty | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= (composerStartRestartGroup.changed((Object) onDismissed)) ? 32 : 16;
    }
    // With both arguments unchanged, dirty holds 2|16 = 18, which survives the mask of 91; any
    // change bit, or bit 0 from the restart block, forces the body to run.
    if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
      // When visible is false nothing is emitted, so a dialog shown on an earlier pass leaves the
      // composition on this one.
      if (visible) {
        // The dismiss-request handler is recreated only when onDismissed changes.
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean dismissChanged = composerStartRestartGroup.changed((Object) onDismissed);
        Object rememberedDismiss = composerStartRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
          rememberedDismiss = new DismissCallback(onDismissed);
          composerStartRestartGroup.updateRememberedValue(rememberedDismiss);
        }
        composerStartRestartGroup.endReplaceableGroup();
        Function0 dismissAction = (Function0) rememberedDismiss;
        // The confirm slot is a tracked composable lambda under a fixed key. Its
        // ConfirmButtonContent also ends in onDismissed, so confirming and dismissing reach the
        // same callback.
        Function2 confirmButton = (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1426989877, true, new ConfirmButtonContent(onDismissed));
        Function2<Composer, Integer, Unit> title = AlertButtons.alertPositiveLabel();
        // Label content from AlertButtons fills two further slots; the remaining parameters are
        // left null or zero.
        ComposeJava.alertDialog(dismissAction, confirmButton, null, null, title, AlertButtons.alertNegativeLabel(), null, 0L, 0L, null, composerStartRestartGroup, 221232, 972);
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
    if (scope != null) {
      // Replays the captured visible value, the callback and the original flags when the scope
      // restarts.
      DismissibleCallback restartBlock = new DismissibleCallback(visible, onDismissed, changed);
      scope.updateScope((Function2) restartBlock);
    }
  }

  private OptionsDialogs() {}

  /** Runs the info callback, then shows the dialog. */
  private static final class ConfirmAction extends Lambda implements Function0 {
    /**
     * The caller's info callback, run before the visibility state is written.
     */
    private Function0<Unit> onInfoClicked;
    /**
     * This is the same remembered instance that optionsDialog reads and ResetCallback clears.
     */
    private MutableState<Boolean> showDialog;

    ConfirmAction(Function0<Unit> onInfoClicked, MutableState<Boolean> showDialog) {
      super(0);
      this.onInfoClicked = onInfoClicked;
      this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
      onInfoClicked.invoke();
      showDialog.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    }
  }

  /**
   * Click handler for the import button: forwards to onImportClicked and returns Unit to satisfy
   * Function0.
   */
  private static final class ConfirmCallback extends Lambda implements Function0 {
    private Function0<Unit> onImportClicked;

    ConfirmCallback(Function0<Unit> onImportClicked) {
      super(0);
      this.onImportClicked = onImportClicked;
    }

    @Override
    public final Object invoke() {
      onImportClicked.invoke();
      return Unit.INSTANCE;
    }
  }

  /**
   * Click handler for the scan button: forwards to onScanClicked.
   */
  private static final class CancelCallback extends Lambda implements Function0 {
    private Function0<Unit> onScanClicked;

    CancelCallback(Function0<Unit> onScanClicked) {
      super(0);
      this.onScanClicked = onScanClicked;
    }

    @Override
    public final Object invoke() {
      onScanClicked.invoke();
      return Unit.INSTANCE;
    }
  }

  /** Hides the dialog again. */
  private static final class ResetCallback extends Lambda implements Function0 {
    /**
     * The same remembered state that ConfirmAction sets to true.
     */
    private MutableState<Boolean> showDialog;

    ResetCallback(MutableState<Boolean> showDialog) {
      super(0);
      this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
      showDialog.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    }
  }

  /** Restarts optionsDialog on recomposition. */
  private static final class OptionsCallback extends Lambda implements Function2 {
    private Function0<Unit> onImportClicked;
    private Function0<Unit> onScanClicked;
    private Function0<Unit> onInfoClicked;
    /**
     * The flags as the caller first passed them, before any dirty bits were computed.
     */
    private int changed;

    OptionsCallback(Function0<Unit> onImportClicked, Function0<Unit> onScanClicked, Function0<Unit> onInfoClicked, int changed) {
      super(2);
      this.onImportClicked = onImportClicked;
      this.onScanClicked = onScanClicked;
      this.onInfoClicked = onInfoClicked;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      // The composer supplied by the restart scope replaces the one from the original call; the
      // flags argument is not used.
      Composer restartComposer = (Composer) composer;
      OptionsDialogs.optionsDialog(onImportClicked, onScanClicked, onInfoClicked, restartComposer, changed | 1);
      return Unit.INSTANCE;
    }
  }

  /**
   * Dismiss-request handler for the alert dialog: forwards to onDismissed.
   */
  private static final class DismissCallback extends Lambda implements Function0 {
    private Function0<Unit> onDismissed;

    DismissCallback(Function0<Unit> onDismissed) {
      super(0);
      this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke() {
      onDismissed.invoke();
      return Unit.INSTANCE;
    }
  }

  /** Confirm button of the alert dialog; dismisses it when clicked. */
  private static final class ConfirmButtonContent extends Lambda implements Function2 {
    private Function0<Unit> onDismissed;

    ConfirmButtonContent(Function0<Unit> onDismissed) {
      super(2);
      this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      Composer buttonComposer = (Composer) composer;
      // In the lambda's own flags, 11 masks its change and force bits, and a value of 2 means
      // unchanged. The button is then kept as-is whenever the composer allows skipping.
      if ((((Number) flags).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
        buttonComposer.skipToGroupEnd();
      } else {
        Function0<Unit> callback = onDismissed;
        // The click handler is cached on onDismissed, so the TextButton receives the same
        // DismissAction instance across passes.
        buttonComposer.startReplaceableGroup(1157296644);
        boolean callbackChanged = buttonComposer.changed((Object) callback);
        Object rememberedClick = buttonComposer.rememberedValue();
        if (callbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
          rememberedClick = new DismissAction(callback);
          buttonComposer.updateRememberedValue(rememberedClick);
        }
        buttonComposer.endReplaceableGroup();
        Function0 onClick = (Function0) rememberedClick;
        // The button's content comes from AlertButtons; its other parameters are left null or
        // false.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, AlertButtons.alertConfirmButton(), buttonComposer, 805306368, 510);
      }
      return Unit.INSTANCE;
    }
  }

  /** Restarts dismissibleDialog on recomposition. */
  private static final class DismissibleCallback extends Lambda implements Function2 {
    /**
     * Arguments and flags captured from the original call and replayed when the scope restarts.
     */
    private boolean visible;
    private Function0<Unit> onDismissed;
    private int changed;

    DismissibleCallback(boolean visible, Function0<Unit> onDismissed, int changed) {
      super(2);
      this.visible = visible;
      this.onDismissed = onDismissed;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      Composer restartComposer = (Composer) composer;
      OptionsDialogs.dismissibleDialog(visible, onDismissed, restartComposer, changed | 1);
      return Unit.INSTANCE;
    }
  }

}
