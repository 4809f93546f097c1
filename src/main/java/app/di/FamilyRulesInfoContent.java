/*
 * Emits a horizontal row of count circular dots, written directly against the Composer API. The
 * dot at selectedIndex is drawn in selectedDotColor and the others in dotColor. InfoContent first
 * folds each argument's change state and default flag into a dirty bit set and skips the whole
 * body when nothing changed. Otherwise it resolves default values and builds a row layout node
 * whose width fits the dots and gaps exactly. Each dot is a Canvas whose draw block is remembered
 * and rebuilt only when its selection or colors change, and a restart block holding the resolved
 * arguments is registered so the call can rerun on recomposition.
 */
package app.di;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;

public final class FamilyRulesInfoContent {
    public boolean flag;
    
    /**
     * changed carries three bits per parameter, starting at bit 1, and bit 0 forces a rerun.
     * defaults has one bit per parameter in argument order, and a set bit means that argument
     * takes its default value.
     */
    public static final void InfoContent(int count, int selectedIndex, Modifier modifier, float dotSize, long dotColor, long selectedDotColor, float spacing, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1527191024);
        int dirty;
        if ((defaults & 0x1) != 0x0) {
            // A defaulted argument gets both bits of its field, 0x6 here, and the skip test below
            // treats that value as unchanged.
            dirty = (changed | 0x6);
        }
        else if ((changed & 0xE) == 0x0) {
            int countBits;
            // The composer is asked only when the caller left this field empty; a change writes 4
            // into bits 1 to 3, and no change writes 2.
            if (composer.changed(count)) {
                countBits = 4;
            }
            else {
                countBits = 2;
            }
            dirty = (countBits | changed);
        }
        else {
            dirty = changed;
        }
        if ((defaults & 0x2) != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x70) == 0x0) {
            int indexBits;
            if (composer.changed(selectedIndex)) {
                indexBits = 32;
            }
            else {
                indexBits = 16;
            }
            dirty |= indexBits;
        }
        final int modifierDefault = defaults & 0x4;
        if (modifierDefault != 0x0) {
            // The same pattern repeats, shifted three bits per parameter: modifier uses bits 7 to
            // 9, dotSize bits 10 to 12, and so on up to spacing at bits 19 to 21.
            dirty |= 0x180;
        }
        else if ((changed & 0x380) == 0x0) {
            int modifierBits;
            if (composer.changed(modifier)) {
                modifierBits = 256;
            }
            else {
                modifierBits = 128;
            }
            dirty |= modifierBits;
        }
        final int sizeDefault = defaults & 0x8;
        if (sizeDefault != 0x0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0x1C00) == 0x0) {
            int sizeBits;
            if (composer.changed(dotSize)) {
                sizeBits = 2048;
            }
            else {
                sizeBits = 1024;
            }
            dirty |= sizeBits;
        }
        final int colorDefault = defaults & 0x10;
        if (colorDefault != 0x0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0xE000) == 0x0) {
            int colorBits;
            if (composer.changed(dotColor)) {
                colorBits = 16384;
            }
            else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        final int selectedColorDefault = defaults & 0x20;
        if (selectedColorDefault != 0x0) {
            dirty |= 0x30000;
        }
        else if ((changed & 0x70000) == 0x0) {
            int selectedColorBits;
            if (composer.changed(selectedDotColor)) {
                selectedColorBits = 131072;
            }
            else {
                selectedColorBits = 65536;
            }
            dirty |= selectedColorBits;
        }
        // Spacing is handled apart from the others. When it is defaulted the composer is not asked
        // and the field gets 524288, the plain unchanged value, rather than both bits.
        if ((changed & 0x380000) == 0x0) {
            final int spacingDefault = defaults & 0x40;
            int spacingBits;
            if (spacingDefault == 0x0 && composer.changed(spacing)) {
                spacingBits = 1048576;
            }
            else {
                spacingBits = 524288;
            }
            dirty |= spacingBits;
        }
        Modifier resolvedModifier;
        // The mask keeps the low and high bit of each of the seven fields plus bit 0, and 0x92492
        // requires every low bit set and every high bit clear. Unchanged (01) and defaulted (11)
        // fields pass, while a changed field (10) or a forced rerun fails. For example, a changed
        // count puts 4 in field 0, which leaves bit 1 clear, so the body runs.
        if ((dirty & 0x2DB6DB) == 0x92492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        else {
            composer.startDefaults();
            // On a forced rerun with defaults still valid, defaults are not recomputed because the
            // restart block already passes the values resolved last time.
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            }
            else {
                if (modifierDefault != 0x0) {
                    resolvedModifier = (Modifier) Modifier.Companion;
                }
                else {
                    resolvedModifier = modifier;
                }
                if (sizeDefault != 0x0) {
                    // The defaults are no modifier, 8 dp dots, a light gray dot color and a dark
                    // gray selected color.
                    dotSize = DpKt.getDp(8.0F);
                }
                if (colorDefault != 0x0) {
                    dotColor = ComposeJava.colorLightGray();
                }
                if (selectedColorDefault != 0x0) {
                    selectedDotColor = ComposeJava.colorDarkGray();
                }
                // Spacing falls back to dotSize, so this step has to follow the dotSize default;
                // with both defaulted, the gap is 8 dp.
                if ((defaults & 0x40) != 0x0) {
                    spacing = dotSize;
                }
            }
            composer.endDefaults();
            // row width: all dots plus the gaps between them
            final Modifier rowModifier = ComposeJava.width(resolvedModifier, DpKt.getDp(DpKt.getDp(count * dotSize) + DpKt.getDp((count - 1) * spacing)));
            final Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween spreads the leftover width over the gaps, and because the width is
            // exact each gap equals spacing. With 3 dots of 8 dp and 4 dp spacing, the 32 dp width
            // minus 24 dp of dots leaves 8 dp for 2 gaps, so each gap is 4 dp.
            final Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            final Alignment.Companion alignmentCompanion = Alignment.Companion;
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and pushed into the node below.
            final Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            // The node can only be built on an Applier; anything else stops composition with an
            // IllegalStateException.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // During first composition a new layout node is created from the factory; later passes
            // reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            // Reusing stays disabled while the four node properties are set, and is enabled again
            // before the modifier is materialized.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            final ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            final ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            final ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            final ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // There is one dot per index from 0 to count minus one. A count of zero or less emits
            // no dots, and a selectedIndex outside that range leaves every dot in dotColor.
            for (int index = 0; index < count; ++index) {
                final boolean selected = index == selectedIndex;
                final Modifier dotModifier = ComposeJava.size((Modifier) Modifier.Companion, dotSize, dotSize);
                final Color boxedSelectedColor = ComposeJava.colorBox(selectedDotColor);
                final Color boxedColor = ComposeJava.colorBox(dotColor);
                composer.startReplaceableGroup(1618982084);
                // The three changed checks run as separate statements on every pass, so the
                // composer sees the same slot sequence each time whichever one reports a change.
                final boolean selectedChanged = composer.changed(Boolean.valueOf(selected));
                final boolean selectedColorChanged = composer.changed(boxedSelectedColor);
                final boolean colorChanged = composer.changed(boxedColor);
                // On the first pass nothing is stored yet, so this returns the composer's empty
                // marker, which forces a block to be created below.
                Object drawBlock = composer.rememberedValue();

                // draws one dot in the selected or the normal color
                final class DotDrawer extends Lambda implements Function1 {
                    private boolean selected;
                    private long selectedColor;
                    private long color;

                    @Override
                    public final Object invoke(Object o1) {
                        DrawScope drawScope = (DrawScope) o1;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // The radius is half the canvas height, so an 8 dp canvas gets a 4 dp
                        // radius.
                        ComposeJava.drawCircle(drawScope, selected ? selectedColor : color, ComposeJava.sizeHeight(drawScope) / 2.0F);
                        return Unit.INSTANCE;
                    }

                    DotDrawer(boolean selected, long selectedColor, long color) {
                        super(1);
                        this.selected = selected;
                        this.selectedColor = selectedColor;
                        this.color = color;
                    }
                }

                // the remembered block is rebuilt when the selection or a color changed
                if ((selectedColorChanged | selectedChanged | colorChanged) || drawBlock == Composer.Companion.getEmpty()) {
                    // The new block captures the current values and is stored, so later passes
                    // with unchanged inputs give Canvas the same instance.
                    drawBlock = new DotDrawer(selected, selectedDotColor, dotColor);
                    composer.updateRememberedValue(drawBlock);
                }
                composer.endReplaceableGroup();
                // Each dot's Canvas is dotSize wide and dotSize high.
                CanvasKt.Canvas(dotModifier, (Function1) drawBlock, composer, 0);
            }
            // Groups close in reverse order of opening: first the two inner replaceable groups,
            // then the layout node, then the two groups begun before the node.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // The scope may be null, and only a non-null scope receives a restart block.
        final ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // runs this composable again on recomposition
            final class RestartBlock extends Lambda implements Function2 {
                private int count;
                private int selectedIndex;
                private Modifier modifier;
                private float dotSize;
                private long dotColor;
                private long selectedDotColor;
                private float spacing;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    // The rerun ORs in bit 0, which fails the skip test and, while defaults stay
                    // valid, bypasses default resolution.
                    FamilyRulesInfoContent.InfoContent(count, selectedIndex, modifier, dotSize, dotColor,
                            selectedDotColor, spacing, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RestartBlock(int count, int selectedIndex, Modifier modifier, float dotSize, long dotColor,
                        long selectedDotColor, float spacing, int changed, int defaults) {
                    super(2);
                    this.count = count;
                    this.selectedIndex = selectedIndex;
                    this.modifier = modifier;
                    this.dotSize = dotSize;
                    this.dotColor = dotColor;
                    this.selectedDotColor = selectedDotColor;
                    this.spacing = spacing;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // The resolved modifier and values are captured together with the original changed and
            // defaults masks.
            updateScope.updateScope((Function2) new RestartBlock(count, selectedIndex, resolvedModifier, dotSize, dotColor, selectedDotColor, spacing, changed, defaults));
        }
    }
}
