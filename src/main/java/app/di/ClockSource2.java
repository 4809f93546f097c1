/*
 * Renders an entry's icon as a Compose composable and also serves as a shared singleton Clock.
 * EntryIcon emits an outer Box node whose content is an inner 88dp circular Box holding a resource
 * icon, a default icon chosen by entry type, or a formatted text label, followed by an edit card
 * when an edit callback is given. It builds per-parameter change flags so the composer can skip
 * unchanged calls. It remembers its click lambdas keyed on the callback, and registers a restart
 * lambda that re-invokes it with the same arguments. The clock methods delegate straight to System
 * and SystemClock.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.draw.ClipKt;
import android.os.SystemClock;
import com.google.android.gms.common.util.Clock;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Holds no fields besides INSTANCE, so all EntryIcon state lives in the Composer passed in and the
 * one instance can be shared by every caller.
 */
public final class ClockSource2 implements Clock {
    public static final ClockSource2 INSTANCE = new ClockSource2();

    /**
     * changed packs the caller's flags in three-bit slots (entryType bits 1-3, iconStyle 4-6,
     * timeout 7-9, text 10-12, modifier 13-15, onEdit 16-18) plus bit 0; defaultsMask bits 0-5
     * mark defaulted parameters in the same order, and only modifier (Modifier.Companion) and
     * onEdit (null) get real default values below.
     */
    public static final void EntryIcon(AutofillEntry.EntryType entryType, AutofillEntry.IconStyle iconStyle, long timeout,
            String text, Modifier modifier, Function0<Unit> onEdit, Composer composer, int changed, int defaultsMask) {
        // Opens the restart group closed by endRestartGroup at the end; every start/end call in
        // between must pair up in reverse order or the composer's group structure breaks.
        Composer startRestartGroup = composer.startRestartGroup(940015583);
        // Change flags for each parameter, as the composer expects them
        int dirty;
        // Example for entryType: if defaulted, its slot gets 6; if the caller left the slot at 0,
        // the composer compares with the last value and stores 4 when it differs or 2 when equal;
        // a non-zero caller slot is kept as given.
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(entryType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(iconStyle) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(timeout) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(text) ? 2048 : 1024;
        }
        // modifier and onEdit keep the raw argument at this point; their defaults are substituted
        // only after the skip test, so a skipped call never replaces them.
        int modifierDefault = defaultsMask & 16;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            actualModifier = modifier;
        } else if ((57344 & changed) == 0) {
            actualModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int onEditDefault = defaultsMask & 32;
        Function0 actualOnEdit;
        if (onEditDefault != 0) {
            dirty |= 196608;
            actualOnEdit = onEdit;
        } else if ((458752 & changed) == 0) {
            actualOnEdit = onEdit;
            dirty |= startRestartGroup.changed((Object) onEdit) ? 131072 : 65536;
        } else {
            actualOnEdit = onEdit;
        }
        // 374491 selects bit 0 plus two bits of every slot and 74898 is 2 in each of the six
        // slots, so the body is skipped only when bit 0 is clear, each parameter reads as
        // unchanged and the composer permits skipping.
        if ((374491 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults now apply: the empty Modifier.Companion chain, and null meaning no edit
            // callback.
            if (modifierDefault != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            }
            if (onEditDefault != 0) {
                actualOnEdit = null;
            }
            // Any edit callback fades the circle and, again, its icon or label to 0.75 alpha;
            // without one they stay fully opaque.
            float alpha = actualOnEdit != null ? 0.75F : 1.0F;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment center = Alignment.Companion.getCenter();
            // Moves the modifier's flags (dirty bits 13-15) down into slot 0 and marks slot 1
            // static with 48; e.g. a defaulted modifier gives 24576 >> 12 & 14 = 6, so boxChanged
            // is 54.
            int boxChanged = dirty >> 12 & 14 | 48;
            // Outer Box: a centered, non-propagating measure policy remembered in the composition
            // lays out the circle and the optional edit card.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // These three reads take the density, layout direction and view configuration from
            // composition locals; they are what the node setters below receive, whatever the
            // variable names say.
            Density typography = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> themeSupplier = ComposeUiNode.Companion.getConstructor();
            // Turns the caller's modifier into a function that applies it to the node after the
            // node has been created or reused.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(actualModifier);
            // With boxChanged 54: 54 << 3 & 112 = 48, 48 << 9 = 24576, & 7168 = 0, so nodeChanged
            // is 6 and materialize receives 6 >> 3 & 112 = 0.
            int nodeChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // On first composition the layout node is created through the ComposeUiNode
            // constructor, otherwise the existing node is reused; the same start, create-or-use,
            // end sequence has to run on every pass.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(themeSupplier);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion policyProvider = ComposeUiNode.Companion;
            // Pushes measure policy, density, layout direction and view configuration onto the
            // current node; reusing stays disabled during these writes and is re-enabled before
            // the modifier is materialized.
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion typographyProvider = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion shapesProvider = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion colorSchemeProvider = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(materializer, startRestartGroup, nodeChanged >> 3 & 112);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            int unchanged = 2;
            // With nodeChanged 6 the left side is 6 >> 9 & 14 & 11 = 0, not 2, so this test does
            // not skip the content.
            if ((nodeChanged >> 9 & 14 & 11) == 2 && startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                // The content runs in RowScopeInstance; the same scope later aligns the edit card
                // vertically.
                RowScopeInstance scopeInstance = RowScopeInstance.INSTANCE;
                int scopeChanged = boxChanged >> 6 & 112 | 6;
                RowScope scope = (RowScope) scopeInstance;
                // Same scheme for the scope: with boxChanged 54, scopeChanged is 54 >> 6 & 112 | 6
                // = 6, a static slot 0 so the composer is not asked, and 6 & 91 = 2, not 18, so
                // the inner content is composed.
                if ((((scopeChanged & 14) == 0 ? scopeChanged | (startRestartGroup.changed(scope) ? 4 : unchanged) : scopeChanged) & 91) == 18
                        && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    Alignment.Companion innerAlignmentCompanion = Alignment.Companion;
                    Alignment innerCenter = Alignment.Companion.getCenter();
                    // The circle's modifier chain applies 88dp size, then a circle clip, then a
                    // background whose color is the long timeout argument, then the alpha.
                    Modifier sizeModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(88.0F));
                    Shape circle = (Shape) RoundedCornerShapeKt.getCircleShape();
                    Intrinsics.checkNotNullParameter(sizeModifier, "<this>");
                    Intrinsics.checkNotNullParameter(circle, "shape");
                    Modifier iconModifier = AlphaKt.alpha(ComposeJava.background(ClipKt.clip(sizeModifier, circle), timeout, RectangleShapeKt.getRectangleShape()), alpha);
                    // The circle reacts to clicks only when an edit callback exists; a click
                    // lambda is still built and passed in either case.
                    boolean clickable = actualOnEdit != null;
                    // The click lambda is remembered in this group and rebuilt only when
                    // actualOnEdit differs from the last composition or nothing is stored yet (the
                    // composer's Empty marker), so recompositions with the same callback reuse one
                    // instance.
                    startRestartGroup.startReplaceableGroup(1157296644);
                    boolean onEditChanged = startRestartGroup.changed((Object) actualOnEdit);
                    Object clickAction = startRestartGroup.rememberedValue();
                    cached: {
                        if (!onEditChanged) {
                            Composer.Companion composerCompanion = Composer.Companion;
                            if (clickAction != Composer.Companion.getEmpty()) {
                                break cached;
                            }
                        }
                        // Checks its callback for null because it is also built when actualOnEdit
                        // is null, the case where the circle is not clickable.
                        final class IconClickAction extends Lambda implements Function0 {
                            private Function0<Unit> onEdit;

                            @Override
                            public final Object invoke() {
                                Function0<Unit> editAction = this.onEdit;
                                if (editAction != null) {
                                    editAction.invoke();
                                }
                                return Unit.INSTANCE;
                            }

                            IconClickAction(Function0<Unit> onEdit) {
                                super(0);
                                this.onEdit = onEdit;
                            }
                        }
                        clickAction = (Function0) new IconClickAction(actualOnEdit);
                        startRestartGroup.updateRememberedValue(clickAction);
                    }
                    startRestartGroup.endReplaceableGroup();
                    Modifier clickableModifier = ComposeJava.clickable(iconModifier, clickable, null, null, (Function0) clickAction);
                    Intrinsics.checkNotNullParameter(clickableModifier, "<this>");
                    Intrinsics.checkNotNullParameter("entry_icon", "tag");
                    // Attaches a semantics block built by ClickActionLambda from the string
                    // entry_icon; the edit button does the same with edit_entry_icon.
                    Modifier taggedModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) new ClickActionLambda("entry_icon"));
                    startRestartGroup.startReplaceableGroup(733328855);
                    // Inner Box: a second centered node with the same create-or-reuse and setter
                    // sequence as the outer one, carrying the clickable, tagged circle modifier.
                    MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(innerCenter, false, startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(-1323940314);
                    Density innerTypography = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection innerShapes = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration innerColorScheme = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion innerThemeProvider = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> innerThemeSupplier = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.materializerOf(taggedModifier);
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(innerThemeSupplier);
                    } else {
                        startRestartGroup.useNode();
                    }
                    startRestartGroup.disableReusing();
                    Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                    ComposeUiNode.Companion innerPolicyProvider = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(startRestartGroup, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion innerTypographyProvider = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(startRestartGroup, innerTypography, ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion innerShapesProvider = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(startRestartGroup, innerShapes, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion innerColorSchemeProvider = ComposeUiNode.Companion;
                    ComposeJava.updaterSet(startRestartGroup, innerColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
                    startRestartGroup.enableReusing();
                    Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
                    ComposeJava.materialize(innerMaterializer, startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(2058660585);
                    startRestartGroup.startReplaceableGroup(-2137368960);
                    RowScopeInstance innerScopeInstance = RowScopeInstance.INSTANCE;
                    iconContent: {
                        // Three outcomes: no icon resource and null or empty text gives the type's
                        // default icon; an icon resource wins over any text; otherwise the text
                        // becomes a label. E.g. a resId with text AB draws the icon, a null
                        // iconStyle with text AB draws the label.
                        if ((iconStyle != null ? iconStyle.resId : null) == null) {
                            CharSequence sequence = (CharSequence) text;
                            if ((sequence != null && sequence.length() != 0 ? 0 : 1) != 0) {
                                // No icon and no text: fall back to the default icon of the entry type
                                startRestartGroup.startReplaceableGroup(-719812136);
                                Integer defaultResId;
                                // Every entry type other than CreditCard uses the Passphrase
                                // style's resource; if the chosen resource id is null the circle
                                // stays empty.
                                if (entryType == AutofillEntry.EntryType.CreditCard) {
                                    defaultResId = AutofillEntry.IconStyle.CreditCard.resId;
                                } else {
                                    defaultResId = AutofillEntry.IconStyle.Passphrase.resId;
                                }
                                if (defaultResId != null) {
                                    // Icons are 64dp inside the 88dp circle, tinted with
                                    // md_theme_icon_tone and faded by the same alpha as the
                                    // circle.
                                    Painter painter = PainterResources_androidKt.painterResource(((Number) defaultResId).intValue(), startRestartGroup, 0);
                                    long tint = ColorResources_androidKt.colorResource(R.color.md_theme_icon_tone, startRestartGroup, 0);
                                    ComposeJava.icon(painter, null,
                                            AlphaKt.alpha(ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(64.0F)), alpha), tint, startRestartGroup, 56, 0);
                                    Unit unit = Unit.INSTANCE;
                                    Unit unit2 = Unit.INSTANCE;
                                }
                                startRestartGroup.endReplaceableGroup();
                                break iconContent;
                            }
                        }
                        if ((iconStyle != null ? iconStyle.resId : null) != null) {
                            startRestartGroup.startReplaceableGroup(-719811537);
                            // Dereferencing iconStyle.resId is covered by the enclosing check,
                            // which already found iconStyle and its resId non-null.
                            Painter painter = PainterResources_androidKt.painterResource(iconStyle.resId.intValue(), startRestartGroup, 0);
                            long tint = ColorResources_androidKt.colorResource(R.color.md_theme_icon_tone, startRestartGroup, 0);
                            ComposeJava.icon(painter, null,
                                    AlphaKt.alpha(ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(64.0F)), alpha), tint, startRestartGroup, 56, 0);
                            startRestartGroup.endReplaceableGroup();
                        } else {
                            startRestartGroup.startReplaceableGroup(-719811236);
                            // Reached only with non-empty text, since null or empty text went to
                            // the default-icon branch; the text passes through formatLabel and is
                            // drawn in the theme's body1 style with the icon tone.
                            String migrated = PayloadEncodingMigrationKt.formatLabel(text);
                            long tint = ColorResources_androidKt.colorResource(R.color.md_theme_icon_tone, startRestartGroup, 0);
                            MaterialTheme themeValues = MaterialTheme.INSTANCE;
                            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody1();
                            ComposeJava.text(migrated, AlphaKt.alpha((Modifier) Modifier.Companion, alpha), tint, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, null, textStyle, startRestartGroup, 0, 0, 32760);
                            startRestartGroup.endReplaceableGroup();
                        }
                    }
                    // Closes the inner Box in reverse order of opening: the two content groups,
                    // the node, then the node group and the measure-policy group.
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    // The edit card is emitted only with a callback, after the circle inside the
                    // outer Box, and is centered vertically through the row scope.
                    if (actualOnEdit != null) {
                        long color = ColorResources_androidKt.colorResource(R.color.md_theme_icon_tone, startRestartGroup, 0);
                        // The card gets the icon-tone color, a circle shape and the size_tiny
                        // dimension resource value.
                        float elevation = PrimitiveResources_androidKt.dimensionResource(R.dimen.size_tiny, startRestartGroup, 0);
                        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                        Modifier modifierCompanion = (Modifier) Modifier.Companion;
                        Alignment.Companion editAlignmentCompanion = Alignment.Companion;
                        // Card content: skips when its flags masked by 11 equal 2 and the composer
                        // allows it; otherwise it draws ic_edit tinted with the theme's onSurface
                        // color, always clickable and tagged edit_entry_icon.
                        final class EditButtonContent extends Lambda implements Function2 {
                            private Function0<Unit> onEdit;

                            @Override
                            public final Object invoke(Object composerArg, Object changedArg) {
                                Composer buttonComposer = (Composer) composerArg;
                                if ((((Number) changedArg).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                                    buttonComposer.skipToGroupEnd();
                                } else {
                                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_edit, buttonComposer, 0);
                                    MaterialTheme themeValues = MaterialTheme.INSTANCE;
                                    long tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(buttonComposer, 0));
                                    Modifier buttonModifier = (Modifier) Modifier.Companion;
                                    Function0<Unit> editAction = this.onEdit;
                                    // Same remember pattern as the circle: a new CallbackAction is
                                    // stored only when the captured callback changes or nothing is
                                    // cached.
                                    buttonComposer.startReplaceableGroup(1157296644);
                                    boolean editActionChanged = buttonComposer.changed((Object) editAction);
                                    Object clickAction = buttonComposer.rememberedValue();
                                    cached: {
                                        if (!editActionChanged) {
                                            Composer.Companion composerCompanion = Composer.Companion;
                                            if (clickAction != Composer.Companion.getEmpty()) {
                                                break cached;
                                            }
                                        }
                                        // CallbackAction calls its callback without a null check;
                                        // this holds because the card content is built only when
                                        // actualOnEdit is non-null.
                                        clickAction = (Function0) new CallbackAction(editAction);
                                        buttonComposer.updateRememberedValue(clickAction);
                                    }
                                    buttonComposer.endReplaceableGroup();
                                    Modifier clickableModifier = ComposeJava.clickable(buttonModifier, true, null, null, (Function0) clickAction);
                                    Intrinsics.checkNotNullParameter(clickableModifier, "<this>");
                                    Intrinsics.checkNotNullParameter("edit_entry_icon", "tag");
                                    ComposeJava.icon(painter, null,
                                            SemanticsModifierKt.semantics(clickableModifier, false, (Function1) new ClickActionLambda("edit_entry_icon")),
                                            tint, buttonComposer, 56, 0);
                                }
                                return Unit.INSTANCE;
                            }

                            EditButtonContent(Function0<Unit> onEdit) {
                                super(2);
                                this.onEdit = onEdit;
                            }
                        }
                        // composableLambda wraps the content under key 497677514 so the composer
                        // can track and recompose it; 1572864 and 24 are the change and default
                        // flags handed to the card.
                        ComposeJava.card(scope.align(modifierCompanion, Alignment.Companion.getCenterVertically()), (Shape) shape, color, 0L,
                                null, elevation, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 497677514, true, new EditButtonContent(actualOnEdit)), startRestartGroup, 1572864,
                                24);
                        Unit unit = Unit.INSTANCE;
                        Unit unit2 = Unit.INSTANCE;
                    }
                }
            }
            // Closes the outer Box the same way: content groups, node, then its two opening
            // groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // A scope is returned only when the body read something that can invalidate it; the lambda
        // stored in it lets the composer rerun just this call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns EntryIcon with the stored arguments and changed | 1; bit 0 is in the mask
            // 374491 but not in 74898, so a rerun never takes the skip path.
            final class RestartScope extends Lambda implements Function2 {
                private AutofillEntry.EntryType entryType;
                private AutofillEntry.IconStyle iconStyle;
                private long timeout;
                private String text;
                private Modifier modifier;
                private Function0<Unit> onEdit;
                private int changed;
                private int defaultsMask;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ClockSource2.EntryIcon(entryType, iconStyle, timeout,
                            text, modifier, onEdit, restartComposer, changed | 1, defaultsMask);
                    return Unit.INSTANCE;
                }

                RestartScope(AutofillEntry.EntryType entryType, AutofillEntry.IconStyle iconStyle, long timeout, String text,
                        Modifier modifier, Function0<Unit> onEdit, int changed, int defaultsMask) {
                    super(2);
                    this.entryType = entryType;
                    this.iconStyle = iconStyle;
                    this.timeout = timeout;
                    this.text = text;
                    this.modifier = modifier;
                    this.onEdit = onEdit;
                    this.changed = changed;
                    this.defaultsMask = defaultsMask;
                }
            }
            // Captures actualModifier and actualOnEdit, which hold any applied defaults when the
            // body ran, with the original changed and defaultsMask.
            endRestartGroup.updateScope((Function2) new RestartScope(entryType, iconStyle, timeout, text, actualModifier,
                    actualOnEdit, changed, defaultsMask));
        }
    }

    /**
     * Private so INSTANCE remains the only instance.
     */
    private ClockSource2() {
    }

    /**
     * Returns the shared instance typed as the Clock interface.
     */
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public final long currentTimeMillis() {
        // Wall-clock milliseconds since the epoch; this value can jump when the device time is
        // changed, unlike elapsedRealtime.
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep, never going backwards, so differences
        // measure real elapsed intervals.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        // Nanosecond counter from an arbitrary origin; only differences between two readings carry
        // meaning.
        return System.nanoTime();
    }

    @Override
    public final long currentThreadTimeMillis() {
        // Milliseconds of CPU time the calling thread has run, not time passed on the wall clock.
        return SystemClock.currentThreadTimeMillis();
    }
}
