/*
 * Renders the details of one InfectedFile with Jetpack Compose, emitting layout nodes through the
 * Composer by hand. InfectionSheet opens a dialog; its full-window box dismisses on tap and
 * centres a scrolling surface. The surface's content calls InfectionDetails and, when data allows,
 * LearnMore. InfectionDetails builds a header row, four InfoRow entries, an optional remove button
 * and a cancel button. Each composable resolves defaulted parameters from a bit mask, opens and
 * closes groups in strict nesting order, and registers a restart lambda that calls it again with
 * bit 0 of $changed set.
 */
package app.di;

import androidx.compose.material.ButtonKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import android.content.Context;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextKt;

/**
 * Holds only static composables with no fields. Data moves down through parameters and captured
 * lambdas, and callbacks move back up through the Function0 and Function1 arguments.
 */
public final class InfectionDetailsScreen
{
  /**
   * $default bits follow parameter position: 0x10 is highlighted, 0x20 onDismiss and 0x40
   * onRemove. $changed is not inspected here; it is passed unchanged through the dialog content to
   * DetailsActionsContent, which cuts it up for the children.
   */
  static final void InfectionSheet(InfectedFile file, String fallbackName, boolean canRemove, MalwareLearnMoreData learnMore, boolean highlighted, Function0<Unit> onDismiss, Function0<Unit> onRemove, Function1<? super String, Unit> onUrlClick, Composer $composer, int $changed, int $default)
  {
    Composer $composer2 = $composer.startRestartGroup(-631972895);

    if (($default & 0x10) != 0)
    {
      highlighted = false;
    }

    Function0 dismiss;

    if (($default & 0x20) != 0)
    {
      // A defaulted onDismiss becomes a shared no-op, so the dialog and the backdrop still receive
      // a callable action.
      dismiss = (Function0) DefaultSheetAction.INSTANCE;
    }
    else
    {
      dismiss = onDismiss;
    }

    Function0 remove;

    if (($default & 0x40) != 0)
    {
      remove = (Function0) DefaultRemoveAction.INSTANCE;
    }
    else
    {
      remove = onRemove;
    }

    // The interaction source is remembered in its own group: it is created on first composition
    // and then returned as is. The backdrop clickable and the surface clickable therefore keep
    // sharing one instance across recompositions.
    $composer2.startReplaceableGroup(-492369756);

    Object $result = $composer2.rememberedValue();
    Composer.Companion composerCompanion = Composer.Companion;

    if ($result == Composer.Companion.getEmpty())
    {
      $result = InteractionSourceKt.MutableInteractionSource();
      $composer2.updateRememberedValue($result);
    }

    $composer2.endReplaceableGroup();

    MutableInteractionSource reference = (MutableInteractionSource) $result;

    // Back-press and outside-click dismissal are both enabled and the secure flag follows the
    // parent window. Platform default width is turned off so the full-size box inside can span the
    // window.
    DialogProperties animationOptions = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);

    $composer2.startReplaceableGroup(1157296644);
    // The dismiss wrapper is rebuilt only when changed() reports a different dismiss instance, or
    // when nothing has been remembered yet. Otherwise the dialog keeps receiving the same wrapper
    // object.
    boolean dismissChanged = $composer2.changed((Object) dismiss);

    // Has the same forwarding shape as DismissAction; the dialog uses this wrapper as its
    // onDismissRequest.
    final class WrappedAction extends Lambda implements Function0
    {
      WrappedAction(Function0<Unit> hwb3)
      {
        super(0);
        this.action = hwb3;
      }

      private Function0<Unit> action;

      @Override
      public final Object invoke()
      {
        action.invoke();
        return Unit.INSTANCE;
      }
    }

    Object $result2 = $composer2.rememberedValue();

    if (dismissChanged || $result2 == Composer.Companion.getEmpty())
    {
      $result2 = (Function0) new WrappedAction(dismiss);
      $composer2.updateRememberedValue($result2);
    }

    $composer2.endReplaceableGroup();

    // Dialog content: a box that fills the window, dismisses on tap and centres the sheet surface.
    // The captured changed is InfectionSheet's own $changed, which is handed on untouched to
    // DetailsActionsContent.
    final class InfectionDetailsLayout extends Lambda implements Function2
    {
      InfectionDetailsLayout(MutableInteractionSource reference1, Function0<Unit> hwb3, int changed1, InfectedFile file1, boolean canRemove1, String fallbackName1, boolean highlighted1, Function0<Unit> remove1, MalwareLearnMoreData learnMore1, Function1<? super String, Unit> onUrlClick1)
      {
        super(2);
        reference = reference1;
        dismiss = hwb3;
        changed = changed1;
        file = file1;
        canRemove = canRemove1;
        fallbackName = fallbackName1;
        highlighted = highlighted1;
        remove = remove1;
        learnMore = learnMore1;
        onUrlClick = (Function1<String, Unit>) onUrlClick1;
      }

      private MutableInteractionSource reference;
      private Function0<Unit> dismiss;
      private int changed;
      private InfectedFile file;
      private boolean canRemove;
      private String fallbackName;
      private boolean highlighted;
      private Function0<Unit> remove;
      private MalwareLearnMoreData learnMore;
      private Function1<String, Unit> onUrlClick;

      @Override
      public final Object invoke(Object $composer, Object $force)
      {
        Composer $composer3 = (Composer) $composer;

        // The body is skipped only when the flag word masked with 0xB equals 2 and the composer
        // allows skipping.
        if ((((Number) $force).intValue() & 0xB) == 2 && $composer3.getSkipping())
        {
          $composer3.skipToGroupEnd();
        }
        else
        {
          Alignment.Companion alignmentCompanion = Alignment.Companion;
          Alignment center = Alignment.Companion.getCenter();

          // Fractions of 1.0 for both height and width make the box cover the whole dialog window,
          // so a tap anywhere outside the sheet reaches its clickable.
          Modifier fillModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight((Modifier) Modifier.Companion, 1.0F), 1.0F);
          MutableInteractionSource reference = this.reference;
          Function0<Unit> dismiss = this.dismiss;

          // This second remembered dismiss wrapper lives in this lambda's own slots; it is
          // replaced only when dismiss changes identity.
          $composer3.startReplaceableGroup(1157296644);

          boolean dismissChanged = $composer3.changed((Object) dismiss);
          Object $result = $composer3.rememberedValue();

          if (dismissChanged || $result == Composer.Companion.getEmpty())
          {
            $result = (Function0) new DismissAction(dismiss);
            $composer3.updateRememberedValue($result);
          }

          $composer3.endReplaceableGroup();

          // This clickable and the one on the surface below share the same remembered interaction
          // source.
          Modifier modifier = ComposeJava.clickable(fillModifier, reference, null, true, null, null, (Function0) $result);
          MutableInteractionSource reference2 = this.reference;

          InfectedFile file = this.file;
          boolean canRemove = this.canRemove;
          String fallbackName = this.fallbackName;
          boolean highlighted = this.highlighted;
          Function0<Unit> dismiss2 = this.dismiss;
          Function0<Unit> remove = this.remove;
          int changed = this.changed;
          MalwareLearnMoreData learnMore = this.learnMore;
          Function1<String, Unit> onUrlClick = this.onUrlClick;

          $composer3.startReplaceableGroup(733328855);

          // The box measure policy centres its child; false means the box's minimum constraints
          // are not passed on to that child.
          MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer3, 0);

          $composer3.startReplaceableGroup(-1323940314);

          Density localDensity = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
          LayoutDirection localLayoutDirection = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
          ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

          Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
          Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);

          if (!($composer3.getApplier() instanceof Applier))
          {
            throw new IllegalStateException("Invalid applier".toString());
          }

          $composer3.startReusableNode();

          if ($composer3.getInserting())
          {
            $composer3.createNode(factory);
          }
          else
          {
            $composer3.useNode();
          }

          $composer3.disableReusing();

          Intrinsics.checkNotNullParameter($composer3, "composer");

          ComposeJava.updaterSet($composer3, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          ComposeJava.updaterSet($composer3, localDensity, ComposeUiNode.Companion.getSetDensity());
          ComposeJava.updaterSet($composer3, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
          ComposeJava.updaterSet($composer3, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

          $composer3.enableReusing();

          Intrinsics.checkNotNullParameter($composer3, "composer");

          ComposeJava.materialize(materializerOf, $composer3, 0);

          $composer3.startReplaceableGroup(2058660585);
          $composer3.startReplaceableGroup(-2137368960);

          // The surface modifier is built in this order: padding from a dimension resource, then a
          // height range with a NaN lower bound and a dimension-resource upper bound, then full
          // width and the no-op click, and finally wrap-content height centred vertically. The
          // shape is rounded with a dimension-resource radius and the colour comes from a colour
          // resource. The body is DetailsActionsContent wrapped as a restartable composable
          // lambda.
          BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

          // The sheet itself takes clicks with an empty action, so only taps outside of it dismiss.
          ComposeJava.surface(
            SizeKt.wrapContentHeight(ComposeJava.clickable(SizeKt.fillMaxWidth(ComposeJava.heightIn(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, $composer3, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer3, 0)), 1.0F), reference2, null, true, null, null, (Function0) EmptyComposeAction.INSTANCE), Alignment.Companion.getCenterVertically(), false),
            (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, $composer3, 0)),
            ColorResources_androidKt.colorResource(2131099962, $composer3, 0), 0L, null, 0.0F,
            (Function2) ComposableLambdaKt.composableLambda($composer3, 735991272, true, new DetailsActionsContent(file, canRemove, fallbackName, highlighted, dismiss2, remove, changed, learnMore, onUrlClick)),
            $composer3, 1572864, 56);

          $composer3.endReplaceableGroup();
          $composer3.endReplaceableGroup();
          $composer3.endNode();
          $composer3.endReplaceableGroup();
          $composer3.endReplaceableGroup();
        }

        return Unit.INSTANCE;
      }
    }

    // The dialog's dismiss request is the remembered wrapper and its content is the layout lambda.
    // 384 (0x180) writes 0b011 into the third argument's slot, the content lambda.
    AndroidDialog_androidKt.Dialog((Function0) $result2, animationOptions,
      (Function2) ComposableLambdaKt.composableLambda($composer2, -1987234454, true, new InfectionDetailsLayout(reference, dismiss, $changed, file, canRemove, fallbackName, highlighted, remove, learnMore, onUrlClick)),
      $composer2, 384, 0);

    // A null scope means nothing needs restarting; otherwise the scope gets a lambda that runs
    // InfectionSheet again on its own.
    ScopeUpdateScope scope = $composer2.endRestartGroup();

    if (scope != null)
    {
      final class InfectionSheetContent extends Lambda implements Function2
      {
        private InfectedFile file;
        private String fallbackName;
        private boolean canRemove;
        private MalwareLearnMoreData learnMore;
        private boolean highlighted;
        private Function0<Unit> dismiss;
        private Function0<Unit> remove;
        private Function1<String, Unit> onUrlClick;
        private int changed;
        private int defaultMask;

        InfectionSheetContent(InfectedFile file1, String fallbackName1, boolean canRemove1, MalwareLearnMoreData learnMore1, boolean highlighted1, Function0<Unit> dismiss1, Function0<Unit> remove1, Function1<? super String, Unit> onUrlClick1, int changed1, int defaultMask1)
        {
          super(2);
          file = file1;
          fallbackName = fallbackName1;
          canRemove = canRemove1;
          learnMore = learnMore1;
          highlighted = highlighted1;
          dismiss = dismiss1;
          remove = remove1;
          onUrlClick = (Function1<String, Unit>) onUrlClick1;
          changed = changed1;
          defaultMask = defaultMask1;
        }

        @Override
        public final Object invoke(Object $composer, Object $force)
        {
          Composer composer = (Composer) $composer;
          InfectionDetailsScreen.InfectionSheet(file, fallbackName, canRemove, learnMore, highlighted, dismiss, remove, onUrlClick, composer, changed | 1, defaultMask);
          return Unit.INSTANCE;
        }
      }

      // The lambda captures dismiss and remove after default resolution, together with the
      // original default mask. On restart, the default bits therefore put back the same no-op
      // actions.
      scope.updateScope((Function2) new InfectionSheetContent(file, fallbackName, canRemove, learnMore, highlighted, dismiss, remove, onUrlClick, $changed, $default));
    }
  }

  /**
   * Shows a title taken from a resource id over a value string. Each Text gets a semantics block
   * built from its tag. Default bits 0x1 to 0x8 only mark their dirty slot; bit 0x10 also sets
   * highlighted to false.
   */
  static final void InfoRow(int titleRes, String titleTag, String valueText, String valueTag, boolean highlighted, Composer $composer, int $changed, int $default)
  {
    Composer $composer2 = $composer.startRestartGroup(2145949269);

    // dirty gets one 3-bit slot per parameter from bit 1 up. A defaulted parameter gets 0b011. If
    // the caller's slot is non-zero, those bits are kept. Otherwise the slot gets 0b010 when the
    // composer reports a changed value and 0b001 when it does not.
    int dirty;

    if (($default & 0x1) != 0)
    {
      dirty = $changed | 0x6;
    }
    else if (($changed & 0xE) == 0)
    {
      dirty = ($composer2.changed(titleRes) ? 0x4 : 0x2) | $changed;
    }
    else
    {
      dirty = $changed;
    }

    if (($default & 0x2) != 0)
    {
      dirty |= 0x30;
    }
    else if (($changed & 0x70) == 0)
    {
      dirty |= $composer2.changed(titleTag) ? 0x20 : 0x10;
    }

    if (($default & 0x4) != 0)
    {
      dirty |= 0x180;
    }
    else if (($changed & 0x380) == 0)
    {
      dirty |= $composer2.changed(valueText) ? 0x100 : 0x80;
    }

    if (($default & 0x8) != 0)
    {
      dirty |= 0xC00;
    }
    else if (($changed & 0x1C00) == 0)
    {
      dirty |= $composer2.changed(valueTag) ? 0x800 : 0x400;
    }

    int highlightedDefault = $default & 0x10;

    if (highlightedDefault != 0)
    {
      dirty |= 0x6000;
    }
    else if (($changed & 0xE000) == 0)
    {
      dirty |= $composer2.changed(highlighted) ? 0x4000 : 0x2000;
    }

    // 0xB6DB keeps bit 0 plus the low and high bit of each slot. 9362 (0x2492) needs bit 0 clear
    // and every slot reading 0b001 or 0b011. Worked case: no defaults and no changed values give
    // 0x2 | 0x10 | 0x80 | 0x400 | 0x2000 = 0x2492, so the body is skipped. A restart sets bit 0,
    // so it is never skipped.
    if ((dirty & 0xB6DB) == 9362 && $composer2.getSkipping())
    {
      $composer2.skipToGroupEnd();
    }
    else
    {
      // The default value is only applied on the path that composes the body, after the dirty
      // check has used the default bit.
      if (highlightedDefault != 0)
      {
        highlighted = false;
      }

      // The column is full width; one padding side comes from a dimension resource and the other
      // three are zero.
      Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0), 0.0F, 0.0F);

      $composer2.startReplaceableGroup(-483455358);

      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer2, 0);

      // Every layout in this class follows the same order. Open a replaceable group, check the
      // applier, then start a reusable node and create or reuse it. Next set the measure policy,
      // density, layout direction and view configuration, then materialize the modifier; content
      // follows inside two more groups.
      $composer2.startReplaceableGroup(-1323940314);

      Density localDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection localLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);

      if (!($composer2.getApplier() instanceof Applier))
      {
        throw new IllegalStateException("Invalid applier".toString());
      }

      $composer2.startReusableNode();

      if ($composer2.getInserting())
      {
        $composer2.createNode(factory);
      }
      else
      {
        $composer2.useNode();
      }

      $composer2.disableReusing();

      Intrinsics.checkNotNullParameter($composer2, "composer");

      ComposeJava.updaterSet($composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeJava.updaterSet($composer2, localDensity, ComposeUiNode.Companion.getSetDensity());
      ComposeJava.updaterSet($composer2, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeJava.updaterSet($composer2, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

      $composer2.enableReusing();

      Intrinsics.checkNotNullParameter($composer2, "composer");

      ComposeJava.materialize(materializerOf, $composer2, 0);

      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-1163856341);

      ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;

      String title = Resources_androidKt.resources($composer2, 0).getString(titleRes);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");

      TextStyle titleStyle;

      // Each branch of every highlighted choice opens a replaceable group with its own key.
      // Flipping highlighted then swaps whole groups instead of misaligning the remembered slots
      // of the other branch.
      if (highlighted)
      {
        $composer2.startReplaceableGroup(1619417954);
        MaterialTheme highlightedTheme = MaterialTheme.INSTANCE;
        titleStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody1();
        $composer2.endReplaceableGroup();
      }
      else
      {
        // Plain titles use body2 copied with medium font weight; highlighted titles use body1 as
        // is.
        $composer2.startReplaceableGroup(1619418028);
        MaterialTheme plainTheme = MaterialTheme.INSTANCE;
        TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody2();
        titleStyle = ComposeJava.copyFontWeight(baseStyle, FontWeight.Companion.getMedium());
        $composer2.endReplaceableGroup();
      }

      long titleColor;

      if (highlighted)
      {
        $composer2.startReplaceableGroup(1619418122);
        titleColor = ColorResources_androidKt.colorResource(2131099801, $composer2, 0);
        $composer2.endReplaceableGroup();
      }
      else
      {
        $composer2.startReplaceableGroup(1619418192);
        titleColor = ColorResources_androidKt.colorResource(2131099797, $composer2, 0);
        $composer2.endReplaceableGroup();
      }

      // These checks throw NullPointerException when the modifier or the tag is null, before any
      // semantics block is built.
      Modifier titleModifier = (Modifier) Modifier.Companion;
      Intrinsics.checkNotNullParameter(titleModifier, "<this>");
      Intrinsics.checkNotNullParameter(titleTag, "tag");

      ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda(titleTag)), titleColor, 0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer2, 0, 0, 32760);

      MaterialTheme valueTheme = MaterialTheme.INSTANCE;
      TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody2();

      long valueColor;

      if (highlighted)
      {
        $composer2.startReplaceableGroup(1619418463);
        valueColor = ColorResources_androidKt.colorResource(2131099799, $composer2, 0);
        $composer2.endReplaceableGroup();
      }
      else
      {
        $composer2.startReplaceableGroup(1619418533);
        valueColor = ColorResources_androidKt.colorResource(2131099797, $composer2, 0);
        $composer2.endReplaceableGroup();
      }

      Modifier valueModifier = (Modifier) Modifier.Companion;
      Intrinsics.checkNotNullParameter(valueModifier, "<this>");
      Intrinsics.checkNotNullParameter(valueTag, "tag");

      // dirty >> 6 & 0xE moves valueText's slot (0x380) into the first slot of this text call. The
      // title call passes 0 because its string is read from resources inside this body.
      ComposeJava.text(valueText, SemanticsModifierKt.semantics(valueModifier, false, (Function1) new ClickActionLambda(valueTag)), valueColor, 0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, $composer2, dirty >> 6 & 0xE, 0, 32760);

      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
    }

    ScopeUpdateScope scope = $composer2.endRestartGroup();

    if (scope != null)
    {
      final class InfoRowContent extends Lambda implements Function2
      {
        private int titleRes;
        private String titleTag;
        private String valueText;
        private String valueTag;
        private boolean highlighted;
        private int changed;
        private int defaultMask;

        InfoRowContent(int titleRes, String titleTag, String valueText, String valueTag, boolean highlighted, int $changed, int $default)
        {
          super(2);
          this.titleRes = titleRes;
          this.titleTag = titleTag;
          this.valueText = valueText;
          this.valueTag = valueTag;
          this.highlighted = highlighted;
          this.changed = $changed;
          this.defaultMask = $default;
        }

        @Override
        public final Object invoke(Object $composer, Object $force)
        {
          Composer composer = (Composer) $composer;
          InfectionDetailsScreen.InfoRow(titleRes, titleTag, valueText, valueTag, highlighted, composer, changed | 1, defaultMask);
          return Unit.INSTANCE;
        }
      }

      // The restart lambda runs InfoRow again with the same five values and default mask, plus bit
      // 0 of $changed.
      scope.updateScope((Function2) new InfoRowContent(titleRes, titleTag, valueText, valueTag, highlighted, $changed, $default));
    }
  }

  /**
   * Lays out the details column for file; a null file leaves the column empty. Default bits: 0x8
   * sets highlighted to false, while 0x10 and 0x20 replace dismiss and remove with no-ops. There
   * is no skip check, so every call emits the whole body again.
   */
  public static final void InfectionDetails(InfectedFile file, boolean canRemove, String fallbackName, boolean highlighted, Function0 onDismiss, Function0 onRemove, Composer $composer, int $changed, int $default)
  {
    Composer $composer2 = $composer.startRestartGroup(5712443);
    Integer zero = 0;

    if (($default & 0x8) != 0)
    {
      highlighted = false;
    }

    Function0 dismiss;

    if (($default & 0x10) != 0)
    {
      dismiss = (Function0) DefaultDismissAction.INSTANCE;
    }
    else
    {
      dismiss = onDismiss;
    }

    Function0 remove;

    if (($default & 0x20) != 0)
    {
      remove = (Function0) DefaultConfirmAction.INSTANCE;
    }
    else
    {
      remove = onRemove;
    }

    Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0));

    $composer2.startReplaceableGroup(-483455358);

    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    Alignment.Companion alignmentCompanion = Alignment.Companion;
    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer2, 0);

    $composer2.startReplaceableGroup(-1323940314);

    Density localDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection localLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);

    if (!($composer2.getApplier() instanceof Applier))
    {
      throw new IllegalStateException("Invalid applier".toString());
    }

    $composer2.startReusableNode();

    if ($composer2.getInserting())
    {
      $composer2.createNode(factory);
    }
    else
    {
      $composer2.useNode();
    }

    $composer2.disableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.updaterSet($composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeJava.updaterSet($composer2, localDensity, ComposeUiNode.Companion.getSetDensity());
    ComposeJava.updaterSet($composer2, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeJava.updaterSet($composer2, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

    $composer2.enableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.materialize(materializerOf, $composer2, zero);

    $composer2.startReplaceableGroup(2058660585);
    $composer2.startReplaceableGroup(-1163856341);

    ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;

    // Everything below depends on file; with a null file only the column node and its closing
    // groups are emitted.
    if (file != null)
    {
      Alignment.Companion rowAlignmentCompanion = Alignment.Companion;
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);

      // The header row puts the icon and title side by side, full width and centred vertically.
      $composer2.startReplaceableGroup(693286680);

      Arrangement rowArrangement = Arrangement.INSTANCE;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 0);

      $composer2.startReplaceableGroup(-1323940314);

      Density rowDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection rowLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration rowViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

      Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializerOf = LayoutKt.materializerOf(rowModifier);

      if (!($composer2.getApplier() instanceof Applier))
      {
        throw new IllegalStateException("Invalid applier".toString());
      }

      $composer2.startReusableNode();

      if ($composer2.getInserting())
      {
        $composer2.createNode(rowFactory);
      }
      else
      {
        $composer2.useNode();
      }

      $composer2.disableReusing();

      Intrinsics.checkNotNullParameter($composer2, "composer");

      ComposeJava.updaterSet($composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeJava.updaterSet($composer2, rowDensity, ComposeUiNode.Companion.getSetDensity());
      ComposeJava.updaterSet($composer2, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeJava.updaterSet($composer2, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

      $composer2.enableReusing();

      Intrinsics.checkNotNullParameter($composer2, "composer");

      ComposeJava.materialize(rowMaterializerOf, $composer2, zero);

      $composer2.startReplaceableGroup(2058660585);
      $composer2.startReplaceableGroup(-678309503);

      RowScope rowScope = RowScopeInstance.INSTANCE;

      Painter icon;

      // isPua picks between two icon resources, and each choice sits in its own keyed group.
      if (file.isPua())
      {
        $composer2.startReplaceableGroup(-928043093);
        icon = PainterResources_androidKt.painterResource(2131231223, $composer2, 0);
        $composer2.endReplaceableGroup();
      }
      else
      {
        $composer2.startReplaceableGroup(-928042998);
        icon = PainterResources_androidKt.painterResource(2131231220, $composer2, 0);
        $composer2.endReplaceableGroup();
      }

      String iconDescription = Resources_androidKt.resources($composer2, 0).getString(2131952774);
      Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");

      // The icon is 30 dp wide, with one padding side taken from a dimension resource.
      Modifier iconModifier = ComposeJava.padding(ComposeJava.width((Modifier) Modifier.Companion, DpKt.getDp(30.0F)), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer2, 0), 0.0F);
      Intrinsics.checkNotNullParameter(iconModifier, "<this>");
      Intrinsics.checkNotNullParameter("infection_details_icon", "tag");

      // $changed 8 sets bit 3 of the painter's slot. 120 (0x78) marks alignment, content scale,
      // alpha and colour filter as defaulted, so only the painter, description and modifier come
      // from here.
      ImageKt.Image(icon, iconDescription,
        SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda("infection_details_icon")), null, null, 0.0F,
        null, $composer2, 8, 120);

      // isPua also selects the title resource. The title always uses subtitle1; highlighted only
      // changes its colour, and each colour branch sits in its own keyed group.
      int titleRes = file.isPua() ? 2131952018 : 2131952029;
      String titleText = Resources_androidKt.resources($composer2, 0).getString(titleRes);
      Intrinsics.checkNotNullExpressionValue(titleText, "resources.getString(id)");

      MaterialTheme theme = MaterialTheme.INSTANCE;
      TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getSubtitle1();

      long titleColor;

      if (highlighted)
      {
        $composer2.startReplaceableGroup(-928042172);
        titleColor = ColorResources_androidKt.colorResource(2131099801, $composer2, 0);
        $composer2.endReplaceableGroup();
      }
      else
      {
        $composer2.startReplaceableGroup(-928042086);
        titleColor = ColorResources_androidKt.colorResource(2131099797, $composer2, 0);
        $composer2.endReplaceableGroup();
      }

      Modifier titleModifier = (Modifier) Modifier.Companion;
      Intrinsics.checkNotNullParameter(titleModifier, "<this>");
      Intrinsics.checkNotNullParameter("infection_details_title", "tag");

      ComposeJava.text(titleText,
        SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("infection_details_title")), titleColor, 0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $composer2, 48, 0, 32760);

      // The header row is closed here so that the info rows become its siblings in the outer
      // column.
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();
      $composer2.endNode();
      $composer2.endReplaceableGroup();
      $composer2.endReplaceableGroup();

      // The app-name title depends on isInstalled. The value falls back from the looked-up label
      // to fallbackName and then to an empty string. Example: a null label and fallbackName "Foo"
      // show "Foo"; both null show "".
      int appNameTitleRes = file.isInstalled() ? 2131952014 : 2131952025;
      String appName = AppLabels.getLabel((Context) $composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()),
        file.getPackageName());

      if (appName == null)
      {
        if (fallbackName == null)
        {
          appName = "";
        }
        else
        {
          appName = fallbackName;
        }
      }

      // 3120 (0xC30) writes 0b011 into the slots of both literal tag arguments, leaving titleRes
      // and valueText to the composer's own comparison. Default mask 16 makes highlighted false,
      // so none of the four rows is highlighted.
      InfoRow(appNameTitleRes, "infection_details_app_name_title", appName, "infection_details_app_name_text", false, $composer2,
        3120, 16);

      // Without a package name, the row switches to the other title resource and shows the file's
      // absolute path as its value.
      int packageTitleRes = file.getPackageName() == null ? 2131952042 : 2131952041;
      String packageName = file.getPackageName();

      InfoRow(packageTitleRes, "infection_details_package_name_title",
        packageName == null ? file.getAbsolutePath() : packageName, "infection_details_package_name_text",
        false, $composer2, 3120, 16);

      // The description resource is chosen in three cases: not isPua gives the first id; isPua and
      // installed gives the second; isPua and not installed gives the third.
      int descriptionRes = !file.isPua() ? 2131952027 : file.isPua() && file.isInstalled() ? 2131952043 : 2131952044;
      String description = Resources_androidKt.resources($composer2, 0).getString(descriptionRes);
      Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");

      InfoRow(2131952017, "infection_details_description_title", description,
        "infection_details_descriptions_text", false, $composer2, 3120, 16);

      Resources resources = ((Context) $composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");

      // The size text comes from FormatUtils using the current context's resources and
      // QuantityFormat.FULL.
      InfoRow(2131952057, "infection_details_size_title",
        FormatUtils.INSTANCE.formatFileSize(resources, file.getSize(), QuantityFormat.FULL), "infection_details_size_text", false,
        $composer2, 3120, 16);

      // A spacer, sized from the same dimension resource as the padding, separates the info rows
      // from the buttons.
      SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0)), $composer2, 0);

      // The optional remove button sits in its own replaceable group, so the cancel button after
      // it keeps a stable slot position whether or not the remove button is shown.
      $composer2.startReplaceableGroup(1547380334);

      // Removal is offered only when canRemove is true and a file still exists at the absolute
      // path; this disk check runs on every composition of the body.
      if (canRemove && new File(file.getAbsolutePath()).exists())
      {
        String removeText = Resources_androidKt.resources($composer2, 0).getString(2131951794);
        Intrinsics.checkNotNullExpressionValue(removeText, "resources.getString(id)");

        // Upper-casing with Locale.ROOT keeps the label the same whatever the device locale is.
        String removeLabel = removeText.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(removeLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");

        Modifier removeModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
        Intrinsics.checkNotNullParameter(removeModifier, "<this>");
        Intrinsics.checkNotNullParameter("infection_details_remove_button", "tag");

        // $changed >> 15 & 0xE moves onRemove's slot (0x70000) into UpdateButton's first slot, and
        // 0x30 writes 0b011 into the modifier's slot.
        UpdateListenerThreadFactory.UpdateButton(remove,
          SemanticsModifierKt.semantics(removeModifier, false, (Function1) new ClickActionLambda("infection_details_remove_button")), false,
          removeLabel, $composer2, $changed >> 15 & 0xE | 0x30, 4);
      }

      $composer2.endReplaceableGroup();

      Modifier cancelModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
      Intrinsics.checkNotNullParameter(cancelModifier, "<this>");
      Intrinsics.checkNotNullParameter("infection_details_cancel_button", "tag");

      Modifier cancelTagged = SemanticsModifierKt.semantics(cancelModifier, false, (Function1) new ClickActionLambda("infection_details_cancel_button"));


      // $changed >> 12 & 0xE moves onDismiss's slot (0xE000) into TextButton's onClick slot.
      // 0x30000030 writes 0b011 into the modifier and content slots. 508 (0x1FC) sets the default
      // bits of the third through ninth parameters.
      ButtonKt.TextButton(dismiss, cancelTagged, false, null, null, null, null, null, null, OutlinedButtonLambda.INSTANCE, $composer2,
        $changed >> 12 & 0xE | 0x30000030, 508);

      Unit unit = Unit.INSTANCE;
    }

    // These closing calls match the column opened above and run whether or not file was null.
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();

    ScopeUpdateScope scope = $composer2.endRestartGroup();

    if (scope != null)
    {
      // The restart lambda captures dismiss and remove after default resolution, alongside the
      // original default mask.
      scope.updateScope((Function2) new InfectionDetailsContent(file, canRemove, fallbackName, highlighted, dismiss, remove, $changed, $default));
    }
  }

  /**
   * Learn-more panel: a coloured, full-width column holding a row with an icon and title, an
   * explanatory text and a link-style button. The title, text and button label each switch on
   * requiresManualRemoval. There is no skip check and no default mask. A null
   * requiresManualRemoval throws NullPointerException at its first check, before the title is
   * built.
   */
  public static final void LearnMore(CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo learnMoreInfo, Function1 onUrlClick, Composer $composer, int $changed)
  {
    Composer $composer2 = $composer.startRestartGroup(1927828342);

    Modifier baseModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
    Integer zero = 0;

    // The background is a colour resource in a rectangle. Two padding layers follow, both built
    // from the same dimension resource.
    Modifier modifier = ComposeJava.padding(ComposeJava.padding(ComposeJava.background(baseModifier,
      ColorResources_androidKt.colorResource(2131099781, $composer2, 0), RectangleShapeKt.getRectangleShape()), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0), 0.0F, 0.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0), DpKt.getDp(0.0F));

    $composer2.startReplaceableGroup(-483455358);

    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    Alignment.Companion alignmentCompanion = Alignment.Companion;
    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer2, 0);

    $composer2.startReplaceableGroup(-1323940314);

    Density localDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection localLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);

    if (!($composer2.getApplier() instanceof Applier))
    {
      throw new IllegalStateException("Invalid applier".toString());
    }

    $composer2.startReusableNode();

    if ($composer2.getInserting())
    {
      $composer2.createNode(factory);
    }
    else
    {
      $composer2.useNode();
    }

    $composer2.disableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.updaterSet($composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeJava.updaterSet($composer2, localDensity, ComposeUiNode.Companion.getSetDensity());
    ComposeJava.updaterSet($composer2, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeJava.updaterSet($composer2, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

    $composer2.enableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.materialize(materializerOf, $composer2, zero);

    $composer2.startReplaceableGroup(2058660585);
    $composer2.startReplaceableGroup(-1163856341);

    ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;

    Alignment.Companion rowAlignmentCompanion = Alignment.Companion;
    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);

    $composer2.startReplaceableGroup(693286680);

    Arrangement rowArrangement = Arrangement.INSTANCE;
    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 0);

    $composer2.startReplaceableGroup(-1323940314);

    Density rowDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
    LayoutDirection rowLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration rowViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

    Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializerOf = LayoutKt.materializerOf(rowModifier);

    if (!($composer2.getApplier() instanceof Applier))
    {
      throw new IllegalStateException("Invalid applier".toString());
    }

    $composer2.startReusableNode();

    if ($composer2.getInserting())
    {
      $composer2.createNode(rowFactory);
    }
    else
    {
      $composer2.useNode();
    }

    $composer2.disableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.updaterSet($composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeJava.updaterSet($composer2, rowDensity, ComposeUiNode.Companion.getSetDensity());
    ComposeJava.updaterSet($composer2, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    ComposeJava.updaterSet($composer2, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

    $composer2.enableReusing();

    Intrinsics.checkNotNullParameter($composer2, "composer");

    ComposeJava.materialize(rowMaterializerOf, $composer2, zero);

    $composer2.startReplaceableGroup(2058660585);
    $composer2.startReplaceableGroup(-678309503);

    RowScope rowScope = RowScopeInstance.INSTANCE;

    Painter icon = PainterResources_androidKt.painterResource(2131231076, $composer2, 0);
    String iconDescription = Resources_androidKt.resources($composer2, 0).getString(2131952774);
    Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");

    Modifier iconModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer2, 0), 0.0F);
    Intrinsics.checkNotNullParameter(iconModifier, "<this>");
    Intrinsics.checkNotNullParameter("infection_details_learn_more_icon", "tag");

    ImageKt.Image(icon, iconDescription,
      SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda("infection_details_learn_more_icon")), null, null,
      0.0F, null, $composer2, 8, 120);

    Boolean requiresManualRemoval = learnMoreInfo.requiresManualRemoval;
    Intrinsics.checkNotNullExpressionValue(requiresManualRemoval, "learnMoreInfo.requiresManualRemoval");

    // true picks the first resource id and false the second; the flag is read again below to
    // choose the body text.
    int titleRes = requiresManualRemoval.booleanValue() ? 2131952047 : 2131952035;
    String title = Resources_androidKt.resources($composer2, 0).getString(titleRes);
    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");

    MaterialTheme titleTheme = MaterialTheme.INSTANCE;
    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody1();

    Modifier titleModifier = (Modifier) Modifier.Companion;
    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
    Intrinsics.checkNotNullParameter("infection_details_learn_more_title", "tag");

    // Unlike the other text calls here, this one passes 0L as its colour, and its default mask
    // 32764 has bit 2 set where the others use 32760.
    ComposeJava.text(title,
      SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("infection_details_learn_more_title")), 0L, 0L,
      null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer2, 48, 0, 32764);

    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();

    Boolean requiresManualRemoval1 = learnMoreInfo.requiresManualRemoval;
    Intrinsics.checkNotNullExpressionValue(requiresManualRemoval1, "learnMoreInfo.requiresManualRemoval");

    // The body text is chosen the same way as the title, from a separate pair of resource ids.
    int textRes = requiresManualRemoval1.booleanValue() ? 2131952046 : 2131952034;
    String text = Resources_androidKt.resources($composer2, 0).getString(textRes);
    Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");

    MaterialTheme textTheme = MaterialTheme.INSTANCE;
    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getButton();
    long textColor = ColorResources_androidKt.colorResource(2131099797, $composer2, 0);

    Modifier textBase = (Modifier) Modifier.Companion;
    float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0);
    Modifier textModifier = ComposeJava.padding(textBase, DpKt.getDp(0.0F), verticalPadding);
    Intrinsics.checkNotNullParameter(textModifier, "<this>");
    Intrinsics.checkNotNullParameter("infection_details_learn_more_text", "tag");

    ComposeJava.text(text,
      SemanticsModifierKt.semantics(textModifier, false, (Function1) new ClickActionLambda("infection_details_learn_more_text")), textColor, 0L, null,
      null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $composer2, 0, 0, 32760);

    // Zero padding values are passed as the button's contentPadding. This is the one argument
    // after the modifier that mask 252 (0xFC), covering the third through eighth parameters, does
    // not leave defaulted.
    PaddingValues contentPadding = ComposeJava.paddingValues(0.0F, 0.0F);

    Modifier actionModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer2, 0), 0.0F, 0.0F);
    Intrinsics.checkNotNullParameter(actionModifier, "<this>");
    Intrinsics.checkNotNullParameter("infection_details_learn_more_action", "tag");

    Modifier actionTagged = SemanticsModifierKt.semantics(actionModifier, false, (Function1) new ClickActionLambda("infection_details_learn_more_action"));

    // 905969664 (0x36000000) writes 0b011 into the slots of contentPadding and the content lambda.
    // The click lambda reads the url only when the button is pressed.
    ButtonKt.TextButton((Function0) new LearnMoreUrlAction(onUrlClick, learnMoreInfo), actionTagged, false, null, null, null, null, null, contentPadding,
      (Function3) ComposableLambdaKt.composableLambda($composer2, 51103081, true, new LearnMoreButtonContent(learnMoreInfo)), $composer2, 905969664, 252);

    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();

    ScopeUpdateScope scope = $composer2.endRestartGroup();

    if (scope != null)
    {
      // The restart lambda runs LearnMore again with the same info and callback, plus bit 0 of
      // $changed.
      scope.updateScope((Function2) new LearnMoreContent(learnMoreInfo, onUrlClick, $changed));
    }
  }
}
