/*
 * Composes a column with centered children: a bold 20 sp title and a message below it, both read
 * from string resources and spaced with one shared dimension resource. It follows the same inline
 * Column sequence as CardContent: open groups, read composition locals, create or reuse the node,
 * set its measure policy and environment, materialize the modifier, emit children, then close
 * groups in reverse order. Unlike CardContent the column uses a bare Modifier, so it sizes to its
 * content instead of filling the width.
 */
package app.di;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class IconTextButtonContent extends Lambda implements Function2 {
   public static final IconTextButtonContent INSTANCE = new IconTextButtonContent();

   IconTextButtonContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when changed masked with 11 equals 2 and the composer is skipping; changed 0
      // gives 0 and composes.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // inlined Column layout
         composer.startReplaceableGroup(-483455358);
         Modifier modifier = (Modifier)Modifier.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
         // Any applier that is not an Applier, including null, ends in the IllegalStateException
         // below.
         if (composer.getApplier() instanceof Applier) {
            composer.startReusableNode();
            // Inserting means this slot has no node yet, so one is created from the factory;
            // otherwise the existing node is taken over.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Reusing stays disabled while the measure policy, density, layout direction and view
            // configuration are written to the node.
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
            String title = Resources_androidKt.resources(composer, 0).getString(2131952495);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            FontWeight.Companion weights = FontWeight.Companion;
            // The font size is a packed TextUnit: the low 32 bits hold the float bits of 20 and
            // the bit above them marks the sp unit, so the value means 20.sp; the title takes the
            // shared dimension as its last padding argument.
            ComposeJava.text(title, ComposeJava.padding((Modifier)Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 0L, (Float.floatToIntBits(20.0F) & 4294967295L | 4294967296L), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65492);
            String message = Resources_androidKt.resources(composer, 0).getString(2131952496);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            // The message gets the same dimension as its third padding argument instead, and keeps
            // the default style.
            ComposeJava.text(message, ComposeJava.padding((Modifier)Modifier.Companion, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the node before the two outer groups, mirroring the order in which they were
            // opened.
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
