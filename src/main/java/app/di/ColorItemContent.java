/*
 * Renders one item of the color row. It takes the hex string at the given index from the stored
 * list, parses it into a color, and lays out a 40 dp clickable circle filled with that color. A
 * click hands that color to the stored callback through a TimestampCallback. That callback is kept
 * in the composition and rebuilt only when the callback or the color changes. When the parsed
 * color matches the stored selected color, a smaller white ringed circle is drawn centered inside
 * the swatch. RowContent in OptionsPanel builds one instance per row and gives it to
 * LazyListScope.items.
 */
package app.di;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import android.graphics.Color;

import java.util.List;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ColorItemContent extends Lambda implements Function4 {
   /**
    * Hex color strings read by index; every element must be a String that Color.parseColor
    * accepts.
    */
   private List entries;
   private Function1 onColorChange;
   /**
    * Currently selected color as a packed value, compared against each item's parsed color to
    * decide whether the mark is drawn.
    */
   private long color;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      LazyItemScope itemScope = (LazyItemScope) p1;
      int index = ((Number) p2).intValue();
      Composer composer = (Composer) p3;
      int changedFlags = ((Number) p4).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$items");
      int dirty;
      // Slot for the item scope (mask 0xe): when the caller left it open, it is filled with 4 if
      // the scope changed since the last composition and 2 if not.
      if ((changedFlags & 0xe) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }
      int unchangedBit = 16;
      // Index slot (mask 0x70): 32 when the index changed, 16 when it is the same.
      if ((changedFlags & 0x70) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }
      // Skips the item only when the masked flags equal 146, which holds the unchanged markers 2
      // and 16 and needs bit 0 clear (731 is odd, 146 is even), and the composer allows skipping.
      if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading past the list end throws IndexOutOfBoundsException, and the cast below throws
         // ClassCastException for a non-String element.
         Object item = this.entries.get(index);
         int itemDirty = dirty & 0xe;
         String hex = (String) item;
         if ((((itemDirty & 0x70) == 0 ? itemDirty | (composer.changed(hex) ? 32 : unchangedBit) : itemDirty)
               & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Intrinsics.checkNotNullParameter(androidx.compose.ui.graphics.Color.Companion, "<this>");
            Intrinsics.checkNotNullParameter(hex, "hexString");
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise; the exception propagates out of this item's
            // composition. The ARGB int is then turned into a Compose color.
            long itemColor = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(hex));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment center = Alignment.Companion.getCenter();
            // The swatch is a 40 dp square clipped to a circle and then filled, so the clip comes
            // first and the fill stays inside the circle.
            Modifier sized = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(40.0F));
            Shape circle = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(sized, "<this>");
            Intrinsics.checkNotNullParameter(circle, "shape");
            Modifier swatch = ComposeJava.background(ClipKt.clip(sized, circle), itemColor, RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.graphics.Color boxedColor = ComposeJava.colorBox(itemColor);
            // Remember block: a new TimestampCallback is built only when the callback or the boxed
            // color differs from the last composition, or nothing is stored yet (the Empty
            // sentinel). Otherwise the stored instance is reused, so the clickable modifier keeps
            // the same handler across recompositions.
            composer.startReplaceableGroup(511388516);
            boolean callbackChanged = composer.changed(onColorChange);
            boolean colorChanged = composer.changed(boxedColor);
            Object onClick = composer.rememberedValue();
            cached: {
               if (!(colorChanged | callbackChanged)) {
                  Composer.Companion composers = Composer.Companion;
                  if (onClick != Composer.Companion.getEmpty()) {
                     break cached;
                  }
               }
               onClick = (Function0) new TimestampCallback(onColorChange, itemColor);
               composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            Modifier clickable = ComposeJava.clickable(swatch, true, null, null, (Function0) onClick);
            composer.startReplaceableGroup(733328855);
            // Centered box layout; its node receives this measure policy and the density, layout
            // direction and view configuration read from composition locals.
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
            // On first composition a fresh UI node is made from the constructor factory; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion policyNodes = ComposeUiNode.Companion;
            // The four node properties are set in this fixed order between disableReusing and
            // enableReusing, before the modifier is materialized.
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
            // Selected swatch gets an inner ring
            if (ComposeJava.colorEquals(itemColor, this.color)) {
               // The mark is 36 dp inside the 40 dp swatch, leaving 2 dp of swatch color on each
               // side: a white circle with a 2 dp circular border in color resource 2131099962.
               Modifier markSize = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(36.0F));
               Shape markShape = (Shape) RoundedCornerShapeKt.getCircleShape();
               Intrinsics.checkNotNullParameter(markSize, "<this>");
               Intrinsics.checkNotNullParameter(markShape, "shape");
               Modifier mark = ClipKt.clip(markSize, markShape);
               androidx.compose.ui.graphics.Color.Companion colors = androidx.compose.ui.graphics.Color.Companion;
               BoxKt.Box(BorderKt.border(ComposeJava.background(mark, ComposeJava.colorWhite(), RectangleShapeKt.getRectangleShape()), ComposeJava.borderStroke(DpKt.getDp(2.0F),
                     ColorResources_androidKt.colorResource(2131099962, composer, 0)), (Shape) RoundedCornerShapeKt.getCircleShape()),
                     composer, 0);
            }
            // Closes the two content groups, the node, then the groups opened with -1323940314 and
            // 733328855; the sequence must mirror the starts.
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
    * Stores the list, the callback and the selected color; super(4) gives the arity of the item
    * content.
    */
   public ColorItemContent(List colors, Function1 callback, long selectedColor) {
      super(4);
      this.entries = colors;
      this.onColorChange = callback;
      this.color = selectedColor;
   }
}
