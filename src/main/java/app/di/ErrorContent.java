/*
 * Shows a connection error as a modal dialog holding a card with an icon, a title, a message and
 * text buttons. Content maps a ConnectionError to that category's icon and string resources,
 * keeping any icon, title or text the caller gives, and passes the result to ErrorCard. ErrorCard
 * resolves its own defaults, remembers an interaction source and click wrappers, and opens a
 * Dialog whose DialogContent draws a full-size clickable backdrop with the card surface in the
 * middle; ErrorCardContent fills that card. Both functions track, per parameter, whether the value
 * changed, skip their body when nothing did, and register a restart lambda that calls them again
 * with the resolved arguments.
 */
package app.di;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Holds the error screens as Compose functions.
 */
public final class ErrorContent {
    /**
     * Single shared instance; the constructor is private, so no other instance is made.
     */
    public static final ErrorContent INSTANCE = new ErrorContent();

    private ErrorContent() {
    }

    /**
     * Composable entry point. $changed holds three flag bits per parameter in the order
     * connectionError, icon, title, text, onPrimaryAction, onSecondaryAction, starting at bit 1.
     * $default has one bit per optional parameter: 2 for icon, 4 title, 8 text, 16
     * onPrimaryAction, 32 onSecondaryAction.
     */
    public static final void Content(ConnectionError connectionError, Integer icon, String title, String text, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, Composer composer, int $changed, int $default) {
        // A null category fails here, and the error names it errorCategory.
        Intrinsics.checkNotNullParameter(connectionError, "errorCategory");
        Composer $composer2 = composer.startRestartGroup(-1060276377);
        int $dirty;
        // Each parameter slot in $dirty ends up as 4 when the composer sees a changed value, 2
        // when the value is the same, or 6 when defaulted. For example, a connectionError equal to
        // the last one adds 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // The composer is asked only when the caller left the slot empty (bits 1–3 equal
            // zero); otherwise the caller's flags are kept as they are.
            $dirty = ($composer2.changed(connectionError) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int iconDefault = $default & 2;
        Integer icon2 = icon;
        // The same scheme, shifted three bits per slot: icon uses 16/32/48, title 128/256/384,
        // text 1024/2048/3072, the callbacks 8192/16384/24576 and 65536/131072/196608.
        if (iconDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(icon) ? 32 : 16;
        }
        int titleDefault = $default & 4;
        String title2 = title;
        if (titleDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        int textDefault = $default & 8;
        String text2 = text;
        if (textDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(text) ? 2048 : 1024;
        }
        int primaryDefault = $default & 16;
        Function0<Unit> onPrimaryAction2 = onPrimaryAction;
        if (primaryDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.changed((Object) onPrimaryAction) ? 16384 : 8192;
        }
        int secondaryDefault = $default & 32;
        Function0<Unit> onSecondaryAction2 = onSecondaryAction;
        if (secondaryDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.changed((Object) onSecondaryAction) ? 131072 : 65536;
        }
        // Masking with 374491 keeps bits 1 and 3 of each slot. A result of 74898
        // (2+16+128+1024+8192+65536) means every slot is unchanged or defaulted. For example, a
        // defaulted title adds 384, and 384 & 374491 = 128, the same as an unchanged title. Only
        // then, and when the composer allows it, is the body skipped.
        if (($dirty & 374491) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // text3 stays null when text is defaulted, so each category falls back to its own
            // message resource.
            String text3 = null;
            // Defaulted icon and title become null, which the category branches below replace with
            // resources.
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (titleDefault != 0) {
                title2 = null;
            }
            if (textDefault == 0) {
                text3 = text2;
            }
            // Defaulted callbacks become shared do-nothing lambdas, so ErrorCard never receives a
            // null callback from here.
            if (primaryDefault != 0) {
                onPrimaryAction2 = (Function0) NoOpAction5.INSTANCE;
            }
            if (secondaryDefault != 0) {
                onSecondaryAction2 = (Function0) NoOpAction3.INSTANCE;
            }
            // Each category runs in its own replaceable group, so switching category replaces the
            // whole card subtree.
            switch (connectionError) {
                case CouldNotConnect: {
                    $composer2.startReplaceableGroup(860321835);
                    // A caller-supplied icon wins; otherwise a fixed drawable resource is used for
                    // this category.
                    int iconRes = icon2 != null ? icon2.intValue() : 2131230974;
                    $composer2.startReplaceableGroup(860321952);
                    String titleText;
                    // A null title, whether passed or defaulted, is replaced by this category's
                    // title string; the resource read is wrapped in its own group.
                    if (title2 == null) {
                        titleText = Resources_androidKt.resources($composer2, 0).getString(2131952473);
                        Intrinsics.checkNotNullExpressionValue(titleText, "resources.getString(id)");
                    } else {
                        titleText = title2;
                    }
                    $composer2.endReplaceableGroup();
                    $composer2.startReplaceableGroup(860322058);
                    String messageText;
                    if (text3 == null) {
                        messageText = Resources_androidKt.resources($composer2, 0).getString(2131952472);
                        Intrinsics.checkNotNullExpressionValue(messageText, "resources.getString(id)");
                    } else {
                        messageText = text3;
                    }
                    $composer2.endReplaceableGroup();
                    // Both button labels come from string resources; CouldNotConnect and
                    // NoInternet use the same two label resources.
                    String primaryLabel = Resources_androidKt.resources($composer2, 0).getString(2131952650);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "resources.getString(id)");
                    String secondaryLabel = Resources_androidKt.resources($composer2, 0).getString(2131952455);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "resources.getString(id)");
                    // ErrorCard has one more parameter in front of the callbacks, so Content's
                    // flags move up one slot (3 bits). The masks keep only the two callback slots:
                    // onPrimaryAction's 8192 becomes 65536 inside 458752, and onSecondaryAction's
                    // 65536 becomes 524288 inside 3670016. Icon and strings are not forwarded
                    // because they may have been replaced by resources.
                    int shifted = $dirty << 3;
                    ErrorCard(iconRes, titleText, messageText, primaryLabel, secondaryLabel, onPrimaryAction2, onSecondaryAction2, $composer2, 458752 & shifted | shifted & 3670016, 0);
                    $composer2.endReplaceableGroup();
                    break;
                }
                case NoInternet: {
                    $composer2.startReplaceableGroup(860322494);
                    // Same flow as CouldNotConnect, with this category's own drawable and string
                    // resources.
                    int iconRes = icon2 != null ? icon2.intValue() : 2131231075;
                    $composer2.startReplaceableGroup(860322609);
                    String titleText;
                    if (title2 == null) {
                        titleText = Resources_androidKt.resources($composer2, 0).getString(2131952567);
                        Intrinsics.checkNotNullExpressionValue(titleText, "resources.getString(id)");
                    } else {
                        titleText = title2;
                    }
                    $composer2.endReplaceableGroup();
                    $composer2.startReplaceableGroup(860322719);
                    String messageText;
                    if (text3 == null) {
                        messageText = Resources_androidKt.resources($composer2, 0).getString(2131952566);
                        Intrinsics.checkNotNullExpressionValue(messageText, "resources.getString(id)");
                    } else {
                        messageText = text3;
                    }
                    $composer2.endReplaceableGroup();
                    String primaryLabel = Resources_androidKt.resources($composer2, 0).getString(2131952650);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "resources.getString(id)");
                    String secondaryLabel = Resources_androidKt.resources($composer2, 0).getString(2131952455);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "resources.getString(id)");
                    int shifted = $dirty << 3;
                    ErrorCard(iconRes, titleText, messageText, primaryLabel, secondaryLabel, onPrimaryAction2, onSecondaryAction2, $composer2, 458752 & shifted | shifted & 3670016, 0);
                    $composer2.endReplaceableGroup();
                    break;
                }
                case Generic: {
                    $composer2.startReplaceableGroup(860323156);
                    // The generic error uses its own icon, title and message resources, and its
                    // secondary label comes from a different resource than in the other two
                    // categories.
                    int iconRes = icon2 != null ? icon2.intValue() : 2131231010;
                    $composer2.startReplaceableGroup(860323273);
                    String titleText;
                    if (title2 == null) {
                        titleText = Resources_androidKt.resources($composer2, 0).getString(2131952543);
                        Intrinsics.checkNotNullExpressionValue(titleText, "resources.getString(id)");
                    } else {
                        titleText = title2;
                    }
                    $composer2.endReplaceableGroup();
                    $composer2.startReplaceableGroup(860323379);
                    String messageText;
                    if (text3 == null) {
                        messageText = Resources_androidKt.resources($composer2, 0).getString(2131952542);
                        Intrinsics.checkNotNullExpressionValue(messageText, "resources.getString(id)");
                    } else {
                        messageText = text3;
                    }
                    $composer2.endReplaceableGroup();
                    String secondaryLabel = Resources_androidKt.resources($composer2, 0).getString(2131952572);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "resources.getString(id)");
                    // 3072 fills ErrorCard's primary-label slot (bits 10–12) with the same value
                    // used for a defaulted argument, matching the null passed for it; the callback
                    // slots are forwarded through the same two masks as in the other branches.
                    int shifted = $dirty << 3;
                    // the generic error shows only the secondary button
                    ErrorCard(iconRes, titleText, messageText, null, secondaryLabel, onPrimaryAction2, onSecondaryAction2, $composer2, 458752 & shifted | 3072 | shifted & 3670016, 0);
                    $composer2.endReplaceableGroup();
                    break;
                }
                // Any unmatched category opens and closes an empty group, so nothing is drawn but
                // the group structure stays the same.
                default:
                    $composer2.startReplaceableGroup(860323731);
                    $composer2.endReplaceableGroup();
                    break;
            }
            // The restart lambda then receives the resolved text, which is null when the caller
            // left it defaulted.
            text2 = text3;
        }
        // A non-null scope means the runtime may recompose this call alone later, through the
        // lambda registered below.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the arguments of one Content call so it can be run again with the same values
            // when its scope is invalidated.
            final class RestartContent extends Lambda implements Function2 {
                private ConnectionError connectionError;
                private Integer icon;
                private String title;
                private String text;
                private Function0<Unit> onPrimaryAction;
                private Function0<Unit> onSecondaryAction;
                private int changed;
                private int defaults;

                RestartContent(ConnectionError connectionError, Integer icon, String title, String text, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, int changed, int defaults) {
                    super(2);
                    this.connectionError = connectionError;
                    this.icon = icon;
                    this.title = title;
                    this.text = text;
                    this.onPrimaryAction = onPrimaryAction;
                    this.onSecondaryAction = onSecondaryAction;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object $composer, Object obj) {
                    // Setting bit 0 of the flags marks this as a forced recomposition of the same
                    // call.
                    ErrorContent.Content(connectionError, icon, title, text, onPrimaryAction, onSecondaryAction, (Composer) $composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // The restart gets the resolved icon, title and callbacks but the original $changed
            // and $default.
            endRestartGroup.updateScope((Function2) new RestartContent(connectionError, icon2, title2, text2, onPrimaryAction2, onSecondaryAction2, $changed, $default));
        }
    }

    /**
     * Draws the error card in a modal dialog. Slots in $changed start at bit 1 in the order icon,
     * title, text, primaryAction, secondaryAction, onPrimaryAction, onSecondaryAction, and
     * $default uses bits 1, 2, 4, 8, 16, 32 and 64 in that order.
     */
    static final void ErrorCard(int icon, String title, String text, String primaryAction, String secondaryAction, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, Composer composer, int $changed, int $default) {
        Composer $composer2 = composer.startRestartGroup(-159107487);
        int $dirty;
        if (($changed & 14) == 0) {
            // A defaulted icon or string is recorded as unchanged (2 here, 16, 128, 1024, 8192 for
            // the next slots) without asking the composer, because its real value is only resolved
            // below.
            $dirty = (($default & 1) == 0 && $composer2.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        String title2 = title;
        if (($changed & 112) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.changed(title)) ? 32 : 16;
        }
        String text2 = text;
        if (($changed & 896) == 0) {
            $dirty |= (($default & 4) == 0 && $composer2.changed(text)) ? 256 : 128;
        }
        String primaryAction2 = primaryAction;
        if (($changed & 7168) == 0) {
            $dirty |= (($default & 8) == 0 && $composer2.changed(primaryAction)) ? 2048 : 1024;
        }
        String secondaryAction2 = secondaryAction;
        if (($changed & 57344) == 0) {
            $dirty |= (($default & 16) == 0 && $composer2.changed(secondaryAction)) ? 16384 : 8192;
        }
        int primaryDefault = $default & 32;
        Function0<Unit> onPrimaryAction2 = onPrimaryAction;
        // Defaulted callbacks are marked 196608 or 1572864, the value used for a defaulted
        // argument in their slots.
        if (primaryDefault != 0) {
            $dirty |= 196608;
        } else if ((458752 & $changed) == 0) {
            $dirty |= $composer2.changed((Object) onPrimaryAction) ? 131072 : 65536;
        }
        int secondaryDefault = $default & 64;
        Function0<Unit> onSecondaryAction2 = onSecondaryAction;
        if (secondaryDefault != 0) {
            $dirty |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            $dirty |= $composer2.changed((Object) onSecondaryAction) ? 1048576 : 524288;
        }
        // Same skip test as in Content, over seven slots: 599186 is 74898 plus 524288 for the
        // onSecondaryAction slot.
        if (($dirty & 2995931) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Default values are worked out inside a defaults group so they can be skipped on a
            // forced recomposition.
            $composer2.startDefaults();
            // On a call from RestartErrorCard (bit 0 set) with defaults still valid, the resource
            // lookups are skipped. The arguments already hold the values resolved last time, and
            // only the flags of the defaulted slots are cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // -15 is ~14, so this clears the whole icon slot; -113, -897, -7169 and -57345
                    // do the same for the next four slots.
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                // The defaults use the same drawable and string resource ids as the
                // CouldNotConnect branch of Content, so a bare call shows that error.
                if (($default & 1) != 0) {
                    icon = 2131230974;
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    title2 = Resources_androidKt.resources($composer2, 0).getString(2131952473);
                    Intrinsics.checkNotNullExpressionValue(title2, "resources.getString(id)");
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    text2 = Resources_androidKt.resources($composer2, 0).getString(2131952472);
                    Intrinsics.checkNotNullExpressionValue(text2, "resources.getString(id)");
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    primaryAction2 = Resources_androidKt.resources($composer2, 0).getString(2131952650);
                    Intrinsics.checkNotNullExpressionValue(primaryAction2, "resources.getString(id)");
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    secondaryAction2 = Resources_androidKt.resources($composer2, 0).getString(2131952455);
                    Intrinsics.checkNotNullExpressionValue(secondaryAction2, "resources.getString(id)");
                    $dirty &= -57345;
                }
                if (primaryDefault != 0) {
                    // Defaulted callbacks become shared do-nothing lambdas.
                    onPrimaryAction2 = (Function0) NoOpAction.INSTANCE;
                }
                if (secondaryDefault != 0) {
                    onSecondaryAction2 = (Function0) NoOpAction4.INSTANCE;
                }
            }
            $composer2.endDefaults();
            // One interaction source is created on first composition and kept afterwards; both
            // clickables inside the dialog use it.
            $composer2.startReplaceableGroup(-492369756);
            Object rememberedSource = $composer2.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(rememberedSource);
            }
            $composer2.endReplaceableGroup();
            MutableInteractionSource deviceUtils = (MutableInteractionSource) rememberedSource;
            // The dialog can be dismissed by back press and by tapping outside, inherits the
            // secure-window flag, and does not use the platform default width, so the full-size
            // box below can cover the window.
            DialogProperties dialogConfig = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
            $composer2.startReplaceableGroup(1157296644);
            // The dismiss handler is rebuilt only when onSecondaryAction2 changes, so a dismiss
            // request from the dialog runs the secondary action.
            boolean invalid = $composer2.changed((Object) onSecondaryAction2);
            Object dismissAction = $composer2.rememberedValue();
            if (invalid || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = (Function0) new InvokeCallback(onSecondaryAction2);
                $composer2.updateRememberedValue(dismissAction);
            }
            $composer2.endReplaceableGroup();
            // Content of the dialog window: a full-size backdrop that runs the secondary action
            // when clicked, with the card surface centred inside it. It carries ErrorCard's $dirty
            // so the card can forward the title and text change flags.
            final class DialogContent extends Lambda implements Function2 {
                private MutableInteractionSource interactionSource;
                private Function0<Unit> onSecondaryAction;
                private int dirty;
                private int icon;
                private String title;
                private String text;
                private String secondaryLabel;
                private String primaryLabel;
                private Function0<Unit> onPrimaryAction;

                DialogContent(MutableInteractionSource interactionSource, Function0<Unit> onSecondaryAction, int dirty, int icon, String title, String text, String secondaryLabel, String primaryLabel, Function0<Unit> onPrimaryAction) {
                    super(2);
                    this.interactionSource = interactionSource;
                    this.onSecondaryAction = onSecondaryAction;
                    this.dirty = dirty;
                    this.icon = icon;
                    this.title = title;
                    this.text = text;
                    this.secondaryLabel = secondaryLabel;
                    this.primaryLabel = primaryLabel;
                    this.onPrimaryAction = onPrimaryAction;
                }

                @Override
                public final Object invoke(Object object, Object obj) {
                    Composer $composer = (Composer) object;
                    // The same skip test as in ErrorCardContent, using the flags the Dialog passes
                    // in.
                    if ((((Number) obj).intValue() & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Alignment boxAlignment = Alignment.Companion.getCenter();
                        // The box fills the dialog window, and centre alignment places the card in
                        // the middle of it.
                        Modifier boxModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), 1.0F);
                        $composer.startReplaceableGroup(1157296644);
                        // The backdrop's click wrapper is kept across recompositions and rebuilt
                        // only when the secondary callback changes.
                        boolean invalid = $composer.changed((Object) onSecondaryAction);
                        Object onClick = $composer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0) new InvokeCallback(onSecondaryAction);
                            $composer.updateRememberedValue(onClick);
                        }
                        $composer.endReplaceableGroup();
                        // clicking outside the card dismisses the dialog
                        Modifier clickableBox = ComposeJava.clickable(boxModifier, interactionSource, null, true, null, null, (Function0) onClick);
                        $composer.startReplaceableGroup(733328855);
                        // Box policy with centre alignment that does not pass minimum constraints
                        // down to the card.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(clickableBox);
                        // The same node-emitting sequence as for ErrorCardContent's column, here
                        // for the box with the clickable backdrop modifier.
                        if (!($composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        $composer.disableReusing();
                        Intrinsics.checkNotNullParameter($composer, "composer");
                        ComposeJava.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        $composer.enableReusing();
                        Intrinsics.checkNotNullParameter($composer, "composer");
                        ComposeJava.materialize(skippableUpdate, $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        // The card modifier chain applies, in order: padding from a dimension
                        // resource, a maximum width from another resource (a NaN minimum leaves
                        // the lower bound unspecified), a height equal to the maximum intrinsic
                        // height, a clickable that does nothing, and wrapContentHeight centred
                        // vertically. The surface has a rounded shape and a colour, both taken
                        // from resources.
                        $composer.startReplaceableGroup(-2137368960);
                        // the card swallows its own clicks so they do not dismiss the dialog
                        ComposeJava.surface(SizeKt.wrapContentHeight(ComposeJava.clickable(IntrinsicKt.height(ComposeJava.widthIn(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0)), IntrinsicSize.Max), interactionSource, null, true, null, null, (Function0) NoOpAltAction.INSTANCE), Alignment.Companion.getCenterVertically(), false),
                                (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165386, $composer, 0)),
                                ColorResources_androidKt.colorResource(2131099962, $composer, 0), 0L, null, 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda($composer, 1553283496, true, new ErrorCardContent(icon, dirty, title, text, secondaryLabel, primaryLabel,
                                onSecondaryAction, onPrimaryAction)), $composer, 1572864, 56);
                        // Closes the box's two inner groups, its node and its two outer groups, in
                        // reverse order of opening.
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The Dialog gets the remembered dismiss handler, the properties above, and
            // DialogContent with the resolved strings and callbacks. The primary and secondary
            // labels are passed in the order DialogContent's constructor expects.
            AndroidDialog_androidKt.Dialog((Function0) dismissAction, dialogConfig,
                    (Function2) ComposableLambdaKt.composableLambda($composer2, 327381674, true, new DialogContent(deviceUtils, onSecondaryAction2, $dirty, icon, title2, text2, secondaryAction2, primaryAction2, onPrimaryAction2)), $composer2, 384,
                    0);
        }
        // As in Content, a restart lambda is registered only when the runtime keeps a restart
        // scope.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartErrorCard extends Lambda implements Function2 {
                private int icon;
                private String title;
                private String text;
                private String primaryAction;
                private String secondaryAction;
                private Function0<Unit> onPrimaryAction;
                private Function0<Unit> onSecondaryAction;
                private int changed;
                private int defaults;

                RestartErrorCard(int icon, String title, String text, String primaryAction, String secondaryAction, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, int changed, int defaults) {
                    super(2);
                    this.icon = icon;
                    this.title = title;
                    this.text = text;
                    this.primaryAction = primaryAction;
                    this.secondaryAction = secondaryAction;
                    this.onPrimaryAction = onPrimaryAction;
                    this.onSecondaryAction = onSecondaryAction;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object $composer, Object obj) {
                    // Bit 0 makes the next call take the branch that keeps the already resolved
                    // defaults.
                    ErrorContent.ErrorCard(icon, title, text, primaryAction, secondaryAction, onPrimaryAction, onSecondaryAction, (Composer) $composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // The restart gets the resolved values together with the original flags, so $default
            // still marks which parameters were defaulted.
            endRestartGroup.updateScope((Function2) new RestartErrorCard(icon, title2, text2, primaryAction2, secondaryAction2, onPrimaryAction2, onSecondaryAction2, $changed, $default));
        }
    }

}
