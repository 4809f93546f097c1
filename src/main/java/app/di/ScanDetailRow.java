/*
 * Draws one labelled row: a title on the left and a value on the right, separated by a spacer,
 * inside a full-width Row with vertical padding. The function follows the Compose restart-group
 * protocol. It first folds the caller's change bits and default flags into a dirty mask, and skips
 * the whole body when every argument is known unchanged. Otherwise it emits a layout node, sets
 * that node's measure policy and environment, and composes both texts. The highlighted flag swaps
 * the colour resources of both texts, and the tag prefix is joined with "title" or "value" to
 * build each text's semantics block. After the group closes, a restart lambda captures the
 * arguments so the row can recompose on its own.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

public final class ScanDetailRow {
    /**
     * title and value must be non-null, while tag is not checked. Default flags work as follows:
     * bit 4 means tag was omitted and becomes "", and bit 8 means highlighted was omitted and
     * becomes false.
     */
    public static final void ScanDetailRow(String title, String value, String tag, boolean highlighted, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer restartComposer = composer.startRestartGroup(-1328864678);
        // Tracks which arguments changed since the last composition.
        int dirty;
        // Each argument owns a 3-bit slot in changed: title 0xe, value 0x70, tag 0x380 and
        // highlighted 0x1c00. A defaulted argument gets the slot's static pattern (6 shifted into
        // the slot). When the caller left a slot at zero, the composer is asked whether the value
        // differs from the stored one, which writes 4 (different) or 2 (same), shifted into the
        // slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        int tagDefault = defaults & 4;
        String rowTag;
        if (tagDefault != 0) {
            dirty |= 0x180;
            rowTag = tag;
        } else if ((changed & 0x380) == 0) {
            rowTag = tag;
            dirty |= restartComposer.changed(tag) ? 256 : 128;
        } else {
            rowTag = tag;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and each slot reads same or static. With
        // all four arguments compared and unchanged, dirty = 2+16+128+1024 = 1170, which matches.
        // If only title changed, dirty = 1172; the mask drops bit 2, leaving 1168, so the body
        // runs.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Fallbacks are applied after the skip check, so a skipped call never needs them.
            if (tagDefault != 0) {
                rowTag = "";
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Modifier fillModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            // The vertical padding is half of a dimension resource, converted back to Dp. The
            // horizontal padding is zero.
            float verticalPadding = DpKt.getDp(PrimitiveResources_androidKt.dimensionResource(2131165299, restartComposer, 0) / 2.0F);
            Modifier rowModifier = ComposeJava.padding(fillModifier, DpKt.getDp(0.0F), verticalPadding);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getStart();
            Alignment.Companion alignmentPresets = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Every group opened from here on must be closed in reverse order by the
            // endReplaceableGroup and endNode calls at the end of the body. A mismatch leaves the
            // composer's group structure unbalanced.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals, so
            // the node is laid out with the surrounding environment.
            Density density = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion forConstructor = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // On first composition (inserting), a fresh node is built from the constructor. On
            // recomposition, the node already at this position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            ComposeUiNode.Companion forPolicy = ComposeUiNode.Companion;
            // The measure policy, density, layout direction and view configuration are written to
            // the node between disableReusing and enableReusing.
            ComposeJava.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion forDensity = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion forDirection = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion forConfig = ComposeUiNode.Companion;
            ComposeJava.updaterSet(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            // Applies the row modifier (full width plus vertical padding) to the node before the
            // children are composed.
            ComposeJava.materialize(content, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-678309503);
            // The title gets weight 0.4 and the value gets 0.6, both with fill true. The width
            // left after the spacer therefore splits 40:60; for example, 300 dp left gives 120 dp
            // and 180 dp.
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier titleWeight = rowScope.weight((Modifier) Modifier.Companion, 0.4F, true);
            // With tag "antivirus_scandetailsdate" this gives "antivirus_scandetailsdatetitle".
            // With the default "" it is just "title".
            String titleTag = new StringBuilder().append(rowTag).append("title").toString();
            Intrinsics.checkNotNullParameter(titleWeight, "<this>");
            Intrinsics.checkNotNullParameter(titleTag, "tag");
            Modifier titleModifier = SemanticsModifierKt.semantics(titleWeight, false, (Function1) new ClickActionLambda(titleTag));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, 0).getCaption();
            long titleColor;
            // A separate group key for each branch lets the composer keep the two colour lookups
            // apart when highlighted flips between compositions.
            if (highlighted) {
                restartComposer.startReplaceableGroup(435584848);
                titleColor = ColorResources_androidKt.colorResource(2131099798, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(435584918);
                // When not highlighted, the title and value read the same colour resource. They
                // get different colours only while highlighted.
                titleColor = ColorResources_androidKt.colorResource(2131099797, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }
            // dirty & 0xe hands the title's own change slot to the text as its first-argument
            // slot, so the text can skip its work when the title is unchanged. The style is the
            // theme's caption typography.
            ComposeJava.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    titleStyle, restartComposer, dirty & 0xe, 0, 32760);
            // The spacer's width comes from a dimension resource, so the 40:60 split applies only
            // to the width that remains.
            SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, restartComposer, 0)), restartComposer, 0);
            Modifier valueWeight = rowScope.weight((Modifier) Modifier.Companion, 0.6F, true);
            String valueTag = new StringBuilder().append(rowTag).append("value").toString();
            Intrinsics.checkNotNullParameter(valueWeight, "<this>");
            Intrinsics.checkNotNullParameter(valueTag, "tag");
            Modifier valueModifier = SemanticsModifierKt.semantics(valueWeight, false, (Function1) new ClickActionLambda(valueTag));
            // The value is end-aligned and uses body1 typography, so it sits against the row's
            // trailing edge.
            int valueAlign = ComposeJava.textAlignEnd();
            MaterialTheme theme2 = MaterialTheme.INSTANCE;
            TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, 0).getBody1();
            long valueColor;
            if (highlighted) {
                restartComposer.startReplaceableGroup(435585403);
                valueColor = ColorResources_androidKt.colorResource(2131099800, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(435585473);
                valueColor = ColorResources_androidKt.colorResource(2131099797, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }
            int overflow = ComposeJava.textOverflowEllipsis();
            // dirty >> 3 & 0xe moves the value's slot (0x70) down into the first-argument
            // position: an unchanged value, 16, becomes 2. The overflow value, false and 2 follow
            // the ellipsis and line-limit positions of the argument list.
            ComposeJava.text(value, valueModifier, valueColor, 0L, null, null, null, 0L, null, ComposeJava.textAlignBox(valueAlign),
                    0L, overflow, false, 2, null, valueStyle, restartComposer, dirty >> 3 & 0xe, 3120, 22008);
            // These close, innermost first, the two content groups, the node, and the layout and
            // row groups opened above.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. Only
        // then is a restart lambda registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The lambda re-invokes the row with the captured arguments, OR-ing 1 into changed.
            // With bit 0 set, the masked dirty value becomes 1171 instead of 1170, so the body
            // always runs on restart.
            final class RowRestartLambda extends Lambda implements Function2 {
                private String title;
                private String value;
                private String tag;
                private boolean highlighted;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ScanDetailRow.ScanDetailRow(title, value, tag, highlighted, nextComposer,
                            changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RowRestartLambda(String title, String value, String tag, boolean highlighted, int changed, int defaults) {
                    super(2);
                    this.title = title;
                    this.value = value;
                    this.tag = tag;
                    this.highlighted = highlighted;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // rowTag is "" here if the tag was defaulted and the body ran. Because defaults is
            // passed through unchanged, the restart applies the same fallbacks again.
            restartScope.updateScope((Function2) new RowRestartLambda(title, value, rowTag, highlighted, changed, defaults));
        }
    }
}
