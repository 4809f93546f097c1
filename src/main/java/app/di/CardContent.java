/*
 * Composes a full-width column whose children are centered horizontally, holding a single drawable
 * image cropped to a 144 dp circle. The Column layout is written out inline: it opens nested
 * replaceable groups and reads density, layout direction and view configuration from composition
 * locals. It then creates or reuses a layout node, sets those values and the measure policy on it,
 * materializes the modifier, emits the image and closes the groups in reverse order. Every start
 * call is paired with an end call, and changing one without the other unbalances the composer.
 */
package app.di;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class CardContent extends Lambda implements Function2 {
   public static final CardContent INSTANCE = new CardContent();

   CardContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Here the mask is 11 and the skip value 2: changed 2 may skip if the composer is skipping,
      // while changed 3 gives 3 and recomposes.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Modifier modifier = SizeKt.fillMaxWidth((Modifier)Modifier.Companion, 1.0F);
         // inlined Column layout
         composer.startReplaceableGroup(-483455358);
         // Children stack from the top and are centered horizontally, so the image sits in the
         // middle of the full width.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
         // A null applier also fails this test and reaches the IllegalStateException below.
         if (composer.getApplier() instanceof Applier) {
            composer.startReusableNode();
            // On first composition a fresh node is built from the factory; on recomposition the
            // node already in this slot is reused.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The four property setters run with reusing disabled, and reusing is turned back on
            // before the modifier is materialized.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(2131230951, composer, 0);
            // Size is set before clipping, so the circle clip cuts the 144 dp square into a 144 dp
            // circle.
            Modifier imageModifier = ComposeJava.size((Modifier)Modifier.Companion, DpKt.getDp(144.0F));
            Shape shape = (Shape)RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(imageModifier, "<this>");
            Intrinsics.checkNotNullParameter(shape, "shape");
            ImageKt.Image(painter, null, ClipKt.clip(imageModifier, shape), null, null, 0.0F, null, composer, 56, 120);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode; the two groups after it match
            // the two opened before the node.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else {
            throw new IllegalStateException("Invalid applier".toString());
         }
      } else {
         composer.skipToGroupEnd();
      }
   }
}
