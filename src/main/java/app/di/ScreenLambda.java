/*
 * Composable screen part that lays out an 88dp box aligned to the top start and places one tinted
 * icon in it, spelled out as explicit group, node and updater calls. After the change-flag check
 * it opens two replaceable groups and creates or reuses a layout node. It writes the measure
 * policy and the density, layout direction and view configuration locals into that node, then
 * applies the modifier. It draws the icon and closes the groups and node in reverse order.
 */
package app.di;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ScreenLambda extends Lambda implements Function2 {
  public static final ScreenLambda INSTANCE = new ScreenLambda();

  @Override
  public final Object invoke(Object arg, Object changed) {
    Composer composer = (Composer) arg;
    // When the masked flags equal 2 and skipping is allowed, the whole box is left untouched.
    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // 88dp box holding the icon
      Modifier modifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(88.0F));
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      Alignment alignment = Alignment.Companion.getTopStart();
      // These group keys must not change between compositions, or the slot table no longer matches
      // the previous run.
      composer.startReplaceableGroup(733328855);
      // The policy is remembered for the top-start alignment without propagating minimum
      // constraints, and it is rebuilt only if the alignment changes.
      MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      // The locals are consumed before the node exists because they are set on it further down.
      Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
      LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion constructorOwner = ComposeUiNode.Companion;
      Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
      // Because getApplier is typed as Applier, this throws IllegalStateException only when the
      // composer has no applier.
      if (!(composer.getApplier() instanceof Applier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composer.startReusableNode();
      // The first composition creates a node with the constructor; later passes reuse the node
      // that is already there.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      // Reuse is switched off while the node's four properties are written and switched back on
      // before the modifier is materialized.
      composer.disableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      ComposeUiNode.Companion policyOwner = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUiNode.Companion densityOwner = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
      ComposeUiNode.Companion directionOwner = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      ComposeUiNode.Companion configurationOwner = ComposeUiNode.Companion;
      ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      composer.enableReusing();
      Intrinsics.checkNotNullParameter(composer, "composer");
      ComposeJava.materialize(materializer, composer, 0);
      // The two inner groups wrap the box's children and are closed before endNode; the two outer
      // groups close after it.
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-2137368960);
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // The icon has neither a content description nor a modifier, and a color resource supplies
      // its tint.
      ComposeJava.icon(PainterResources_androidKt.painterResource(2131231018, composer, 0), null, null,
          ColorResources_androidKt.colorResource(2131099711, composer, 0), composer, 56, 4);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    return Unit.INSTANCE;
  }

  ScreenLambda() {
    super(2);
  }
}
