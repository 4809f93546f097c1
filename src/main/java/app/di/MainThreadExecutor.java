/*
 * Holds two unrelated pieces: an Executor that runs tasks on the Android main thread, and
 * showLogoutDialog, a hand-expanded composable. The composable follows the Compose calling
 * protocol directly. It opens a restart group and folds per-parameter change bits into a dirty
 * mask. It then either skips or emits a Column node containing a Row node that holds weighted text
 * and a trailing icon. Every start call on the composer is matched by an end call in reverse
 * order. The restart scope registered at the end re-invokes the function with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

public final class MainThreadExecutor implements Executor {
    /**
     * Bound to the main Looper, so posted work runs on the main thread whichever thread built the
     * executor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(final Runnable runnable) {
        // The task is queued, never run on the calling stack, even when execute is called on the
        // main thread.
        handler.post(runnable);
    }

    /**
     * defaults bit 0x2 means tag was omitted and becomes an empty string. Bit 0x4 means
     * highlighted was omitted and becomes false. title and onClicked must be non-null, or the
     * checks below fail at once.
     */
    public static final void showLogoutDialog(final String title, String tag,
                                              boolean highlighted, final Function0<Unit> onClicked, Composer restartGroup, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        restartGroup = restartGroup.startRestartGroup(-910211786);
        // Compose change flags, one group of bits per parameter
        int dirty;
        // Title uses bits 1 to 3, tag 4 to 6, highlighted 7 to 9 and onClicked 10 to 12. Bits the
        // caller already supplied are kept. Otherwise the composer compares against the stored
        // value; for title, unchanged gives 2 and changed gives 4.
        if ((defaults & 0x1) != 0x0) {
            // A defaulted parameter gets both low bits (0x6 here), which the skip mask reads the
            // same as unchanged.
            dirty = changed | 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty = (restartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int tagDefaulted = defaults & 0x2;
        if (tagDefaulted != 0x0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= restartGroup.changed(tag) ? 32 : 16;
        }
        final int highlightedDefaulted = defaults & 0x4;
        if (highlightedDefaulted != 0x0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            dirty |= restartGroup.changed(highlighted) ? 256 : 128;
        }
        if ((defaults & 0x8) != 0x0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0x0) {
            dirty |= restartGroup.changed((Object) onClicked) ? 2048 : 1024;
        }
        // Skips only if every parameter reads as unchanged and force bit 0x1 is clear. All
        // unchanged gives 2 + 16 + 128 + 1024 = 0x492, a match. If title differs it adds 4 instead
        // of 2, the masked value becomes 0x490 and the body runs.
        if ((dirty & 0x16DB) != 0x492 || !restartGroup.getSkipping()) {
            // Defaults apply only on this path. When skipped, tag and highlighted keep what the
            // caller passed.
            if (tagDefaulted != 0x0) {
                tag = "";
            }
            if (highlightedDefaulted != 0x0) {
                highlighted = false;
            }
            final Modifier background = ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, restartGroup, 0), RectangleShapeKt.getRectangleShape());
            // The remembered wrapper is rebuilt only when onClicked changed or the slot is empty.
            // Recompositions with the same callback therefore hand clickable the same instance.
            restartGroup.startReplaceableGroup(1157296644);
            final boolean onClickedChanged = restartGroup.changed((Object) onClicked);
            Object onClick = restartGroup.rememberedValue();
            if (onClickedChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        onClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartGroup.updateRememberedValue(onClick);
            }
            restartGroup.endReplaceableGroup();
            final Modifier clickable = ComposeJava.clickable(background, true, null, null, (Function0) onClick);

            // Column
            restartGroup.startReplaceableGroup(-483455358);
            final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The policy is computed before the node's groups open, so it is ready for the
            // measure-policy setter below.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            final Density density = (Density) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection = (LayoutDirection) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> component = LayoutKt.materializerOf(clickable);
            // getApplier is typed Applier, so this throws only when it returns null.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // A new node is created on first insertion. Later passes reuse the existing node, and
            // the setters below reconfigure it.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            }
            else {
                restartGroup.useNode();
            }
            // Reuse is disabled while policy, density, layout direction and view configuration are
            // set. It is re-enabled before the modifier is materialized.
            restartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            ComposeJava.updaterSet(restartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(restartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(restartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(restartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            ComposeJava.materialize(component, restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(-1163856341);

            // Row
            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            final Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            final Modifier modifier3 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            // The same dimension resource feeds the second and fourth padding arguments. The other
            // two values come from separate resources.
            final float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165299, restartGroup, 0);
            final float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165299, restartGroup, 0);
            final Modifier rowModifier = ComposeJava.padding(modifier3, PrimitiveResources_androidKt.dimensionResource(2131165298, restartGroup, 0), dimensionResource, PrimitiveResources_androidKt.dimensionResource(2131165276, restartGroup, 0), dimensionResource2);
            restartGroup.startReplaceableGroup(693286680);
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement, verticalAlignment, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            final Density density2 = (Density) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            final LayoutDirection layoutDirection2 = (LayoutDirection) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            final ViewConfiguration viewConfiguration2 = (ViewConfiguration) restartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            final Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> component2 = LayoutKt.materializerOf(rowModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // Same node protocol as the column, applied to the row with its padded modifier.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor2);
            }
            else {
                restartGroup.useNode();
            }
            restartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            ComposeJava.updaterSet(restartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(restartGroup, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(restartGroup, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(restartGroup, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            restartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            ComposeJava.materialize(component2, restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(-678309503);
            final RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            final TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(restartGroup, 0).getBody1();
            final long textColor;
            // Each branch has its own replaceable group key, so flipping highlighted swaps groups
            // instead of mixing their slots.
            if (highlighted) {
                restartGroup.startReplaceableGroup(755262364);
                textColor = ColorResources_androidKt.colorResource(2131099801, restartGroup, 0);
                restartGroup.endReplaceableGroup();
            }
            else {
                restartGroup.startReplaceableGroup(755262442);
                textColor = ColorResources_androidKt.colorResource(2131099797, restartGroup, 0);
                restartGroup.endReplaceableGroup();
            }
            final Modifier modifier5 = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(modifier5, "<this>");
            Intrinsics.checkNotNullParameter(tag, "tag");
            // Weight 1 with fill gives the text all width the icon leaves. dirty & 0xE forwards
            // only title's change bits, so the text can skip when title is unchanged.
            ComposeJava.text(title, rowScope.weight(SemanticsModifierKt.semantics(modifier5, false, (Function1) new ClickActionLambda(tag)), 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, restartGroup, dirty & 0xE, 0, 32760);
            final Painter painter = PainterResources_androidKt.painterResource(2131230949, restartGroup, 0);
            final Resources resources = Resources_androidKt.resources(restartGroup, 0);
            // This is the same string resource that both service notification blocks use as their
            // icon description.
            final String string = resources.getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final long iconColor;
            // When not highlighted, the icon takes the theme's primary colour instead of a colour
            // resource.
            if (highlighted) {
                restartGroup.startReplaceableGroup(755262833);
                iconColor = ColorResources_androidKt.colorResource(2131099798, restartGroup, 0);
                restartGroup.endReplaceableGroup();
            }
            else {
                restartGroup.startReplaceableGroup(755262932);
                iconColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(restartGroup, 0));
                restartGroup.endReplaceableGroup();
            }
            ComposeJava.icon(painter, string, ComposeJava.padding(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, restartGroup, 0), 0.0f, 0.0f, 0.0f), DpKt.getDp(24.0f)), iconColor, restartGroup, 8, 0);
            // The closes unwind the opens in reverse order: row content groups, row node, row
            // setup groups, column content groups, column node, then column setup groups. Any
            // added or removed open needs a matching close here.
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
        }
        else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures tag and highlighted after any defaulting on the running path. defaults is
            // passed again, so a restart applies the same defaults.
            final String restartTag = tag;
            final boolean restartHighlighted = highlighted;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(final Object composerArg, final Object changedArg) {
                    // OR-ing 0x1 sets the force bit. Bit 0 then survives the 0x16DB mask, the
                    // 0x492 match fails and the restarted call always runs its body.
                    showLogoutDialog(title, restartTag, restartHighlighted, onClicked, (Composer) composerArg, changed | 0x1, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
