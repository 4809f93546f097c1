/*
 * Provides the composable body of the sheet surface that InfectionSheet builds. It lays out a
 * column that scrolls vertically and centres its children horizontally. The column holds
 * InfectionDetails, followed by LearnMore when learn-more data is present and available. The
 * constructor stores every argument InfectionSheet received, including that call's $changed word.
 * invoke cuts that word into the flag words each child expects. The column node is emitted by hand
 * through the composer, so its group and node open and close calls must stay paired in the order
 * shown.
 */
package app.di;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The constructor writes each field once and invoke only reads them. changed holds
 * InfectionSheet's $changed, with one 3-bit slot per parameter from bit 1 up: file, fallbackName,
 * canRemove, learnMore, highlighted, onDismiss, onRemove, onUrlClick.
 */
final class DetailsActionsContent extends Lambda implements Function2 {
    private InfectedFile file;
    private boolean canRemove;
    private String fallbackName;
    private boolean highlighted;
    private Function0<Unit> dismiss;
    private Function0<Unit> remove;
    private int changed;
    private MalwareLearnMoreData learnMore;
    private Function1<String, Unit> onUrlClick;

    DetailsActionsContent(InfectedFile file, boolean canRemove, String fallbackName,
                          boolean highlighted, Function0<Unit> dismiss, Function0<Unit> remove,
                          int $changed, MalwareLearnMoreData learnMore,
                          Function1<? super String, Unit> onUrlClick) {
        super(2);
        this.file = file;
        this.canRemove = canRemove;
        this.fallbackName = fallbackName;
        this.highlighted = highlighted;
        this.dismiss = dismiss;
        this.remove = remove;
        this.changed = $changed;
        this.learnMore = learnMore;
        this.onUrlClick = (Function1<String, Unit>) onUrlClick;
    }

    @Override
    public final Object invoke(Object $composer, Object obj2) {
        Composer $composer2 = (Composer) $composer;

        // The body is skipped only when the flag word masked with 0xB equals 2 (bit 0 clear, bit 1
        // set, bit 3 clear) and the composer allows skipping. Otherwise the whole column is
        // emitted again.
        if ((((Number) obj2).intValue() & 0xB) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The scroll state is remembered with a start offset of 0, so the scroll position
            // survives recomposition. verticalScroll is enabled, with no custom fling behaviour
            // and no reversed scrolling.
            Modifier modifier = ScrollKt.verticalScroll((Modifier) Modifier.Companion, ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false);

            InfectedFile file = this.file;
            boolean canRemove = this.canRemove;
            String fallbackName = this.fallbackName;
            boolean highlighted = this.highlighted;
            Function0<Unit> dismiss = this.dismiss;
            Function0<Unit> remove = this.remove;
            int changed = this.changed;
            MalwareLearnMoreData learnMore = this.learnMore;
            Function1<String, Unit> onUrlClick = this.onUrlClick;

            $composer2.startReplaceableGroup(-483455358);

            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 0);

            $composer2.startReplaceableGroup(-1323940314);

            Density localDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);

            // A layout node can only be emitted when the composition's applier is an Applier;
            // otherwise this throws IllegalStateException.
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            $composer2.startReusableNode();

            // On first composition a new node is built from the factory; on recomposition the node
            // already at this slot is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }

            $composer2.disableReusing();

            Intrinsics.checkNotNullParameter($composer2, "composer");

            // The measure policy and the density, layout direction and view configuration read
            // above are set on the node between disableReusing and enableReusing, before the
            // modifier is materialized.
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

            // Re-packs this lambda's change flags into the parameter slots of InfectionDetails.
            int shiftedChanged = changed >> 3;
            // Worked slot mapping. changed << 3 moves InfectionSheet's fallbackName slot (0x70)
            // onto 0x380, InfectionDetails' fallbackName slot. changed >> 3 moves canRemove,
            // highlighted, onDismiss and onRemove onto 0x70, 0x1C00, 0xE000 and 0x70000. The
            // learnMore slot is dropped. The constant 8 sets bit 3 of the file slot. The final 0
            // marks no InfectionDetails parameter as defaulted.
            InfectionDetailsScreen.InfectionDetails(file, canRemove, fallbackName, highlighted, dismiss, remove, $composer2,
                    shiftedChanged & 0xE000 | (shiftedChanged & 0x70 | 8 | changed << 3 & 0x380 | shiftedChanged & 0x1C00) | 0x70000 & shiftedChanged, 0);

            // A null learnMore, or one whose available flag is false, leaves InfectionDetails
            // alone in the column.
            if (learnMore != null && learnMore.available) {
                // changed >> 18 & 0x70 moves InfectionSheet's onUrlClick slot (0x1C00000) into
                // LearnMore's second slot; the 8 sets bit 3 of the first slot.
                InfectionDetailsScreen.LearnMore(learnMore.info, onUrlClick, $composer2,
                        changed >> 18 & 0x70 | 8);
            }

            // The content groups, the node and the two outer groups are closed in reverse order of
            // opening; an extra or missing end call would unbalance the composer's group stack.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
