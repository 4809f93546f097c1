/*
 * Composable price card: a column whose first row shows the price and, when one is given, its
 * unit, followed by a title line and a subtitle line, all coloured from one colour resource.
 * PriceCardContent records in $dirty which arguments changed and skips the whole body when every
 * argument reads as unchanged. Otherwise it fills in the defaults, builds the column and row
 * layout nodes by hand, and finally registers a RestartScope so Compose can rerun it with the same
 * arguments. Each text gets a semantics block built from a tag derived from testTag.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;

public class PriceCard {
    /**
     * changed holds a force bit 0 plus 3 bits per parameter starting at bit 1: price in 14, unit
     * in 112, title in 896, subtitle in 7168, modifier in 57344 and testTag in 458752. In
     * defaultMask, bits 1, 2, 4, 8, 16 and 32 mark those same parameters as omitted. price, title
     * and subtitle are rejected if null.
     */
    public static final void PriceCardContent(String price, String unit, String title, String subtitle, Modifier modifier, String testTag, Composer composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        // Every path must reach endRestartGroup at the bottom, whether the body runs or is
        // skipped.
        Composer $composer = composer.startRestartGroup(-77859778);
        int $dirty;
        // Each parameter slot is filled the same way. A defaulted argument is marked 6, which the
        // skip test treats like unchanged. An empty caller slot is compared with the last
        // composition and gets 4 when changed or 2 when the same. Any other caller bits stand as
        // given.
        if ((defaultMask & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.changed(price) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // The flag is kept so the default can be applied after the skip decision, only when the
        // body actually runs.
        int unitDefault = defaultMask & 2;
        String unit2;
        if (unitDefault != 0) {
            $dirty |= 48;
            // The caller's value is copied even when the argument is defaulted; it is swapped for
            // null only after the skip test.
            unit2 = unit;
        } else if ((changed & 112) == 0) {
            unit2 = unit;
            $dirty |= $composer.changed(unit) ? 32 : 16;
        } else {
            unit2 = unit;
        }
        if ((defaultMask & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(title) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changed(subtitle) ? 2048 : 1024;
        }
        int modifierDefault = defaultMask & 16;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if ((57344 & changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int testTagDefault = defaultMask & 32;
        String testTag2;
        if (testTagDefault != 0) {
            $dirty |= 196608;
            testTag2 = testTag;
        } else if ((458752 & changed) == 0) {
            testTag2 = testTag;
            $dirty |= $composer.changed(testTag) ? 131072 : 65536;
        } else {
            testTag2 = testTag;
        }
        // 74898 is 2+16+128+1024+8192+65536, the "same" value in all six slots. The mask 374491
        // keeps bit 0 plus the low and high bit of each slot. So a defaulted 6 masks to 2 and
        // passes, a changed 4 masks to 0 and fails, and a set force bit also fails. Only when
        // every slot passes and the composer permits is the body skipped.
        if ((($dirty & 374491) == 74898) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults resolve here: no unit, a full-width modifier, and an empty tag.
            if (unitDefault != 0) {
                unit2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            }
            if (testTagDefault != 0) {
                testTag2 = "";
            }
            // Moves the modifier's slot from bits 13–15 down to bits 1–3; a changed modifier,
            // 16384, becomes 4.
            int columnChanged = $dirty >> 12 & 14;

            // Column layout node
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from the composition locals,
            // so the node follows its surroundings; they are written into the node below.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            // The materializer applies modifier2, full width by default, to the column node.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(modifier2);
            int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            // getApplier is typed Applier, so only a null applier fails this check and throws.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            // On first composition at this position a new layout node is created; on recomposition
            // the existing node is used in place.
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            // Reuse is switched off around the four updaterSet calls and switched back on after
            // them.
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            // Each value goes to ComposeJava.updaterSet with its matching ComposeUiNode setter:
            // measure policy, density, layout direction, then view configuration.
            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(columnMaterializer, $composer, layoutChanged >> 3 & 112);
            // These two groups open the column's content and are closed by the first two ends
            // after the row and texts.
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            if ((layoutChanged >> 9 & 14 & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                if (((columnChanged >> 6 & 112 | 6) & 81) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Row layout node holding the amount and its unit
                    $composer.startReplaceableGroup(693286680);
                    // The row has no modifier of its own; it lays children out from the start
                    // edge, aligned to the top.
                    Modifier rowModifier = (Modifier) Modifier.Companion;
                    Arrangement rowArrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Companion rowAlignment = Alignment.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), $composer, 0);
                    $composer.startReplaceableGroup(-1323940314);
                    Density rowDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection rowLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rowViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                    if (!($composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(rowConstructor);
                    } else {
                        $composer.useNode();
                    }
                    $composer.disableReusing();
                    Intrinsics.checkNotNullParameter($composer, "composer");
                    ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet($composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet($composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet($composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    $composer.enableReusing();
                    Intrinsics.checkNotNullParameter($composer, "composer");
                    // The row materializes a bare Modifier, so zero flags are passed.
                    ComposeJava.materialize(rowMaterializer, $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    $composer.startReplaceableGroup(-678309503);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
                    long amountColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                    // Packs 28 as float bits in the low word with 1 in the high word, Compose's
                    // packed TextUnit form of 28.sp. The unit, title and subtitle sizes use the
                    // same packing with 28, 20 and 16.
                    long amountSize = (Float.floatToIntBits(28.0F) & 0xFFFFFFFFL | 0x100000000L);
                    Modifier amountModifier = (Modifier) Modifier.Companion;
                    Intrinsics.checkNotNullParameter(amountModifier, "<this>");
                    Intrinsics.checkNotNullParameter(testTag2, "tag");
                    // The price's own slot ($dirty & 14) becomes the text's flags, so an unchanged
                    // price lets that text skip. The semantics block is built from testTag2 as is.
                    ComposeJava.text(price, SemanticsModifierKt.semantics(amountModifier, false, (Function1) new ClickActionLambda(testTag2)), amountColor, 0L,
                            null, null, null, 0L, null, null, amountSize, 0, false, 0, null, amountStyle, $composer, $dirty & 14, 6,
                            31736);
                    // The conditional unit text sits in its own group, so the slots that follow
                    // keep their positions whether or not unit is null.
                    $composer.startReplaceableGroup(1566273110);
                    if (unit2 != null) {
                        MaterialTheme unitTheme = MaterialTheme.INSTANCE;
                        TextStyle unitStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
                        long unitColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                        long unitSize = (Float.floatToIntBits(28.0F) & 0xFFFFFFFFL | 0x100000000L);
                        Modifier unitModifier = (Modifier) Modifier.Companion;
                        // With testTag "card" this becomes "card_unit"; the title and subtitle
                        // append "_title" and "_description" the same way.
                        String unitTag = new StringBuilder().append(testTag2).append("_unit").toString();
                        Intrinsics.checkNotNullParameter(unitModifier, "<this>");
                        Intrinsics.checkNotNullParameter(unitTag, "tag");
                        // Shifts the unit's slot down to bits 1–3; a changed unit, 32, becomes 4.
                        ComposeJava.text(unit2, SemanticsModifierKt.semantics(unitModifier, false, (Function1) new ClickActionLambda(unitTag)), unitColor,
                                0L, null, null, null, 0L, null, null, unitSize, 0, false, 0, null, unitStyle, $composer,
                                $dirty >> 3 & 14, 6, 31736);
                        Unit letResult = Unit.INSTANCE;
                        Unit blockResult = Unit.INSTANCE;
                    }
                    // Closings mirror the openings in reverse order: the unit group, the two row
                    // content groups, the row node, the row's locals group, then the row group.
                    // Every start must meet its end here or the composer's group structure breaks.
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();

                    // The title and subtitle are emitted into the column after the row node has
                    // been closed, so they stack below the price row.
                    MaterialTheme titleTheme = MaterialTheme.INSTANCE;
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody2();
                    long titleColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                    long titleSize = (Float.floatToIntBits(20.0F) & 0xFFFFFFFFL | 0x100000000L);
                    Modifier titleModifier = (Modifier) Modifier.Companion;
                    String titleTag = new StringBuilder().append(testTag2).append("_title").toString();
                    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                    Intrinsics.checkNotNullParameter(titleTag, "tag");
                    // Hands the title's slot to its text; a changed title, 256, becomes 4.
                    ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda(titleTag)), titleColor, 0L,
                            null, null, null, 0L, null, null, titleSize, 0, false, 0, null, titleStyle, $composer, $dirty >> 6 & 14, 6, 31736);

                    MaterialTheme descriptionTheme = MaterialTheme.INSTANCE;
                    TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getCaption();
                    long descriptionColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                    long descriptionSize = (Float.floatToIntBits(16.0F) & 0xFFFFFFFFL | 0x100000000L);
                    Modifier descriptionModifier = (Modifier) Modifier.Companion;
                    String descriptionTag = new StringBuilder().append(testTag2).append("_description").toString();
                    Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
                    Intrinsics.checkNotNullParameter(descriptionTag, "tag");
                    // Hands the subtitle's slot to its text; a changed subtitle, 2048, becomes 4.
                    ComposeJava.text(subtitle, SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda(descriptionTag)), descriptionColor, 0L,
                            null, null, null, 0L, null, null, descriptionSize, 0, false, 0, null, descriptionStyle, $composer,
                            $dirty >> 9 & 14, 6, 31736);
                }
            }
            // These close, in reverse, the column content groups, the column node, the column's
            // locals group and the column group.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // endRestartGroup yields null when no restart is needed, and in that case no scope is
        // registered.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // Captures the arguments needed to call PriceCardContent again with a fresh composer.
            final class RestartScope extends Lambda implements Function2 {
                private String price;
                private String unit;
                private String title;
                private String subtitle;
                private Modifier modifier;
                private String testTag;
                private int changed;
                private int defaultMask;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    // changed | 1 sets force bit 0, which the skip mask keeps. A restarted call
                    // therefore never takes the skip branch and always re-emits its content.
                    PriceCardContent(price, unit, title, subtitle, modifier, testTag, (Composer) p1, changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                RestartScope(String price, String unit, String title, String subtitle, Modifier modifier, String testTag, int changed, int defaultMask) {
                    super(2);
                    this.price = price;
                    this.unit = unit;
                    this.title = title;
                    this.subtitle = subtitle;
                    this.modifier = modifier;
                    this.testTag = testTag;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }
            }
            // The resolved unit2, modifier2 and testTag2 are captured with the original
            // defaultMask, so a restart recomputes the same defaults in the body.
            updateScope.updateScope(new RestartScope(price, unit2, title, subtitle, modifier2, testTag2, changed, defaultMask));
        }
    }
}
