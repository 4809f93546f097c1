/*
 * Draws an authentication screen: a full-width colored box holding a scrollable column with a top
 * gap, a title and a card that offers a new-user option and an old-user option. authScreen builds
 * the outer layout and passes the card body to AuthScreenContent. AuthScreenContent routes each
 * option's click through a guard object, and both guards share one remembered boolean flag, so the
 * first click that gets through blocks later clicks on either option. The old-user option is
 * clickable only while enabled is true. At the end of each pass authScreen attaches an
 * AuthScreenWrapper so the runtime can call it again with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import java.net.URL;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Holds only the static composable and its helper lambdas; the private constructor and INSTANCE
 * keep it to a single object.
 */
public final class AuthScreen {

    /**
     * Set once in the static initializer; nothing in authScreen reads it.
     */
    public static final AuthScreen INSTANCE;

    /**
     * Emits the screen into the given composer. $changed carries three bits per parameter from the
     * caller saying whether each argument is known to be unchanged, and bit 0 forces the body to
     * run. Both callbacks are checked for null before any group is opened.
     */
    public static final void authScreen(final Function0<Unit> onClickNewUser,
                                        final Function0<Unit> onClickOldUser,
                                        final boolean enabled,
                                        Composer $composer,
                                        final int $changed) {
        Intrinsics.checkNotNullParameter(onClickNewUser, "onClickNewUser");
        Intrinsics.checkNotNullParameter(onClickOldUser, "onClickOldUser");
        // Opens a restart group so this call can be re-run by itself; endRestartGroup closes it at
        // the end on both the skip path and the full path.
        Composer
                composer = $composer.startRestartGroup(284993176);
        int $dirty;
        // When the caller left a parameter's slot empty, the composer is asked whether the
        // argument differs from the previous pass: 4 means changed and 2 means same for the first
        // slot, and 32/16 and 256/128 are the same marks for the second and third slots.
        if (($changed & 0xe) == 0) {
            $dirty = (composer.changed((Object) onClickNewUser) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= composer.changed((Object) onClickOldUser) ? 32 : 16;
        }
        // Skips the body only when all three slots read "same" and skipping is allowed. Example:
        // unchanged arguments give 2 + 16 + 128 = 146, masking with 0x2db keeps 146, and the body
        // is skipped. If enabled changed, slot three holds 256; bit 8 is outside the mask, so the
        // masked value is 18 and the body runs. Bit 0 is inside the mask but not in 146, so it
        // also forces a run.
        if (((($changed & 0x380) == 0 ? $dirty | (composer.changed(enabled) ? 256 : 128) : $dirty) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shared flag so that only one of the two options reacts to a click
            composer.startReplaceableGroup(-492369756);
            // rememberedValue returns the Empty marker only on the first pass at this position, so
            // the state is created once as false and reused on every later recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // This same state object reaches both guards through AuthScreenContent, and nothing in
            // these files sets it back to false.
            final MutableState clicked = (MutableState) remembered;
            // The outer box fills the width and paints a color resource, with a rectangle shape,
            // behind its content.
            Modifier background = ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099805, composer, 0), RectangleShapeKt.getRectangleShape());
            final Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            // Children of the box are centered.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition and
            // written into the node below, so layout and touch handling follow the current
            // environment.
            Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(background);
            // Nodes can only be emitted through an Applier; any other applier fails at once
            // instead of producing a broken tree.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On the first pass a new layout node is created; on later passes the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Reuse is switched off while the node's properties are written and switched back on
            // right after the four updaterSet calls.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Each updaterSet writes one value into the node through the given setter. The same
            // four writes, in the same order, appear for the column below and for the column in
            // AuthScreenContent.
            ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Applies the box modifier (full width and background) to the node before any child is
            // emitted.
            ComposeJava.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The column gets horizontal padding from a dimension resource and no vertical
            // padding. It then scrolls vertically using a remembered scroll state that starts at
            // offset 0, so the scroll position survives recomposition.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0F)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Children stack from the top and line up on the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Fixed 55 dp gap above the title.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(55.0F)), composer, 6);
            String title;
            // The title is read from a string resource, and the null check stops a null result
            // from reaching the text call.
            Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(composer, 0).getString(2131952544), "resources.getString(id)");
            // Every styling argument stays at its default except the style, which is the theme's
            // H5 typography.
            ComposeJava.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getH5(), composer, 0, 0, 32766);
            // Gap between title and card, sized from a dimension resource; the same size is used
            // again after the card.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0)), composer, 0);
            // The card's height is bounded by a dimension resource. Its body is an
            // AuthScreenContent wrapped as a composable lambda, which captures the shared flag,
            // both callbacks and the enabled value of this pass.
            ComposeJava.card(ComposeJava.heightIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composer, 0)), null, 0L, 0L, null,
                    PrimitiveResources_androidKt.dimensionResource(2131165353, composer, 0),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1436811175, true, new AuthScreen.AuthScreenContent(clicked, onClickNewUser, enabled, onClickOldUser)),
                    composer, 1572864, 30);
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 0)), composer, 0);
            // Groups and nodes close in exact reverse order of opening: the two inner column
            // groups, the column node and its groups, then the box's groups, the box node and its
            // last two groups. Dropping or reordering any of them leaves the composer's groups
            // unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Runs on both paths. A non-null scope means this call may have to run again later, so the
        // wrapper is attached as the way to re-run it.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final AuthScreen.AuthScreenWrapper authScreenWrapper = new AuthScreen.AuthScreenWrapper(onClickNewUser, onClickOldUser, enabled, $changed);
            endRestartGroup.updateScope((Function2) authScreenWrapper);
        }
    }

    static {
        AuthScreen authScreen = new AuthScreen();
        INSTANCE = authScreen;
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private AuthScreen() {}

    /** Card content with the new-user and old-user options. */
    private static final class AuthScreenContent extends Lambda implements Function2 {
        /**
         * The click flag remembered in authScreen; both guards built below receive this same
         * object.
         */
        private MutableState<Boolean> clicked;
        private Function0<Unit> onClickNewUser;
        /**
         * The value of enabled when the card lambda was built; it decides whether the old-user
         * option gets a click handler.
         */
        private boolean enabled;
        private Function0<Unit> onClickOldUser;

        AuthScreenContent(MutableState<Boolean> clicked, Function0<Unit> onClickNewUser, boolean enabled,
                          Function0<Unit> onClickOldUser) {
            super(2);
            this.clicked = clicked;
            this.onClickNewUser = onClickNewUser;
            this.enabled = enabled;
            this.onClickOldUser = onClickOldUser;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer3 = (Composer) obj;
            // The second argument carries change bits. When they read 2 under the 0xb mask and
            // skipping is allowed, the card body is left as it was.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer3.getSkipping()) {
                composer3.skipToGroupEnd();
            } else {
                // Builds an unmodified column with the same node steps as authScreen's column,
                // stacking from the top and aligned to the start.
                composer3.startReplaceableGroup(-483455358);
                Modifier columnModifier = (Modifier) Modifier.Companion;
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer3, 0);
                composer3.startReplaceableGroup(-1323940314);
                Density density = (Density) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                if (!(composer3.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                composer3.disableReusing();
                Intrinsics.checkNotNullParameter(composer3, "composer");
                ComposeJava.updaterSet(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(composer3, density, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(composer3, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(composer3, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer3.enableReusing();
                Intrinsics.checkNotNullParameter(composer3, "composer");
                ComposeJava.materialize(columnContent, composer3, 0);
                composer3.startReplaceableGroup(2058660585);
                composer3.startReplaceableGroup(-1163856341);
                Modifier newUserBase = (Modifier) Modifier.Companion;
                // The new-user handler is rebuilt only when the flag object or onClickNewUser
                // changed, or when nothing is remembered yet; otherwise the remembered handler is
                // reused, so clickable receives the same lambda on each pass.
                composer3.startReplaceableGroup(511388516);
                boolean clickedChanged = composer3.changed(clicked);
                boolean newUserChanged = composer3.changed((Object) onClickNewUser);
                Object onNewUserClick = composer3.rememberedValue();
                if ((clickedChanged | newUserChanged) || onNewUserClick == Composer.Companion.getEmpty()) {
                    onNewUserClick = (Function0) new FlagGuardedCallback(onClickNewUser, clicked);
                    composer3.updateRememberedValue(onNewUserClick);
                }
                composer3.endReplaceableGroup();
                // Always clickable; the guard, not enabled, decides whether onClickNewUser runs.
                Modifier newUserClickable = ComposeJava.clickable(newUserBase, true, null, null, (Function0) onNewUserClick);
                float newUserPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer3, 0);
                // Vertical padding from a dimension resource and no horizontal padding.
                Modifier newUserModifier = ComposeJava.padding(newUserClickable, DpKt.getDp(0.0F), newUserPadding);
                // The item's texts and icons come from fixed singleton lambdas, so the modifier is
                // the only input that can differ between passes.
                ListItemKt.ListItem(newUserModifier, ComposableSingletons.INSTANCE.getLambda1(), ComposableSingletons.INSTANCE.getLambda2(), false, null,
                        ComposableSingletons.INSTANCE.getLambda3(), ComposableSingletons.INSTANCE.getLambda4(), composer3, 1772976, 16);
                // Divider between the two options: 1 dp thick, colored from a resource, and inset
                // horizontally by a dimension resource.
                long dividerColor = ColorResources_androidKt.colorResource(2131099796, composer3, 0);
                float thickness = DpKt.getDp(1.0F);
                ComposeJava.divider(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, composer3, 0), DpKt.getDp(0.0F)), dividerColor, thickness, 0.0F, composer3, 384, 8);
                // This group wraps the branch on enabled. That branch holds a remembered slot only
                // when enabled is true, so when enabled flips the group is replaced and the slots
                // stay aligned.
                composer3.startReplaceableGroup(196955170);
                Modifier oldUserBase;
                if (enabled) {
                    Modifier companion = (Modifier) Modifier.Companion;
                    composer3.startReplaceableGroup(511388516);
                    boolean clickedChanged2 = composer3.changed(clicked);
                    boolean oldUserChanged = composer3.changed((Object) onClickOldUser);
                    Object onOldUserClick = composer3.rememberedValue();
                    if ((clickedChanged2 | oldUserChanged) || onOldUserClick == Composer.Companion.getEmpty()) {
                        // FlagGuardedInvoke follows the same rule as FlagGuardedCallback, and both
                        // share clicked, so an accepted click on either option blocks the other.
                        onOldUserClick = (Function0) new FlagGuardedInvoke(onClickOldUser, clicked);
                        composer3.updateRememberedValue(onOldUserClick);
                    }
                    composer3.endReplaceableGroup();
                    oldUserBase = ComposeJava.clickable(companion, true, null, null, (Function0) onOldUserClick);
                } else {
                    // Disabled option is shown dimmed and not clickable
                    oldUserBase = AlphaKt.alpha((Modifier) Modifier.Companion, 0.5F);
                }
                composer3.endReplaceableGroup();
                float oldUserPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer3, 0);
                // Same vertical padding as the new-user item, applied after the click or alpha
                // modifier.
                Modifier oldUserModifier = ComposeJava.padding(oldUserBase, DpKt.getDp(0.0F), oldUserPadding);
                ListItemKt.ListItem(oldUserModifier, ComposableSingletons.INSTANCE.getLambda5(), ComposableSingletons.INSTANCE.getLambda6(), false, null,
                        ComposableSingletons.INSTANCE.getLambda7(), ComposableSingletons.INSTANCE.getLambda8(), composer3, 1772976, 16);
                // Closes the column's groups and node in reverse order of opening.
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
                composer3.endNode();
                composer3.endReplaceableGroup();
                composer3.endReplaceableGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** Restarts the composable with the same arguments on recomposition. */
    private static final class AuthScreenWrapper extends Lambda implements Function2 {
        private Function0<Unit> onClickNewUser;
        private Function0<Unit> onClickOldUser;
        private boolean enabled;
        /**
         * The bit mask first passed to authScreen; invoke adds bit 0 so the re-run never takes the
         * skip path.
         */
        private int changed;

        AuthScreenWrapper(Function0<Unit> onClickNewUser, Function0<Unit> onClickOldUser, boolean enabled, int changed) {
            super(2);
            this.onClickNewUser = onClickNewUser;
            this.onClickOldUser = onClickOldUser;
            this.enabled = enabled;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Calls authScreen again with the captured arguments and the composer supplied by the
            // runtime.
            AuthScreen.authScreen(onClickNewUser, onClickOldUser, enabled, composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

}
