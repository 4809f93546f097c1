/*
 * Builds the browser-protection screen in Compose. BrowserProtectionScreen picks a card color from
 * the subscription state and hands contentWithProgress a column lambda that draws
 * BrowserProtectionCard above BlockedSitesCard. BrowserProtectionCard shows a status image scaled
 * to the card's size, a subscription notice and an animated block for each of four UiState values.
 * BlockedSitesCard shows the blocked-site count, its caption and an action card for the
 * open-safe-browser callback. Each function packs per-argument change flags into $dirty, skips
 * when nothing changed, passes shifted slices of those bits to its children, and registers a
 * recomposer that reruns it with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.ImageKt;
import android.content.Context;
import androidx.compose.ui.unit.DpKt;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;

public final class BrowserProtectionScreensKt {
    /**
     * i2 carries the caller's change flags and i3 the default mask, one bit per argument in order.
     * Bit 4 resets i to 0 and bit 5 resets f to 0dp, while the other default bits only mark their
     * slot as static. The four callbacks must be non-null, and checkNotNullParameter throws before
     * any group is opened.
     */
    public static final void BrowserProtectionScreen(SafeBrowsingViewModel.UiState protectionState, SubscriptionState subscriptionState, boolean z, long j, int i, float f, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Composer composer, int i2, int i3) {
        int $dirty;
        long jColorResource;
        Intrinsics.checkNotNullParameter(function0, "setAsDefaultBrowserButtonClicked");
        Intrinsics.checkNotNullParameter(function02, "renewButtonClicked");
        Intrinsics.checkNotNullParameter(function03, "openSafeBrowserButtonClicked");
        Intrinsics.checkNotNullParameter(function04, "turnOnVpnButtonClicked");
        // Opens the restart group that endRestartGroup closes after either the skip path or the
        // compose path, so the two calls stay paired whichever branch runs.
        Composer $composer = composer.startRestartGroup(-621812701);
        // Each argument gets a 3-bit slot, with slot n at bits 3n+1 to 3n+3. The slot holds 6 when
        // defaulted, 4 when changed() reports a new value and 2 when the value is unchanged, and
        // flags the caller already set are kept. For example, a changed protectionState sets slot
        // 0 (mask 14) to 4, and an unchanged z adds 128 in slot 2 (mask 896).
        if ((i3 & 1) != 0) {
            $dirty = i2 | 6;
        } else if ((i2 & 14) == 0) {
            $dirty = i2 | ($composer.changed(protectionState) ? 4 : 2);
        } else {
            $dirty = i2;
        }
        if ((i3 & 2) != 0) {
            $dirty |= 48;
        } else if ((i2 & 112) == 0) {
            $dirty |= $composer.changed(subscriptionState) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            $dirty |= 384;
        } else if ((i2 & 896) == 0) {
            $dirty |= $composer.changed(z) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            $dirty |= 3072;
        } else if ((i2 & 7168) == 0) {
            $dirty |= $composer.changed(j) ? 2048 : 1024;
        }
        // The default bits for i and f are held in i6 and i7 because they are needed again when
        // the body substitutes those defaults.
        int i6 = i3 & 16;
        if (i6 != 0) {
            $dirty |= 24576;
        } else if ((57344 & i2) == 0) {
            $dirty |= $composer.changed(i) ? 16384 : 8192;
        }
        int i7 = i3 & 32;
        if (i7 != 0) {
            $dirty |= 196608;
        } else if ((458752 & i2) == 0) {
            $dirty |= $composer.changed(f) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            $dirty |= 1572864;
        } else if ((3670016 & i2) == 0) {
            $dirty |= $composer.changed(function0) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            $dirty |= 12582912;
        } else if ((29360128 & i2) == 0) {
            $dirty |= $composer.changed(function02) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            $dirty |= 100663296;
        } else if ((234881024 & i2) == 0) {
            $dirty |= $composer.changed(function03) ? 67108864 : 33554432;
        }
        if ((i3 & 512) != 0) {
            $dirty |= 805306368;
        } else if ((i2 & 1879048192) == 0) {
            $dirty |= $composer.changed(function04) ? 536870912 : 268435456;
        }
        // Skips only when every slot reads as unchanged (2) or static (6) and bit 0, the force
        // flag, is clear. The mask keeps bit 0 plus bits 1 and 3 of each slot, and 306783378 has
        // bit 1 set in all ten slots. A recomposer call passes changed | 1, so it never takes this
        // branch.
        if ((1533916891 & $dirty) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are substituted after the skip check. The recomposer receives i3 unchanged,
            // so a rerun resets i and f the same way.
            if (i6 != 0) {
                i = 0;
            }
            if (i7 != 0) {
                f = DpKt.getDp(0.0f);
            }
            // The card color depends only on whether the subscription is Expired or Suspended. Any
            // other value, null included, counts as active and takes the theme's primary color.
            boolean z3 = subscriptionState != SubscriptionState.Expired && subscriptionState != SubscriptionState.Suspended;
            if (!z3) {
                // Each branch sits in its own replaceable group with a distinct key. Switching
                // between the color resource and the theme color therefore replaces that group's
                // slot data instead of reading the other branch's.
                $composer.startReplaceableGroup(203862315);
                jColorResource = ColorResources_androidKt.colorResource(2131099694, $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(203862395);
                jColorResource = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0));
                $composer.endReplaceableGroup();
            }

            // Column content for contentWithProgress. It captures the screen's arguments and its
            // $dirty, so that when it runs it can draw BrowserProtectionCard and BlockedSitesCard
            // with change flags derived from the screen's own.
            final class ScreenContent extends Lambda implements Function3 {
                private SafeBrowsingViewModel.UiState state;
                private SubscriptionState subscriptionState;
                private boolean isExpanded;
                private float padding;
                private Function0<Unit> renewButtonClicked;
                private Function0<Unit> setAsDefaultBrowserButtonClicked;
                private Function0<Unit> turnOnVpnButtonClicked;
                private int dirty;
                private long blockedSitesCount;
                private Function0<Unit> openSafeBrowserButtonClicked;

                ScreenContent(SafeBrowsingViewModel.UiState protectionState, SubscriptionState subscriptionState, boolean z, float f, Function0<Unit> function02, Function0<Unit> function0, Function0<Unit> function04, int dirty, long j, Function0<Unit> function03) {
                    super(3);
                    this.state = protectionState;
                    this.subscriptionState = subscriptionState;
                    this.isExpanded = z;
                    this.padding = f;
                    this.renewButtonClicked = function02;
                    this.setAsDefaultBrowserButtonClicked = function0;
                    this.turnOnVpnButtonClicked = function04;
                    this.dirty = dirty;
                    this.blockedSitesCount = j;
                    this.openSafeBrowserButtonClicked = function03;
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer it = (Composer) o2;
                    int i10 = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ScrollableFragmentView");
                    // The masked flags (bits 0, 4 and 6) must equal 16 and the composer must allow
                    // skipping. A forced call has bit 0 set and therefore always draws.
                    if ((i10 & 81) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        int shifted = this.dirty >> 9;
                        // Rebuilds the card's flags by moving each slot to the card's argument
                        // position. The first three slots stay in place, and f moves from bits
                        // 16–18 down 6 to bits 10–12. renewButtonClicked moves from bits 22–24
                        // down 9 to bits 13–15. setAsDefaultBrowserButtonClicked moves from bits
                        // 19–21 down 3 to bits 16–18, and turnOnVpnButtonClicked moves from bits
                        // 28–30 down 9 to bits 19–21.
                        BrowserProtectionScreensKt.BrowserProtectionCard(this.state, this.subscriptionState, this.isExpanded, this.padding, this.renewButtonClicked, this.setAsDefaultBrowserButtonClicked, this.turnOnVpnButtonClicked, it, ((this.dirty >> 3) & 458752) | ((this.dirty & 14) | (this.dirty & 112) | (this.dirty & 896) | ((this.dirty >> 6) & 7168) | (57344 & shifted)) | (3670016 & shifted));
                        // Resources are taken from the Context provided through LocalContext at
                        // this point in the tree. The value is read with consume, so this lambda
                        // depends on that local.
                        Resources resources = ((Context) it.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
                        // The plural form is chosen from the count cast to int, while the Long
                        // itself is the format argument that gets printed.
                        String str = resources.getQuantityString(2131820553, (int) this.blockedSitesCount, Long.valueOf(this.blockedSitesCount));
                        // Throws if the platform call returned null; the second argument is only
                        // the message text.
                        Intrinsics.checkNotNullExpressionValue(str, "LocalContext.current.res\u2026dSitesCount\n            )");
                        // BlockedSitesCard gets protectionState's slot unchanged. The count's slot
                        // moves from bits 10–12 down 6 to bits 4–6, and the callback's slot moves
                        // from bits 25–27 down 15 to bits 10–12. The caption slot stays 0
                        // (uncertain), so BlockedSitesCard compares the caption itself.
                        BrowserProtectionScreensKt.BlockedSitesCard(this.state, Long.valueOf(this.blockedSitesCount), str, this.openSafeBrowserButtonClicked, it, (this.dirty & 14) | ((this.dirty >> 6) & 112) | ((this.dirty >> 15) & 7168));
                    }
                    return Unit.INSTANCE;
                }
            }
            // i's slot moves from bits 13–15 down 9 to bits 4–6, the second-argument slot, and
            // 3072 marks the content lambda in the fourth slot as static. The trailing default
            // mask 1 flags the leading null as defaulted.
            ContentComposer.contentWithProgress(null, i, jColorResource, (Function3) ComposableLambdaKt.composableLambda($composer, -181382745, true, new ScreenContent(protectionState, subscriptionState, z, f, function02, function0, function04, $dirty, j, function03)), $composer, (($dirty >> 9) & 112) | 3072, 1);
        }
        // endRestartGroup returns null when the runtime kept no restart scope for this call; a
        // recomposer is registered only otherwise.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class ScreenRecomposer extends Lambda implements Function2 {
                private SafeBrowsingViewModel.UiState state;
                private SubscriptionState subscriptionState;
                private boolean isExpanded;
                private long blockedSitesCount;
                private int paddingVertical;
                private float padding;
                private Function0<Unit> setAsDefaultBrowserButtonClicked;
                private Function0<Unit> renewButtonClicked;
                private Function0<Unit> openSafeBrowserButtonClicked;
                private Function0<Unit> turnOnVpnButtonClicked;
                private int changed;
                private int defaults;

                ScreenRecomposer(SafeBrowsingViewModel.UiState protectionState, SubscriptionState subscriptionState, boolean z, long j, int i, float f, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, int i2, int i3) {
                    super(2);
                    this.state = protectionState;
                    this.subscriptionState = subscriptionState;
                    this.isExpanded = z;
                    this.blockedSitesCount = j;
                    this.paddingVertical = i;
                    this.padding = f;
                    this.setAsDefaultBrowserButtonClicked = function0;
                    this.renewButtonClicked = function02;
                    this.openSafeBrowserButtonClicked = function03;
                    this.turnOnVpnButtonClicked = function04;
                    this.changed = i2;
                    this.defaults = i3;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    // Reruns the screen with its stored arguments. changed | 1 sets the force bit
                    // so the skip check fails, and the original default mask makes i and f default
                    // the same way again.
                    BrowserProtectionScreensKt.BrowserProtectionScreen(this.state, this.subscriptionState, this.isExpanded, this.blockedSitesCount, this.paddingVertical, this.padding, this.setAsDefaultBrowserButtonClicked, this.renewButtonClicked, this.openSafeBrowserButtonClicked, this.turnOnVpnButtonClicked, composer2, this.changed | 1, this.defaults);
                    return Unit.INSTANCE;
                }
            }
            // Registering the recomposer lets the runtime rerun just this function when state it
            // read changes, without recomposing the caller.
            scope.updateScope(new ScreenRecomposer(protectionState, subscriptionState, z, j, i, f, function0, function02, function03, function04, i2, i3));
        }
    }

    /**
     * This function takes no default mask, so every slot in i is either supplied by the caller or
     * filled by changed() below. It draws a card whose color follows the subscription state and
     * whose status image scales with the card's measured size.
     */
    public static final void BrowserProtectionCard(SafeBrowsingViewModel.UiState protectionState, SubscriptionState subscriptionState, boolean z, float f, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Composer composer, int i) {
        int i2;
        int $dirty;
        long jColorResource;
        Intrinsics.checkNotNullParameter(function0, "renewButtonClicked");
        Intrinsics.checkNotNullParameter(function02, "setAsDefaultBrowserButtonClicked");
        Intrinsics.checkNotNullParameter(function03, "turnOnVpnButtonClicked");
        Composer $composer = composer.startRestartGroup(160104555);
        if ((i & 14) == 0) {
            i2 = i | ($composer.changed(protectionState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= $composer.changed(subscriptionState) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= $composer.changed(z) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= $composer.changed(f) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= $composer.changed(function0) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= $composer.changed(function02) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            $dirty = i2 | ($composer.changed(function03) ? 1048576 : 524288);
        } else {
            $dirty = i2;
        }
        // 2995931 keeps bit 0 and bits 1 and 3 of each of the seven slots, and 599186 has bit 1
        // set in each of them. The body is therefore skipped only when every argument is unchanged
        // or static and the call is not forced.
        if ((2995931 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-492369756);
            Object rem = $composer.rememberedValue();
            if (rem == Composer.Companion.getEmpty()) {
                // The image size in pixels lives in a remembered MutableState seeded with 200. It
                // survives recompositions, and the first frame uses 200 until the card has been
                // measured.
                rem = SnapshotStateKt.mutableStateOf(Integer.valueOf(200), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rem);
            }
            $composer.endReplaceableGroup();
            MutableState animatedValue$delegate = (MutableState) rem;
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The size listener is remembered in a group keyed on the state object. A new listener
            // is built only on first composition or when the MutableState instance itself changes,
            // so onSizeChanged sees the same function across ordinary recompositions.
            $composer.startReplaceableGroup(1157296644);
            boolean zChanged = $composer.changed(animatedValue$delegate);
            Object rem2 = $composer.rememberedValue();
            if (zChanged || rem2 == Composer.Companion.getEmpty()) {
                // Writes a value derived from the card's size into the shared state on each size
                // change. CardContent reads that state, so the write recomposes it.
                final class SizeChangedListener extends Lambda implements Function1 {
                    private MutableState<Integer> animatedValue;

                    SizeChangedListener(MutableState<Integer> animatedValue) {
                        super(1);
                        this.animatedValue = animatedValue;
                    }

                    @Override
                    public final Object invoke(Object o1) {
                        // Stores one third of the card's shorter side in pixels: a 900 by 600
                        // pixel card gives 600 / 3 = 200. Integer division drops the remainder, so
                        // a shorter side of 601 also gives 200.
                        this.animatedValue.setValue(Math.min(ComposeJava.intSizeWidth(o1), ComposeJava.intSizeHeight(o1)) / 3);
                        DpKt.getDp(ComposeJava.intSizeWidth(o1));
                        DpKt.getDp(ComposeJava.intSizeHeight(o1));
                        return Unit.INSTANCE;
                    }
                }
                rem2 = new SizeChangedListener(animatedValue$delegate);
                $composer.updateRememberedValue(rem2);
            }
            $composer.endReplaceableGroup();
            // onSizeChanged is attached to the modifier that fills the parent, so the measured
            // size is that of the whole card.
            Modifier modifierOnSizeChanged = OnRemeasuredModifierKt.onSizeChanged(modifierFillMaxSize, (Function1) rem2);
            // The same Expired/Suspended test as in the screen decides the card color here, so
            // both agree for a given subscriptionState.
            boolean z2 = subscriptionState != SubscriptionState.Expired && subscriptionState != SubscriptionState.Suspended;
            if (!z2) {
                $composer.startReplaceableGroup(2111923596);
                jColorResource = ColorResources_androidKt.colorResource(2131099694, $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(2111923676);
                jColorResource = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0));
                $composer.endReplaceableGroup();
            }

            // Card body: a horizontally centered column holding a spacer, the status image and a
            // second spacer. Below them sits a top-start box that layers the subscription notice
            // and the animated status blocks.
            final class CardContent extends Lambda implements Function2 {
                private float padding;
                private SubscriptionState subscriptionState;
                private MutableState<Integer> animatedValue;
                private boolean isExpanded;
                private Function0<Unit> renewButtonClicked;
                private int dirty;
                private SafeBrowsingViewModel.UiState state;
                private Function0<Unit> setAsDefaultBrowserButtonClicked;
                private Function0<Unit> turnOnVpnButtonClicked;

                CardContent(float f, SubscriptionState subscriptionState, MutableState<Integer> animatedValue, boolean z, Function0<Unit> function0, int dirty, SafeBrowsingViewModel.UiState protectionState, Function0<Unit> function02, Function0<Unit> function03) {
                    super(2);
                    this.padding = f;
                    this.subscriptionState = subscriptionState;
                    this.animatedValue = animatedValue;
                    this.isExpanded = z;
                    this.renewButtonClicked = function0;
                    this.dirty = dirty;
                    this.state = protectionState;
                    this.setAsDefaultBrowserButtonClicked = function02;
                    this.turnOnVpnButtonClicked = function03;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer it = (Composer) o1;
                    // Bits 0, 1 and 3 are checked. The body is skipped only when they equal 2,
                    // meaning not forced and reported unchanged, and the composer allows skipping.
                    if ((((Number) o2).intValue() & 11) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        float topPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, it, 0);
                        Modifier modifierPaddingStartTop = ComposeJava.padding(modifier, DpKt.getDp(0.0f), topPadding);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        // isActive uses the same Expired/Suspended rule as the card color. It
                        // selects the image and is inverted to form SubscriptionNotice's first
                        // argument.
                        boolean isActive = this.subscriptionState != SubscriptionState.Expired && this.subscriptionState != SubscriptionState.Suspended;

                        // Column node
                        it.startReplaceableGroup(-483455358);
                        // Children are stacked from the top and centered horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, it, 0);
                        it.startReplaceableGroup(-1323940314);
                        Density density = (Density) it.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) it.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) it.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        // The layout node is emitted by hand. The constructor creates a
                        // ComposeUiNode, and materializerOf turns the padded modifier into what is
                        // applied after the node's properties are set.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierPaddingStartTop);
                        // Emitting a node needs an Applier on the composer. Without one the call
                        // throws IllegalStateException before any node is started.
                        if (!(it.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        // On first insertion a new node is created; on later compositions the node
                        // already at this position is reused. The property updates below therefore
                        // run on both paths.
                        it.startReusableNode();
                        if (it.getInserting()) {
                            it.createNode(constructor);
                        } else {
                            it.useNode();
                        }
                        // Reuse is switched off while measure policy, density, layout direction
                        // and view configuration are written. It is switched back on before the
                        // modifier is materialized.
                        it.disableReusing();
                        ComposeJava.updaterSet(it, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(it, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(it, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(it, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        it.enableReusing();
                        ComposeJava.materialize(materializer, it, 0);
                        it.startReplaceableGroup(2058660585);
                        it.startReplaceableGroup(-1163856341);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // The top spacer adds the padding argument to a dimension resource, so a
                        // padding of 0dp leaves only the resource value.
                        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, DpKt.getDp(PrimitiveResources_androidKt.dimensionResource(2131165748, it, 0) + this.padding)), it, 0);
                        // Converts the remembered pixel size to dp with the current density. At a
                        // density of 2.0, the initial 200 pixels give a 100dp square image.
                        float imageSize = ComposeJava.toDp((Density) it.consume(CompositionLocalsKt.getLocalDensity()), this.animatedValue.getValue().intValue());
                        // Picks one of two drawables by isActive, so an expired or suspended
                        // subscription shows the other image.
                        Painter painter = PainterResources_androidKt.painterResource(!isActive ? 2131231117 : 2131231118, it, 0);
                        String string = Resources_androidKt.resources(it, 0).getString(2131952774);
                        Modifier imageModifier = ComposeJava.size(Modifier.Companion, imageSize);
                        String imageTag;
                        if (!isActive) {
                            imageTag = "";
                        } else {
                            imageTag = "";
                        }
                        // Default mask 120 sets bits 3 to 6, so alignment, content scale, alpha
                        // and color filter take Image's defaults. The sized modifier is wrapped in
                        // semantics built by ClickActionLambda from imageTag.
                        ImageKt.Image(painter, string, SemanticsModifierKt.semantics(imageModifier, false, new ClickActionLambda(imageTag)), null, null, 0.0f, null, it, 8, 120);
                        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165297, it, 0)), it, 0);
                        Modifier boxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

                        // Box node
                        it.startReplaceableGroup(733328855);
                        // Every box child is placed at the top start, and minimum constraints are
                        // not passed on. The notice and the status blocks therefore share the same
                        // top-left area and overlap when more than one is visible.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, it, 0);
                        it.startReplaceableGroup(-1323940314);
                        Density boxDensity = (Density) it.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection boxLayoutDirection = (LayoutDirection) it.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration boxViewConfiguration = (ViewConfiguration) it.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
                        if (!(it.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        it.startReusableNode();
                        if (it.getInserting()) {
                            it.createNode(boxConstructor);
                        } else {
                            it.useNode();
                        }
                        it.disableReusing();
                        ComposeJava.updaterSet(it, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(it, boxDensity, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(it, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(it, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        it.enableReusing();
                        ComposeJava.materialize(boxMaterializer, it, 0);
                        it.startReplaceableGroup(2058660585);
                        it.startReplaceableGroup(-2137368960);
                        // The notice receives !isActive, whether the state is exactly Suspended,
                        // and the expansion flag. Its flags keep isExpanded's slot in place and
                        // move renewButtonClicked from bits 13–15 down 3 to bits 10–12, its
                        // fourth-argument slot.
                        SubscriptionNotices.SubscriptionNotice(!isActive, this.subscriptionState == SubscriptionState.Suspended, this.isExpanded, this.renewButtonClicked, it, (this.dirty & 896) | ((this.dirty >> 3) & 7168));
                        // Each of the four AnimatedVisibility calls tests state for one value, so
                        // at most one status block is visible at a time. A state matching none of
                        // them, such as SUBSCRIPTION_INVALID, hides all four.
                        boolean allSecured = this.state == SafeBrowsingViewModel.UiState.ALL_BROWSERS_SECURED;
                        // Fading in and out uses a spring with damping ratio 1 and stiffness 400,
                        // and the first three blocks share this spec.
                        EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        // Default mask 18 sets bits 1 and 4, so the null modifier and label are
                        // replaced by defaults.
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, allSecured, null, enter, exit, null, AnimationComposables.getStatusLabelAuxComposable(), it, 1600518, 18);
                        // The default-browser-warning block renders BlockedSitesTextContent. It
                        // receives the whole $dirty and extracts the
                        // setAsDefaultBrowserButtonClicked slot itself.
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.state == SafeBrowsingViewModel.UiState.DEFAULT_BROWSER_WARNING_REQUIRED, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null, (Function3) ComposableLambdaKt.composableLambda(it, -1361402246, true, new BlockedSitesTextContent(this.setAsDefaultBrowserButtonClicked, this.dirty)), it, 1600518, 18);
                        boolean sbOnly = this.state == SafeBrowsingViewModel.UiState.BROWSING_SECURED_ON_SB_ONLY;
                        EnterTransition sbOnlyEnter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        ExitTransition sbOnlyExit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, sbOnly, null, sbOnlyEnter, sbOnlyExit, null, AnimationComposables.getStatusLabelComposable(), it, 1600518, 18);
                        boolean turnOnVpn = this.state == SafeBrowsingViewModel.UiState.TURN_ON_VPN;
                        // Only the TURN_ON_VPN block uses CardAnimations' enter and exit
                        // transitions. Its content is DefaultBrowserDialogContent with the
                        // turnOnVpnButtonClicked callback and $dirty.
                        EnterTransition vpnEnter = CardAnimations.INSTANCE.getEnter();
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, turnOnVpn, null, vpnEnter, CardAnimations.INSTANCE.getExit(), null, (Function3) ComposableLambdaKt.composableLambda(it, -1335256452, true, new DefaultBrowserDialogContent(this.turnOnVpnButtonClicked, this.dirty)), it, 1600518, 18);
                        // Groups and nodes close in reverse order of opening: the box's two inner
                        // groups, the box node and its two outer groups, then the same for the
                        // column. Adding or removing a group above needs a matching change here.
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        it.endNode();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        it.endNode();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped with composableLambda under a fixed key, and 1572864
            // marks that seventh argument as static.
            ComposeJava.card(modifierOnSizeChanged, null, jColorResource, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda($composer, -982035793, true, new CardContent(f, subscriptionState, animatedValue$delegate, z, function0, $dirty, protectionState, function02, function03)), $composer, 1572864, 58);
        }
        // As in the screen, a recomposer is registered only when a restart scope exists.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this card with the same arguments.
            final class CardRecomposer extends Lambda implements Function2 {
                private SafeBrowsingViewModel.UiState state;
                private SubscriptionState subscriptionState;
                private boolean isExpanded;
                private float padding;
                private Function0<Unit> renewButtonClicked;
                private Function0<Unit> setAsDefaultBrowserButtonClicked;
                private Function0<Unit> turnOnVpnButtonClicked;
                private int changed;

                CardRecomposer(SafeBrowsingViewModel.UiState protectionState, SubscriptionState subscriptionState, boolean z, float f, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
                    super(2);
                    this.state = protectionState;
                    this.subscriptionState = subscriptionState;
                    this.isExpanded = z;
                    this.padding = f;
                    this.renewButtonClicked = function0;
                    this.setAsDefaultBrowserButtonClicked = function02;
                    this.turnOnVpnButtonClicked = function03;
                    this.changed = i;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    // Reruns the card with the stored arguments, with bit 0 of the saved flags set
                    // to force it.
                    BrowserProtectionScreensKt.BrowserProtectionCard(this.state, this.subscriptionState, this.isExpanded, this.padding, this.renewButtonClicked, this.setAsDefaultBrowserButtonClicked, this.turnOnVpnButtonClicked, composer3, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CardRecomposer(protectionState, subscriptionState, z, f, function0, function02, function03, i));
        }
    }

    /**
     * Shows the blocked-site count and caption above an action card. The count is a boxed Long
     * that may be null, while the caption and callback must be non-null.
     */
    public static final void BlockedSitesCard(SafeBrowsingViewModel.UiState protectionState, Long l, String str, Function0<Unit> function0, Composer composer, int i) {
        int i2;
        int $dirty;
        Intrinsics.checkNotNullParameter(str, "blockedSitesText");
        Intrinsics.checkNotNullParameter(function0, "openSafeBrowserButtonClicked");
        Composer $composer = composer.startRestartGroup(854933424);
        if ((i & 14) == 0) {
            i2 = i | ($composer.changed(protectionState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= $composer.changed(l) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= $composer.changed(str) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            $dirty = i2 | ($composer.changed(function0) ? 2048 : 1024);
        } else {
            $dirty = i2;
        }
        // 5851 keeps bit 0 and bits 1 and 3 of each of the four slots, and 1170 has bit 1 set in
        // each slot. The card is therefore skipped only for unchanged or static arguments on an
        // unforced call.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Card body: a start-aligned column holding the count, caption, spacer, divider,
            // action card and a second divider.
            final class BlockedSitesContent extends Lambda implements Function2 {
                private Long searchedTermsCount;
                private String searchedTermsCounterText;
                private int dirty;
                private SafeBrowsingViewModel.UiState state;
                private Function0<Unit> openSafeBrowserButtonClicked;

                BlockedSitesContent(Long l, String str, int dirty, SafeBrowsingViewModel.UiState protectionState, Function0<Unit> function0) {
                    super(2);
                    this.searchedTermsCount = l;
                    this.searchedTermsCounterText = str;
                    this.dirty = dirty;
                    this.state = protectionState;
                    this.openSafeBrowserButtonClicked = function0;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer it = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        Modifier modifierPaddingValues = ComposeJava.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165299, it, 0), 0.0f, 0.0f);

                        // Column node
                        it.startReplaceableGroup(-483455358);
                        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), it, 0);
                        it.startReplaceableGroup(-1323940314);
                        Density density = (Density) it.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) it.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) it.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierPaddingValues);
                        if (!(it.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        it.startReusableNode();
                        if (it.getInserting()) {
                            it.createNode(constructor);
                        } else {
                            it.useNode();
                        }
                        it.disableReusing();
                        ComposeJava.updaterSet(it, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(it, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(it, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(it, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        it.enableReusing();
                        ComposeJava.materialize(materializer, it, 0);
                        it.startReplaceableGroup(2058660585);
                        it.startReplaceableGroup(-1163856341);
                        // String.valueOf on the boxed count prints its digits, and a null count
                        // prints the word null.
                        String countText = String.valueOf(this.searchedTermsCount);
                        TextStyle countStyle = MaterialTheme.INSTANCE.getTypography(it, 0).getH6();
                        long textColor = ColorResources_androidKt.colorResource(2131099797, it, 0);
                        Modifier countModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, it, 0), DpKt.getDp(0.0f));
                        // The count and the caption use the same resource padding, and each
                        // carries a fixed tag string through ClickActionLambda in its semantics.
                        Modifier countTagged = SemanticsModifierKt.semantics(countModifier, false, new ClickActionLambda("safebrowsing_harmfulsitescount"));
                        ComposeJava.text(countText, countTagged, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, countStyle, it, 0, 0, 32760);
                        Modifier titleModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, it, 0), DpKt.getDp(0.0f));
                        Modifier titleTagged = SemanticsModifierKt.semantics(titleModifier, false, new ClickActionLambda("safebrowsing_harmfulsitescounttitle"));
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(it, 0).getBody2();
                        // The caption's flags move its slot from bits 7–9 of $dirty down 6 to bits
                        // 1–3, the first-argument slot of text. The count text gets 0 because its
                        // string is built here.
                        ComposeJava.text(this.searchedTermsCounterText, titleTagged, ColorResources_androidKt.colorResource(2131099797, it, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, it, (this.dirty >> 6) & 14, 0, 32760);
                        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, it, 0)), it, 0);
                        // The dividers above and below the action card use the same color and
                        // thickness resources.
                        ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, it, 0), PrimitiveResources_androidKt.dimensionResource(2131165739, it, 0), 0.0f, it, 0, 9);
                        String string = Resources_androidKt.resources(it, 0).getString(2131951631);
                        String string1;
                        // The action card's second line depends only on whether the state is
                        // SUBSCRIPTION_INVALID. Separate replaceable groups keep the two lookups
                        // apart.
                        if (this.state == SafeBrowsingViewModel.UiState.SUBSCRIPTION_INVALID) {
                            it.startReplaceableGroup(-1248594261);
                            string1 = Resources_androidKt.resources(it, 0).getString(2131952209);
                            it.endReplaceableGroup();
                        } else {
                            it.startReplaceableGroup(-1248594156);
                            string1 = Resources_androidKt.resources(it, 0).getString(2131951802);
                            it.endReplaceableGroup();
                        }
                        // The callback wrapper is remembered and rebuilt only when
                        // openSafeBrowserButtonClicked changes. ActionCard therefore gets the same
                        // Function0 instance across recompositions that keep the same callback.
                        it.startReplaceableGroup(1157296644);
                        boolean zChanged = it.changed(this.openSafeBrowserButtonClicked);
                        Object rem = it.rememberedValue();
                        if (zChanged || rem == Composer.Companion.getEmpty()) {
                            rem = new ActionCallbackWrapper(this.openSafeBrowserButtonClicked);
                            it.updateRememberedValue(rem);
                        }
                        it.endReplaceableGroup();
                        // 3072 marks the constant tag string, the fourth argument, as static.
                        ActionCardKt.ActionCard(2131231005, string, string1, "safebrowsing_safebrowsercard", (Function0) rem, it, 3072, 0);
                        ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, it, 0), PrimitiveResources_androidKt.dimensionResource(2131165739, it, 0), 0.0f, it, 0, 9);
                        // Closes the column's two inner groups, the node and its two outer groups,
                        // in reverse order of opening.
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                        it.endNode();
                        it.endReplaceableGroup();
                        it.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The card fills its parent over a rectangular background taken from a color resource.
            // The content lambda in the seventh argument is flagged static by 1572864.
            ComposeJava.card(ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, $composer, 0), RectangleShapeKt.getRectangleShape()), null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda($composer, -510696460, true, new BlockedSitesContent(l, str, $dirty, protectionState, function0)), $composer, 1572864, 62);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this card with the same arguments.
            final class BlockedSitesRecomposer extends Lambda implements Function2 {
                private SafeBrowsingViewModel.UiState state;
                private Long searchedTermsCount;
                private String searchedTermsCounterText;
                private Function0<Unit> openSafeBrowserButtonClicked;
                private int changed;

                BlockedSitesRecomposer(SafeBrowsingViewModel.UiState protectionState, Long l, String str, Function0<Unit> function0, int i) {
                    super(2);
                    this.state = protectionState;
                    this.searchedTermsCount = l;
                    this.searchedTermsCounterText = str;
                    this.openSafeBrowserButtonClicked = function0;
                    this.changed = i;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    // Reruns the card with the stored arguments and the force bit set.
                    BrowserProtectionScreensKt.BlockedSitesCard(this.state, this.searchedTermsCount, this.searchedTermsCounterText, this.openSafeBrowserButtonClicked, composer3, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BlockedSitesRecomposer(protectionState, l, str, function0, i));
        }
    }
}
