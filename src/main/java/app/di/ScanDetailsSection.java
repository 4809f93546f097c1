/*
 * Renders a section heading: a Box padded by two dimension resources that holds one upper-cased
 * title text, styled one of two ways by the highlighted flag and given a semantics modifier built
 * from the tag. Section follows the Compose calling convention: flags carry per-parameter change
 * state, defaults marks parameters to replace with default values, and the body is skipped when
 * nothing changed. Groups and the layout node open and close in strict nesting, and a restart
 * block lets the composer rerun Section by itself.
 */
package app.di;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

public final class ScanDetailsSection {

    /**
     * Each parameter owns three bits of flags: title bits 1 to 3, testTag bits 4 to 6, highlighted
     * bits 7 to 9, and bit 0 forces the body to run.
     */
    public static final void Section(final String title, final String testTag, boolean highlighted, final Composer composer, final int flags, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        final Composer startGroup = composer.startRestartGroup(-277223009);
        int dirty;
        // A title marked in defaults gets slot value 0x6 without asking the composer, which the
        // skip mask reads as unchanged.
        if ((defaults & 0x1) != 0) {
            dirty = (flags | 0x6);
        }
        else if ((flags & 0xE) == 0x0) {
            // Only an empty slot asks the composer: 4 means changed, 2 means the same, so an
            // unchanged title with flags 0 gives dirty 2.
            dirty = (startGroup.changed(title) ? 4 : 2) | flags;
        }
        else {
            dirty = flags;
        }
        // Bits of "defaults" mark parameters left at their default value
        final int tagDefault = defaults & 0x2;
        String tag;
        if (tagDefault != 0) {
            // 0x30 sets bit 4 and leaves bit 6 clear, which the skip mask reads as unchanged;
            // 0x180 does the same for highlighted.
            dirty |= 0x30;
            tag = testTag;
        }
        else if ((flags & 0x70) == 0x0) {
            tag = testTag;
            dirty |= startGroup.changed(testTag) ? 32 : 16;
        }
        else {
            tag = testTag;
        }
        final int highlightedDefault = defaults & 0x4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        }
        else if ((flags & 0x380) == 0x0) {
            dirty |= startGroup.changed(highlighted) ? 256 : 128;
        }
        // Mask 0x2DB keeps bit 0 plus the lowest and highest bit of each slot, and 0x92 is 0x2 +
        // 0x10 + 0x80, every slot the same with no forced run. Example: all three unchanged with
        // flags 0 gives dirty 146, which skips; a changed title adds 4 instead of 2, so dirty is
        // 148, bit 1 is clear and the body runs.
        if ((dirty & 0x2DB) == 0x92 && startGroup.getSkipping()) {
            startGroup.skipToGroupEnd();
        }
        else {
            // Defaults are resolved only after the skip test, so the restart block below captures
            // the resolved tag and highlighted values.
            if (tagDefault != 0) {
                tag = "";
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            final Modifier border = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, startGroup, 0), PrimitiveResources_androidKt.dimensionResource(2131165299, startGroup, 0));
            startGroup.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false; the policy is remembered and
            // rebuilt only if those inputs change.
            final MeasurePolicy remember = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startGroup, 0);
            startGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // before the node opens, then pushed into it by the updaterSet calls.
            final Density scanBadge = (Density) startGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            final LayoutDirection scanAction = (LayoutDirection) startGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration scanIndicator = (ViewConfiguration) startGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> themeContent = LayoutKt.materializerOf(border);
            // getApplier() is declared as Applier, so this check fails only when it returns null.
            if (!(startGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startGroup.startReusableNode();
            // On first insertion a node is built from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (startGroup.getInserting()) {
                startGroup.createNode(nodeFactory);
            }
            else {
                startGroup.useNode();
            }
            startGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startGroup, "composer");
            ComposeJava.updaterSet(startGroup, remember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(startGroup, scanBadge, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(startGroup, scanAction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(startGroup, scanIndicator, ComposeUiNode.Companion.getSetViewConfiguration());
            startGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startGroup, "composer");
            // Applies the materializer built from the padded modifier to the node just opened.
            ComposeJava.materialize(themeContent, startGroup, 0);
            startGroup.startReplaceableGroup(2058660585);
            startGroup.startReplaceableGroup(-2137368960);
            final BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The two branches use different group keys, so flipping highlighted replaces the
            // group instead of reusing slots from the other style.
            if (highlighted) {
                startGroup.startReplaceableGroup(-1994904320);
                final String upperCase = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Highlighted style: a font family from ButtonStyles, medium weight and a color
                // resource, passed as separate arguments rather than as a TextStyle.
                final FontFamily fontFamily = ButtonStyles.getSecondaryItems();
                final FontWeight fontWeight = FontWeight.Companion.getMedium();
                final long color = ColorResources_androidKt.colorResource(2131099800, startGroup, 0);
                final Modifier base = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(base, "<this>");
                Intrinsics.checkNotNullParameter(tag, "tag");
                ComposeJava.text(upperCase, SemanticsModifierKt.semantics(base, false, (Function1) new ClickActionLambda(tag)), color, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, startGroup, 1769472, 0, 65432);
                startGroup.endReplaceableGroup();
            }
            else {
                startGroup.startReplaceableGroup(-1994904001);
                final String upperCase2 = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Plain style: the theme caption style copied with medium weight, plus a different
                // color resource.
                final TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(startGroup, 0).getCaption();
                final TextStyle textStyle = ComposeJava.copyFontWeight(baseStyle, FontWeight.Companion.getMedium());
                final long color2 = ColorResources_androidKt.colorResource(2131099797, startGroup, 0);
                final Modifier base2 = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(base2, "<this>");
                Intrinsics.checkNotNullParameter(tag, "tag");
                ComposeJava.text(upperCase2, SemanticsModifierKt.semantics(base2, false, (Function1) new ClickActionLambda(tag)), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, startGroup, 0, 0, 32760);
                startGroup.endReplaceableGroup();
            }
            // Closes in reverse order of opening: the two inner groups, the layout node, then the
            // two outer groups; a change to one side must be matched on the other.
            startGroup.endReplaceableGroup();
            startGroup.endReplaceableGroup();
            startGroup.endNode();
            startGroup.endReplaceableGroup();
            startGroup.endReplaceableGroup();
        }
        // A null scope means the composer has nothing to restart, so no block is registered.
        final ScopeUpdateScope endRestartGroup = startGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                private String title;
                private String tag;
                private boolean highlighted;
                private int changedFlags;
                private int defaultFlags;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    // Bit 0 is OR-ed into the original flags so the skip test fails and the body
                    // runs again; defaults is passed unchanged, so the same defaults are applied.
                    ScanDetailsSection.Section(title, tag, highlighted, restartComposer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                RestartBlock(String title, String tag, boolean highlighted, int changedFlags, int defaultFlags) {
                    super(2);
                    this.title = title;
                    this.tag = tag;
                    this.highlighted = highlighted;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }
            }
            endRestartGroup.updateScope((Function2) new RestartBlock(title, tag, highlighted, flags, defaults));
        }
    }

    ScanDetailsSection() {
    }

}
