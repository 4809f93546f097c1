/*
 * Draws the family-rules feature card in Compose. FamilyRulesCard turns a CardStatus into a
 * FeatureCardStateData of status title, colours, background image and padding, resolves the title
 * and status description strings, and gives NotificationContent an info-button slot and a status
 * slot. The status slot calls StatusCard, which stacks an optional title, an optional
 * RemainingTimeStatus progress ring under the image, and an optional caption on a gradient. Each
 * of the four composables folds per-argument change bits into a dirty word, skips when nothing
 * changed, and registers a restart lambda that calls it again with the force bit set. Separately,
 * contains checks a route set under a lock.
 */
package app.di;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.style.TextAlign;
import okhttp3.Route;
import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.ScopeUpdateScope;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Mixes two unrelated parts: static composables that read only their arguments and Compose locals,
 * and per-instance state made of the routes set read by contains. None of the static functions
 * touches routes, so drawing a card needs no instance.
 */
public final class FamilyRulesCards {
    /**
     * Insertion-ordered set of okhttp routes; contains reads it while holding this object's
     * monitor, so a consistent lookup depends on writers locking the same object.
     */
    public final Set<Route> routes = new LinkedHashSet<>();

    /**
     * Composes the whole card. The last three ints carry call-site information: changedBits holds
     * a 3-bit change slot for each of the first ten parameters plus force bit 0, changedBits2
     * holds the slot for onInfoButtonClick, and defaultBits has bit i set when parameter i was
     * omitted, e.g. 0x10 for remainingTimeMode. titleText, cardState, iconBadgeType, onClick and
     * onInfoButtonClick must be non-null; the other objects may be null.
     */
    public static final void FamilyRulesCard(String titleText, FeatureCardTitleDescriptionData titleDescription,
            CardStatus cardState, Severity iconBadgeType, RemainingTimeMode remainingTimeMode, Float progress,
            String timeText, String statusText, FamilyRulesCardStatusDescriptionData statusDescription,
            Function0<Unit> onClick, Function0<Unit> onInfoButtonClick, Composer composer, int changedBits, int changedBits2,
            int defaultBits) {
        // The null checks run before startRestartGroup, so a rejected argument throws without
        // leaving a restart group open on the composer.
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(cardState, "cardState");
        Intrinsics.checkNotNullParameter(iconBadgeType, "iconBadgeType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onInfoButtonClick, "onInfoButtonClick");
        // Opens the restart group for this function; every path that does not throw, the skip path
        // included, reaches endRestartGroup at the end so the composer's groups stay balanced.
        Composer $composer = composer.startRestartGroup(752623173);
        // Bit masks recording which arguments changed since the last composition
        int $dirty;
        // Slot 0 (bits 1-3) is titleText. If it was omitted the slot becomes 6 (both state bits, a
        // static value); if the caller already put bits in 0xe they are kept; otherwise the
        // composer compares with the stored value and records 4 for different or 2 for same. For
        // example, changedBits 0 with a new title gives 4, with the same title 2.
        if ((defaultBits & 1) != 0) {
            $dirty = changedBits | 6;
        } else if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.changed(titleText) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        // Each further parameter uses the next three bits with the same three outcomes scaled by 8
        // per slot: titleDescription gives 48 when omitted, 32 when different, 16 when same; by
        // onClick, slot 9 at bits 28-30, the values are 805306368, 536870912 and 268435456. Ten
        // slots plus the force bit fill 31 bits, which is why onInfoButtonClick needs the second
        // word.
        int defaultTitleDescription = defaultBits & 2;
        if (defaultTitleDescription != 0) {
            $dirty |= 0x30;
        } else if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.changed(titleDescription) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.changed(cardState) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.changed(iconBadgeType) ? 2048 : 1024;
        }
        int defaultRemainingTime = defaultBits & 0x10;
        // Starts as the argument and is replaced by NONE at the default-resolution step when bit
        // 0x10 of defaultBits is set.
        RemainingTimeMode remainingTime = remainingTimeMode;
        if (defaultRemainingTime != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changedBits) == 0) {
            $dirty |= $composer.changed(remainingTimeMode) ? 16384 : 8192;
        }
        int defaultProgress = defaultBits & 0x20;
        if (defaultProgress != 0) {
            $dirty |= 0x30000;
        } else if ((changedBits & 0x70000) == 0) {
            $dirty |= $composer.changed(progress) ? 131072 : 65536;
        }
        int defaultTimeText = defaultBits & 0x40;
        if (defaultTimeText != 0) {
            $dirty |= 0x180000;
        } else if ((changedBits & 0x380000) == 0) {
            $dirty |= $composer.changed(timeText) ? 1048576 : 524288;
        }
        int defaultStatusText = defaultBits & 0x80;
        if (defaultStatusText != 0) {
            $dirty |= 0xc00000;
        } else if ((changedBits & 0x1c00000) == 0) {
            $dirty |= $composer.changed(statusText) ? 8388608 : 4194304;
        }
        int defaultStatusDescription = defaultBits & 0x100;
        if (defaultStatusDescription != 0) {
            $dirty |= 0x6000000;
        } else if ((changedBits & 0xe000000) == 0) {
            $dirty |= $composer.changed(statusDescription) ? 67108864 : 33554432;
        }
        if ((defaultBits & 0x200) != 0) {
            $dirty |= 805306368;
        } else if ((changedBits & 0x70000000) == 0) {
            $dirty |= $composer.changed((Object) onClick) ? 536870912 : 268435456;
        }
        int $dirty2;
        // The eleventh parameter, onInfoButtonClick, takes slot 0 of the second word with the same
        // 6, 4 and 2 outcomes as titleText.
        if ((defaultBits & 0x400) != 0) {
            $dirty2 = changedBits2 | 6;
        } else if ((changedBits2 & 0xe) == 0) {
            $dirty2 = changedBits2 | ($composer.changed((Object) onInfoButtonClick) ? 4 : 2);
        } else {
            $dirty2 = changedBits2;
        }
        // Effective argument values, declared outside the branches because the restart lambda at
        // the end captures them whether the body ran or was skipped.
        FeatureCardTitleDescriptionData titleDescriptionValue;
        Float progressValue;
        String timeTextValue;
        String statusTextValue;
        FamilyRulesCardStatusDescriptionData statusDescriptionValue;
        // Skips only when the composer allows skipping and every slot reads as unchanged:
        // 0x5b6db6db keeps the force bit and the low and high bit of each slot, and 306783378
        // (0x12492492) requires exactly the low bit in each. A slot of 2 (same) or 6 (omitted)
        // passes, 4 (different) fails, and any word with bit 0 set, as the restart lambda sends,
        // fails. The second word is tested the same way with 0xb and 2.
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty2 & 0xb) == 2 && $composer.getSkipping()) {
            // On skip the previous output stays; the parameters are still copied into the
            // effective values so the restart lambda receives them, and because it also receives
            // the original defaultBits a later run resolves omitted ones to the same defaults.
            $composer.skipToGroupEnd();
            titleDescriptionValue = titleDescription;
            progressValue = progress;
            timeTextValue = timeText;
            statusTextValue = statusText;
            statusDescriptionValue = statusDescription;
        } else {
            // Default resolution: an omitted titleDescription, progress, timeText, statusText or
            // statusDescription becomes null, and an omitted remainingTimeMode becomes NONE, which
            // later hides the remaining-time ring in StatusCard. statusDescriptionValue is nulled
            // first and overwritten only when bit 0x100 is clear.
            statusDescriptionValue = null;
            if (defaultTitleDescription != 0) {
                titleDescriptionValue = null;
            } else {
                titleDescriptionValue = titleDescription;
            }
            if (defaultRemainingTime != 0) {
                remainingTime = RemainingTimeMode.NONE;
            }
            if (defaultProgress != 0) {
                progressValue = null;
            } else {
                progressValue = progress;
            }
            if (defaultTimeText != 0) {
                timeTextValue = null;
            } else {
                timeTextValue = timeText;
            }
            if (defaultStatusText != 0) {
                statusTextValue = null;
            } else {
                statusTextValue = statusText;
            }
            if (defaultStatusDescription == 0) {
                statusDescriptionValue = statusDescription;
            }
            // Fixed 144 dp size shared by the PLAYTIME image padding and, through the status slot,
            // by StatusCard and RemainingTimeStatus; for example the PLAYTIME padding value is 0.4
            // × 144 = 57.6 dp and the time description under the ring is 0.65 × 144 = 93.6 dp
            // wide.
            float iconSize = DpKt.getDp(144.0F);
            // Both strings are resolved here, each inside its own replaceable group, before the
            // switch; either can come back null, for instance when its data object or its string
            // id is null.
            String titleDescriptionString = titleDescriptionText(titleDescriptionValue, $composer);
            String statusDescriptionString = statusDescriptionText(statusDescriptionValue, $composer);
            FeatureCardStateData stateData;
            // Maps the card state to FeatureCardStateData, whose constructor takes the status
            // title, its colour, the background drawable, the two gradient colours and the image
            // padding, followed by a further int. Each case sits in a replaceable group with its
            // own key, so moving between states replaces that group rather than matching unlike
            // content. Only BEDTIME uses two different colour resources for the gradient; the
            // other cases pass one resource twice, giving a single-colour background.
            switch (cardState) {
                // SETUP_NEEDED and TIME_LIMITS_REACHED share title and gradient colours and differ
                // only in drawable and in the padding dimension resource.
                case SETUP_NEEDED:
                    {
                        $composer.startReplaceableGroup(1906018418);
                        Color titleColor = ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099696, $composer, 0));
                        long lightColor = ColorResources_androidKt.colorResource(2131099781, $composer, 0);
                        long darkColor = ColorResources_androidKt.colorResource(2131099781, $composer, 0);
                        // The image padding uses the two-value form, a dimension resource and 0;
                        // TIME_LIMITS_REACHED uses another dimension resource in the same form.
                        PaddingValues iconPadding = ComposeJava.paddingValues(PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230893, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case BEDTIME:
                    {
                        $composer.startReplaceableGroup(1906019104);
                        Color titleColor = ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099962, $composer, 0));
                        long lightColor = ColorResources_androidKt.colorResource(2131099780, $composer, 0);
                        long darkColor = ColorResources_androidKt.colorResource(2131099779, $composer, 0);
                        PaddingValues iconPadding = ComposeJava.paddingValues(PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230889, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // PLAYTIME passes no status title and no title colour, so StatusCard gets a null
                // titleText, draws no title block and bottom-aligns its content; statusTextValue
                // is not shown in this state. Its image padding uses the four-value form with 57.6
                // dp (0.4 × 144) as the second value.
                case PLAYTIME:
                    {
                        $composer.startReplaceableGroup(1906019821);
                        long lightColor = ColorResources_androidKt.colorResource(2131099782, $composer, 0);
                        long darkColor = ColorResources_androidKt.colorResource(2131099782, $composer, 0);
                        PaddingValues iconPadding = ComposeJava.paddingValues(0.0F, DpKt.getDp(0.4F * iconSize), 0.0F, 0.0F);
                        stateData = new FeatureCardStateData(null, null, 2131230890, lightColor, darkColor,
                                iconPadding, 3);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // SUBSCRIPTION_EXPIRED passes null image padding, unlike the other cases.
                case SUBSCRIPTION_EXPIRED:
                    {
                        $composer.startReplaceableGroup(1906020477);
                        Color titleColor = ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099797, $composer, 0));
                        long lightColor = ColorResources_androidKt.colorResource(2131099689, $composer, 0);
                        long darkColor = ColorResources_androidKt.colorResource(2131099689, $composer, 0);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230894, lightColor,
                                darkColor, null, 32);
                        $composer.endReplaceableGroup();
                        break;
                    }
                case TIME_LIMITS_REACHED:
                    {
                        $composer.startReplaceableGroup(1906021039);
                        Color titleColor = ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099696, $composer, 0));
                        long lightColor = ColorResources_androidKt.colorResource(2131099781, $composer, 0);
                        long darkColor = ColorResources_androidKt.colorResource(2131099781, $composer, 0);
                        PaddingValues iconPadding = ComposeJava.paddingValues(PrimitiveResources_androidKt.dimensionResource(2131165297, $composer, 0), 0.0F);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131231209, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // Any CardStatus constant not handled above lands here; an empty group is opened
                // and closed before NoWhenBranchMatchedException is thrown, so the branch itself
                // leaves no group open.
                default:
                    $composer.startReplaceableGroup(1906013388);
                    $composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Content of the card's info button slot
            final class InfoButtonSlot extends Lambda implements Function2 {
                private Function0<Unit> onInfoClick;
                /**
                 * FamilyRulesCard's second dirty word; only its slot 0, the onInfoButtonClick
                 * state, is forwarded.
                 */
                private int slotChangedBits;

                InfoButtonSlot(Function0<Unit> onInfoClick, int slotChangedBits) {
                    // Arity 2: the slot is invoked with the composer and an int of change bits.
                    super(2);
                    this.onInfoClick = onInfoClick;
                    this.slotChangedBits = slotChangedBits;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer slotComposer = (Composer) o1;
                    // o2 is the change word supplied by whoever runs the slot; with 'same' in slot
                    // 0 and no force bit (masked value 2) and a skipping composer, the button is
                    // left as it was.
                    if ((((Number) o2).intValue() & 0xb) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        // slotChangedBits & 0xe forwards onInfoButtonClick's slot unchanged, since
                        // it is parameter 0 both in the second word and in InfoButton.
                        FamilyRulesCards.InfoButton(onInfoClick, slotComposer, slotChangedBits & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            }
            // composableLambda keeps one instance per key in the composition and updates its
            // captured block, so NotificationContent receives the same slot object on each
            // recomposition.
            Function2 infoButtonSlot = (Function2) ComposableLambdaKt.composableLambda($composer, -1599090111, true, new InfoButtonSlot(onInfoButtonClick, $dirty2));
            // Content of the card's status slot
            final class StatusSlot extends Lambda implements Function2 {
                private FeatureCardStateData slotState;
                private float slotIconSize;
                private RemainingTimeMode slotRemainingTime;
                private Float slotProgress;
                private String slotTimeText;
                private String slotStatusText;
                /**
                 * The full first dirty word of FamilyRulesCard, shifted at invoke time so its
                 * slots line up with StatusCard's parameters.
                 */
                private int slotChangedBits;

                StatusSlot(FeatureCardStateData slotState, float slotIconSize, RemainingTimeMode slotRemainingTime,
                        Float slotProgress, String slotTimeText, String slotStatusText, int slotChangedBits) {
                    super(2);
                    this.slotState = slotState;
                    this.slotIconSize = slotIconSize;
                    this.slotRemainingTime = slotRemainingTime;
                    this.slotProgress = slotProgress;
                    this.slotTimeText = slotTimeText;
                    this.slotStatusText = slotStatusText;
                    this.slotChangedBits = slotChangedBits;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer slotComposer = (Composer) o1;
                    // Same skip rule as the info-button slot, applied to the change word passed in
                    // o2.
                    if ((((Number) o2).intValue() & 0xb) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        // Unpacks the per-state data chosen in the switch; for PLAYTIME the title
                        // and its colour are null, and for SUBSCRIPTION_EXPIRED the padding is
                        // null.
                        String stateTitle = slotState.statusTitle;
                        Color stateTitleColor = slotState.statusTitleColor;
                        int stateIconRes = slotState.backgroundImageId;
                        PaddingValues stateIconPadding = slotState.backgroundImagePadding;
                        long stateLightColor = slotState.backgroundGradientStartColor;
                        long stateDarkColor = slotState.backgroundGradientEndColor;
                        // The raw colour values are boxed into Color objects because StatusCard
                        // takes nullable Color arguments for the gradient.
                        Color lightColor = ComposeJava.colorBox(stateLightColor);
                        Color darkColor = ComposeJava.colorBox(stateDarkColor);
                        Integer iconRes = stateIconRes;
                        // Shifting by 9 moves each slot three places: FamilyRulesCard's slots 4, 5
                        // and 6 (remainingTimeMode, progress, timeText) land on StatusCard's slots
                        // 7, 8 and 9 (mode, progress, timeText), which the masks 0x1c00000,
                        // 0xe000000 and 0x70000000 keep. 0x180000 marks slot 6, iconSize, as
                        // static because it is always the fixed 144 dp value.
                        int shifted = slotChangedBits << 9;
                        // The card's statusText becomes StatusCard's title, while the resolved
                        // status description becomes its bottom caption. The trailing zeros pass
                        // no second-word change state, so StatusCard asks the composer about
                        // statusText itself, and no defaults, so mode, progress and timeText are
                        // used exactly as given.
                        FamilyRulesCards.StatusCard(stateTitle, stateTitleColor, iconRes, stateIconPadding,
                                lightColor, darkColor, slotIconSize, slotRemainingTime, slotProgress, slotTimeText,
                                slotStatusText, slotComposer,
                                shifted & 0x70000000 | (0x180000 | 0x1c00000 & shifted | 0xe000000 & shifted), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The status slot captures the effective values and the description string, not the
            // raw statusText, as its caption.
            Function2 statusSlot = (Function2) ComposableLambdaKt.composableLambda($composer, -1997802878, true, new StatusSlot(stateData, iconSize, remainingTime, progressValue, timeTextValue,
                            statusDescriptionString, $dirty));
            // Hands the card to NotificationContent with the constant 2131230998 and the string
            // "main_familyrulesfeaturecard". Change bits are moved to that function's parameter
            // positions: titleText's slot 0 is shifted by 18 into slot 6 (0x380000), where
            // titleText is passed, while iconBadgeType and onClick already sit at positions 3 and
            // 9 and keep their masks 0x1c00 and 0x70000000.
            JsonWriter2.NotificationContent(Integer.valueOf(2131230998), null, null, iconBadgeType, null, null, titleText,
                    titleDescriptionString, null, onClick, infoButtonSlot, statusSlot, "main_familyrulesfeaturecard",
                    $composer, $dirty & 0x70000000 | ($dirty & 0x1c00 | $dirty << 18 & 0x380000), 438, 310);
        }
        // A null scope means the runtime will not restart this group, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes the card with the same arguments
            final class FamilyRulesCardRestart extends Lambda implements Function2 {
                /**
                 * Captures every argument plus the three call-site words, so a restart repeats the
                 * call as it was made.
                 */
                private String restartTitleText;
                private FeatureCardTitleDescriptionData restartTitleDescription;
                private CardStatus restartCardState;
                private Severity restartIconBadgeType;
                private RemainingTimeMode restartRemainingTime;
                private Float restartProgress;
                private String restartTimeText;
                private String restartStatusText;
                private FamilyRulesCardStatusDescriptionData restartStatusDescription;
                private Function0<Unit> restartOnClick;
                private Function0<Unit> restartOnInfoButtonClick;
                /**
                 * The caller's changedBits rather than the computed dirty word, so on restart the
                 * composer again decides per argument what changed.
                 */
                private int restartChangedBits;
                private int restartChangedBits2;
                private int restartDefaultBits;

                FamilyRulesCardRestart(String restartTitleText, FeatureCardTitleDescriptionData restartTitleDescription,
                        CardStatus restartCardState, Severity restartIconBadgeType,
                        RemainingTimeMode restartRemainingTime, Float restartProgress, String restartTimeText,
                        String restartStatusText, FamilyRulesCardStatusDescriptionData restartStatusDescription,
                        Function0<Unit> restartOnClick, Function0<Unit> restartOnInfoButtonClick, int restartChangedBits,
                        int restartChangedBits2, int restartDefaultBits) {
                    super(2);
                    this.restartTitleText = restartTitleText;
                    this.restartTitleDescription = restartTitleDescription;
                    this.restartCardState = restartCardState;
                    this.restartIconBadgeType = restartIconBadgeType;
                    this.restartRemainingTime = restartRemainingTime;
                    this.restartProgress = restartProgress;
                    this.restartTimeText = restartTimeText;
                    this.restartStatusText = restartStatusText;
                    this.restartStatusDescription = restartStatusDescription;
                    this.restartOnClick = restartOnClick;
                    this.restartOnInfoButtonClick = restartOnInfoButtonClick;
                    this.restartChangedBits = restartChangedBits;
                    this.restartChangedBits2 = restartChangedBits2;
                    this.restartDefaultBits = restartDefaultBits;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    // OR-ing in 1 sets the force bit, which makes the skip test fail, so the
                    // restarted call always runs its body; child composables can still skip on
                    // their own.
                    FamilyRulesCards.FamilyRulesCard(restartTitleText, restartTitleDescription, restartCardState,
                            restartIconBadgeType, restartRemainingTime, restartProgress, restartTimeText,
                            restartStatusText, restartStatusDescription, restartOnClick, restartOnInfoButtonClick,
                            restartComposer, restartChangedBits | 1, restartChangedBits2, restartDefaultBits);
                    return Unit.INSTANCE;
                }
            }
            // Stores the effective values, with defaults already applied, together with the
            // original defaultBits; applying the defaults again on restart yields the same values.
            scope.updateScope((Function2) new FamilyRulesCardRestart(titleText, titleDescriptionValue, cardState, iconBadgeType,
                    remainingTime, progressValue, timeTextValue, statusTextValue, statusDescriptionValue, onClick,
                    onInfoButtonClick, changedBits, changedBits2, defaultBits));
        }
    }

    /**
     * Draws a box holding a progress ring sized by iconSize with a centred column on top: an
     * optional 17 dp mode icon, the optional time text, and an optional description under it.
     * changedBits has four 3-bit slots (mode, iconSize, progress, timeText) and there is no
     * default mask, so every argument must be supplied; StatusCard calls it only when its mode is
     * not NONE.
     */
    static final void RemainingTimeStatus(RemainingTimeMode remainingTimeMode, float iconSize, Float progress,
            String timeText, Composer composer, int changedBits) {
        Composer $composer = composer.startRestartGroup(-737757269);
        int $dirty;
        if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.changed(remainingTimeMode) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.changed(iconSize) ? 32 : 16;
        }
        if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.changed(progress) ? 256 : 128;
        }
        if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.changed(timeText) ? 2048 : 1024;
        }
        // 0x16db keeps the force bit and the low and high bit of each of the four slots, and 1170
        // (0x492) requires only the low 'same' bit in each, so any changed argument or the force
        // bit sent by the restart lambda makes the body run.
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Box holding the progress ring with the texts on top
            Alignment boxAlignment = Alignment.Companion.getCenter();
            // Emits the Box node: a replaceable group around the remembered measure policy, then
            // one around reading the density, layout direction and view configuration locals that
            // are written into the node.
            $composer.startReplaceableGroup(733328855);
            Modifier boxModifier = (Modifier) Modifier.Companion;
            // Centre alignment with propagateMinConstraints false: children keep their own sizes
            // and are centred in the box.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // Emitting a node requires the composer to have an Applier; without one an
            // IllegalStateException is thrown before any node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            // During first insertion a new layout node is created from the factory; on later
            // compositions the existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(boxNodeFactory);
            } else {
                $composer.useNode();
            }
            // Reusing is disabled while the measure policy, density, layout direction and view
            // configuration are written to the node, then enabled again before the modifier is
            // materialized.
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, boxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(boxContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            // A null progress draws the ring at 0.
            float progressValue = progress != null ? progress.floatValue() : 0.0F;
            // $dirty >> 3 & 0xe moves iconSize's slot 1 down to slot 0, its position in
            // progressCircle; the ring gets the theme's primary colour and a second colour from a
            // resource.
            ComposeJava.progressCircle(iconSize, progressValue,
                    ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0)), ColorResources_androidKt.colorResource(2131099796, $composer, 0),
                    $composer, $dirty >> 3 & 0xe);
            // A horizontally centred column placed in the centred box, so the icon and texts sit
            // on top of the ring; it is emitted with the same node steps as the box.
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            Modifier columnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnNodeFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(columnContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            // The icon sits in its own replaceable group, so its appearing or disappearing with
            // the mode changes only this group.
            $composer.startReplaceableGroup(1241102684);
            // The 17 dp icon appears for every mode except NOT_SET_FOR_TODAY;
            // REMAINING_SCREEN_TIME selects one drawable and any other mode the second.
            if (remainingTimeMode != RemainingTimeMode.NOT_SET_FOR_TODAY) {
                Modifier iconModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(17.0F));
                Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                Intrinsics.checkNotNullParameter("main_familyrulesstatusicon", "tag");
                // The icon's modifier gets semantics built by ClickActionLambda from
                // "main_familyrulesstatusicon"; the time text and its description below get their
                // own strings the same way.
                Modifier taggedIconModifier = SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatusicon"));
                Painter icon = PainterResources_androidKt.painterResource(remainingTimeMode == RemainingTimeMode.REMAINING_SCREEN_TIME ? 2131231210 : 2131230956, $composer, 0);
                // The content description comes from the same string resource that StatusCard uses
                // for the background image.
                String iconDescription = Resources_androidKt.resources($composer, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
                ComposeJava.icon(icon, iconDescription, taggedIconModifier,
                        ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0)), $composer, 392, 0);
            }
            $composer.endReplaceableGroup();
            // Time text and its description are drawn only when timeText is non-null, in H5 style
            // with a colour resource and padding from a dimension resource.
            if (timeText != null) {
                Modifier timeModifier = (Modifier) Modifier.Companion;
                float timePadding = PrimitiveResources_androidKt.dimensionResource(2131165301, $composer, 0);
                Modifier paddedTimeModifier = ComposeJava.padding(timeModifier, DpKt.getDp(0.0F), timePadding);
                Intrinsics.checkNotNullParameter(paddedTimeModifier, "<this>");
                Intrinsics.checkNotNullParameter("main_familyrulesstatustimeleft", "tag");
                Modifier taggedTimeModifier = SemanticsModifierKt.semantics(paddedTimeModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatustimeleft"));
                TextStyle timeStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH5();
                ComposeJava.text(timeText, taggedTimeModifier, ColorResources_androidKt.colorResource(2131099797, $composer, 0),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, timeStyle, $composer, 0, 0, 32760);
                // The description under the time is chosen by mode like the icon and limited to
                // 0.65 × iconSize, 93.6 dp for the 144 dp card, with centred text; under
                // NOT_SET_FOR_TODAY only the time text itself is shown.
                if (remainingTimeMode != RemainingTimeMode.NOT_SET_FOR_TODAY) {
                    int descriptionRes = remainingTimeMode == RemainingTimeMode.REMAINING_SCREEN_TIME
                            ? 2131952269 : 2131952310;
                    String timeDescription = Resources_androidKt.resources($composer, 0).getString(descriptionRes);
                    Intrinsics.checkNotNullExpressionValue(timeDescription, "resources.getString(id)");
                    int textAlign = ComposeJava.textAlignCenter();
                    TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getCaption();
                    long descriptionColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
                    Modifier descriptionModifier = (Modifier) Modifier.Companion;
                    Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
                    Intrinsics.checkNotNullParameter("main_familyrulesstatustimedescription", "tag");
                    ComposeJava.text(timeDescription,
                            ComposeJava.width(SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatustimedescription")),
                            DpKt.getDp(0.65F * iconSize)),
                            descriptionColor, 0L, null, null, null, 0L, null, ComposeJava.textAlignBox(textAlign),
                            0L, 0, false, 0, null, descriptionStyle, $composer, 0, 0, 32248);
                }
            }
            // Closes, innermost first, the column's content groups and node, then the box's groups
            // and node; the counts mirror the starts above, and any mismatch would leave the
            // composer's groups unbalanced.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // Restart registration as in FamilyRulesCard: the stored lambda calls RemainingTimeStatus
        // again with the force bit set.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes the status with the same arguments
            final class RemainingTimeStatusRestart extends Lambda implements Function2 {
                private RemainingTimeMode restartRemainingTime;
                private float restartIconSize;
                private Float restartProgress;
                private String restartTimeText;
                private int restartChangedBits;

                RemainingTimeStatusRestart(RemainingTimeMode restartRemainingTime, float restartIconSize,
                        Float restartProgress, String restartTimeText, int restartChangedBits) {
                    super(2);
                    this.restartRemainingTime = restartRemainingTime;
                    this.restartIconSize = restartIconSize;
                    this.restartProgress = restartProgress;
                    this.restartTimeText = restartTimeText;
                    this.restartChangedBits = restartChangedBits;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    // changedBits | 1 forces the body to run; the other slots are the caller's
                    // original bits.
                    FamilyRulesCards.RemainingTimeStatus(restartRemainingTime, restartIconSize, restartProgress,
                            restartTimeText, restartComposer, restartChangedBits | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2) new RemainingTimeStatusRestart(remainingTimeMode, iconSize, progress, timeText,
                    changedBits));
        }
    }

    /**
     * Resolves the title description: null when the data or its stringId is null, otherwise the
     * string for stringId, formatted with bedtimeEndTime through FormatUtils.formatHoursMinutes
     * when that value is set. Each branch has its own replaceable group key, so switching between
     * formatted and plain text replaces that group.
     */
    private static final String titleDescriptionText(FeatureCardTitleDescriptionData titleDescription, Composer composer) {
        composer.startReplaceableGroup(-149201317);
        String text = null;
        Integer titleRes;
        if (titleDescription != null) {
            titleRes = titleDescription.stringId;
        } else {
            titleRes = null;
        }
        if (titleRes != null) {
            int id = ((Number) titleRes).intValue();
            if (titleDescription.bedtimeEndTime != null) {
                composer.startReplaceableGroup(1969712662);
                Object[] formatArgs = {FormatUtils.INSTANCE.formatHoursMinutes(titleDescription.bedtimeEndTime.intValue())};
                Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                // Arrays.copyOf with length 1 passes the single formatted time as getString's
                // format arguments.
                text = Resources_androidKt.resources(composer, 0).getString(id, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id, *formatArgs)");
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1969712899);
                text = Resources_androidKt.resources(composer, 0).getString(id);
                Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Resolves the status description from stringId, an optional duration (timeRemaining,
     * formatted by FormatUtils.formatDuration) and an optional start time (bedtimeStartTime,
     * formatted by formatHoursMinutes). A null data object or a null stringId skips all formatting
     * and returns null.
     */
    private static final String statusDescriptionText(FamilyRulesCardStatusDescriptionData statusDescription,
            Composer composer) {
        composer.startReplaceableGroup(1327137644);
        Ref.ObjectRef holder = new Ref.ObjectRef<>();
        String text = null;
        Integer descriptionRes;
        if (statusDescription != null) {
            descriptionRes = statusDescription.stringId;
        } else {
            descriptionRes = null;
        }
        if (descriptionRes != null) {
            int id = ((Number) descriptionRes).intValue();
            Integer unitRes = statusDescription.timeRemaining;
            // This group is opened whether or not timeRemaining is set, so the LocalContext read
            // always sits inside a fixed group.
            composer.startReplaceableGroup(1559505062);
            String unitString;
            if (unitRes == null) {
                unitString = null;
            } else {
                int unitId = ((Number) unitRes).intValue();
                // Resources for the duration come from the current LocalContext, while the
                // getString calls below go through Resources_androidKt.resources.
                Resources resources = ((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()))
                        .getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
                unitString = FormatUtils.INSTANCE.formatDuration(resources, unitId);
            }
            composer.endReplaceableGroup();
            String valueString;
            if (statusDescription.bedtimeStartTime != null) {
                valueString = FormatUtils.INSTANCE.formatHoursMinutes(statusDescription.bedtimeStartTime.intValue());
            } else {
                valueString = null;
            }
            // Format cases: start time and duration give getString(id, time, duration); a duration
            // alone gives getString(id, duration); neither gives getString(id); a start time
            // without a duration leaves the text null. Each case has its own group key.
            if (valueString != null) {
                composer.startReplaceableGroup(2008804339);
                if (unitString != null) {
                    Object[] formatArgs = {valueString, unitString};
                    Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                    text = Resources_androidKt.resources(composer, 0).getString(id, Arrays.copyOf(formatArgs, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id, *formatArgs)");
                }
                composer.endReplaceableGroup();
            } else if (unitString != null) {
                composer.startReplaceableGroup(2008804483);
                Object[] formatArgs = {unitString};
                Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                text = Resources_androidKt.resources(composer, 0).getString(id, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id, *formatArgs)");
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2008804539);
                text = Resources_androidKt.resources(composer, 0).getString(id);
                Intrinsics.checkNotNullExpressionValue(text, "resources.getString(id)");
                composer.endReplaceableGroup();
            }
            // The holder is set only when a string id exists, so the result stays null for null
            // data or a null stringId.
            holder.element = text;
        }
        String result = (String) holder.element;
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Composes the status area: an outer full-width column painted with a vertical gradient,
     * holding an inner column of at least 248 dp with an optional title and a box where the
     * RemainingTimeStatus ring and the background image overlap, followed by an optional caption.
     * changedBits holds slots for the first ten parameters, changedBits2 the slot for statusText,
     * and defaultBits marks omitted parameters, of which mode, progress and timeText get defaults.
     */
    public static final void StatusCard(String titleText, Color color, Integer iconRes, PaddingValues padding, Color lightColor,
            Color darkColor, float iconSize, RemainingTimeMode mode, Float progress, String timeText, String statusText,
            Composer composer, int changedBits, int changedBits2, int defaultBits) {
        Composer $composer = composer.startRestartGroup(-551789525);
        int $dirty;
        // Same slot scheme as FamilyRulesCard: bits 1-3 titleText, then color, iconRes, padding,
        // lightColor, darkColor, iconSize (0x380000), mode (0x1c00000), progress (0xe000000) and
        // timeText (0x70000000), each set to its 'omitted' value if defaulted, else 'different' or
        // 'same' from the composer unless the caller already set it.
        if ((defaultBits & 1) != 0) {
            $dirty = changedBits | 6;
        } else if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.changed(titleText) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.changed(iconRes) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.changed(padding) ? 2048 : 1024;
        }
        if ((defaultBits & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changedBits) == 0) {
            $dirty |= $composer.changed(lightColor) ? 16384 : 8192;
        }
        if ((defaultBits & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & changedBits) == 0) {
            $dirty |= $composer.changed(darkColor) ? 131072 : 65536;
        }
        if ((defaultBits & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & changedBits) == 0) {
            $dirty |= $composer.changed(iconSize) ? 1048576 : 524288;
        }
        int defaultMode = defaultBits & 0x80;
        RemainingTimeMode remainingTime = mode;
        if (defaultMode != 0) {
            $dirty |= 0xc00000;
        } else if ((0x1c00000 & changedBits) == 0) {
            $dirty |= $composer.changed(mode) ? 8388608 : 4194304;
        }
        int defaultProgress = defaultBits & 0x100;
        if (defaultProgress != 0) {
            $dirty |= 0x6000000;
        } else if ((changedBits & 0xe000000) == 0) {
            $dirty |= $composer.changed(progress) ? 67108864 : 33554432;
        }
        int defaultTimeText = defaultBits & 0x200;
        if (defaultTimeText != 0) {
            $dirty |= 0x30000000;
        } else if ((changedBits & 0x70000000) == 0) {
            $dirty |= $composer.changed(timeText) ? 536870912 : 268435456;
        }
        // statusText, the eleventh parameter, takes slot 0 of the second word.
        int $dirty2 = (defaultBits & 0x400) != 0 ? changedBits2 | 6
                : (changedBits2 & 0xe) == 0 ? changedBits2 | ($composer.changed(statusText) ? 4 : 2)
                : changedBits2;
        Float progressValue;
        String timeTextValue;
        // Same skip condition as FamilyRulesCard, over both words.
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty2 & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            progressValue = progress;
            timeTextValue = timeText;
        } else {
            // Defaults: an omitted mode becomes NONE, which hides the ring below, and an omitted
            // progress or timeText becomes null.
            remainingTime = defaultMode != 0 ? RemainingTimeMode.NONE : remainingTime;
            if (defaultProgress != 0) {
                progressValue = null;
            } else {
                progressValue = progress;
            }
            if (defaultTimeText != 0) {
                timeTextValue = null;
            } else {
                timeTextValue = timeText;
            }
            // Card background: vertical gradient between the light and dark colours
            Modifier fillModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            Color[] gradientColors = new Color[2];
            long startColor;
            // A null colour falls back to Color's default colour, so the gradient always has two
            // stops.
            if (lightColor != null) {
                startColor = ComposeJava.colorValue(lightColor);
            } else {
                startColor = ComposeJava.colorTransparent();
            }
            gradientColors[0] = ComposeJava.colorBox(startColor);
            long endColor;
            if (darkColor != null) {
                endColor = ComposeJava.colorValue(darkColor);
            } else {
                endColor = ComposeJava.colorTransparent();
            }
            gradientColors[1] = ComposeJava.colorBox(endColor);
            Intrinsics.checkNotNullParameter(gradientColors, "elements");
            Intrinsics.checkNotNullParameter(gradientColors, "<this>");
            List<Color> colorList = Arrays.asList(gradientColors);
            Intrinsics.checkNotNullExpressionValue(colorList, "asList(this)");
            // The gradient background is added before both paddings, so it covers the padded area
            // and the paddings only inset the children; both padding calls use the same dimension
            // resource.
            Modifier cardModifier = ComposeJava.padding(ComposeJava.padding(ComposeJava.backgroundBrush(fillModifier,
                    ComposeJava.verticalGradient(colorList, 0.0F, Float.POSITIVE_INFINITY)), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), DpKt.getDp(0.0F)), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F, 0.0F);
            Intrinsics.checkNotNullParameter(cardModifier, "<this>");
            Intrinsics.checkNotNullParameter("main_familyrulesstatusbutton", "tag");
            // Semantics built by ClickActionLambda from "main_familyrulesstatusbutton" are
            // attached to the outer column; the title, caption and image get their own strings the
            // same way.
            Modifier taggedCardModifier = SemanticsModifierKt.semantics(cardModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatusbutton"));
            Alignment.Horizontal cardAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical cardArrangement = Arrangement.INSTANCE.getTop();
            // The outer column stacks the inner column and then the caption from the top, aligned
            // to the start.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardArrangement, cardAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density cardDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection cardLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration cardViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> cardNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.materializerOf(taggedCardModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(cardNodeFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, cardDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, cardLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, cardViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(cardContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            // Inner column: at least 248 dp tall with no maximum (NaN), full width, children
            // centred horizontally.
            Modifier contentModifier = SizeKt.fillMaxWidth(ComposeJava.heightIn((Modifier) Modifier.Companion,
                    DpKt.getDp(248.0F), Float.NaN), 1.0F);
            Alignment.Horizontal contentAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical contentArrangement;
            // No title or an empty one pushes the children to the bottom; a title spreads them
            // with SpaceBetween so the title stays at the top. For "" the arrangement is Bottom,
            // yet the title block below still runs because it tests only for null.
            if (titleText == null || titleText.length() == 0) {
                contentArrangement = Arrangement.INSTANCE.getBottom();
            } else {
                contentArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getSpaceBetween();
            }
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, contentAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection contentLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> contentNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentContent = LayoutKt.materializerOf(contentModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(contentNodeFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, contentDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, contentLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, contentViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(contentContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            $composer.startReplaceableGroup(634718580);
            // Title block between two spacers sized by dimension resources, in Subtitle1 style and
            // centred.
            if (titleText != null) {
                SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165297, $composer, 0)), $composer, 0);
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getSubtitle1();
                // A non-null title requires a non-null colour; checkNotNull throws otherwise.
                // FamilyRulesCard supplies a title colour in every state that supplies a title.
                Intrinsics.checkNotNull(color);
                long titleColor = ComposeJava.colorValue(color);
                // Packs 24 into a TextUnit: the float's bits in the low 32 bits and 0x100000000 in
                // the high part, the sp unit type, giving a 24 sp line height.
                long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                int textAlign = ComposeJava.textAlignCenter();
                Modifier titleModifier = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                Intrinsics.checkNotNullParameter("main_familyrulesstatustitle", "tag");
                Modifier taggedTitleModifier = SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatustitle"));
                TextAlign titleAlign = ComposeJava.textAlignBox(textAlign);
                ComposeJava.text(titleText, taggedTitleModifier, titleColor, 0L, null, null, null, 0L, null,
                        titleAlign, lineHeight, 0, false, 0, null, titleStyle, $composer, 48, 6, 31224);
                SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0)), $composer, 0);
            }
            $composer.endReplaceableGroup();
            Modifier iconBoxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            // Box children are drawn in order, so the remaining-time ring comes first and the
            // image is drawn over it, both aligned to the top centre.
            Alignment iconBoxAlignment = Alignment.Companion.getTopCenter();
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy iconBoxPolicy = BoxKt.rememberBoxMeasurePolicy(iconBoxAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density iconBoxDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection iconBoxLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration iconBoxViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> iconBoxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconBoxContent = LayoutKt.materializerOf(iconBoxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(iconBoxNodeFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, iconBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, iconBoxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, iconBoxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, iconBoxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(iconBoxContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            $composer.startReplaceableGroup(2040009226);
            // The ring appears only when remainingTime is not NONE. Its flags move StatusCard's
            // slots to RemainingTimeStatus's positions: mode 7→0 (>> 21), iconSize 6→1 (>> 15),
            // progress 8→2 and timeText 9→3 (both >> 18).
            if (remainingTime != RemainingTimeMode.NONE) {
                int shifted = $dirty >> 18;
                RemainingTimeStatus(remainingTime, iconSize, progressValue, timeTextValue, $composer,
                        $dirty >> 21 & 0xe | $dirty >> 15 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(834511382);
            // The image is drawn only for a non-null iconRes, padded by the state's padding, full
            // width and scaled with ContentScale.Fit so it keeps its aspect ratio inside its
            // bounds; its semantics string is the drawable id in decimal, so each state's image
            // gets a different one.
            if (iconRes != null) {
                int iconId = ((Number) iconRes).intValue();
                Painter icon = PainterResources_androidKt.painterResource(iconId, $composer, 0);
                Modifier iconModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, padding), 1.0F);
                String iconTag = String.valueOf(iconId);
                Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                Intrinsics.checkNotNullParameter(iconTag, "tag");
                Modifier taggedIconModifier = SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda(iconTag));
                String iconDescription = Resources_androidKt.resources($composer, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
                ImageKt.Image(icon, iconDescription, taggedIconModifier, null, ContentScale.Companion.getFit(), 0.0F, null, $composer, 24584, 104);
            }
            $composer.endReplaceableGroup();
            // These ends close the icon box's groups and node, then the inner column's groups and
            // node, leaving the outer column open for the caption.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The caption, full width in caption style, is drawn below the inner column only when
            // statusText is non-null; from the card it is the resolved status description.
            if (statusText != null) {
                Modifier statusModifier = (Modifier) Modifier.Companion;
                float statusPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0);
                Modifier paddedStatusModifier = SizeKt.fillMaxWidth(ComposeJava.padding(statusModifier, DpKt.getDp(0.0F), statusPadding), 1.0F);
                Intrinsics.checkNotNullParameter(paddedStatusModifier, "<this>");
                Intrinsics.checkNotNullParameter("main_familyrulesstatusdescription", "tag");
                Modifier taggedStatusModifier = SemanticsModifierKt.semantics(paddedStatusModifier, false, (Function1) new ClickActionLambda("main_familyrulesstatusdescription"));
                TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getCaption();
                ComposeJava.text(statusText, taggedStatusModifier,
                        ColorResources_androidKt.colorResource(2131099797, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, statusStyle, $composer, 0, 0, 32760);
            }
            // Closes the outer column's groups and node.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the effective mode, progress and timeText plus the original
            // defaultBits, and StatusCardAction adds the force bit when calling back.
            scope.updateScope((Function2) new StatusCardAction(titleText, color, iconRes, padding, lightColor, darkColor, iconSize,
                    remainingTime, progressValue, timeTextValue, statusText, changedBits, changedBits2, defaultBits));
        }
    }

    /**
     * Draws a 24 dp IconButton around InfoButtonIcon.content() that calls onClick; its only
     * tracked argument is onClick in slot 0.
     */
    public static final void InfoButton(Function0 onClick, Composer composer, int changedBits) {
        Composer $composer = composer.startRestartGroup(-157443565);
        int $dirty;
        if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.changed((Object) onClick) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        // Single-slot skip test: 2 (same) passes, 4 (different) fails, and 3 or 5, produced when
        // InfoButtonAction sets the force bit, fail as well.
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier buttonModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0F));
            Intrinsics.checkNotNullParameter(buttonModifier, "<this>");
            Intrinsics.checkNotNullParameter("main_familyrulesinfo", "tag");
            Modifier taggedButtonModifier = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new ClickActionLambda("main_familyrulesinfo"));
            // $dirty & 0xe forwards onClick's slot to IconButton's first parameter; the other flag
            // constants are passed as they are.
            IconButtonKt.IconButton(onClick, taggedButtonModifier, false, null, InfoButtonIcon.content(), $composer,
                    $dirty & 0xe | 0x6030, 12);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new InfoButtonAction(onClick, changedBits));
        }
    }

    /**
     * Reports whether the route is in routes. A null route throws from the Kotlin check, and the
     * lookup relies on Route's equals and hashCode.
     */
    public final boolean contains(Route route) {
        boolean contains;
        // The null check and the lookup both run under this object's monitor, and the result is
        // returned after the lock is released.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(route, "route");
            contains = routes.contains(route);
        }
        return contains;
    }
}
