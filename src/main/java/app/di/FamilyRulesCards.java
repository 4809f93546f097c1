package app.di;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.di.aar;
import app.di.aat;
import app.di.adc;
import app.di.adh;
import app.di.afo;
import app.di.ahz;
import app.di.aip;
import app.di.ais;
import app.di.ajy;
import app.di.all;
import app.di.alz;
import o.amr$iF;
import app.di.anb;
import app.di.aoi;
import app.di.apm;
import app.di.ato;
import app.di.auc;
import app.di.auh;
import app.di.aty;
import app.di.aui;
import app.di.ft;
import app.di.gl;
import app.di.h;
import app.di.hsw;
import app.di.hvy;
import app.di.hwb;
import app.di.hwj;
import app.di.hwp;
import app.di.hxn;
import app.di.hxp;
import app.di.hxx;
import app.di.iqr;
import app.di.iv;
import app.di.iy;
import app.di.jd;
import app.di.jw;
import app.di.kb;
import app.di.kg;
import app.di.ro;
import app.di.rp;
import app.di.rv;
import app.di.th;
import app.di.ui;
import app.di.uk;
import app.di.uy;
import app.di.vz;
import app.di.wd;
import app.di.wo;
import app.di.ws;

/**
 * Compose UI for the family-rules feature card and its status block, plus a synchronized set of
 * routes.
 */
public final class FamilyRulesCards {
    public final Set<iqr> routes = new LinkedHashSet<>();

    /**
     * Composable card. changedBits packs three bits per parameter, starting at bit 1 for
     * titleText; changedBits2 holds onInfoButtonClick. A defaultBits bit set means the argument
     * takes its default value.
     */
    public static final void FamilyRulesCard(String titleText, FeatureCardTitleDescriptionData titleDescription,
            CardStatus cardState, Severity iconBadgeType, RemainingTimeMode remainingTimeMode, Float progress,
            String timeText, String statusText, FamilyRulesCardStatusDescriptionData statusDescription,
            hwb<hsw> onClick, hwb<hsw> onInfoButtonClick, uk composer, int changedBits, int changedBits2,
            int defaultBits) {
        // The five non-null parameters are checked before anything is composed, so a null fails
        // before any group is opened.
        hxn.INotificationSideChannel(titleText, "titleText");
        hxn.INotificationSideChannel(cardState, "cardState");
        hxn.INotificationSideChannel(iconBadgeType, "iconBadgeType");
        hxn.INotificationSideChannel(onClick, "onClick");
        hxn.INotificationSideChannel(onInfoButtonClick, "onInfoButtonClick");
        // Opens a restart group keyed by this number. setDefaultImpl at the end closes it, so both
        // calls must stay paired.
        uk $composer = composer.setServiceForeground(752623173);
        // Bit masks recording which arguments changed since the last composition
        int $dirty;
        // A defaulted argument is marked 6 (both bits), meaning it is treated as static and is
        // never compared.
        if ((defaultBits & 1) != 0) {
            $dirty = changedBits | 6;
        } else if ((changedBits & 0xe) == 0) {
            // The argument is compared only when the caller left its bits at 0. The result is 4 if
            // it changed and 2 if it is the same.
            $dirty = ($composer.INotificationSideChannel(titleText) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        // These default flags are kept in locals because the branch below that fills in defaults
        // reads them again.
        int defaultTitleDescription = defaultBits & 2;
        if (defaultTitleDescription != 0) {
            $dirty |= 0x30;
        } else if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.INotificationSideChannel(titleDescription) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.INotificationSideChannel(cardState) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.INotificationSideChannel(iconBadgeType) ? 2048 : 1024;
        }
        int defaultRemainingTime = defaultBits & 0x10;
        RemainingTimeMode remainingTime = remainingTimeMode;
        if (defaultRemainingTime != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changedBits) == 0) {
            $dirty |= $composer.INotificationSideChannel(remainingTimeMode) ? 16384 : 8192;
        }
        int defaultProgress = defaultBits & 0x20;
        if (defaultProgress != 0) {
            $dirty |= 0x30000;
        } else if ((changedBits & 0x70000) == 0) {
            $dirty |= $composer.INotificationSideChannel(progress) ? 131072 : 65536;
        }
        int defaultTimeText = defaultBits & 0x40;
        if (defaultTimeText != 0) {
            $dirty |= 0x180000;
        } else if ((changedBits & 0x380000) == 0) {
            $dirty |= $composer.INotificationSideChannel(timeText) ? 1048576 : 524288;
        }
        int defaultStatusText = defaultBits & 0x80;
        if (defaultStatusText != 0) {
            $dirty |= 0xc00000;
        } else if ((changedBits & 0x1c00000) == 0) {
            $dirty |= $composer.INotificationSideChannel(statusText) ? 8388608 : 4194304;
        }
        int defaultStatusDescription = defaultBits & 0x100;
        if (defaultStatusDescription != 0) {
            $dirty |= 0x6000000;
        } else if ((changedBits & 0xe000000) == 0) {
            $dirty |= $composer.INotificationSideChannel(statusDescription) ? 67108864 : 33554432;
        }
        if ((defaultBits & 0x200) != 0) {
            // 805306368 is 0x30000000, which marks onClick in the field at bits 28–30.
            $dirty |= 805306368;
        } else if ((changedBits & 0x70000000) == 0) {
            $dirty |= $composer.INotificationSideChannel((Object) onClick) ? 536870912 : 268435456;
        }
        int $dirty2;
        if ((defaultBits & 0x400) != 0) {
            $dirty2 = changedBits2 | 6;
        } else if ((changedBits2 & 0xe) == 0) {
            $dirty2 = changedBits2 | ($composer.INotificationSideChannel((Object) onInfoButtonClick) ? 4 : 2);
        } else {
            $dirty2 = changedBits2;
        }
        FeatureCardTitleDescriptionData titleDescriptionValue;
        Float progressValue;
        String timeTextValue;
        String statusTextValue;
        FamilyRulesCardStatusDescriptionData statusDescriptionValue;
        // Composition is skipped only when every parameter field reads "same" (the 0b010 pattern
        // under mask 0x5b6db6db) and the composer allows skipping. Otherwise defaults are applied
        // and the whole card is emitted again.
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty2 & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
            $composer.MediaMetadataCompat();
            titleDescriptionValue = titleDescription;
            progressValue = progress;
            timeTextValue = timeText;
            statusTextValue = statusText;
            statusDescriptionValue = statusDescription;
        } else {
            // Starts at null and is replaced only when statusDescription was not defaulted.
            statusDescriptionValue = null;
            if (defaultTitleDescription != 0) {
                titleDescriptionValue = null;
            } else {
                titleDescriptionValue = titleDescription;
            }
            if (defaultRemainingTime != 0) {
                // A defaulted remainingTimeMode becomes NONE, and StatusCard then leaves out the
                // remaining-time block.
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
            // The icon box is 144 dp. PLAYTIME padding and the time description width are derived
            // from this value.
            float iconSize = auc.stopServiceToken(144.0F);
            String titleDescriptionString = titleDescriptionText(titleDescriptionValue, $composer);
            String statusDescriptionString = statusDescriptionText(statusDescriptionValue, $composer);
            FeatureCardStateData stateData;
            // Each case wraps its reads in its own group, keyed by a distinct number, so that
            // switching state does not mix up the remembered slots. An unknown enum value throws
            // after the group is closed.
            switch (cardState) {
                case SETUP_NEEDED:
                    {
                        $composer.INotificationSideChannel(1906018418);
                        adh titleColor = adh.INotificationSideChannel(h.INotificationSideChannel(2131099696, $composer));
                        long lightColor = h.INotificationSideChannel(2131099781, $composer);
                        long darkColor = h.INotificationSideChannel(2131099781, $composer);
                        kb iconPadding = jw.IActivityManager(h.cancel(2131165298, $composer), 0.0F, 2);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230893, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.getDefaultImpl();
                        break;
                    }
                case BEDTIME:
                    {
                        $composer.INotificationSideChannel(1906019104);
                        adh titleColor = adh.INotificationSideChannel(h.INotificationSideChannel(2131099962, $composer));
                        long lightColor = h.INotificationSideChannel(2131099780, $composer);
                        long darkColor = h.INotificationSideChannel(2131099779, $composer);
                        kb iconPadding = jw.IActivityManager(h.cancel(2131165298, $composer), 0.0F, 2);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230889, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.getDefaultImpl();
                        break;
                    }
                case PLAYTIME:
                    {
                        $composer.INotificationSideChannel(1906019821);
                        long lightColor = h.INotificationSideChannel(2131099782, $composer);
                        long darkColor = h.INotificationSideChannel(2131099782, $composer);
                        // PLAYTIME pads only the top, by 40% of the icon size: 0.4 × 144 = 57.6
                        // dp. No title text is passed.
                        kb iconPadding = jw.cancel(0.0F, auc.stopServiceToken(0.4F * iconSize), 0.0F, 0.0F, 13);
                        stateData = new FeatureCardStateData(null, null, 2131230890, lightColor, darkColor,
                                iconPadding, 3);
                        $composer.getDefaultImpl();
                        break;
                    }
                case SUBSCRIPTION_EXPIRED:
                    {
                        $composer.INotificationSideChannel(1906020477);
                        adh titleColor = adh.INotificationSideChannel(h.INotificationSideChannel(2131099797, $composer));
                        long lightColor = h.INotificationSideChannel(2131099689, $composer);
                        long darkColor = h.INotificationSideChannel(2131099689, $composer);
                        // SUBSCRIPTION_EXPIRED passes no icon padding. The trailing int marks
                        // which fields were left to their defaults.
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131230894, lightColor,
                                darkColor, null, 32);
                        $composer.getDefaultImpl();
                        break;
                    }
                case TIME_LIMITS_REACHED:
                    {
                        $composer.INotificationSideChannel(1906021039);
                        adh titleColor = adh.INotificationSideChannel(h.INotificationSideChannel(2131099696, $composer));
                        long lightColor = h.INotificationSideChannel(2131099781, $composer);
                        long darkColor = h.INotificationSideChannel(2131099781, $composer);
                        kb iconPadding = jw.IActivityManager(h.cancel(2131165297, $composer), 0.0F, 2);
                        stateData = new FeatureCardStateData(statusTextValue, titleColor, 2131231209, lightColor,
                                darkColor, iconPadding, (byte) 0);
                        $composer.getDefaultImpl();
                        break;
                    }
                default:
                    $composer.INotificationSideChannel(1906013388);
                    $composer.getDefaultImpl();
                    throw new NoWhenBranchMatchedException();
            }
            // Content of the card's info button slot
            final class InfoButtonSlot extends hxp implements hwj {
                private hwb<hsw> onInfoClick;
                private int slotChangedBits;

                InfoButtonSlot(hwb<hsw> onInfoClick, int slotChangedBits) {
                    super(2);
                    this.onInfoClick = onInfoClick;
                    this.slotChangedBits = slotChangedBits;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    uk slotComposer = (uk) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && slotComposer.RemoteActionCompatParcelizer()) {
                        slotComposer.MediaMetadataCompat();
                    } else {
                        // Only onInfoButtonClick's three bits are passed on, and they are already
                        // in InfoButton's first position.
                        FamilyRulesCards.InfoButton(onInfoClick, slotComposer, slotChangedBits & 0xe);
                    }
                    return hsw.INotificationSideChannel;
                }
            }
            // Wrapped so the composer remembers the lambda under this key across recompositions.
            hwj infoButtonSlot = (hwj) h.IActivityManager($composer, -1599090111,
                    new InfoButtonSlot(onInfoButtonClick, $dirty2));
            // Content of the card's status slot
            final class StatusSlot extends hxp implements hwj {
                private FeatureCardStateData slotState;
                private float slotIconSize;
                private RemainingTimeMode slotRemainingTime;
                private Float slotProgress;
                private String slotTimeText;
                private String slotStatusText;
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
                    uk slotComposer = (uk) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && slotComposer.RemoteActionCompatParcelizer()) {
                        slotComposer.MediaMetadataCompat();
                    } else {
                        String stateTitle = slotState.titleText;
                        adh stateTitleColor = slotState.titleColor;
                        int stateIconRes = slotState.iconRes;
                        kb stateIconPadding = slotState.iconPadding;
                        long stateLightColor = slotState.lightColor;
                        long stateDarkColor = slotState.darkColor;
                        adh lightColor = adh.INotificationSideChannel(stateLightColor);
                        adh darkColor = adh.INotificationSideChannel(stateDarkColor);
                        Integer iconRes = stateIconRes;
                        // Shifting by 9 moves this card's bits into StatusCard's layout. For
                        // example, progress at bits 16–18 moves to bits 25–27, where StatusCard
                        // keeps progress. Fields 0x180000 fix iconSize as static.
                        int shifted = slotChangedBits << 9;
                        FamilyRulesCards.StatusCard(stateTitle, stateTitleColor, iconRes, stateIconPadding,
                                lightColor, darkColor, slotIconSize, slotRemainingTime, slotProgress, slotTimeText,
                                slotStatusText, slotComposer,
                                shifted & 0x70000000 | (0x180000 | 0x1c00000 & shifted | 0xe000000 & shifted), 0, 0);
                    }
                    return hsw.INotificationSideChannel;
                }
            }
            hwj statusSlot = (hwj) h.IActivityManager($composer, -1997802878,
                    new StatusSlot(stateData, iconSize, remainingTime, progressValue, timeTextValue,
                            statusDescriptionString, $dirty));
            // The testing tag names this card in tests. The changed-bit mask forwards onClick,
            // iconBadgeType and titleText (shifted by 18) to FeatureCard.
            FeatureCards.FeatureCard(Integer.valueOf(2131230998), null, null, iconBadgeType, null, null, titleText,
                    titleDescriptionString, null, onClick, infoButtonSlot, statusSlot, "main_familyrulesfeaturecard",
                    $composer, $dirty & 0x70000000 | ($dirty & 0x1c00 | $dirty << 18 & 0x380000), 438, 310);
        }
        // Ends the restart group. A non-null scope means this call can be recomposed alone and
        // must register a restart lambda.
        vz scope = $composer.setDefaultImpl();
        if (scope != null) {
            // Recomposes the card with the same arguments
            final class FamilyRulesCardRestart extends hxp implements hwj {
                private String restartTitleText;
                private FeatureCardTitleDescriptionData restartTitleDescription;
                private CardStatus restartCardState;
                private Severity restartIconBadgeType;
                private RemainingTimeMode restartRemainingTime;
                private Float restartProgress;
                private String restartTimeText;
                private String restartStatusText;
                private FamilyRulesCardStatusDescriptionData restartStatusDescription;
                private hwb<hsw> restartOnClick;
                private hwb<hsw> restartOnInfoButtonClick;
                private int restartChangedBits;
                private int restartChangedBits2;
                private int restartDefaultBits;

                FamilyRulesCardRestart(String restartTitleText, FeatureCardTitleDescriptionData restartTitleDescription,
                        CardStatus restartCardState, Severity restartIconBadgeType,
                        RemainingTimeMode restartRemainingTime, Float restartProgress, String restartTimeText,
                        String restartStatusText, FamilyRulesCardStatusDescriptionData restartStatusDescription,
                        hwb<hsw> restartOnClick, hwb<hsw> restartOnInfoButtonClick, int restartChangedBits,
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
                    uk restartComposer = (uk) o1;
                    FamilyRulesCards.FamilyRulesCard(restartTitleText, restartTitleDescription, restartCardState,
                            restartIconBadgeType, restartRemainingTime, restartProgress, restartTimeText,
                            restartStatusText, restartStatusDescription, restartOnClick, restartOnInfoButtonClick,
                            restartComposer, restartChangedBits | 1, restartChangedBits2, restartDefaultBits);
                    return hsw.INotificationSideChannel;
                }
            }
            // The resolved defaults are stored, but so are the original defaultBits, so the
            // defaults are applied again on restart.
            scope.cancel((hwj) new FamilyRulesCardRestart(titleText, titleDescriptionValue, cardState, iconBadgeType,
                    remainingTime, progressValue, timeTextValue, statusTextValue, statusDescriptionValue, onClick,
                    onInfoButtonClick, changedBits, changedBits2, defaultBits));
        }
    }

    /**
     * Progress ring drawn with the remaining time texts layered on top. changedBits uses the same
     * three-bit fields as FamilyRulesCard.
     */
    static final void RemainingTimeStatus(RemainingTimeMode remainingTimeMode, float iconSize, Float progress,
            String timeText, uk composer, int changedBits) {
        uk $composer = composer.setServiceForeground(-737757269);
        int $dirty;
        if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.INotificationSideChannel(remainingTimeMode) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.cancel(iconSize) ? 32 : 16;
        }
        if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.INotificationSideChannel(progress) ? 256 : 128;
        }
        if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.INotificationSideChannel(timeText) ? 2048 : 1024;
        }
        // Mask 0x16db covers the four fields. 1170 means all of them are "same".
        if (($dirty & 0x16db) == 1170 && $composer.RemoteActionCompatParcelizer()) {
            $composer.MediaMetadataCompat();
        } else {
            // Box holding the progress ring with the texts on top
            aar boxAlignment = aar.If.cancel();
            $composer.INotificationSideChannel(733328855);
            aat boxModifier = (aat) aat.cancelAll;
            ais boxPolicy = iy.cancel(boxAlignment, false, $composer);
            $composer.INotificationSideChannel(-1323940314);
            aty boxDensity = (aty) $composer.stopServiceToken((uy) alz.stopServiceToken());
            aui boxLayoutDirection = (aui) $composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb boxViewConfiguration = (anb) $composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> boxNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> boxContent = aip.INotificationSideChannel(boxModifier);
            // Layout nodes can only be emitted through a UI applier. Any other applier throws.
            if (!($composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.MediaDescriptionCompat();
            // On first composition the node is created. On later passes it is reused and only
            // updated.
            if ($composer.write()) {
                $composer.INotificationSideChannel(boxNodeFactory);
            } else {
                $composer.onExtrasChanged();
            }
            $composer.stopServiceToken();
            hxn.INotificationSideChannel($composer, "composer");
            ws.cancel($composer, boxPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer, boxDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer, boxLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer, boxViewConfiguration, ajy.if_.getDefaultImpl());
            $composer.setServiceForeground();
            hxn.INotificationSideChannel($composer, "composer");
            boxContent.setServiceForeground(new wd<>($composer), $composer, 0);
            $composer.INotificationSideChannel(2058660585);
            $composer.INotificationSideChannel(-2137368960);
            // A null progress draws an empty ring, at 0.
            float progressValue = progress != null ? progress.floatValue() : 0.0F;
            ProgressCircles.ProgressCircle(iconSize, progressValue,
                    ((adh) ((wo) rv.INotificationSideChannel($composer).INotificationSideChannel$Stub$Proxy)
                    .setServiceForeground()).stopServiceToken, h.INotificationSideChannel(2131099796, $composer),
                    $composer, $dirty >> 3 & 0xe, 0);
            aar.aux columnAlignment = aar.If.INotificationSideChannel$Stub();
            $composer.INotificationSideChannel(-483455358);
            aat columnModifier = (aat) aat.cancelAll;
            ais columnPolicy = jd.IActivityManager(iv.cancelAll(), columnAlignment, $composer);
            $composer.INotificationSideChannel(-1323940314);
            aty columnDensity = (aty) $composer.stopServiceToken((uy) alz.stopServiceToken());
            aui columnLayoutDirection = (aui) $composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb columnViewConfiguration = (anb) $composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> columnNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> columnContent = aip.INotificationSideChannel(columnModifier);
            if (!($composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.MediaDescriptionCompat();
            if ($composer.write()) {
                $composer.INotificationSideChannel(columnNodeFactory);
            } else {
                $composer.onExtrasChanged();
            }
            $composer.stopServiceToken();
            hxn.INotificationSideChannel($composer, "composer");
            ws.cancel($composer, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer, columnDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer, columnLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer, columnViewConfiguration, ajy.if_.getDefaultImpl());
            $composer.setServiceForeground();
            hxn.INotificationSideChannel($composer, "composer");
            columnContent.setServiceForeground(new wd<>($composer), $composer, 0);
            $composer.INotificationSideChannel(2058660585);
            $composer.INotificationSideChannel(-1163856341);
            $composer.INotificationSideChannel(1241102684);
            // NOT_SET_FOR_TODAY has no icon and no description text, only the time text if one is
            // given.
            if (remainingTimeMode != RemainingTimeMode.NOT_SET_FOR_TODAY) {
                aat iconModifier = kg.INotificationSideChannel((aat) aat.cancelAll, auc.stopServiceToken(17.0F));
                hxn.INotificationSideChannel(iconModifier, "<this>");
                hxn.INotificationSideChannel("main_familyrulesstatusicon", "tag");
                aat taggedIconModifier = aoi.stopServiceToken(iconModifier, false,
                        (hvy) new amr$iF("main_familyrulesstatusicon"));
                afo icon = h.setServiceForeground(
                        remainingTimeMode == RemainingTimeMode.REMAINING_SCREEN_TIME ? 2131231210 : 2131230956,
                        $composer);
                String iconDescription = h.IActivityManager($composer).getString(2131952774);
                hxn.IActivityManager(iconDescription, "resources.getString(id)");
                rp.INotificationSideChannel(icon, iconDescription, taggedIconModifier,
                        ((adh) ((wo) rv.INotificationSideChannel($composer).INotificationSideChannel$Stub$Proxy)
                        .setServiceForeground()).stopServiceToken, $composer, 392, 0);
            }
            $composer.getDefaultImpl();
            // With no time text, the time and its description are both left out.
            if (timeText != null) {
                aat timeModifier = (aat) aat.cancelAll;
                float timePadding = h.cancel(2131165301, $composer);
                aat paddedTimeModifier = jw.setServiceForeground(timeModifier, auc.stopServiceToken(0.0F), timePadding);
                hxn.INotificationSideChannel(paddedTimeModifier, "<this>");
                hxn.INotificationSideChannel("main_familyrulesstatustimeleft", "tag");
                aat taggedTimeModifier = aoi.stopServiceToken(paddedTimeModifier, false,
                        (hvy) new amr$iF("main_familyrulesstatustimeleft"));
                apm timeStyle = rv.IActivityManager($composer).IActivityManager;
                th.setServiceForeground(timeText, taggedTimeModifier, h.INotificationSideChannel(2131099797, $composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, timeStyle, $composer, 0, 0, 32760);
                if (remainingTimeMode != RemainingTimeMode.NOT_SET_FOR_TODAY) {
                    int descriptionRes = remainingTimeMode == RemainingTimeMode.REMAINING_SCREEN_TIME
                            ? 2131952269 : 2131952310;
                    String timeDescription = h.IActivityManager($composer).getString(descriptionRes);
                    hxn.IActivityManager(timeDescription, "resources.getString(id)");
                    int textAlign = ato.setServiceForeground();
                    apm descriptionStyle = rv.IActivityManager($composer).setServiceForeground;
                    long descriptionColor = h.INotificationSideChannel(2131099797, $composer);
                    aat descriptionModifier = (aat) aat.cancelAll;
                    hxn.INotificationSideChannel(descriptionModifier, "<this>");
                    hxn.INotificationSideChannel("main_familyrulesstatustimedescription", "tag");
                    th.setServiceForeground(timeDescription,
                            kg.IActivityManager(aoi.stopServiceToken(descriptionModifier, false,
                            (hvy) new amr$iF("main_familyrulesstatustimedescription")),
                            auc.stopServiceToken(0.65F * iconSize)),
                            descriptionColor, 0L, null, null, null, 0L, null, ato.INotificationSideChannel(textAlign),
                            0L, 0, false, 0, null, descriptionStyle, $composer, 0, 0, 32248);
                }
            }
            // Closes the column, its node, then the box in nesting order. These closes must match
            // the opens above exactly.
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.asInterface();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.asInterface();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
        }
        vz scope = $composer.setDefaultImpl();
        if (scope != null) {
            // Recomposes the status with the same arguments
            final class RemainingTimeStatusRestart extends hxp implements hwj {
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
                    uk restartComposer = (uk) o1;
                    FamilyRulesCards.RemainingTimeStatus(restartRemainingTime, restartIconSize, restartProgress,
                            restartTimeText, restartComposer, restartChangedBits | 1);
                    return hsw.INotificationSideChannel;
                }
            }
            // The original changedBits are kept so the restart behaves like the first call.
            scope.cancel((hwj) new RemainingTimeStatusRestart(remainingTimeMode, iconSize, progress, timeText,
                    changedBits));
        }
    }

    /**
     * Returns the title description text, or null when there is no data or no titleRes. A titleArg
     * is number-formatted into the string.
     */
    private static final String titleDescriptionText(FeatureCardTitleDescriptionData titleDescription, uk composer) {
        composer.INotificationSideChannel(-149201317);
        String text = null;
        Integer titleRes;
        if (titleDescription != null) {
            titleRes = titleDescription.titleRes;
        } else {
            titleRes = null;
        }
        if (titleRes != null) {
            int id = ((Number) titleRes).intValue();
            if (titleDescription.titleArg != null) {
                composer.INotificationSideChannel(1969712662);
                Object[] formatArgs = {FormatUtils.formatNumber(titleDescription.titleArg.intValue())};
                hxn.INotificationSideChannel(formatArgs, "formatArgs");
                text = h.IActivityManager(composer).getString(id, Arrays.copyOf(formatArgs, 1));
                hxn.IActivityManager(text, "resources.getString(id, *formatArgs)");
                composer.getDefaultImpl();
            } else {
                composer.INotificationSideChannel(1969712899);
                text = h.IActivityManager(composer).getString(id);
                hxn.IActivityManager(text, "resources.getString(id)");
                composer.getDefaultImpl();
            }
        }
        composer.getDefaultImpl();
        return text;
    }

    /**
     * Builds the status text from descriptionRes together with an optional value and unit.
     */
    private static final String statusDescriptionText(FamilyRulesCardStatusDescriptionData statusDescription,
            uk composer) {
        composer.INotificationSideChannel(1327137644);
        hxx.e holder = new hxx.e<>();
        String text = null;
        Integer descriptionRes;
        if (statusDescription != null) {
            descriptionRes = statusDescription.descriptionRes;
        } else {
            descriptionRes = null;
        }
        if (descriptionRes != null) {
            int id = ((Number) descriptionRes).intValue();
            Integer unitRes = statusDescription.unitRes;
            composer.INotificationSideChannel(1559505062);
            String unitString;
            if (unitRes == null) {
                unitString = null;
            } else {
                int unitId = ((Number) unitRes).intValue();
                Resources resources = ((Context) composer.stopServiceToken((uy) all.INotificationSideChannel()))
                        .getResources();
                hxn.IActivityManager(resources, "LocalContext.current.resources");
                unitString = FormatUtils.formatUnit(resources, unitId);
            }
            composer.getDefaultImpl();
            String valueString;
            if (statusDescription.value != null) {
                valueString = FormatUtils.formatNumber(statusDescription.value.intValue());
            } else {
                valueString = null;
            }
            // When there is a value but no unit, the text stays null. The resource is formatted
            // only with both arguments, with the unit alone, or with neither.
            if (valueString != null) {
                composer.INotificationSideChannel(2008804339);
                if (unitString != null) {
                    Object[] formatArgs = {valueString, unitString};
                    hxn.INotificationSideChannel(formatArgs, "formatArgs");
                    text = h.IActivityManager(composer).getString(id, Arrays.copyOf(formatArgs, 2));
                    hxn.IActivityManager(text, "resources.getString(id, *formatArgs)");
                }
                composer.getDefaultImpl();
            } else if (unitString != null) {
                composer.INotificationSideChannel(2008804483);
                Object[] formatArgs = {unitString};
                hxn.INotificationSideChannel(formatArgs, "formatArgs");
                text = h.IActivityManager(composer).getString(id, Arrays.copyOf(formatArgs, 1));
                hxn.IActivityManager(text, "resources.getString(id, *formatArgs)");
                composer.getDefaultImpl();
            } else {
                composer.INotificationSideChannel(2008804539);
                text = h.IActivityManager(composer).getString(id);
                hxn.IActivityManager(text, "resources.getString(id)");
                composer.getDefaultImpl();
            }
            holder.stopServiceToken = text;
        }
        String result = (String) holder.stopServiceToken;
        composer.getDefaultImpl();
        return result;
    }

    /**
     * Status panel: a gradient card containing an optional title, the icon box with an optional
     * remaining-time ring and icon, and optional status text.
     */
    public static final void StatusCard(String titleText, adh color, Integer iconRes, kb padding, adh lightColor,
            adh darkColor, float iconSize, RemainingTimeMode mode, Float progress, String timeText, String statusText,
            uk composer, int changedBits, int changedBits2, int defaultBits) {
        uk $composer = composer.setServiceForeground(-551789525);
        int $dirty;
        if ((defaultBits & 1) != 0) {
            $dirty = changedBits | 6;
        } else if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.INotificationSideChannel(titleText) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changedBits & 0x70) == 0) {
            $dirty |= $composer.INotificationSideChannel(color) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changedBits & 0x380) == 0) {
            $dirty |= $composer.INotificationSideChannel(iconRes) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changedBits & 0x1c00) == 0) {
            $dirty |= $composer.INotificationSideChannel(padding) ? 2048 : 1024;
        }
        if ((defaultBits & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changedBits) == 0) {
            $dirty |= $composer.INotificationSideChannel(lightColor) ? 16384 : 8192;
        }
        if ((defaultBits & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & changedBits) == 0) {
            $dirty |= $composer.INotificationSideChannel(darkColor) ? 131072 : 65536;
        }
        if ((defaultBits & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & changedBits) == 0) {
            $dirty |= $composer.cancel(iconSize) ? 1048576 : 524288;
        }
        int defaultMode = defaultBits & 0x80;
        RemainingTimeMode remainingTime = mode;
        if (defaultMode != 0) {
            $dirty |= 0xc00000;
        } else if ((0x1c00000 & changedBits) == 0) {
            $dirty |= $composer.INotificationSideChannel(mode) ? 8388608 : 4194304;
        }
        int defaultProgress = defaultBits & 0x100;
        if (defaultProgress != 0) {
            $dirty |= 0x6000000;
        } else if ((changedBits & 0xe000000) == 0) {
            $dirty |= $composer.INotificationSideChannel(progress) ? 67108864 : 33554432;
        }
        int defaultTimeText = defaultBits & 0x200;
        if (defaultTimeText != 0) {
            $dirty |= 0x30000000;
        } else if ((changedBits & 0x70000000) == 0) {
            $dirty |= $composer.INotificationSideChannel(timeText) ? 536870912 : 268435456;
        }
        // Only statusText lives in changedBits2, at bits 1–3.
        int $dirty2 = (defaultBits & 0x400) != 0 ? changedBits2 | 6
                : (changedBits2 & 0xe) == 0 ? changedBits2 | ($composer.INotificationSideChannel(statusText) ? 4 : 2)
                : changedBits2;
        Float progressValue;
        String timeTextValue;
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty2 & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
            $composer.MediaMetadataCompat();
            progressValue = progress;
            timeTextValue = timeText;
        } else {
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
            aat fillModifier = kg.cancel((aat) aat.cancelAll);
            adc.aux brushes = adc.INotificationSideChannel;
            adh[] gradientColors = new adh[2];
            long startColor;
            // A null colour falls back to adh's default colour, so the gradient always has two
            // stops.
            if (lightColor != null) {
                startColor = lightColor.stopServiceToken;
            } else {
                startColor = adh.INotificationSideChannel$Stub();
            }
            gradientColors[0] = adh.INotificationSideChannel(startColor);
            long endColor;
            if (darkColor != null) {
                endColor = darkColor.stopServiceToken;
            } else {
                endColor = adh.INotificationSideChannel$Stub();
            }
            gradientColors[1] = adh.INotificationSideChannel(endColor);
            hxn.INotificationSideChannel(gradientColors, "elements");
            hxn.INotificationSideChannel(gradientColors, "<this>");
            List<adh> colorList = Arrays.asList(gradientColors);
            hxn.IActivityManager(colorList, "asList(this)");
            // The gradient fills the width and the card is padded on all sides by the same
            // dimension.
            aat cardModifier = jw.cancel(jw.setServiceForeground(ft.stopServiceToken(fillModifier,
                    adc.aux.IActivityManager(brushes, colorList, 0.0F, 0.0F, 0, 14)), h.cancel(2131165298, $composer),
                    auc.stopServiceToken(0.0F)), 0.0F, h.cancel(2131165298, $composer), 0.0F, 0.0F, 13);
            hxn.INotificationSideChannel(cardModifier, "<this>");
            hxn.INotificationSideChannel("main_familyrulesstatusbutton", "tag");
            aat taggedCardModifier = aoi.stopServiceToken(cardModifier, false,
                    (hvy) new amr$iF("main_familyrulesstatusbutton"));
            aar.aux cardAlignment = aar.If.getInterfaceDescriptor();
            iv.i cardArrangement = iv.cancelAll();
            $composer.INotificationSideChannel(-483455358);
            ais cardPolicy = jd.IActivityManager(cardArrangement, cardAlignment, $composer);
            $composer.INotificationSideChannel(-1323940314);
            aty cardDensity = (aty) $composer.stopServiceToken((uy) alz.stopServiceToken());
            aui cardLayoutDirection = (aui) $composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb cardViewConfiguration = (anb) $composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> cardNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> cardContent = aip.INotificationSideChannel(taggedCardModifier);
            if (!($composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.MediaDescriptionCompat();
            if ($composer.write()) {
                $composer.INotificationSideChannel(cardNodeFactory);
            } else {
                $composer.onExtrasChanged();
            }
            $composer.stopServiceToken();
            hxn.INotificationSideChannel($composer, "composer");
            ws.cancel($composer, cardPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer, cardDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer, cardLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer, cardViewConfiguration, ajy.if_.getDefaultImpl());
            $composer.setServiceForeground();
            hxn.INotificationSideChannel($composer, "composer");
            cardContent.setServiceForeground(new wd<>($composer), $composer, 0);
            $composer.INotificationSideChannel(2058660585);
            $composer.INotificationSideChannel(-1163856341);
            aat contentModifier = kg.cancel(kg.INotificationSideChannel((aat) aat.cancelAll,
                    auc.stopServiceToken(248.0F), 0.0F, 2));
            aar.aux contentAlignment = aar.If.INotificationSideChannel$Stub();
            iv.i contentArrangement;
            // A null or empty title switches the column arrangement.
            if (titleText == null || titleText.length() == 0) {
                contentArrangement = iv.stopServiceToken();
            } else {
                contentArrangement = (iv.i) iv.setServiceForeground();
            }
            $composer.INotificationSideChannel(-483455358);
            ais contentPolicy = jd.IActivityManager(contentArrangement, contentAlignment, $composer);
            $composer.INotificationSideChannel(-1323940314);
            aty contentDensity = (aty) $composer.stopServiceToken((uy) alz.stopServiceToken());
            aui contentLayoutDirection = (aui) $composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb contentViewConfiguration = (anb) $composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> contentNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> contentContent = aip.INotificationSideChannel(contentModifier);
            if (!($composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.MediaDescriptionCompat();
            if ($composer.write()) {
                $composer.INotificationSideChannel(contentNodeFactory);
            } else {
                $composer.onExtrasChanged();
            }
            $composer.stopServiceToken();
            hxn.INotificationSideChannel($composer, "composer");
            ws.cancel($composer, contentPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer, contentDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer, contentLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer, contentViewConfiguration, ajy.if_.getDefaultImpl());
            $composer.setServiceForeground();
            hxn.INotificationSideChannel($composer, "composer");
            contentContent.setServiceForeground(new wd<>($composer), $composer, 0);
            $composer.INotificationSideChannel(2058660585);
            $composer.INotificationSideChannel(-1163856341);
            $composer.INotificationSideChannel(634718580);
            if (titleText != null) {
                h.setServiceForeground(kg.stopServiceToken((aat) aat.cancelAll, h.cancel(2131165297, $composer)),
                        $composer, 0);
                apm titleStyle = rv.IActivityManager($composer).notify;
                // The colour must not be null when a title is shown. The check throws on null.
                hxn.stopServiceToken(color);
                long titleColor = color.stopServiceToken;
                // Builds a packed 24-unit line height: the float bits go in the low 32 bits and
                // the unit tag is 0x100000000.
                long lineHeight = auh.INotificationSideChannel(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                int textAlign = ato.setServiceForeground();
                aat titleModifier = (aat) aat.cancelAll;
                hxn.INotificationSideChannel(titleModifier, "<this>");
                hxn.INotificationSideChannel("main_familyrulesstatustitle", "tag");
                aat taggedTitleModifier = aoi.stopServiceToken(titleModifier, false,
                        (hvy) new amr$iF("main_familyrulesstatustitle"));
                ato titleAlign = ato.INotificationSideChannel(textAlign);
                th.setServiceForeground(titleText, taggedTitleModifier, titleColor, 0L, null, null, null, 0L, null,
                        titleAlign, lineHeight, 0, false, 0, null, titleStyle, $composer, 48, 6, 31224);
                h.setServiceForeground(kg.stopServiceToken((aat) aat.cancelAll, h.cancel(2131165296, $composer)),
                        $composer, 0);
            }
            $composer.getDefaultImpl();
            aat iconBoxModifier = kg.cancel((aat) aat.cancelAll);
            aar iconBoxAlignment = aar.If.setDefaultImpl();
            $composer.INotificationSideChannel(733328855);
            ais iconBoxPolicy = iy.cancel(iconBoxAlignment, false, $composer);
            $composer.INotificationSideChannel(-1323940314);
            aty iconBoxDensity = (aty) $composer.stopServiceToken((uy) alz.stopServiceToken());
            aui iconBoxLayoutDirection = (aui) $composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb iconBoxViewConfiguration = (anb) $composer.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> iconBoxNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> iconBoxContent = aip.INotificationSideChannel(iconBoxModifier);
            if (!($composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.MediaDescriptionCompat();
            if ($composer.write()) {
                $composer.INotificationSideChannel(iconBoxNodeFactory);
            } else {
                $composer.onExtrasChanged();
            }
            $composer.stopServiceToken();
            hxn.INotificationSideChannel($composer, "composer");
            ws.cancel($composer, iconBoxPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer, iconBoxDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer, iconBoxLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer, iconBoxViewConfiguration, ajy.if_.getDefaultImpl());
            $composer.setServiceForeground();
            hxn.INotificationSideChannel($composer, "composer");
            iconBoxContent.setServiceForeground(new wd<>($composer), $composer, 0);
            $composer.INotificationSideChannel(2058660585);
            $composer.INotificationSideChannel(-2137368960);
            $composer.INotificationSideChannel(2040009226);
            // NONE leaves out the ring. This is also the default when mode was defaulted.
            if (remainingTime != RemainingTimeMode.NONE) {
                int shifted = $dirty >> 18;
                RemainingTimeStatus(remainingTime, iconSize, progressValue, timeTextValue, $composer,
                        $dirty >> 21 & 0xe | $dirty >> 15 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            }
            $composer.getDefaultImpl();
            $composer.INotificationSideChannel(834511382);
            if (iconRes != null) {
                int iconId = ((Number) iconRes).intValue();
                afo icon = h.setServiceForeground(iconId, $composer);
                aat iconModifier = kg.cancel(jw.stopServiceToken((aat) aat.cancelAll, padding));
                // The icon's testing tag is its resource id as text.
                String iconTag = String.valueOf(iconId);
                hxn.INotificationSideChannel(iconModifier, "<this>");
                hxn.INotificationSideChannel(iconTag, "tag");
                aat taggedIconModifier = aoi.stopServiceToken(iconModifier, false, (hvy) new amr$iF(iconTag));
                String iconDescription = h.IActivityManager($composer).getString(2131952774);
                hxn.IActivityManager(iconDescription, "resources.getString(id)");
                gl.IActivityManager(icon, iconDescription, taggedIconModifier, null, ahz.iF.setServiceForeground(),
                        0.0F, null, $composer, 24584, 104);
            }
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.asInterface();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.asInterface();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            if (statusText != null) {
                aat statusModifier = (aat) aat.cancelAll;
                float statusPadding = h.cancel(2131165298, $composer);
                aat paddedStatusModifier = kg.cancel(jw.setServiceForeground(statusModifier,
                        auc.stopServiceToken(0.0F), statusPadding));
                hxn.INotificationSideChannel(paddedStatusModifier, "<this>");
                hxn.INotificationSideChannel("main_familyrulesstatusdescription", "tag");
                aat taggedStatusModifier = aoi.stopServiceToken(paddedStatusModifier, false,
                        (hvy) new amr$iF("main_familyrulesstatusdescription"));
                apm statusStyle = rv.IActivityManager($composer).setServiceForeground;
                th.setServiceForeground(statusText, taggedStatusModifier,
                        h.INotificationSideChannel(2131099797, $composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, statusStyle, $composer, 0, 0, 32760);
            }
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
            $composer.asInterface();
            $composer.getDefaultImpl();
            $composer.getDefaultImpl();
        }
        vz scope = $composer.setDefaultImpl();
        if (scope != null) {
            scope.cancel((hwj) new StatusCardAction(titleText, color, iconRes, padding, lightColor, darkColor, iconSize,
                    remainingTime, progressValue, timeTextValue, statusText, changedBits, changedBits2, defaultBits));
        }
    }

    /**
     * Small 24 dp tagged info icon button. The first parameter's three bits carry onClick.
     */
    public static final void InfoButton(hwb onClick, uk composer, int changedBits) {
        uk $composer = composer.setServiceForeground(-157443565);
        int $dirty;
        if ((changedBits & 0xe) == 0) {
            $dirty = ($composer.INotificationSideChannel((Object) onClick) ? 4 : 2) | changedBits;
        } else {
            $dirty = changedBits;
        }
        if (($dirty & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
            $composer.MediaMetadataCompat();
        } else {
            aat buttonModifier = kg.INotificationSideChannel((aat) aat.cancelAll, auc.stopServiceToken(24.0F));
            hxn.INotificationSideChannel(buttonModifier, "<this>");
            hxn.INotificationSideChannel("main_familyrulesinfo", "tag");
            aat taggedButtonModifier = aoi.stopServiceToken(buttonModifier, false,
                    (hvy) new amr$iF("main_familyrulesinfo"));
            ro.IActivityManager(onClick, taggedButtonModifier, false, null, InfoButtonIcon.content(), $composer,
                    $dirty & 0xe | 0x6030, 12);
        }
        vz scope = $composer.setDefaultImpl();
        if (scope != null) {
            scope.cancel((hwj) new InfoButtonAction(onClick, changedBits));
        }
    }

    /**
     * Lookup done under the instance lock. routes is a plain LinkedHashSet, so writers must hold
     * the same lock.
     */
    public final boolean contains(iqr route) {
        boolean contains;
        synchronized (this) {
            hxn.INotificationSideChannel(route, "route");
            contains = routes.contains(route);
        }
        return contains;
    }
}
