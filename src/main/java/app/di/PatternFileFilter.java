/*
 * Accepts file names that fully match a fixed regular expression, and also hosts the composables
 * for an informational dialog. InfoDialog is the entry point: while visible it opens a platform
 * dialog whose body calls DialogContent. DialogContent draws a full-height box that dismisses on
 * tap around a centered card, whose inner content comes from DialogHolderContentBlock. Both
 * composables follow Compose's restart protocol: they fold per-argument change bits into a dirty
 * mask, skip when nothing changed, and register a lambda that calls them again. formatDescription
 * is separate and turns delimited text into alternating bold and plain spans.
 */
package app.di;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.material.CardKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ScrollState;

// Filename filter for names that match a fixed pattern; also holds the dialog composables.
public final class PatternFileFilter implements FilenameFilter {
  /**
   * Shared filter; the constructor is private, so this is how other classes obtain one.
   */
  public static final FilenameFilter instance = new PatternFileFilter();

  /**
   * Emits the dialog only while visible is true; when it is false nothing is drawn, but a restart
   * lambda is still registered. The six parameters before composer each own a 3-bit slot in
   * changed and dirty starting at bit 1, from visible at 0xe up to onDismiss at 0x70000, and bit 0
   * is the force flag.
   */
  public static final void InfoDialog(boolean visible, int stringRes, String title, String description,
      String buttonTitle, Function0<Unit> onDismiss, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    Composer restartComposer = composer.startRestartGroup(69400718);
    int dirty;
    // A slot the caller left at 0 is filled by asking the composer whether that argument changed:
    // 4 (shifted into the slot) means changed and 2 means the same as last time. Slots the caller
    // already filled are kept as passed.
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= restartComposer.changed(stringRes) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      dirty |= restartComposer.changed(title) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      dirty |= restartComposer.changed(description) ? 2048 : 1024;
    }
    if ((0xe000 & changed) == 0) {
      dirty |= restartComposer.changed(buttonTitle) ? 16384 : 8192;
    }
    int fullDirty = (0x70000 & changed) == 0
        ? dirty | (restartComposer.changed((Object) onDismiss) ? 131072 : 65536) : dirty;
    // Skips only when bit 0 is clear and every slot's masked value is 2, the unchanged code: 2 +
    // 16 + 128 + 1024 + 8192 + 65536 = 74898. The mask 0x5b6db includes bit 0, so a restart call,
    // which sets it, never skips.
    if ((0x5b6db & fullDirty) == 74898 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else if (visible) {
      boolean usePlatformDefaultWidth = RenderConfig.getUsePlatformDefaultWidth();
      // The trailing 7 is Kotlin's default-argument mask with bits 0 to 2 set, so the first three
      // arguments take their defaults and only the platform-default-width flag comes from here.
      DialogProperties properties = new DialogProperties(false, false, null, usePlatformDefaultWidth, 7);
      // Caches the dismiss-request wrapper in the composer. It is rebuilt only when onDismiss
      // changed or nothing was stored yet, so recompositions with the same callback hand Dialog
      // the same instance.
      restartComposer.startReplaceableGroup(1157296644);
      boolean dismissChanged = restartComposer.changed((Object) onDismiss);
      Object dismissRequest = restartComposer.rememberedValue();
      // Leaving this labeled block early keeps the stored wrapper; falling through creates and
      // stores a new one.
      remember: {
        if (!dismissChanged) {
          if (dismissRequest != Composer.Companion.getEmpty()) {
            break remember;
          }
        }
        // Forwards the dialog's dismiss request to onDismiss and returns Unit.
        final class DialogDismissRequest extends Lambda implements Function0 {
          private Function0<Unit> callback;

          @Override
          public final Object invoke() {
            callback.invoke();
            return Unit.INSTANCE;
          }

          DialogDismissRequest(Function0<Unit> function0) {
            super(0);
            callback = function0;
          }
        }
        dismissRequest = (Function0) new DialogDismissRequest(onDismiss);
        restartComposer.updateRememberedValue(dismissRequest);
      }
      restartComposer.endReplaceableGroup();
      // Dialog content lambda; it keeps InfoDialog's full dirty mask so it can pass DialogContent
      // the change bits for the five arguments the two share.
      final class DialogBody extends Lambda implements Function2 {
        private int bodyStringRes;
        private String bodyTitle;
        private String bodyDescription;
        private String bodyButtonTitle;
        private Function0<Unit> bodyOnDismiss;
        private int bodyDirty;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          Composer bodyComposer = (Composer) composerArg;
          // Skips when bit 0 of the incoming mask is clear and its first slot reads 2 (0xb keeps
          // bits 0, 1 and 3).
          if ((((Number) changedArg).intValue() & 0xb) == 2 && bodyComposer.getSkipping()) {
            bodyComposer.skipToGroupEnd();
          } else {
            // Shifting right by 3 drops visible's slot, so stringRes lands in bits 1 to 3 as
            // DialogContent expects, and the five slot masks together keep bits 1 to 15. Example:
            // the all-unchanged InfoDialog mask 74898 becomes 9362, which is exactly
            // DialogContent's skip value.
            int shifted = bodyDirty >> 3;
            PatternFileFilter.DialogContent(bodyStringRes, bodyTitle, bodyDescription, bodyButtonTitle,
                bodyOnDismiss, bodyComposer,
                shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
          }
          return Unit.INSTANCE;
        }

        DialogBody(int res, String titleText, String descriptionText, String buttonText,
            Function0<Unit> function0, int dirtyFlags) {
          super(2);
          bodyStringRes = res;
          bodyTitle = titleText;
          bodyDescription = descriptionText;
          bodyButtonTitle = buttonText;
          bodyOnDismiss = function0;
          bodyDirty = dirtyFlags;
        }
      }
      // Dialog receives the cached dismiss wrapper, the properties and the body, wrapped as a
      // composable lambda under a fixed key.
      AndroidDialogKt.Dialog((Function0) dismissRequest, properties,
          (Function2) ComposableLambdaKt.composableLambda(restartComposer, -483487936, true, new DialogBody(stringRes, title, description, buttonTitle, onDismiss, fullDirty)),
          restartComposer, 384, 0);
    }
    // endRestartGroup pairs with startRestartGroup on every path, including the skip path; a
    // returned scope gets a lambda that reruns InfoDialog with the same arguments.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // Passes the caller's original changed mask, not fullDirty, with bit 0 set; by the skip
      // check above, bit 0 makes the rerun execute the body.
      final class DialogRestart extends Lambda implements Function2 {
        private boolean restartVisible;
        private int restartStringRes;
        private String restartTitle;
        private String restartDescription;
        private String restartButtonTitle;
        private Function0<Unit> restartOnDismiss;
        private int restartChanged;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          Composer nextComposer = (Composer) composerArg;
          PatternFileFilter.InfoDialog(restartVisible, restartStringRes, restartTitle, restartDescription,
              restartButtonTitle, restartOnDismiss, nextComposer, restartChanged | 1);
          return Unit.INSTANCE;
        }

        DialogRestart(boolean shown, int res, String titleText, String descriptionText, String buttonText,
            Function0<Unit> function0, int changedFlags) {
          super(2);
          restartVisible = shown;
          restartStringRes = res;
          restartTitle = titleText;
          restartDescription = descriptionText;
          restartButtonTitle = buttonText;
          restartOnDismiss = function0;
          restartChanged = changedFlags;
        }
      }
      scope.updateScope((Function2) new DialogRestart(visible, stringRes, title, description, buttonTitle,
          onDismiss, changed));
    }
  }

  // Splits the text on the two delimiters and alternates between bold and plain parts.
  public static final AnnotatedString formatDescription(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    CharSequence sequence = (CharSequence) text;
    String[] delimiters = new String[2];
    delimiters[0] = RenderConfig.getFirstDelimiter();
    delimiters[1] = RenderConfig.getSecondDelimiter();
    // With ignoreCase false and limit 0 (no limit), every delimiter occurrence starts a new part.
    // Adjacent delimiters give empty parts, and empty text gives a single empty part, so the
    // result is empty.
    List<String> parts = StringsKt.split(sequence, delimiters, false, 0);
    AnnotatedString.Builder builder = new AnnotatedString.Builder((byte) 0);
    // Parts alternate from this starting flag: with it false, parts [a, b, c] give a plain, b bold
    // and c plain.
    boolean bold = RenderConfig.getStartsBold();
    for (String part : parts) {
      if (bold) {
        FontWeight fontWeight = FontWeight.Companion.getBold();
        // Mask 16379 sets every bit from 0 to 13 except bit 2, so only the third argument,
        // fontWeight, is used and the rest take defaults.
        int index = builder.pushStyle(new SpanStyle(0L, 0L, fontWeight, null, null, null, null, 0L, null, null,
            null, 0L, null, null, 16379));
        // pop runs in finally so the bold style is closed even if append throws; pop(index) ends
        // that pushed style and any opened after it, so later parts never inherit bold.
        try {
          Intrinsics.checkNotNullParameter(part, "text");
          builder.text.append(part);
        } finally {
          builder.pop(index);
        }
      } else {
        Intrinsics.checkNotNullParameter(part, "text");
        builder.text.append(part);
      }
      // Toggles after every part, empty ones included, so an empty part still shifts which later
      // parts are bold.
      bold ^= true;
    }
    return builder.toAnnotatedString();
  }

  /**
   * Draws the dialog surface: a box filling the available height that centers its child and
   * dismisses on tap, around a card that takes its own taps. The five parameters before composer
   * occupy 3-bit slots from bit 1 in InfoDialog's order without visible, from stringRes at 0xe to
   * onDismiss at 0xe000.
   */
  public static final void DialogContent(int stringRes, String title, String description, String buttonTitle,
      Function0 onDismiss, Composer composer, int changed) {
    Composer restartComposer = composer.startRestartGroup(-2042935400);
    int dirty;
    if ((changed & 0xe) == 0) {
      dirty = (restartComposer.changed(stringRes) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x70) == 0) {
      dirty |= restartComposer.changed(title) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      dirty |= restartComposer.changed(description) ? 256 : 128;
    }
    if ((changed & 0x1c00) == 0) {
      dirty |= restartComposer.changed(buttonTitle) ? 2048 : 1024;
    }
    int fullDirty = (0xe000 & changed) == 0
        ? dirty | (restartComposer.changed((Object) onDismiss) ? 16384 : 8192) : dirty;
    // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all five slots are unchanged. 0xb6db includes bit
    // 0, so BannerBlock restarts, which set it, always run the body.
    if ((0xb6db & fullDirty) == 9362 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      // One MutableInteractionSource is created on first composition and reused afterward; the
      // outer box and the card both receive it, so their clicks report to the same source.
      restartComposer.startReplaceableGroup(-492369756);
      Object interactionValue = restartComposer.rememberedValue();
      if (interactionValue == Composer.Companion.getEmpty()) {
        interactionValue = (MutableInteractionSource) new MutableInteractionSourceImpl();
        restartComposer.updateRememberedValue(interactionValue);
      }
      restartComposer.endReplaceableGroup();
      MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
      restartComposer.startReplaceableGroup(-492369756);
      Object stateValue = restartComposer.rememberedValue();
      if (stateValue == Composer.Companion.getEmpty()) {
        // RenderConfig supplies the initial value only on first composition; later recompositions
        // reuse the same state object, so values written to it persist. Structural equality means
        // writing an equal value does not notify readers.
        stateValue = SnapshotStateKt.mutableStateOf((Object) Boolean.valueOf(RenderConfig.getInitialShowCross()), SnapshotStateKt.structuralEqualityPolicy());
        restartComposer.updateRememberedValue(stateValue);
      }
      restartComposer.endReplaceableGroup();
      MutableState showCross = (MutableState) stateValue;
      // Scroll state starting at offset 0, remembered across recompositions and passed on to the
      // card content.
      ScrollState dialogHolder = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
      Alignment center = Alignment.Companion.getCenter();
      // Fills the full available height, then centers the content inside that space.
      Modifier boxModifier = SizeKt.wrapContentSize(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 1.0F), Alignment.Companion.getCenter(), false);
      // Same caching as in InfoDialog: a new DismissHandler only when onDismiss changed or nothing
      // is stored yet.
      restartComposer.startReplaceableGroup(1157296644);
      boolean dismissChanged = restartComposer.changed((Object) onDismiss);
      Object dismissAction = restartComposer.rememberedValue();
      remember: {
        if (!dismissChanged) {
          if (dismissAction != Composer.Companion.getEmpty()) {
            break remember;
          }
        }
        dismissAction = (Function0) new DismissHandler(onDismiss);
        restartComposer.updateRememberedValue(dismissAction);
      }
      restartComposer.endReplaceableGroup();
      // The box's click action is the cached handler, so any tap that reaches the box calls
      // onDismiss.
      Modifier clickableBox = ComposeJava.clickable(boxModifier, interactionSource, null, true, null, null, (Function0) dismissAction);
      // Start of an inlined Box layout. Every group and node call from here to the end of this
      // branch must stay balanced and in this order, or the composer's group structure breaks.
      restartComposer.startReplaceableGroup(733328855);
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      Density density = (Density) restartComposer.consume(
          (CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(
          (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(
          (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
          LayoutKt.materializerOf(clickableBox);
      if (!(restartComposer.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      // Creates the layout node when inserting and reuses the existing one on recomposition. It
      // then writes the measure policy and the density, layout direction and view configuration
      // read from composition locals.
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
        restartComposer.createNode(factory);
      } else {
        restartComposer.useNode();
      }
      restartComposer.disableReusing();
      Intrinsics.checkNotNullParameter(restartComposer, "composer");
      ComposeJava.updaterSet(restartComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeJava.updaterSet(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
      ComposeJava.updaterSet(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeJava.updaterSet(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      restartComposer.enableReusing();
      Intrinsics.checkNotNullParameter(restartComposer, "composer");
      // Applies the box modifier chain, including the dismiss clickable, to the node.
      ComposeJava.materialize(materialized, restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      restartComposer.startReplaceableGroup(-2137368960);
      restartComposer.startReplaceableGroup(-560146734);
      // Card modifiers, in order: padding, a maximum width and a maximum height from dimension
      // resources (NaN is Dp.Unspecified, so no minimums), and a clickable running EmptyAction on
      // the shared interaction source, so card taps stop there instead of reaching the dismiss
      // handler. Last comes content-height wrapping centered vertically. Mask 56 sets bits 3 to 5,
      // leaving the three placeholder arguments before the content at their defaults.
      ComposeJava.card(SizeKt.wrapContentHeight(ComposeJava.clickable(ComposeJava.heightIn(ComposeJava.widthIn(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, restartComposer, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, restartComposer, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165350, restartComposer, 0)), interactionSource, null, true, null, null, (Function0) EmptyAction.INSTANCE), Alignment.Companion.getCenterVertically(), false),
          (Shape) RoundedCornerShapeKt.RoundedCornerShape(
              PrimitiveResources_androidKt.dimensionResource(2131165673, restartComposer, 0)),
          ColorResources_androidKt.colorResource(2131099962, restartComposer, 0),
          0L, null, 0.0F,
          (Function2) ComposableLambdaKt.composableLambda(restartComposer, 859892246, true, new DialogHolderContentBlock(dialogHolder, showCross, onDismiss, fullDirty, stringRes, title, description,
                  buttonTitle)),
          restartComposer, 1572864, 56);
      // Closes the three groups opened just before the card, then the node, then the layout and
      // box groups, in reverse order of opening.
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
    }
    // Registers a BannerBlock that reruns DialogContent with the original changed mask plus bit 0.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      scope.updateScope((Function2) new BannerBlock(stringRes, title, description, buttonTitle, onDismiss, changed));
    }
  }

  private PatternFileFilter() {}

  /**
   * True only when the entire name matches the pattern, because matches() needs a full match
   * rather than a substring find; the directory plays no part.
   */
  @Override
  public final boolean accept(File dir, String name) {
    return androidx.appcompat.R.Patterns.FILE_NAME.matcher(name).matches();
  }
}
