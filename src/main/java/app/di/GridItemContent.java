/*
 * Renders one cell of the icon style grid. It takes the style at the given index from the stored
 * array, compares it by identity with the stored selected style, and lays out a 60 dp clickable
 * circle. Inside the circle, a 40 dp ring uses the theme's primary color when the cell is selected
 * and color resource 2131099962 otherwise, with a faint fill derived from that accent. The style's
 * drawable is drawn over the ring, smaller when selected; a style without one shows the text Ab
 * instead. A click passes the cell's style to the stored callback through a remembered
 * SelectionCallback.
 */
package app.di;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.IconKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

public final class GridItemContent extends Lambda implements Function4 {
   /**
    * All icon styles, indexed by the item index the grid passes in.
    */
   private Object[] styles;
   /**
    * Style currently chosen; compared with == against each cell's style.
    */
   private AutofillEntry.IconStyle style;
   private Function1 onStyleChange;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      LazyGridItemScope itemScope = (LazyGridItemScope) p1;
      int index = ((Number) p2).intValue();
      Composer composer = (Composer) p3;
      int changedFlags = ((Number) p4).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$items");
      int dirty;
      // Item scope slot: 4 when it changed since the previous composition, 2 when it is the same;
      // left as given when the caller already filled it.
      if ((changedFlags & 0xe) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      int changedBit = 32;
      // Index slot: 32 for a changed index, 16 for the same one.
      if ((changedFlags & 0x70) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }
      // Skips the cell only when the masked flags equal 146 (the unchanged markers 2 and 16, with
      // bit 0 clear) and skipping is allowed.
      if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Indexing past the array end throws ArrayIndexOutOfBoundsException. The grid's item
         // count is this array's length, so indices stay in range while the array is the same one.
         Object item = this.styles[index];
         int itemDirty = dirty & 0xe;
         AutofillEntry.IconStyle iconStyle = (AutofillEntry.IconStyle) item;
         if ((((itemDirty & 0x70) == 0 ? itemDirty | (!composer.changed(iconStyle) ? 16 : changedBit) : itemDirty)
               & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            int selected;
            // Reference comparison: selected is 1 only when the stored style is the same object as
            // this cell's style, and 0 otherwise. The branches below test it against 0.
            if (this.style == iconStyle) {
               selected = 1;
            } else {
               selected = 0;
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment center = Alignment.Companion.getCenter();
            Modifier sized = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(60.0F));
            Shape circle = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(sized, "<this>");
            Intrinsics.checkNotNullParameter(circle, "shape");
            Modifier clipped = ClipKt.clip(sized, circle);
            // Remember block: a new SelectionCallback is built only when the callback or this
            // cell's style changed, or the slot is still Empty. Otherwise the stored handler is
            // reused across recompositions.
            composer.startReplaceableGroup(511388516);
            boolean callbackChanged = composer.changed(onStyleChange);
            boolean styleChanged = composer.changed(iconStyle);
            Object onClick = composer.rememberedValue();
            cached: {
               if (!(callbackChanged | styleChanged)) {
                  Composer.Companion composers = Composer.Companion;
                  if (onClick != Composer.Companion.getEmpty()) {
                     break cached;
                  }
               }
               onClick = (Function0) new SelectionCallback(onStyleChange, iconStyle);
               composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            Modifier clickable = ComposeJava.clickable(clipped, true, null, null, (Function0) onClick);
            composer.startReplaceableGroup(733328855);
            // Centered box layout whose node gets the remembered measure policy plus density,
            // layout direction and view configuration from composition locals.
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(
                  (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(
                  (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                  LayoutKt.materializerOf(clickable);
            if (!(composer.getApplier() instanceof Applier)) {
               throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // Creates the node on first composition and reuses the existing one afterwards.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion policyNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion densityNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion directionNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion configurationNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long accent;
            // Each branch has its own group key (28829849 selected, 28829949 not). A cell whose
            // selection flips therefore replaces that group instead of matching it against the
            // other branch's content.
            if (selected != 0) {
               composer.startReplaceableGroup(28829849);
               MaterialTheme theme = MaterialTheme.INSTANCE;
               accent = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(28829949);
               accent = ColorResources_androidKt.colorResource(2131099962, composer, 0);
               composer.endReplaceableGroup();
            }
            Modifier ringSize = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(40.0F));
            Shape ringShape = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(ringSize, "<this>");
            Intrinsics.checkNotNullParameter(ringShape, "shape");
            // Ring: a 40 dp circle with a background from colorCopy of the accent and 0.08, and a
            // 2 dp circular border in the full accent. As the first child of the box it is drawn
            // beneath the icon or text that follows.
            BoxKt.Box(BorderKt.border(ComposeJava.background(ClipKt.clip(ringSize, ringShape), ComposeJava.colorCopy(accent, 0.08F), RectangleShapeKt.getRectangleShape()), ComposeJava.borderStroke(DpKt.getDp(2.0F), accent),
                  (Shape) RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // A style with a resId draws that drawable tinted with color resource 2131099795,
            // sized 24 dp when selected and 32 dp when not. A null resId shows Ab in h6 typography
            // in the same color.
            if (iconStyle.resId != null) {
               composer.startReplaceableGroup(28830803);
               Painter icon = PainterResources_androidKt.painterResource(iconStyle.resId.intValue(), composer, 0);
               long tint = ColorResources_androidKt.colorResource(2131099795, composer, 0);
               ComposeJava.icon(icon, null,
                     ComposeJava.size((Modifier) Modifier.Companion,
                     selected != 0 ? DpKt.getDp(24.0F) : DpKt.getDp(32.0F)), tint, composer, 56, 0);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(28831485);
               long textColor = ColorResources_androidKt.colorResource(2131099795, composer, 0);
               MaterialTheme theme = MaterialTheme.INSTANCE;
               TextStyle sampleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
               ComposeJava.text("Ab", (Modifier) Modifier.Companion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                     false, 0, null, sampleStyle, composer, 54, 0, 32760);
               composer.endReplaceableGroup();
            }
            // Closes the two content groups, the node and the two outer groups, in the reverse of
            // the order they were started.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Keeps the style array, the selected style and the callback for invoke; super(4) matches the
    * four arguments the grid's item content receives.
    */
   public GridItemContent(Object[] values, AutofillEntry.IconStyle selectedStyle, Function1 callback) {
      super(4);
      this.styles = values;
      this.style = selectedStyle;
      this.onStyleChange = callback;
   }
}
