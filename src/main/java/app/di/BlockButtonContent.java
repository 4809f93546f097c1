/*
 * Draws a full-width row holding an icon and an upper-cased string resource, written as a
 * three-argument lambda whose arguments are the row scope, the composer and the changed-flags
 * integer. invoke either skips to the end of its group or emits a layout node for the row. It
 * configures that node from the composition locals and then emits the icon and text children
 * inside it. The shared Instance is the body that BlockHolder wraps into a composable lambda.
 */
package app.di;

import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;

final class BlockButtonContent extends Lambda implements Function3 {
    /**
     * Stateless, so one shared instance is enough; BlockHolder reads it during its static
     * initialisation.
     */
    public static final BlockButtonContent Instance = new BlockButtonContent();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        RowScope buttonScope = (RowScope) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skips only when bit 4 is set, bit 0 (forced recomposition) and bit 6 are clear, and the
        // composer allows skipping. Flags 16 give 16 & 0x51 = 16 and may skip. Flags 17 give 17,
        // so the row is rebuilt.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row takes the full width (fraction 1.0), places children from the start edge and
            // aligns them to the top.
            Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            Arrangement iconsDefault = Arrangement.INSTANCE;
            Arrangement.Horizontal entry = Arrangement.INSTANCE.getStart();
            composer.startReplaceableGroup(693286680);
            Alignment.Companion registryKey = Alignment.Companion;
            MeasurePolicy painter = RowKt.rowMeasurePolicy(entry, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read before the node is
            // started, so the updaters below can write them into it.
            Density typography1 = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes1 = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme1 = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> provideTheme = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applyState = LayoutKt.materializerOf(modifier);
            // Fails fast when the composer has no applier, since the node below cannot be attached
            // without one.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already recorded is reused.
            if (composer.getInserting()) {
                composer.createNode(provideTheme);
            } else {
                composer.useNode();
            }
            // Reuse is switched off while the measure policy and the three locals are written, and
            // switched back on before the modifier is materialized.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, painter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography1, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes1, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme1, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Applies the fillMaxWidth modifier to the node through the materializer built from it
            // before the node was started.
            ComposeJava.materialize(applyState, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScopeInstance localContext = RowScopeInstance.INSTANCE;
            // Icon from a drawable resource with no content description. The defaults mask 0xc
            // sets bits 2 and 3, so the modifier and tint positions, passed as null and 0L, fall
            // back to their defaults.
            ComposeJava.icon(PainterResources_androidKt.painterResource(2131230948, composer, 0), null, null, 0L, composer, 0x38, 0xc);
            String string = Resources_androidKt.resources(composer, 0).getString(2131952613);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // The defaults mask 0xfffe sets bits 1 to 15, one per argument after the string, so
            // every styling argument defaults and only the text is supplied.
            ComposeJava.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 0xfffe);
            // The ends mirror the starts in reverse: these two close the row-content groups,
            // endNode closes the reusable node, and the last two close the layout and row groups.
            // An unbalanced pair would corrupt the composer's group structure.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    BlockButtonContent() {
        // Arity 3 tells Lambda how many arguments invoke takes.
        super(3);
    }
}
