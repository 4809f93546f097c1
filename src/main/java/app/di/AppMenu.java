/*
 * Draws a full-height side menu with Jetpack Compose: a close bar (full or compact), an optional
 * avatar and profile header, a scrolling card of menu entries, an optional product logo and a
 * logout confirmation dialog. render fills every omitted argument from its defaults bitmask and
 * keeps the dialog's visibility in one remembered state. The logout click, dismiss and confirm
 * callbacks all write that state. It then calls the static helpers below in screen order. Each
 * render helper opens a restart group, can skip when its change bits report nothing new, and
 * registers a lambda that reruns it with bit 0 set. Separately, an instance's success and failure
 * task callbacks both release a one-count latch.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.ButtonKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.ImageKt;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

/**
 * All drawing is done by static methods that share no fields with instances; an instance holds
 * only the latch that its two listener callbacks release.
 */
public final class AppMenu implements OnFailureListener, OnSuccessListener {
    /**
     * Starts at one, so the first onSuccess or onFailure call releases any thread blocked in await
     * on it; later calls find the count already at zero and change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * A set defaults bit means the caller omitted that argument and a local default replaces it: 1
     * title, 2 userProfile, 4 hideProfile, 0x10 compact, 0x20 onClose, then 0x40 up to 0x8000 for
     * the remaining callbacks in parameter order. Bit 8 is never read, so isFamilyRulesEnabled has
     * no default. changed carries three bits per parameter for the first ten (parameter n in bits
     * 3n+1 to 3n+3) and changed1 does the same for the rest; both are shifted into the callees'
     * slots below.
     */
    public static final void render(String title, CurrentUser userProfile, boolean hideProfile,
            LiveData<Boolean> isFamilyRulesEnabled, boolean compact, Function0<Unit> onClose,
            Function0<Unit> onSubscription, Function0<Unit> onSettings, Function0<Unit> onAboutHelp,
            Function0<Unit> onFeedback, Function0<Unit> onExtraAction, Function0<Unit> onProfileClick,
            Function0<Unit> onLogout, Function0<Unit> onLogoutDismiss, Function0<Unit> onLogoutConfirm,
            Function1<? super Boolean, Unit> onFamilyRulesToggled, Composer composer, int changed, int changed1,
            int defaults) {
        // Checked before any group is opened, so a null here throws without leaving the composer
        // with an unbalanced group.
        Intrinsics.checkNotNullParameter(isFamilyRulesEnabled, "isFamilyRulesEnabled");
        // Opens the restart group that endRestartGroup closes at the bottom; every group and node
        // started in between must be closed before that call, in reverse order, or the composer's
        // slot positions go out of step.
        Composer startRestartGroup = composer.startRestartGroup(732329568);
        String menuTitle;
        // A null title is resolved to a string resource later, and only when the profile header is
        // drawn.
        if ((defaults & 1) != 0) {
            menuTitle = null;
        } else {
            menuTitle = title;
        }
        CurrentUser profile;
        // A null profile flows on as a non-child user, a null avatar URL and the fallback label
        // from userLabel.
        if ((defaults & 2) != 0) {
            profile = null;
        } else {
            profile = userProfile;
        }
        // By default both the avatar strip and the profile header are drawn.
        if ((defaults & 4) != 0) {
            hideProfile = false;
        }
        // Non-compact by default: the close-only top bar is drawn and the logo appears under the
        // menu card.
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        Function0 closeAction;
        // Omitted callbacks become shared no-op singletons, so later code invokes them without
        // null checks and the remember keys see the same instance on every pass.
        if ((defaults & 0x20) != 0) {
            closeAction = (Function0) NoOpAction2.INSTANCE;
        } else {
            closeAction = onClose;
        }
        Function0 subscriptionAction;
        if ((defaults & 0x40) != 0) {
            subscriptionAction = (Function0) NoOpAction4.INSTANCE;
        } else {
            subscriptionAction = onSubscription;
        }
        Function0 settingsAction;
        if ((defaults & 0x80) != 0) {
            settingsAction = (Function0) NoOpAction5.INSTANCE;
        } else {
            settingsAction = onSettings;
        }
        Function0 aboutHelpAction;
        if ((defaults & 0x100) != 0) {
            aboutHelpAction = (Function0) NoOpAction6.INSTANCE;
        } else {
            aboutHelpAction = onAboutHelp;
        }
        Function0 feedbackAction;
        // Unlike the other callbacks, an omitted feedback action stays null; MenuItemsContent
        // tests for null and leaves the feedback entry out entirely.
        if ((defaults & 0x200) != 0) {
            feedbackAction = null;
        } else {
            feedbackAction = onFeedback;
        }
        Function0 extraAction;
        if ((defaults & 0x400) != 0) {
            extraAction = (Function0) NoOpAction7.INSTANCE;
        } else {
            extraAction = onExtraAction;
        }
        Function0 profileAction;
        if ((defaults & 0x800) != 0) {
            profileAction = (Function0) NoOpAction8.INSTANCE;
        } else {
            profileAction = onProfileClick;
        }
        Function0 logoutAction;
        if ((defaults & 0x1000) != 0) {
            logoutAction = (Function0) NoOpAction9.INSTANCE;
        } else {
            logoutAction = onLogout;
        }
        // Both dialog callbacks fall back to no-ops; the dialog still closes because the
        // remembered wrappers below reset the state themselves before calling them.
        Function0 dismissAction = (defaults & 0x2000) != 0 ? (Function0) NoOpAction10.INSTANCE : onLogoutDismiss;
        Function0 confirmAction = (defaults & 0x4000) != 0 ? (Function0) NoOpAction11.INSTANCE : onLogoutConfirm;
        Function1 familyRulesAction;
        // An omitted toggle callback becomes a no-op that discards the Boolean it is given.
        if ((0x8000 & defaults) != 0) {
            familyRulesAction = (Function1) NoOpFamilyRulesToggle.INSTANCE;
        } else {
            familyRulesAction = onFamilyRulesToggled;
        }
        // Remembered visibility of the logout confirmation dialog
        startRestartGroup.startReplaceableGroup(-492369756);
        // rememberedValue returns the Empty sentinel only the first time this spot is composed; a
        // false state is then created and stored, and later passes get the same object back, so
        // the dialog keeps its visibility while the menu recomposes.
        Object dialogState = startRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (dialogState == Composer.Companion.getEmpty()) {
            dialogState = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(dialogState);
        }
        startRestartGroup.endReplaceableGroup();
        // This one state object is captured by the logout click, dismiss and confirm callbacks:
        // the first sets it to true, the other two set it to false.
        MutableState logoutDialogVisible = (MutableState) dialogState;
        boolean isChildUser;
        // A null profile yields null here, which never equals CHILD_USER, so a menu without a
        // profile is drawn as for a non-child user.
        if ((profile != null ? profile.type : null) == UserType.CHILD_USER) {
            isChildUser = true;
        } else {
            isChildUser = false;
        }
        // Root column fills the screen over a color resource background; its children are centered
        // horizontally and stacked from the top.
        Modifier modifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, startRestartGroup, 0), RectangleShapeKt.getRectangleShape());
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
        Arrangement arrangements = Arrangement.INSTANCE;
        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
        // Column emission, repeated in every helper: read density, layout direction and view
        // configuration from composition locals, create the layout node on first composition or
        // reuse it, push the measure policy and those three values into it, then apply the
        // modifier. The matching endNode and endReplaceableGroup calls come after the last child.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        // Turns the root modifier into the updater that materialize applies to the node once the
        // node exists.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
        // Throws IllegalStateException when the composer's applier is not an Applier, before any
        // node is created or reused.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        // getInserting is true when this spot is composed for the first time; only then is a new
        // node built, otherwise the node from the previous pass is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
        // Each updaterSet pushes one value into the current node; density, layout direction and
        // view configuration come from the locals read above, so a change in any of them reaches
        // the layout.
        ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        // Applies the root modifier (full size and background) to the node just configured; it
        // must follow the updaterSet calls on the same node.
        ComposeJava.materialize(update, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // Compact menus get the row with a title and a close button; otherwise only a close button
        // at the end of the bar. changed >> 15 & 0xe moves onClose's bits (parameter 5, bits 16 to
        // 18) into slot 0 of the callee, so a slot value of 4 << 15 arrives as 4.
        if (compact) {
            // Each branch has its own group key, so flipping compact replaces one bar with the
            // other instead of matching the old bar's slots against the new one.
            startRestartGroup.startReplaceableGroup(358024779);
            renderTitleBar(closeAction, startRestartGroup, changed >> 15 & 0xe, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(358024876);
            renderTopBar(closeAction, startRestartGroup, changed >> 15 & 0xe, 0);
            startRestartGroup.endReplaceableGroup();
        }
        startRestartGroup.startReplaceableGroup(358024966);
        // Avatar and header are both gated on hideProfile, each inside a group that is always
        // opened, so the groups after them stay in the same positions whether or not they are
        // drawn.
        if (!hideProfile) {
            // The avatar gets a null URL when there is no profile; the child flag is computed
            // above.
            renderAvatar(profile != null ? profile.avatarUrl : null, isChildUser, startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(358025232);
        if (!hideProfile) {
            startRestartGroup.startReplaceableGroup(358025314);
            String headerTitle;
            // Without a caller title the header uses a string resource, resolved here so it
            // follows the current configuration.
            if (menuTitle == null) {
                headerTitle = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953275);
                Intrinsics.checkNotNullExpressionValue(headerTitle, "resources.getString(id)");
            } else {
                headerTitle = menuTitle;
            }
            startRestartGroup.endReplaceableGroup();
            // The label comes from the profile's names or a fallback string; userLabel decides
            // which.
            String label = userLabel(profile, startRestartGroup);
            // Start, top and end share one dimension resource and bottom uses another.
            float paddingTop = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
            float paddingStart = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
            float paddingBottom = PrimitiveResources_androidKt.dimensionResource(2131165296, startRestartGroup, 0);
            float paddingEnd = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
            PaddingValues padding = ComposeJava.paddingValues(paddingStart, paddingTop, paddingEnd,
                    paddingBottom);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // Header background is the Material theme's primary color, the same fill used by both
            // bars and the avatar strip.
            long backgroundColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0));
            startRestartGroup.startReplaceableGroup(511388516);
            // Both changed calls run every time: the non-short-circuit | keeps each one recording
            // its key, which || would skip once the first key had changed. The callback is rebuilt
            // only when the logout action or the state object differs from the last pass.
            boolean logoutChanged = startRestartGroup.changed((Object) logoutAction);
            boolean stateChanged = startRestartGroup.changed(logoutDialogVisible);
            Object logoutCallback = startRestartGroup.rememberedValue();
            // Breaking out keeps the stored callback; falling through builds a new one. That
            // happens when a key changed or when nothing has been stored yet (the Empty sentinel).
            rememberLogout: {
                if (!(logoutChanged | stateChanged)) {
                    Composer.Companion composerCompanion2 = Composer.Companion;
                    if (logoutCallback != Composer.Companion.getEmpty()) {
                        break rememberLogout;
                    }
                }
                // Runs the logout action and opens the confirmation dialog
                final class LogoutClickAction extends Lambda implements Function0 {
                    private Function0<Unit> action;
                    private MutableState<Boolean> dialogVisible;

                    @Override
                    public final Object invoke() {
                        // The action runs first; if it throws, the state is never set and the
                        // dialog stays closed.
                        action.invoke();
                        dialogVisible.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }

                    LogoutClickAction(Function0<Unit> action, MutableState<Boolean> dialogVisible) {
                        super(0);
                        this.action = action;
                        this.dialogVisible = dialogVisible;
                    }
                }
                // Stored in the slot so later passes reuse this same instance while both keys
                // hold.
                logoutCallback = (Function0) new LogoutClickAction(logoutAction, logoutDialogVisible);
                startRestartGroup.updateRememberedValue(logoutCallback);
            }
            startRestartGroup.endReplaceableGroup();
            Function0 logoutClick = (Function0) logoutCallback;
            startRestartGroup.startReplaceableGroup(1157296644);
            // The toggle callback depends only on familyRulesAction, so a single changed check
            // keys it.
            boolean toggleChanged = startRestartGroup.changed(familyRulesAction);
            Object toggleCallback = startRestartGroup.rememberedValue();
            rememberToggle: {
                if (!toggleChanged) {
                    Composer.Companion composerCompanion3 = Composer.Companion;
                    if (toggleCallback != Composer.Companion.getEmpty()) {
                        break rememberToggle;
                    }
                }
                // Adapts the typed toggle callback to Function1 for the header; the argument is
                // unboxed before forwarding, so a null value throws NullPointerException and the
                // callback never runs.
                final class FamilyRulesToggle extends Lambda implements Function1 {
                    private Function1<Boolean, Unit> action;

                    @Override
                    public final Object invoke(Object value) {
                        boolean enabled = (Boolean) value;
                        action.invoke(enabled);
                        return Unit.INSTANCE;
                    }

                    FamilyRulesToggle(Function1<? super Boolean, Unit> action) {
                        super(1);
                        this.action = (Function1<Boolean, Unit>) action;
                    }
                }
                toggleCallback = (Function1) new FamilyRulesToggle(familyRulesAction);
                startRestartGroup.updateRememberedValue(toggleCallback);
            }
            startRestartGroup.endReplaceableGroup();
            // Draws the profile header from the resolved title, label, child flag, the rules
            // LiveData, padding and color, plus the remembered callbacks. 0x380000 & changed1 <<
            // 15 moves onProfileClick's bits from slot 1 of changed1 (bits 4 to 6) to bits 19 to
            // 21, the slot of the seventh argument, profileAction.
            AppMenuRenderer.AppMenu(headerTitle, label, isChildUser, isFamilyRulesEnabled, padding, backgroundColor,
                    profileAction, logoutClick, (Function1) toggleCallback, false, startRestartGroup,
                    0x380000 & changed1 << 15 | 0x1000, 512);
        }
        startRestartGroup.endReplaceableGroup();
        // Content of the scroll area: when invoked it draws the menu card, nesting
        // MenuItemsContent inside renderContainer. It captures render's first change word so the
        // items can forward their own callbacks' bits.
        final class MenuContent extends Lambda implements Function2 {
            private boolean isChildUser;
            private boolean compact;
            private Function0<Unit> onSubscription;
            private int changed;
            private Function0<Unit> onSettings;
            private Function0<Unit> onAboutHelp;
            private Function0<Unit> onFeedback;
            private Function0<Unit> onExtraAction;
            private int changed1;

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer innerComposer = (Composer) composerArg;
                // Low bits of 2 mean the caller reports nothing changed; if the composer also
                // allows skipping, the card is not redrawn. A forced value such as 3 never
                // matches.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // Passing 6 fills slot 0, so renderContainer trusts it instead of calling
                    // changed(content); since 6 & 0xb is 2, the container skips whenever the
                    // composer is skipping.
                    AppMenu.renderContainer((Function2) ComposableLambdaKt.composableLambda(innerComposer, 934627219, true, new MenuItemsContent(isChildUser, compact, onSubscription, changed, onSettings,
                            onAboutHelp, onFeedback)), innerComposer, 6);
                }
                return Unit.INSTANCE;
            }

            MenuContent(boolean isChildUser, boolean compact, Function0<Unit> onSubscription, int changed,
                    Function0<Unit> onSettings, Function0<Unit> onAboutHelp, Function0<Unit> onFeedback,
                    Function0<Unit> onExtraAction, int changed1) {
                super(2);
                this.isChildUser = isChildUser;
                this.compact = compact;
                this.onSubscription = onSubscription;
                this.changed = changed;
                this.onSettings = onSettings;
                this.onAboutHelp = onAboutHelp;
                this.onFeedback = onFeedback;
                this.onExtraAction = onExtraAction;
                this.changed1 = changed1;
            }
        }
        // A weight of 1 with fill makes the scroll area take all height not used by the bar,
        // avatar, header and logo. Flags 48 fill content's slot with 0x30, so only the modifier is
        // checked: an unchanged modifier gives 2, and (2 | 48) & 0x5b is 18, the skip value.
        renderComposed(columnScope.weight((Modifier) Modifier.Companion, 1.0F, true),
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 443721993, true, new MenuContent(isChildUser, compact, subscriptionAction, changed, settingsAction, aboutHelpAction,
                feedbackAction, extraAction, changed1)),
                startRestartGroup, 48, 0);
        // The logo is only drawn in the non-compact layout, below the scroll area.
        startRestartGroup.startReplaceableGroup(-1871757943);
        if (!compact) {
            renderLogo(startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        // Closes, innermost first, the two content groups, the root node and the two groups opened
        // before it; this count must match what was opened for the root column.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Reading the state after the column ties this restart scope to it, so setting the value
        // from any callback reruns render and shows or hides the dialog.
        boolean dialogVisible = (Boolean) ((State) logoutDialogVisible).getValue();
        startRestartGroup.startReplaceableGroup(511388516);
        // Keyed on the state and the dismiss action, with the same non-short-circuit check as the
        // logout callback.
        boolean stateChanged2 = startRestartGroup.changed(logoutDialogVisible);
        boolean dismissChanged = startRestartGroup.changed((Object) dismissAction);
        Object dismissCallback = startRestartGroup.rememberedValue();
        rememberDismiss: {
            if (!(stateChanged2 | dismissChanged)) {
                Composer.Companion composerCompanion4 = Composer.Companion;
                if (dismissCallback != Composer.Companion.getEmpty()) {
                    break rememberDismiss;
                }
            }
            // Closes the dialog, then runs the dismiss action
            final class DismissLogoutAction extends Lambda implements Function0 {
                private Function0<Unit> action;
                private MutableState<Boolean> dialogVisible;

                @Override
                public final Object invoke() {
                    // Hiding comes first, so the dialog is closed even if the dismiss action
                    // throws.
                    dialogVisible.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }

                DismissLogoutAction(Function0<Unit> action, MutableState<Boolean> dialogVisible) {
                    super(0);
                    this.action = action;
                    this.dialogVisible = dialogVisible;
                }
            }
            // Rebuilt only when a key changed or nothing was stored, so the dialog receives the
            // same dismiss object across passes.
            dismissCallback = (Function0) new DismissLogoutAction(dismissAction, logoutDialogVisible);
            startRestartGroup.updateRememberedValue(dismissCallback);
        }
        startRestartGroup.endReplaceableGroup();
        Function0 dismissClick = (Function0) dismissCallback;
        startRestartGroup.startReplaceableGroup(511388516);
        boolean stateChanged3 = startRestartGroup.changed(logoutDialogVisible);
        boolean confirmChanged = startRestartGroup.changed((Object) confirmAction);
        Object confirmCallback = startRestartGroup.rememberedValue();
        rememberConfirm: {
            if (!(stateChanged3 | confirmChanged)) {
                Composer.Companion composerCompanion5 = Composer.Companion;
                if (confirmCallback != Composer.Companion.getEmpty()) {
                    break rememberConfirm;
                }
            }
            // Closes the dialog, then runs the confirm action
            final class ConfirmLogoutAction extends Lambda implements Function0 {
                private Function0<Unit> action;
                private MutableState<Boolean> dialogVisible;

                @Override
                public final Object invoke() {
                    // Closed before the confirm action runs, in the same order as dismiss.
                    dialogVisible.setValue(Boolean.FALSE);
                    action.invoke();
                    return Unit.INSTANCE;
                }

                ConfirmLogoutAction(Function0<Unit> action, MutableState<Boolean> dialogVisible) {
                    super(0);
                    this.action = action;
                    this.dialogVisible = dialogVisible;
                }
            }
            // Kept in the slot like the dismiss wrapper, so the confirm object is stable while its
            // keys hold.
            confirmCallback = (Function0) new ConfirmLogoutAction(confirmAction, logoutDialogVisible);
            startRestartGroup.updateRememberedValue(confirmCallback);
        }
        startRestartGroup.endReplaceableGroup();
        // Flags of 0 make renderSubmenu check all three arguments with changed; it emits nothing
        // while dialogVisible is false.
        renderSubmenu(dialogVisible, dismissClick, (Function0) confirmCallback, startRestartGroup, 0);
        // A null result means no restart scope was created for this pass, and no rerun lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Rerun lambda: it stores the already resolved arguments and the original defaults
            // mask. Applying the mask again yields the same values, because what was stored for
            // each set bit is the default itself.
            final class RenderAppMenuAgain extends Lambda implements Function2 {
                private String title;
                private CurrentUser userProfile;
                private boolean hideProfile;
                private LiveData<Boolean> isFamilyRulesEnabled;
                private boolean compact;
                private Function0<Unit> onClose;
                private Function0<Unit> onSubscription;
                private Function0<Unit> onSettings;
                private Function0<Unit> onAboutHelp;
                private Function0<Unit> onFeedback;
                private Function0<Unit> onExtraAction;
                private Function0<Unit> onProfileClick;
                private Function0<Unit> onLogout;
                private Function0<Unit> onLogoutDismiss;
                private Function0<Unit> onLogoutConfirm;
                private Function1<Boolean, Unit> onFamilyRulesToggled;
                private int changed;
                private int changed1;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // changed | 1 sets bit 0, marking the rerun as forced; each shift that
                    // forwards a slot to a child masks bit 0 away.
                    AppMenu.render(title, userProfile, hideProfile, isFamilyRulesEnabled, compact, onClose,
                            onSubscription, onSettings, onAboutHelp, onFeedback, onExtraAction, onProfileClick,
                            onLogout, onLogoutDismiss, onLogoutConfirm, onFamilyRulesToggled, innerComposer,
                            changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                RenderAppMenuAgain(String title, CurrentUser userProfile, boolean hideProfile,
                        LiveData<Boolean> isFamilyRulesEnabled, boolean compact, Function0<Unit> onClose,
                        Function0<Unit> onSubscription, Function0<Unit> onSettings, Function0<Unit> onAboutHelp,
                        Function0<Unit> onFeedback, Function0<Unit> onExtraAction, Function0<Unit> onProfileClick,
                        Function0<Unit> onLogout, Function0<Unit> onLogoutDismiss, Function0<Unit> onLogoutConfirm,
                        Function1<? super Boolean, Unit> onFamilyRulesToggled, int changed, int changed1,
                        int defaults) {
                    super(2);
                    this.title = title;
                    this.userProfile = userProfile;
                    this.hideProfile = hideProfile;
                    this.isFamilyRulesEnabled = isFamilyRulesEnabled;
                    this.compact = compact;
                    this.onClose = onClose;
                    this.onSubscription = onSubscription;
                    this.onSettings = onSettings;
                    this.onAboutHelp = onAboutHelp;
                    this.onFeedback = onFeedback;
                    this.onExtraAction = onExtraAction;
                    this.onProfileClick = onProfileClick;
                    this.onLogout = onLogout;
                    this.onLogoutDismiss = onLogoutDismiss;
                    this.onLogoutConfirm = onLogoutConfirm;
                    this.onFamilyRulesToggled = (Function1<Boolean, Unit>) onFamilyRulesToggled;
                    this.changed = changed;
                    this.changed1 = changed1;
                    this.defaults = defaults;
                }
            }
            // Captures the resolved values, not the caller's originals, so a rerun sees the same
            // callbacks that this pass remembered.
            endRestartGroup.updateScope((Function2) new RenderAppMenuAgain(menuTitle, profile, hideProfile,
                    isFamilyRulesEnabled, compact, closeAction, subscriptionAction, settingsAction, aboutHelpAction,
                    feedbackAction, extraAction, profileAction, logoutAction, dismissAction, confirmAction,
                    familyRulesAction, changed, changed1, defaults));
        }
    }

    /**
     * Primary-colored 56dp bar holding only the close icon button, centered vertically and aligned
     * to the end. i is the change word for action (slot 0); bit 0 of i2 means the action was
     * omitted and NoOpAction1 is used.
     */
    static final void renderTopBar(Function0<Unit> action, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(512078122);
        int useDefault = i2 & 1;
        int mask;
        if (useDefault != 0) {
            // For an omitted action the slot is forced to 6, so no changed call is made and the
            // bar can still be skipped, because 6 & 0xb is 2.
            mask = i | 6;
        } else if ((i & 0xe) == 0) {
            // changed records the action and yields 4 if it differs from the last pass, 2 if not;
            // when the caller already filled bits 1 to 3 that value is trusted instead.
            mask = (startRestartGroup.changed((Object) action) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        // mask & 0xb keeps bits 0, 1 and 3: a slot of 2 or 6 with bit 0 clear gives 2 and allows
        // skipping; 4 gives 0 and any forced call gives an odd value, so both redraw.
        if ((mask & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default is swapped in only on the drawing path; a skipped pass never reads
            // action.
            if (useDefault != 0) {
                action = (Function0) NoOpAction1.INSTANCE;
            }
            // Fixed 56dp height across the full width.
            Modifier barModifier = ComposeJava.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(56.0F));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // Primary color fill first, then padding from a dimension resource on one edge only,
            // so the button sits inset from that edge.
            Modifier modifier = ComposeJava.padding(ComposeJava.background(barModifier, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0)), RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0F);
            Alignment.Companion alignments = Alignment.Companion;
            // End alignment with centered arrangement places the single button at the trailing
            // edge, halfway down the bar.
            Alignment.Horizontal horizontal = Alignment.Companion.getEnd();
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.getCenter();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) vertical, horizontal, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier companion = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            Intrinsics.checkNotNullParameter("appmenu_close", "tag");
            // Attaches a semantics block built from the tag appmenu_close; the two checks above
            // only guard the receiver and the tag.
            Modifier tagged = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("appmenu_close"));
            LogoutDialogs dialogs = LogoutDialogs.INSTANCE;
            // mask & 0xe hands the action's slot bits straight to IconButton's first parameter, so
            // an action known to be unchanged stays known as unchanged there.
            IconButtonKt.IconButton(action, tagged, false, null, LogoutDialogs.getServiceNotificationContent(), startRestartGroup,
                    mask & 0xe | 0x6030, 12);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // As in render, a null scope means no rerun lambda is needed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderTopBarAgain extends Lambda implements Function2 {
                private Function0<Unit> action;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    AppMenu.renderTopBar(action, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RenderTopBarAgain(Function0<Unit> action, int changed, int defaults) {
                    super(2);
                    this.action = action;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Reruns with the original i and i2; action may already be the no-op, and bit 0 of i2
            // swaps it in again anyway.
            endRestartGroup.updateScope((Function2) new RenderTopBarAgain(action, i, i2));
        }
    }

    /**
     * Compact bar: 56dp and primary-colored, holding a padded row with a weighted title and the
     * close button. Change and default handling are the same as in renderTopBar, with NoOpAction0
     * as the default action.
     */
    static final void renderTitleBar(Function0<Unit> action, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(1745938497);
        int useDefault = i2 & 1;
        int mask;
        Function0 closeAction;
        // closeAction holds the caller's value in every branch; only the drawing path below
        // replaces it with the default.
        if (useDefault != 0) {
            mask = i | 6;
            closeAction = action;
        } else if ((i & 0xe) == 0) {
            closeAction = action;
            mask = (startRestartGroup.changed((Object) action) ? 4 : 2) | i;
        } else {
            closeAction = action;
            mask = i;
        }
        if ((mask & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                closeAction = (Function0) NoOpAction0.INSTANCE;
            }
            Modifier barModifier = ComposeJava.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(56.0F));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier modifier = ComposeJava.background(barModifier, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0)), RectangleShapeKt.getRectangleShape());
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            // The outer column stacks from the top and starts at the leading edge; it only hosts
            // the row.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Row padding uses two dimension resources, with zero in the other two positions.
            Modifier rowModifier = ComposeJava.padding((Modifier) Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0F);
            Alignment.Companion alignments2 = Alignment.Companion;
            // Row children are centered vertically and packed from the start.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangements2 = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            // Second node inside the column: the same emission steps, now for the row with its own
            // policy and modifier.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(rowUpdate, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Title color comes from a color resource, the same one renderContainer uses for the
            // card fill.
            long textColor = ColorResources_androidKt.colorResource(2131099962, startRestartGroup, 0);
            // 18sp, packed as a text unit value
            long fontSize = (0x100000000L | Float.floatToIntBits(18.0F) & 0xffffffffL);
            String string = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951624);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            // Weight 1 with fill lets the title take all row width left after the close button,
            // which pushes the button to the end.
            ComposeJava.text(string, rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), textColor, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, startRestartGroup, 3072, 0, 65520);
            Modifier companion = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            Intrinsics.checkNotNullParameter("appmenu_close", "tag");
            Modifier tagged = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("appmenu_close"));
            LogoutDialogs dialogs = LogoutDialogs.INSTANCE;
            // The icon content here differs from the one renderTopBar passes, while the tag and
            // click handling are the same.
            IconButtonKt.IconButton(closeAction, tagged, false, null, LogoutDialogs.getServiceNotificationIconContent(), startRestartGroup,
                    mask & 0xe | 0x6030, 12);
            // Closes the row's two content groups and node, then the row groups, then the column's
            // groups and node, each in reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderTitleBarAgain extends Lambda implements Function2 {
                private Function0<Unit> action;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    AppMenu.renderTitleBar(action, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RenderTitleBarAgain(Function0<Unit> action, int changed, int defaults) {
                    super(2);
                    this.action = action;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Stores closeAction, which is the caller's value on a skipped pass and the default on
            // a drawn pass with bit 0 set.
            endRestartGroup.updateScope((Function2) new RenderTitleBarAgain(closeAction, i, i2));
        }
    }

    /**
     * Full-width primary strip, padded on two edges by one dimension resource, holding a 48dp
     * avatar tagged appmenu_useravatar. avatarUrl uses bits 1 to 3 of i and isChildUser bits 4 to
     * 6.
     */
    static final void renderAvatar(String avatarUrl, boolean isChildUser, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(482026523);
        int mask;
        if ((i & 0xe) == 0) {
            mask = (startRestartGroup.changed(avatarUrl) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        if ((i & 0x70) == 0) {
            // 32 means changed and 16 means the same; these are the 4 and 2 of slot 0 moved up one
            // slot.
            mask |= startRestartGroup.changed(isChildUser) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the two low bits of each slot; 18 is 2 + 16, both arguments
        // unchanged and not forced. A new URL gives 4 + 16 = 20, which masks to 16 and redraws.
        if ((mask & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier background = ComposeJava.background(fillWidth, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0)), RectangleShapeKt.getRectangleShape());
            float paddingTop = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
            // Padding uses the same dimension on two edges; the other two are zero.
            Modifier modifier = ComposeJava.padding(background, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0),
                    paddingTop, 0.0F, 0.0F);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // mask << 3 & 0x70 moves avatarUrl's bits to slot 1, the callee's second argument, and
            // mask << 6 & 0x1c00 moves isChildUser's from slot 1 to slot 3, its fourth; for
            // example 4 becomes 32 and 32 becomes 0x800.
            AvatarComposable.Avatar(null, avatarUrl, DpKt.getDp(48.0F), isChildUser, "appmenu_useravatar", startRestartGroup,
                    mask << 3 & 0x70 | 0x6180 | mask << 6 & 0x1c00, 1);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderAvatarAgain extends Lambda implements Function2 {
                private String avatarUrl;
                private boolean isChildUser;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    AppMenu.renderAvatar(avatarUrl, isChildUser, innerComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                RenderAvatarAgain(String avatarUrl, boolean isChildUser, int changed) {
                    super(2);
                    this.avatarUrl = avatarUrl;
                    this.isChildUser = isChildUser;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new RenderAvatarAgain(avatarUrl, isChildUser, i));
        }
    }

    /**
     * Vertically scrolling column, padded by two dimension resources, that runs content inside it
     * and applies the caller's modifier (render passes a weight) through composed. Bit 0 of i2
     * defaults modifier to the empty Modifier; bit 1 only fills content's slot.
     */
    static final void renderComposed(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(-933878803);
        int useDefault = i2 & 1;
        int mask;
        if (useDefault != 0) {
            mask = i | 6;
        } else if ((i & 0xe) == 0) {
            mask = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        // Bit 1 of i2 fills content's slot with 0x30 so no changed call is made for it.
        if ((i2 & 2) != 0) {
            mask |= 0x30;
        } else if ((i & 0x70) == 0) {
            mask |= startRestartGroup.changed(content) ? 32 : 16;
        }
        // Same rule as renderAvatar: 18 means both slots unchanged and the call not forced.
        if ((mask & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // rememberScrollState starts at offset 0 and keeps the scroll position across
            // recompositions of this spot.
            Modifier padded = ComposeJava.padding(ScrollKt.verticalScroll((Modifier) Modifier.Companion, ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false),
                    PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0),
                    PrimitiveResources_androidKt.dimensionResource(2131165297, startRestartGroup, 0));
            Color.Companion colorCompanion = Color.Companion;
            // Applies the caller's modifier inside the scrolling container
            final class ComposedAction extends Lambda implements Function3 {
                private Modifier modifier;

                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    Modifier composedModifier = (Modifier) receiver;
                    Composer innerComposer = (Composer) composerArg;
                    Intrinsics.checkNotNullParameter(composedModifier, "$this$composed");
                    innerComposer.startReplaceableGroup(-1957267307);
                    // The receiver is ignored; composed puts this result in its own place when the
                    // chain is materialized, so the caller's modifier follows the scroll, padding
                    // and background.
                    Modifier result = this.modifier;
                    innerComposer.endReplaceableGroup();
                    return result;
                }

                ComposedAction(Modifier modifier) {
                    super(3);
                    this.modifier = modifier;
                }
            }
            // Background uses the unspecified color with a rectangle shape, and composed appends
            // the caller's modifier after it.
            Modifier composed = ComposedModifierKt.composed(ComposeJava.background(padded, ComposeJava.colorUnspecified(), RectangleShapeKt.getRectangleShape()), InspectableValueKt.getNoInspectorInfo(), (Function3) new ComposedAction(modifier));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            // Children are centered horizontally and stacked from the top.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(composed);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // mask >> 3 & 0xe moves content's bits from slot 1 to slot 0 of the lambda's own
            // change word; 0x30 becomes 6.
            content.invoke(startRestartGroup, mask >> 3 & 0xe);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderAppMenuContentAgain extends Lambda implements Function2 {
                private Modifier modifier;
                private Function2<Composer, Integer, Unit> content;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    AppMenu.renderComposed(modifier, content, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RenderAppMenuContentAgain(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
                        int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.content = (Function2<Composer, Integer, Unit>) content;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Reruns with the original i and i2, so the default and slot-fill rules apply exactly
            // as on this pass.
            endRestartGroup.updateScope((Function2) new RenderAppMenuContentAgain(modifier, content, i, i2));
        }
    }

    /**
     * Product logo: a 256 by 43 dp image, cropped and centered in a full-width column padded by
     * two dimension resources. With no parameters, i only carries the force bit: 0 allows
     * skipping.
     */
    static final void renderLogo(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1162169969);
        if (i == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165297, startRestartGroup, 0));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Fixed size; ContentScale.Crop below scales the image to cover it and cuts off what
            // overflows.
            Modifier logoSize = ComposeJava.height(ComposeJava.width((Modifier) Modifier.Companion, DpKt.getDp(256.0F)), DpKt.getDp(43.0F));
            Intrinsics.checkNotNullParameter(logoSize, "<this>");
            Intrinsics.checkNotNullParameter("appmenu_product_logo", "tag");
            Modifier tagged = SemanticsModifierKt.semantics(logoSize, false, (Function1) new ClickActionLambda("appmenu_product_logo"));
            // Image comes from a drawable resource and its content description from a string
            // resource.
            Painter painter = PainterResources_androidKt.painterResource(2131231283, startRestartGroup, 0);
            String string = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            Alignment.Companion alignments2 = Alignment.Companion;
            Alignment center = Alignment.Companion.getCenter();
            ContentScale.Companion scaling = ContentScale.Companion;
            ImageKt.Image(painter, string, tagged, center, ContentScale.Companion.getCrop(), 0.0F, null,
                    startRestartGroup, 28040, 96);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderLogoAgain extends Lambda implements Function2 {
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // changed | 1 makes i non-zero, so the skip test fails and the logo is drawn
                    // again.
                    AppMenu.renderLogo((Composer) composerArg, changed | 1);
                    return Unit.INSTANCE;
                }

                RenderLogoAgain(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new RenderLogoAgain(i));
        }
    }

    /**
     * Logout confirmation dialog, emitted only while visible is true. The three parameters use
     * bits 1 to 3, 4 to 6 and 7 to 9 of i.
     */
    static final void renderSubmenu(boolean visible, Function0<Unit> onDismiss, Function0<Unit> onConfirm,
            Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(302414251);
        int mask;
        if ((i & 0xe) == 0) {
            mask = (startRestartGroup.changed(visible) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        if ((i & 0x70) == 0) {
            mask |= startRestartGroup.changed((Object) onDismiss) ? 32 : 16;
        }
        // The confirm slot is filled inline (256 changed, 128 same) before masking; 0x2db keeps
        // bit 0 and the two low bits of each slot, and 146 is 2 + 16 + 128, all three unchanged.
        if ((((i & 0x380) == 0 ? mask | (startRestartGroup.changed((Object) onConfirm) ? 256 : 128) : mask) & 0x2db) == 146
                && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else if (visible) {
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean dismissChanged = startRestartGroup.changed((Object) onDismiss);
            Object dismissCallback = startRestartGroup.rememberedValue();
            // Dismiss request, kept across passes until onDismiss changes or nothing has been
            // stored.
            rememberDismiss: {
                if (!dismissChanged) {
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (dismissCallback != Composer.Companion.getEmpty()) {
                        break rememberDismiss;
                    }
                }
                // Forwards to onDismiss; a fresh instance is stored only when onDismiss itself
                // changed.
                final class LogoutAction extends Lambda implements Function0 {
                    private Function0<Unit> action;

                    @Override
                    public final Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }

                    LogoutAction(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }
                }
                dismissCallback = (Function0) new LogoutAction(onDismiss);
                startRestartGroup.updateRememberedValue(dismissCallback);
            }
            startRestartGroup.endReplaceableGroup();
            Function0 dismissRequest = (Function0) dismissCallback;
            // Confirm button of the logout dialog
            final class LogoutWrapper extends Lambda implements Function2 {
                /**
                 * The confirm action, handed to the button through a remembered
                 * AppMenuActionWrapper.
                 */
                private Function0<Unit> action;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Same skip rule as the other content lambdas: low bits of 2 and a skipping
                    // composer.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Function0<Unit> action = this.action;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean changed = innerComposer.changed((Object) action);
                        Object rememberedValue = innerComposer.rememberedValue();
                        rememberClick: {
                            if (!changed) {
                                Composer.Companion composerCompanion = Composer.Companion;
                                if (rememberedValue != Composer.Companion.getEmpty()) {
                                    break rememberClick;
                                }
                            }
                            // A new wrapper is made only when the action changed or none was
                            // stored, so the button's onClick stays the same object across passes.
                            rememberedValue = (Function0) new AppMenuActionWrapper(action);
                            innerComposer.updateRememberedValue(rememberedValue);
                        }
                        innerComposer.endReplaceableGroup();
                        Function0 onClick = (Function0) rememberedValue;
                        LogoutDialogs dialogs = LogoutDialogs.INSTANCE;
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                                LogoutDialogs.getConfirmButtonContent(), innerComposer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }

                LogoutWrapper(Function0<Unit> action) {
                    super(2);
                    this.action = action;
                }
            }
            // Wrapped under a fixed key, so the same composable lambda is reused on each pass and
            // receives the current onConfirm.
            Function2 confirmButton = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 17030456, true, new LogoutWrapper(onConfirm));
            // Dismiss button of the logout dialog
            final class ContentAction extends Lambda implements Function2 {
                private Function0<Unit> action;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Function0<Unit> action = this.action;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean changed = innerComposer.changed((Object) action);
                        Object rememberedValue = innerComposer.rememberedValue();
                        rememberClick: {
                            if (!changed) {
                                Composer.Companion composerCompanion = Composer.Companion;
                                if (rememberedValue != Composer.Companion.getEmpty()) {
                                    break rememberClick;
                                }
                            }
                            // Same pattern as the confirm button, with AppMenuClickAction wrapping
                            // onDismiss.
                            rememberedValue = (Function0) new AppMenuClickAction(action);
                            innerComposer.updateRememberedValue(rememberedValue);
                        }
                        innerComposer.endReplaceableGroup();
                        Function0 onClick = (Function0) rememberedValue;
                        LogoutDialogs dialogs = LogoutDialogs.INSTANCE;
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                                LogoutDialogs.getCancelButtonContent(), innerComposer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }

                ContentAction(Function0<Unit> action) {
                    super(2);
                    this.action = action;
                }
            }
            Function2 dismissButton = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 86678330, true, new ContentAction(onDismiss));
            LogoutDialogs dialogs = LogoutDialogs.INSTANCE;
            Function2<Composer, Integer, Unit> dialogContent = LogoutDialogs.getTitleContent();
            LogoutDialogs dialogs2 = LogoutDialogs.INSTANCE;
            // Argument order: dismiss request, confirm button, a null third argument, dismiss
            // button, then title and description content from LogoutDialogs.
            ComposeJava.alertDialog(dismissRequest, confirmButton, null, dismissButton, dialogContent,
                    LogoutDialogs.getDescriptionContent(), null, 0L, 0L, null, startRestartGroup, 224304, 964);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RenderLogoutSectionAgain extends Lambda implements Function2 {
                private boolean visible;
                private Function0<Unit> onDismiss;
                private Function0<Unit> onConfirm;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    AppMenu.renderSubmenu(visible, onDismiss, onConfirm, innerComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                RenderLogoutSectionAgain(boolean visible, Function0<Unit> onDismiss, Function0<Unit> onConfirm,
                        int changed) {
                    super(2);
                    this.visible = visible;
                    this.onDismiss = onDismiss;
                    this.onConfirm = onConfirm;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new RenderLogoutSectionAgain(visible, onDismiss, onConfirm, i));
        }
    }

    /**
     * Builds the header label. With both names non-empty it formats them through a string
     * resource; with only one, that name alone; with neither, or no profile, a fallback string
     * resource. Empty strings count as missing, so first name X with an empty last name gives X.
     */
    private static final String userLabel(CurrentUser userProfile, Composer composer) {
        composer.startReplaceableGroup(137877999);
        composer.startReplaceableGroup(1650365125);
        String label = null;
        if (userProfile != null) {
            // Read as CharSequence so the same null-or-empty test covers both names.
            CharSequence firstName = (CharSequence) userProfile.firstName;
            CharSequence lastName = (CharSequence) userProfile.lastName;
            if (!(firstName == null || firstName.length() == 0) && !(lastName == null || lastName.length() == 0)) {
                Object[] formatArgs = new Object[2];
                String first = userProfile.firstName;
                formatArgs[0] = first == null ? "" : first;
                String last = userProfile.lastName;
                formatArgs[1] = last != null ? last : "";
                Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                // Two format arguments in first, last order; Arrays.copyOf supplies a copy as the
                // varargs array.
                label = Resources_androidKt.resources(composer, 0).getString(2131953049, Arrays.copyOf(formatArgs, 2));
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id, *formatArgs)");
            } else if (!(firstName == null || firstName.length() == 0)) {
                label = userProfile.firstName;
            } else if (!(lastName == null || lastName.length() == 0)) {
                label = userProfile.lastName;
            }
        }
        // The inner group ends before the fallback lookup, so that lookup is always in the outer
        // group whatever branch ran above.
        composer.endReplaceableGroup();
        if (label == null) {
            label = Resources_androidKt.resources(composer, 0).getString(2131953276);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Menu card: a full-width column with a 2dp shadow and a color resource background, both using
     * one rounded shape whose corner size is a dimension resource. content runs inside and
     * receives its own slot bits.
     */
    public static final void renderContainer(Function2 content, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-910408202);
        int mask;
        if ((i & 0xe) == 0) {
            mask = (startRestartGroup.changed(content) ? 4 : 2) | i;
        } else {
            mask = i;
        }
        if ((mask & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165673, startRestartGroup, 0));
            Modifier fillWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            float elevation = DpKt.getDp(2.0F);
            Shape shadowShape;
            // Shadow and background share the same shape, so the fill follows the shadow's
            // outline.
            Shape backgroundShape = shadowShape = (Shape) shape;
            Modifier modifier = ComposeJava.background(ComposeJava.shadow(fillWidth, elevation,
                    shadowShape), ColorResources_androidKt.colorResource(2131099962, startRestartGroup, 0), backgroundShape);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(update, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // mask & 0xe passes content's slot 0 to the lambda unchanged.
            content.invoke(startRestartGroup, mask & 0xe);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // AppMenuComposable reruns this method with changed | 1.
            endRestartGroup.updateScope((Function2) new AppMenuComposable(content, i));
        }
    }

    /**
     * Failure and success both count down the same latch, so a waiting thread learns only that the
     * task finished, not how.
     */
    @Override
    public final void onFailure(Exception it) {
        this.latch.countDown();
    }

    /**
     * The result is ignored; only the count matters.
     */
    @Override
    public final void onSuccess(Object it) {
        this.latch.countDown();
    }
}
