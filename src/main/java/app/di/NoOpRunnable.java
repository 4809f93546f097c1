/*
 * Pairs an empty singleton Runnable with a static composable, render, that draws a scrollable
 * screen body. render reads the focus manager and remembers an interaction source. It passes a
 * scroll state, a tap-to-clear-focus modifier and two composable lambdas to
 * ScrollableContent.content. PasswordActionHandler draws ForegroundServiceContent bound to
 * onAction, and ComposerContent draws an image and texts whose layout depends on enabled. After
 * each pass, render registers a RecomposeAction so Compose can rerun it with the same arguments.
 * Each parameter uses three change bits, where 2 means unchanged and 4 means changed, and bit 0
 * forces a pass.
 */
package app.di;

import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.material.Shapes;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.Typography;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class NoOpRunnable implements Runnable {

    /**
     * The constructor is private, so this is the only NoOpRunnable this class creates.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    /**
     * Does nothing when run, so callers get a Runnable with no effect.
     */
    @Override
    public final void run() {
    }

    private NoOpRunnable() {
    }

    /**
     * enabled picks between the two text layouts in ComposerContent, and onAction is the action
     * behind PasswordActionHandler's content. changed carries the caller's per-parameter change
     * bits, and bit 0 forces a full pass.
     */
    static final void render(final boolean enabled, final Function0<Unit> onAction, Composer composer, final int changed) {
        int dirty;
        // The restart group with this fixed key lets Compose rerun just this function later
        // through the scope registered at the end. It is closed by endRestartGroup on both the
        // body and skip paths.
        Composer restartComposer = composer.startRestartGroup(-803478856);
        // Bits 1 to 3 (mask 14) describe enabled. When the caller left them unset, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 (mask 112) do the same for onAction, adding 32 for changed or 16 for
        // unchanged.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed((Object) onAction) ? 32 : 16;
        }
        // Only skips when the inputs are unchanged and the composer allows skipping
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            // Worked example: with both inputs unchanged, dirty is 2|16 = 18 and 18 & 91 = 18, so
            // the skip branch is possible. If enabled changed, dirty is 4|16 = 20 and 20 & 91 =
            // 16, so the body runs. The focus manager read here is captured by ScreenInvoker.
            FocusManager dialogState = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            // The interaction source is created only when the remembered slot is empty, which is
            // on first composition. The same instance is returned on every later pass.
            restartComposer.startReplaceableGroup(-492369756);
            Object remembered = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            // Tapping anywhere on the content clears focus through ScreenInvoker, using an enabled
            // clickable with the remembered interaction source. Both composable lambdas get fixed
            // keys so their identity stays stable across recompositions.
            ScrollableContent.content(ScrollKt.rememberScrollState(0, restartComposer, 0, 1), ComposeJava.clickable((Modifier) Modifier.Companion, (MutableInteractionSource) remembered, null, true, null, null, (Function0) new ScreenInvoker(dialogState)), null, false, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 729623526, true, new PasswordActionHandler(onAction)), (Function2) ComposableLambdaKt.composableLambda(restartComposer, 978901927, true, new ComposerContent(enabled)), restartComposer, 1769472, 28);
        } else {
            // Inputs are unchanged and skipping is allowed, so the previous output is kept.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means Compose will not restart this group, so no restart lambda is
        // registered.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // The registered lambda reruns render with the captured enabled, onAction and changed
        // values.
        recomposeScope.updateScope(new RecomposeAction(enabled, onAction, changed));
    }

    /**
     * Click callback that clears focus from whichever element holds it. It passes false, so the
     * clear is not forced.
     */
    static final class ScreenInvoker extends Lambda implements Function0 {
        private FocusManager dialogState;

        ScreenInvoker(FocusManager dialogState) {
            super(0);
            this.dialogState = dialogState;
        }

        @Override
        public final Object invoke() {
            this.dialogState.clearFocus(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Composable for the action slot. It builds a width-capped, full-width, padded modifier and
     * shows ForegroundServiceContent with a resource string and a remembered InvokeAction that
     * wraps onAction.
     */
    static final class PasswordActionHandler extends Lambda implements Function2 {
        private Function0<Unit> onAction;

        PasswordActionHandler(Function0<Unit> function0) {
            super(2);
            this.onAction = function0;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // With the flags masked by 11, exactly 2 means not forced and unchanged. Only then,
            // and only if the composer allows it, is the body skipped.
            if (((((Number) obj2).intValue() & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String string = Resources_androidKt.resources(composer, 0).getString(2131952616);
                Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(id)");
                // widthIn gets NaN as its minimum, which leaves the lower bound unspecified, and a
                // dimension resource as its maximum. fillMaxWidth(1.0f) then fills up to that cap
                // before the padding is applied.
                Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composer, 0)), 1.0f), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
                Function0<Unit> function0 = this.onAction;
                // The InvokeAction is rebuilt only when onAction changed or the slot is empty, so
                // ForegroundServiceContent receives the same callback object between
                // recompositions.
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed((Object) function0);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new InvokeAction(function0);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                ForegroundServiceContent.ForegroundServiceContent((Function0) remembered, modifier, true, string, composer, 384, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Composable for the body slot: a centered, full-size column holding an image, followed by
     * texts and an icon button whose arrangement depends on enabled.
     */
    static final class ComposerContent extends Lambda implements Function2 {
        private boolean enabled;

        ComposerContent(boolean z) {
            super(2);
            this.enabled = z;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if (((((Number) obj2).intValue() & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The column fills its parent, stacks children from the top and centers them
                // horizontally. Its measure policy is computed from those two settings.
                Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0f);
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                Arrangement icons = Arrangement.INSTANCE;
                MeasurePolicy painter = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals and then written into the layout node, so the node follows the
                // surrounding environment.
                Density typography = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection shapes = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration colorScheme = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(modifier);
                // If the composer's applier is not an Applier, this throws IllegalStateException
                // before any node is emitted.
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                // During insertion, a new node is created from the factory. On recomposition, the
                // existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Reusing is turned off while the node's properties are set and turned back on
                // before the modifier is materialized. The four updaterSet calls write the measure
                // policy, density, layout direction and view configuration into the node.
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, painter, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, typography, ComposeUiNode.Companion.getSetDensity());
                ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                // Applies the column modifier to the node through the materializer built from it.
                ComposeJava.materialize(skippableContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;
                // Only this image, with top padding from a dimension resource, is emitted inside
                // the column node.
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231103, composer, 0), null, ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165384, composer, 0), 0.0f, 0.0f), null, null, 0.0f, null, composer, 56, 120);
                // The four groups opened for the column are closed in reverse order around
                // endNode, which keeps the group stack balanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // endNode closes the column, so the texts and button below are emitted after it
                // rather than inside it.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // When enabled is true, a spacer of the standard padding height goes here;
                // otherwise a headline-style text from a resource string fills the spot. Each
                // branch has its own group key, so Compose treats them as different content when
                // enabled flips.
                if (this.enabled) {
                    composer.startReplaceableGroup(-244733708);
                    SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-244734100);
                    String string = Resources_androidKt.resources(composer, 0).getString(2131952622);
                    Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(id)");
                    MaterialTheme textFieldDefaults = MaterialTheme.INSTANCE;
                    TextStyle textStyleHolder = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
                    ComposeJava.text(string, SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder, composer, 0, 0, 32764);
                    composer.endReplaceableGroup();
                }
                // This group is opened regardless of enabled, which keeps the slot layout the same
                // in both states. The second headline text appears only when enabled is true.
                composer.startReplaceableGroup(-244733534);
                if (this.enabled) {
                    String string2 = Resources_androidKt.resources(composer, 0).getString(2131952618);
                    Intrinsics.checkNotNullExpressionValue((Object) string2, "resources.getString(id)");
                    MaterialTheme textFieldDefaults3 = MaterialTheme.INSTANCE;
                    TextStyle textStyleHolder2 = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
                    ComposeJava.text(string2, SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0f)), 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder2, composer, 0, 0, 32764);
                }
                composer.endReplaceableGroup();
                // The body-style text and the icon button are drawn in both states.
                String string3 = Resources_androidKt.resources(composer, 0).getString(2131952617);
                Intrinsics.checkNotNullExpressionValue((Object) string3, "resources.getString(id)");
                MaterialTheme textFieldDefaults5 = MaterialTheme.INSTANCE;
                TextStyle textStyleHolder3 = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
                ComposeJava.text(string3, SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder3, composer, 0, 0, 32764);
                TransportContextsMigration.ContextIconButton(2131952620, null, ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0f)), composer, 0, 2);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda stored by render. It keeps the original arguments and change flags.
     */
    static final class RecomposeAction extends Lambda implements Function2 {
        private boolean enabled;
        private Function0<Unit> action;
        private int flags;

        RecomposeAction(boolean z, Function0<Unit> function0, int i) {
            super(2);
            this.enabled = z;
            this.action = function0;
            this.flags = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // OR-ing in 1 sets the force bit, so dirty & 91 is odd and can never equal 18. The
            // rerun therefore always recomposes instead of skipping.
            NoOpRunnable.render(this.enabled, this.action, composer, this.flags | 1);
            return Unit.INSTANCE;
        }
    }
}
