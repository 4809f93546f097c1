package app.di;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.di.aar;
import app.di.aat;
import app.di.adf;
import app.di.adh;
import app.di.aec;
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
import app.di.auc;
import app.di.aty;
import app.di.aui;
import app.di.ft;
import app.di.gl;
import app.di.h;
import app.di.hc;
import app.di.hd;
import app.di.hsw;
import app.di.hwb;
import app.di.hwj;
import app.di.hwp;
import app.di.hxp;
import app.di.iv;
import app.di.iy;
import app.di.jd;
import app.di.jw;
import app.di.kf;
import app.di.kg;
import app.di.kh;
import app.di.kj;
import app.di.rv;
import app.di.th;
import app.di.ui;
import app.di.uk;
import app.di.vz;
import app.di.wd;
import app.di.wo;
import app.di.ws;

/**
 * Composants de l'ecran des regles familiales.
 */
public final class FamilyRulesUi {
    /**
     * Sorted ranges of three-digit prefixes, filled lazily on the first lookup. Each entry is
     * either {lo, hi} inclusive or {single}, and the lookup relies on ascending lower bounds.
     */
    private final List<int[]> prefixRanges = new ArrayList<>();
    /**
     * Country label for the range at the same index in prefixRanges. Both lists must grow together
     * or the lookup returns the wrong label.
     */
    private final List<String> prefixCountries = new ArrayList<>();

    /** Resume d'une plage horaire, ou texte "illimite" si elle est absente. */
    public static final String scheduleText(Schedule s, uk composer) {
        // Start group and end group calls bracket each composable body. Every
        // INotificationSideChannel(key) here must be matched by one getDefaultImpl() before the
        // method returns.
        composer.INotificationSideChannel(613505923);
        Resources resources = ((Context) composer.stopServiceToken(all.INotificationSideChannel())).getResources();
        String text;
        if (s != null) {
            // Both ends of the schedule are formatted with the same helper and fill the two
            // placeholders of the format string, start first.
            text = resources.getString(2131952725, FormatUtils.formatTime(s.start), FormatUtils.formatTime(s.end));
        } else {
            // A null schedule yields the same resource that limitText uses for a null limit, so
            // both cards show one shared "no limit" text.
            text = resources.getString(2131952299);
        }
        composer.getDefaultImpl();
        return text;
    }

    /** Duree limite formatee, ou texte "illimite" si null. */
    public static final String limitText(Integer minutes, uk composer) {
        composer.INotificationSideChannel(1025226070);
        Resources resources = ((Context) composer.stopServiceToken(all.INotificationSideChannel())).getResources();
        String text;
        if (minutes != null) {
            // The minutes value is unboxed here. Only a null Integer takes the other branch, so
            // zero minutes is still formatted as a duration.
            text = FormatUtils.formatDuration(resources, minutes.intValue());
        } else {
            text = resources.getString(2131952299);
        }
        composer.getDefaultImpl();
        return text;
    }

    /** Colonne principale de l'editeur. */
    static final void familyRules(
            Boolean appControlEnabled, Quota appTimeLimit, String editInstructions,
            Boolean dailyTimeLimitEnabled, Event dailyTimeLimit, Boolean bedtimeEnabled,
            Boolean filteringEnabled, Boolean safeSearchEnabled, String query,
            hwb<hsw> onAppControlClick, uk composer, int $changed) {
        // Each call pairs this restart group with the setDefaultImpl() scope at the end. The scope
        // re-invokes the method with the same arguments when it recomposes.
        uk composer2 = composer.setServiceForeground(-1060674795);
        hd scrollState = hc.setServiceForeground(composer2);
        aar.aux horizontalAlignment = aar.If.INotificationSideChannel$Stub();
        // Vertical scroll is applied after the background and the other modifiers, so the scrolled
        // content carries them.
        aat columnModifier = hc.cancel(ft.IActivityManager(kg.IActivityManager(aat.cancelAll),
                h.INotificationSideChannel(2131099689, composer2), aec.IActivityManager()), scrollState);
        composer2.INotificationSideChannel(-483455358);
        ais columnPolicy = jd.IActivityManager(iv.cancelAll(), horizontalAlignment, composer2);
        composer2.INotificationSideChannel(-1323940314);
        aty density = (aty) composer2.stopServiceToken(alz.stopServiceToken());
        aui layoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
        anb viewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
        hwb<ajy> nodeFactory = ajy.if_.cancel();
        hwp<wd<ajy>, uk, Integer, hsw> columnContent = aip.INotificationSideChannel(columnModifier);
        // The layout node can only be emitted into a matching applier, so any other applier fails
        // fast here rather than corrupting the tree.
        if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer2.MediaDescriptionCompat();
        // While inserting, a new node is created from the factory. Otherwise the existing node is
        // reused and only the properties set below are updated.
        if (composer2.write()) {
            composer2.INotificationSideChannel(nodeFactory);
        } else {
            composer2.onExtrasChanged();
        }
        composer2.stopServiceToken();
        // These four setters push measure policy, density, layout direction and view configuration
        // onto the node. They must run between the node start and end calls.
        ws.cancel(composer2, columnPolicy, ajy.if_.IActivityManager());
        ws.cancel(composer2, density, ajy.if_.stopServiceToken());
        ws.cancel(composer2, layoutDirection, ajy.if_.setServiceForeground());
        ws.cancel(composer2, viewConfiguration, ajy.if_.getDefaultImpl());
        composer2.setServiceForeground();
        columnContent.setServiceForeground(new wd<>(composer2), composer2, 0);
        composer2.INotificationSideChannel(2058660585);
        composer2.INotificationSideChannel(-1163856341);
        description(composer2, 0);
        // The $changed word packs three bits per parameter. The shifts move each parameter's bits
        // into the slot the callee expects, and 0x40 marks a parameter as known stable.
        int shifted = $changed >> 18;
        // For example, bits 0-2 (appControlEnabled) stay in place, bits 7-9 (editInstructions)
        // stay at 0x380, and onAppControlClick moves from bits 27-29 down to 9-11 through shifted.
        appControl(appControlEnabled, appTimeLimit, editInstructions, onAppControlClick, composer2,
                $changed & 0xe | 0x40 | $changed & 0x380 | shifted & 0x1c00);
        // dailyTimeLimitEnabled sits at bits 9-11 and is shifted to bits 0-2. The Event argument
        // is flagged 0x40 rather than compared.
        dailyTimeLimit(dailyTimeLimitEnabled, dailyTimeLimit, composer2, $changed >> 9 & 0xe | 0x40);
        // bedtime receives the same Event as dailyTimeLimit. It reads only its bedtime fields from
        // it.
        bedtime(bedtimeEnabled, dailyTimeLimit, composer2, $changed >> 15 & 0xe | 0x40);
        // shifted (>>18) is reused here: filteringEnabled's bits 18-20 land in bits 0-2.
        contentFiltering(filteringEnabled, composer2, shifted & 0xe);
        safeSearch(safeSearchEnabled, composer2, $changed >> 21 & 0xe);
        editInstructions(query, composer2, $changed >> 24 & 0xe);
        // These closing calls unwind, in reverse order, the groups and nodes opened for the column
        // above. Their count and order must not change.
        composer2.getDefaultImpl();
        composer2.getDefaultImpl();
        composer2.asInterface();
        composer2.getDefaultImpl();
        composer2.getDefaultImpl();
        // Null when nothing in this call was read that could change. Then no restart lambda is
        // registered.
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            // Restart lambda: it captures every argument and calls familyRules again with changed
            // | 1, which forces recomposition on re-entry.
            final class FamilyRulesUiFamilyRulesContent extends hxp implements hwj {
                private Boolean appControlEnabled;
                private Quota appTimeLimit;
                private String editInstructions;
                private Boolean dailyTimeLimitEnabled;
                private Event dailyTimeLimit;
                private Boolean bedtimeEnabled;
                private Boolean filteringEnabled;
                private Boolean safeSearchEnabled;
                private String query;
                private hwb<hsw> onAppControlClick;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.familyRules(appControlEnabled, appTimeLimit, editInstructions, dailyTimeLimitEnabled,
                            dailyTimeLimit, bedtimeEnabled, filteringEnabled, safeSearchEnabled, query,
                            onAppControlClick, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                FamilyRulesUiFamilyRulesContent(Boolean appControlEnabled, Quota appTimeLimit, String editInstructions,
                        Boolean dailyTimeLimitEnabled, Event dailyTimeLimit, Boolean bedtimeEnabled,
                        Boolean filteringEnabled, Boolean safeSearchEnabled, String query,
                        hwb<hsw> onAppControlClick, int changed) {
                    super(2);
                    this.appControlEnabled = appControlEnabled;
                    this.appTimeLimit = appTimeLimit;
                    this.editInstructions = editInstructions;
                    this.dailyTimeLimitEnabled = dailyTimeLimitEnabled;
                    this.dailyTimeLimit = dailyTimeLimit;
                    this.bedtimeEnabled = bedtimeEnabled;
                    this.filteringEnabled = filteringEnabled;
                    this.safeSearchEnabled = safeSearchEnabled;
                    this.query = query;
                    this.onAppControlClick = onAppControlClick;
                    this.changed = changed;
                }
            }
            scope.cancel(new FamilyRulesUiFamilyRulesContent(appControlEnabled, appTimeLimit, editInstructions,
                    dailyTimeLimitEnabled, dailyTimeLimit, bedtimeEnabled, filteringEnabled, safeSearchEnabled, query,
                    onAppControlClick, $changed));
        }
    }

    /** Bloc de description en haut de la colonne principale. */
    static final void description(uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(-1214710673);
        // This method has no parameters besides the flags, so $changed == 0 together with the
        // composer reporting that skipping is allowed means the whole body can be skipped.
        if ($changed == 0 && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else {
            aat boxModifier = ft.IActivityManager(kg.cancel(aat.cancelAll), h.INotificationSideChannel(2131099962, composer2),
                    aec.IActivityManager());
            composer2.INotificationSideChannel(733328855);
            // Box with propagateMinConstraints false. The text column and the illustration below
            // are stacked in it.
            ais boxPolicy = iy.cancel(aar.If.INotificationSideChannel$Stub$Proxy(), false, composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty boxDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui boxLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb boxViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> boxNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> boxContent = aip.INotificationSideChannel(boxModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(boxNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, boxPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, boxDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, boxLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, boxViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            boxContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-2137368960);
            aat columnModifier = jw.stopServiceToken(kg.cancel(aat.cancelAll, h.cancel(2131165393, composer2), 0.0F, 2),
                    h.cancel(2131165298, composer2));
            composer2.INotificationSideChannel(-483455358);
            iv.i columnArrangement = iv.cancelAll();
            ais columnPolicy = jd.IActivityManager(columnArrangement, aar.If.getInterfaceDescriptor(), composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty columnDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui columnLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb columnViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> columnNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> columnContent = aip.INotificationSideChannel(columnModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(columnNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, columnDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, columnLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, columnViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            columnContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-1163856341);
            Object[] formatArgs = new Object[1];
            String argument = h.IActivityManager(composer2).getString(2131951624);
            formatArgs[0] = argument;
            // The description format takes one argument, a string from another resource.
            // Arrays.copyOf passes a fresh array of exactly one element.
            String descriptionText = h.IActivityManager(composer2).getString(2131952292, Arrays.copyOf(formatArgs, 1));
            apm descriptionStyle = rv.IActivityManager(composer2).notify;
            aat textModifier = aat.cancelAll;
            float textHeight = h.cancel(2131165296, composer2);
            aat sizedModifier = jw.setServiceForeground(textModifier, auc.stopServiceToken(0.0F), textHeight);
            // The trailing 32764 is a default mask telling th which of its many optional
            // parameters use their defaults. It must stay consistent with the nulls and zeros
            // passed.
            th.setServiceForeground(descriptionText,
                    aoi.stopServiceToken(sizedModifier, false, new amr$iF("familyrules_description")), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer2, 0, 0, 32764);
            afo painter = h.setServiceForeground(2131230892, composer2);
            String contentDescription = h.IActivityManager(composer2).getString(2131952774);
            ahz contentScale = ahz.iF.setServiceForeground();
            aat imageModifier = kg.cancel(jw.setServiceForeground(jw.cancel(aat.cancelAll, 0.0F,
                    h.cancel(2131165298, composer2), 0.0F, 0.0F, 13), h.cancel(2131165296, composer2),
                    auc.stopServiceToken(0.0F)));
            gl.IActivityManager(painter, contentDescription,
                    aoi.stopServiceToken(imageModifier, false, new amr$iF("familyrules_illustration")), null,
                    contentScale, 0.0F, null, composer2, 24584, 104);
            // Ten closing calls: five for the inner column and five for the outer box, innermost
            // first.
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class FamilyRulesUiDescription extends hxp implements hwj {
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    FamilyRulesUi.description((uk) p1, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                FamilyRulesUiDescription(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            // The restart lambda passes only the flags, since description takes no other
            // arguments.
            scope.cancel(new FamilyRulesUiDescription($changed));
        }
    }

    /** Texte d'instructions de modification, en bas de la colonne. */
    static final void editInstructions(String value, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(-926922900);
        // If the caller did not say whether value changed (bits 0-2 zero), the composer compares
        // it with the previous value: 4 means changed, 2 means same. With 0xb == 2 and skipping
        // allowed the text is not rebuilt.
        if (((($changed & 0xe) == 0 ? (composer2.INotificationSideChannel(value) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else {
            Object[] formatArgs = new Object[3];
            // A null value is shown as an empty first argument rather than the text "null".
            formatArgs[0] = value == null ? "" : value;
            String secondArg = h.IActivityManager(composer2).getString(2131951624);
            formatArgs[1] = secondArg;
            String thirdArg = h.IActivityManager(composer2).getString(2131951712);
            formatArgs[2] = thirdArg;
            // The format takes three arguments in this order: the given value and then two fixed
            // strings.
            String instructions = h.IActivityManager(composer2).getString(2131952250, Arrays.copyOf(formatArgs, 3));
            apm textStyle = rv.IActivityManager(composer2).INotificationSideChannel;
            long color = h.INotificationSideChannel(2131099794, composer2);
            aat modifier = jw.cancel(jw.stopServiceToken(aat.cancelAll, h.cancel(2131165300, composer2)), 0.0F,
                    h.cancel(2131165296, composer2), 0.0F, 0.0F, 13);
            th.setServiceForeground(instructions,
                    aoi.stopServiceToken(modifier, false, new amr$iF("familyrules_editinstructions")), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer2, 0, 0, 32760);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class EditBlock extends hxp implements hwj {
                private String value;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.editInstructions(value, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                EditBlock(String value, int changed) {
                    super(2);
                    this.value = value;
                    this.changed = changed;
                }
            }
            scope.cancel(new EditBlock(value, $changed));
        }
    }

    /**
     * Carte "controle des applis" : nombre d'applis limitees et autorisees,
     * ou bouton de connexion si le controle est desactive.
     */
    static final void appControl(Boolean enabled, Quota appTimeLimit, String appTimeLimitText,
            hwb<hsw> onAppsClick, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(-1863614134);
        // A null enabled flag draws no card at all, yet still registers the restart scope below.
        if (enabled != null) {
            boolean enabledValue = enabled.booleanValue();
            final class AppControlAllowedApps extends hxp implements hwj {
                private boolean enabled;
                private Quota appTimeLimit;
                private String appTimeLimitText;
                private int changed;
                private hwb<hsw> onAppsClick;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    // Inner content lambda. p2 carries its own change flags, and 0xb == 2 means
                    // nothing it depends on changed, so it may skip.
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
                        $composer.MediaMetadataCompat();
                    } else if (this.enabled) {
                        $composer.INotificationSideChannel(-1313004187);
                        Object[] limitedArgs = new Object[1];
                        Quota limits = this.appTimeLimit;
                        String allowedCount = "";
                        String limitedCount;
                        // A null Quota gives an empty count in the title instead of failing.
                        // Integer.toString never returns null, so only the null Quota case reaches
                        // the fallback.
                        if (limits == null || (limitedCount = Integer.valueOf(limits.limitedCount).toString()) == null) {
                            limitedCount = "";
                        }
                        limitedArgs[0] = limitedCount;
                        String limitedTitle = h.IActivityManager($composer).getString(2131952273,
                                Arrays.copyOf(limitedArgs, 1));
                        String limitedDescription = h.IActivityManager($composer).getString(2131952274);
                        FamilyRulesUi.settingRow(limitedTitle, null, limitedDescription, "familyrules_limitedapps",
                                $composer, 3072, 2);
                        Object[] allowedArgs = new Object[1];
                        Quota allowedLimits = this.appTimeLimit;
                        if (allowedLimits != null) {
                            String count = Integer.valueOf(allowedLimits.allowedCount).toString();
                            if (count != null) {
                                allowedCount = count;
                            }
                        }
                        allowedArgs[0] = allowedCount;
                        String allowedTitle = h.IActivityManager($composer).getString(2131952270,
                                Arrays.copyOf(allowedArgs, 1));
                        FamilyRulesUi.settingRow(allowedTitle, null, this.appTimeLimitText, "familyrules_allowedapps",
                                $composer, this.changed & 0x380 | 0xc00, 2);
                        $composer.getDefaultImpl();
                    } else {
                        $composer.INotificationSideChannel(-1313003265);
                        FamilyRulesUi.simpleRow(2131952275, "familyrules_appcontrolofflabel", $composer, 48, 0);
                        String buttonLabel = h.IActivityManager($composer).getString(2131951828);
                        // Locale.ROOT keeps upper-casing independent of the device language, so
                        // the label is not changed by locale-specific case rules.
                        String upperLabel = buttonLabel.toUpperCase(Locale.ROOT);
                        aat buttonModifier = kg.cancel(jw.stopServiceToken(aat.cancelAll, h.cancel(2131165296, $composer)));
                        aat taggedModifier = aoi.stopServiceToken(buttonModifier, false,
                                new amr$iF("familyrules_loginbutton"));
                        UpdateListenerThreadFactory.button(this.onAppsClick, taggedModifier, false, upperLabel,
                                $composer, this.changed >> 9 & 0xe, 4);
                        $composer.getDefaultImpl();
                    }
                    return hsw.INotificationSideChannel;
                }

                AppControlAllowedApps(boolean enabled, Quota appTimeLimit, String appTimeLimitText, int changed,
                        hwb<hsw> onAppsClick) {
                    super(2);
                    this.enabled = enabled;
                    this.appTimeLimit = appTimeLimit;
                    this.appTimeLimitText = appTimeLimitText;
                    this.changed = changed;
                    this.onAppsClick = onAppsClick;
                }
            }
            settingRowWithIcon(2131230946, 2131952276, enabledValue, "familyrules_appcontrol",
                    (hwj) h.IActivityManager(composer2, 693944080,
                            new AppControlAllowedApps(enabledValue, appTimeLimit, appTimeLimitText, $changed, onAppsClick)),
                    composer2, 27648, 0);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class AppControlBlock extends hxp implements hwj {
                private Boolean enabled;
                private Quota appTimeLimit;
                private String appTimeLimitText;
                private hwb<hsw> onAppsClick;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.appControl(enabled, appTimeLimit, appTimeLimitText, onAppsClick, $composer,
                            changed | 1);
                    return hsw.INotificationSideChannel;
                }

                AppControlBlock(Boolean enabled, Quota appTimeLimit, String appTimeLimitText, hwb<hsw> onAppsClick,
                        int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.appTimeLimit = appTimeLimit;
                    this.appTimeLimitText = appTimeLimitText;
                    this.onAppsClick = onAppsClick;
                    this.changed = changed;
                }
            }
            scope.cancel(new AppControlBlock(enabled, appTimeLimit, appTimeLimitText, onAppsClick, $changed));
        }
    }

    /** Carte "temps quotidien" : limites de la semaine et du week-end. */
    static final void dailyTimeLimit(Boolean enabled, Event music_time_schedule, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(230928809);
        if (enabled != null) {
            // Auto-unboxing is safe here because the null case is excluded just above.
            boolean enabledValue = enabled;
            final class DailyTimeLimit extends hxp implements hwj {
                private boolean enabled;
                private Event music_time_schedule;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
                        $composer.MediaMetadataCompat();
                    } else if (this.enabled) {
                        $composer.INotificationSideChannel(165441097);
                        String weekdaysTitle = h.IActivityManager($composer).getString(2131952303);
                        Event weekdaysRules = this.music_time_schedule;
                        String weekdaysValue = FamilyRulesUi.limitText(
                                weekdaysRules != null ? weekdaysRules.weekdayLimit : null, $composer);
                        String weekdaysDescription = h.IActivityManager($composer).getString(2131952302);
                        FamilyRulesUi.settingRow(weekdaysTitle, weekdaysValue, weekdaysDescription,
                                "familyrules_dailytimelimitsweekdays", $composer, 3072, 0);
                        String weekendsTitle = h.IActivityManager($composer).getString(2131952305);
                        Event weekendsRules = this.music_time_schedule;
                        String weekendsValue = FamilyRulesUi.limitText(
                                weekendsRules != null ? weekendsRules.weekendLimit : null, $composer);
                        String weekendsDescription = h.IActivityManager($composer).getString(2131952304);
                        FamilyRulesUi.settingRow(weekendsTitle, weekendsValue, weekendsDescription,
                                "familyrules_dailytimelimitsweekends", $composer, 3072, 0);
                        $composer.getDefaultImpl();
                    } else {
                        $composer.INotificationSideChannel(165442223);
                        FamilyRulesUi.simpleRow(2131952287, "familyrules_dailytimelimitsofflabel", $composer, 48, 0);
                        $composer.getDefaultImpl();
                    }
                    return hsw.INotificationSideChannel;
                }

                DailyTimeLimit(boolean enabled, Event music_time_schedule) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                }
            }
            settingRowWithIcon(2131231208, 2131952288, enabledValue, "familyrules_dailytimelimits",
                    (hwj) h.IActivityManager(composer2, -49988753, new DailyTimeLimit(enabledValue, music_time_schedule)),
                    composer2, 27648, 0);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class DailyTimeLimitBlock extends hxp implements hwj {
                private Boolean enabled;
                private Event music_time_schedule;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.dailyTimeLimit(enabled, music_time_schedule, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                DailyTimeLimitBlock(Boolean enabled, Event music_time_schedule, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                    this.changed = changed;
                }
            }
            scope.cancel(new DailyTimeLimitBlock(enabled, music_time_schedule, $changed));
        }
    }

    /** Carte "heures de coucher" : soirs d'ecole et week-end. */
    static final void bedtime(Boolean enabled, Event music_time_schedule, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(-1593355335);
        if (enabled != null) {
            boolean enabledValue = enabled;
            final class BedtimeCard extends hxp implements hwj {
                private boolean enabled;
                private Event music_time_schedule;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
                        $composer.MediaMetadataCompat();
                    } else if (this.enabled) {
                        $composer.INotificationSideChannel(-535515086);
                        String schoolNightsTitle = h.IActivityManager($composer).getString(2131952298);
                        Event schoolNightsRules = this.music_time_schedule;
                        String schoolNightsValue = FamilyRulesUi.scheduleText(
                                schoolNightsRules != null ? schoolNightsRules.schoolNightBedtime : null, $composer);
                        String schoolNightsDescription = h.IActivityManager($composer).getString(2131952297);
                        FamilyRulesUi.settingRow(schoolNightsTitle, schoolNightsValue, schoolNightsDescription,
                                "familyrules_bedtimeschoolnights", $composer, 3072, 0);
                        // Weekend bedtime reuses the weekend title resource from the daily-limit
                        // card, with its own description.
                        String weekendsTitle = h.IActivityManager($composer).getString(2131952305);
                        Event weekendsRules = this.music_time_schedule;
                        String weekendsValue = FamilyRulesUi.scheduleText(
                                weekendsRules != null ? weekendsRules.weekendBedtime : null, $composer);
                        String weekendsDescription = h.IActivityManager($composer).getString(2131952294);
                        FamilyRulesUi.settingRow(weekendsTitle, weekendsValue, weekendsDescription,
                                "familyrules_bedtimeweekends", $composer, 3072, 0);
                        $composer.getDefaultImpl();
                    } else {
                        $composer.INotificationSideChannel(-535513976);
                        FamilyRulesUi.simpleRow(2131952282, "familyrules_bedtimeofflabel", $composer, 48, 0);
                        $composer.getDefaultImpl();
                    }
                    return hsw.INotificationSideChannel;
                }

                BedtimeCard(boolean enabled, Event music_time_schedule) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                }
            }
            settingRowWithIcon(2131230956, 2131952664, enabledValue, "familyrules_bedtime",
                    (hwj) h.IActivityManager(composer2, 2110361523, new BedtimeCard(enabledValue, music_time_schedule)),
                    composer2, 27648, 0);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class BedtimeBlock extends hxp implements hwj {
                private Boolean enabled;
                private Event music_time_schedule;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.bedtime(enabled, music_time_schedule, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                BedtimeBlock(Boolean enabled, Event music_time_schedule, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                    this.changed = changed;
                }
            }
            scope.cancel(new BedtimeBlock(enabled, music_time_schedule, $changed));
        }
    }

    /** Carte "filtres de contenu" : on/off + phrase explicative. */
    static final void contentFiltering(Boolean enabled, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(1783801826);
        // Same dirty check as editInstructions: an unknown change state is resolved by comparing
        // enabled with its previous value.
        if (((($changed & 0xe) == 0 ? (composer2.INotificationSideChannel(enabled) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else if (enabled != null) {
            boolean enabledValue = enabled;
            final class ContentContent extends hxp implements hwj {
                private boolean value;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.RemoteActionCompatParcelizer()) {
                        $composer.MediaMetadataCompat();
                    } else {
                        // The description text reflects only the current on/off value and does not
                        // read anything else.
                        int textRes = this.value ? 2131952283 : 2131952286;
                        String text = h.IActivityManager($composer).getString(textRes);
                        apm textStyle = rv.IActivityManager($composer).INotificationSideChannel;
                        long color = h.INotificationSideChannel(2131099794, $composer);
                        aat modifier = jw.stopServiceToken(aat.cancelAll, h.cancel(2131165298, $composer));
                        th.setServiceForeground(text,
                                aoi.stopServiceToken(modifier, false,
                                        new amr$iF("familyrules_contentfilteringdescription")), color, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $composer, 0, 0, 32760);
                    }
                    return hsw.INotificationSideChannel;
                }

                ContentContent(boolean value) {
                    super(2);
                    this.value = value;
                }
            }
            settingRowWithIcon(2131231102, 2131952665, enabledValue, "familyrules_contentfiltering",
                    (hwj) h.IActivityManager(composer2, -1352784856, new ContentContent(enabledValue)), composer2,
                    27648, 0);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class ContentFilteringBlock extends hxp implements hwj {
                private Boolean enabled;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.contentFiltering(enabled, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                ContentFilteringBlock(Boolean enabled, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.changed = changed;
                }
            }
            scope.cancel(new ContentFilteringBlock(enabled, $changed));
        }
    }

    /** Carte "recherche securisee", avec le contenu fourni par ContentFiltering. */
    static final void safeSearch(Boolean enabled, uk composer, int $changed) {
        uk composer2 = composer.setServiceForeground(606373382);
        if (((($changed & 0xe) == 0 ? (composer2.INotificationSideChannel(enabled) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else if (enabled != null) {
            boolean enabledValue = enabled;
            // Safe search shares the content-filtering icon. Its body comes from a prebuilt lambda
            // in ContentFiltering rather than from local state.
            settingRowWithIcon(2131231102, 2131952675, enabledValue, "familyrules_safesearch",
                    ContentFiltering.getComposable(), composer2, 27648, 0);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class SafeSearchBlock extends hxp implements hwj {
                private Boolean enabled;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.safeSearch(enabled, $composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }

                SafeSearchBlock(Boolean enabled, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.changed = changed;
                }
            }
            scope.cancel(new SafeSearchBlock(enabled, $changed));
        }
    }

    /** Carte avec icone, titre, etat active/desactive et contenu. */
    static final void settingRowWithIcon(int iconRes, int titleRes, boolean enabled, String testTagPrefix,
            hwj<? super uk, ? super Integer, hsw> content, uk composer, int $changed, int $default) {
        uk composer2 = composer.setServiceForeground(1032579953);
        int $dirty;
        // Each bit of $default means "use the default for this parameter". It is marked
        // unchanged-and-static (6 in its three-bit slot) with no comparison.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // Bits 0-2 set to 0 mean "unknown": the composer compares the argument, and 4
            // (changed) or 2 (same) is recorded in the same slot.
            $dirty = (composer2.cancel(iconRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer2.cancel(titleRes) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer2.stopServiceToken(enabled) ? 256 : 128;
        }
        int tagDefault = $default & 8;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0xc00;
            // Kept as passed until it is known the body will run. The empty-string default is
            // applied only after the skip check, so a skipped call keeps the caller's value in its
            // restart lambda.
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x1c00) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.INotificationSideChannel(testTagPrefix) ? 2048 : 1024;
        } else {
            tagPrefix = testTagPrefix;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer2.INotificationSideChannel(content) ? 16384 : 8192;
        }
        // 0xb6db selects the "changed" and "uncertain" bits of all five parameter slots. 9362
        // (0x2492) means every slot reports "same", so with skipping allowed the body is not
        // re-run.
        if ((0xb6db & $dirty) == 9362 && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else {
            if (tagDefault != 0) {
                // A defaulted prefix becomes empty, so the tags are just "icon", "title" and
                // "status".
                tagPrefix = "";
            }
            aat cardModifier = ft.IActivityManager(jw.setServiceForeground(jw.cancel(kg.cancel(aat.cancelAll), 0.0F,
                    h.cancel(2131165298, composer2), 0.0F, 0.0F, 13), h.cancel(2131165298, composer2),
                    auc.stopServiceToken(0.0F)), h.INotificationSideChannel(2131099962, composer2), aec.IActivityManager());
            composer2.INotificationSideChannel(-483455358);
            iv.i cardArrangement = iv.cancelAll();
            ais cardPolicy = jd.IActivityManager(cardArrangement, aar.If.getInterfaceDescriptor(), composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty cardDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui cardLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb cardViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> cardNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> cardContent = aip.INotificationSideChannel(cardModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(cardNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, cardPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, cardDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, cardLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, cardViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            cardContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-1163856341);
            aar.Con verticalAlignment = aar.If.asInterface();
            aat headerModifier = jw.setServiceForeground(jw.cancel(aat.cancelAll, 0.0F, h.cancel(2131165298, composer2),
                    0.0F, h.cancel(2131165296, composer2), 5), h.cancel(2131165298, composer2), auc.stopServiceToken(0.0F));
            composer2.INotificationSideChannel(693286680);
            ais headerPolicy = kf.stopServiceToken(iv.asInterface(), verticalAlignment, composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty headerDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui headerLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb headerViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> headerNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> headerContent = aip.INotificationSideChannel(headerModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(headerNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, headerPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, headerDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, headerLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, headerViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            headerContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-678309503);
            // The icon size is fixed at 32 dp whatever the text size.
            aat iconModifier = kg.INotificationSideChannel(jw.stopServiceToken(aat.cancelAll, h.cancel(2131165296, composer2)),
                    auc.stopServiceToken(32.0F));
            // Tags are built by appending to the prefix, for example "familyrules_bedtime" plus
            // "icon" gives "familyrules_bedtimeicon".
            String iconTag = new StringBuilder().append(tagPrefix).append("icon").toString();
            aat taggedIconModifier = aoi.stopServiceToken(iconModifier, false, new amr$iF(iconTag));
            afo painter = h.setServiceForeground(iconRes, composer2);
            String contentDescription = h.IActivityManager(composer2).getString(2131952774);
            ahz contentScale = ahz.iF.IActivityManager();
            long iconColor = ((adh) ((wo) rv.INotificationSideChannel(composer2).INotificationSideChannel$Stub$Proxy)
                    .setServiceForeground()).stopServiceToken;
            gl.IActivityManager(painter, contentDescription, taggedIconModifier, null, contentScale, 0.0F,
                    h.IActivityManager(iconColor, adf.IMediaControllerCallback()), composer2, 24584, 40);
            composer2.INotificationSideChannel(-483455358);
            aat textsModifier = aat.cancelAll;
            iv.i textsArrangement = iv.cancelAll();
            ais textsPolicy = jd.IActivityManager(textsArrangement, aar.If.getInterfaceDescriptor(), composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty textsDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui textsLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb textsViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> textsNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> textsContent = aip.INotificationSideChannel(textsModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(textsNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, textsPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, textsDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, textsLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, textsViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            textsContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-1163856341);
            String title = h.IActivityManager(composer2).getString(titleRes);
            apm titleStyle = rv.IActivityManager(composer2).notify;
            aat titleModifier = aat.cancelAll;
            String titleTag = new StringBuilder().append(tagPrefix).append("title").toString();
            th.setServiceForeground(title, aoi.stopServiceToken(titleModifier, false, new amr$iF(titleTag)), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer2, 0, 0, 32764);
            int statusRes = enabled ? 2131952724 : 2131952723;
            String status = h.IActivityManager(composer2).getString(statusRes);
            apm statusStyle = rv.IActivityManager(composer2).asInterface;
            // The status text uses the same color at 75 % opacity as the value text in settingRow.
            long statusColor = adh.cancel(h.INotificationSideChannel(2131099797, composer2), 0.75F);
            aat statusModifier = aat.cancelAll;
            String statusTag = new StringBuilder().append(tagPrefix).append("status").toString();
            th.setServiceForeground(status, aoi.stopServiceToken(statusModifier, false, new amr$iF(statusTag)),
                    statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, statusStyle, composer2, 0,
                    0, 32760);
            // Ten closing calls unwind the text column and then the header row before the content
            // is invoked, so content is placed below the header inside the card column.
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            // Content receives the flags of its own slot (bits 12-14) shifted into bits 1-3 for
            // its invoke.
            content.invoke(composer2, $dirty >> 12 & 0xe);
            // These closing calls finish the outer card column that wraps the header and the
            // content.
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            final class FamilyRulesUiSettingRowWithIconContent extends hxp implements hwj {
                private int iconRes;
                private int titleRes;
                private boolean enabled;
                private String testTagPrefix;
                private hwj<uk, Integer, hsw> content;
                private int changed;
                private int defaultMask;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    uk $composer = (uk) p1;
                    FamilyRulesUi.settingRowWithIcon(iconRes, titleRes, enabled, testTagPrefix, content, $composer,
                            changed | 1, defaultMask);
                    return hsw.INotificationSideChannel;
                }

                FamilyRulesUiSettingRowWithIconContent(int iconRes, int titleRes, boolean enabled, String testTagPrefix,
                        hwj<? super uk, ? super Integer, hsw> content, int changed, int defaultMask) {
                    super(2);
                    this.iconRes = iconRes;
                    this.titleRes = titleRes;
                    this.enabled = enabled;
                    this.testTagPrefix = testTagPrefix;
                    this.content = (hwj<uk, Integer, hsw>) content;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }
            }
            // The restart lambda captures tagPrefix as passed, because the empty default is only
            // applied inside the body.
            scope.cancel(new FamilyRulesUiSettingRowWithIconContent(iconRes, titleRes, enabled, tagPrefix, content,
                    $changed, $default));
        }
    }

    /** Ligne titre, valeur et description ; chaque texte est tague avec le prefixe donne. */
    public static final void settingRow(String title, String value, String description, String testTagPrefix,
            uk composer, int $changed, int $default) {
        uk composer2 = composer.setServiceForeground(-2020908233);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.INotificationSideChannel(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int valueDefault = $default & 2;
        String valueText;
        if (valueDefault != 0) {
            $dirty |= 0x30;
            valueText = value;
        } else if (($changed & 0x70) == 0) {
            valueText = value;
            $dirty |= composer2.INotificationSideChannel(value) ? 32 : 16;
        } else {
            valueText = value;
        }
        int descriptionDefault = $default & 4;
        String descriptionText;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
            descriptionText = description;
        } else if (($changed & 0x380) == 0) {
            descriptionText = description;
            $dirty |= composer2.INotificationSideChannel(description) ? 256 : 128;
        } else {
            descriptionText = description;
        }
        int tagDefault = $default & 8;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0xc00;
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x1c00) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.INotificationSideChannel(testTagPrefix) ? 2048 : 1024;
        } else {
            tagPrefix = testTagPrefix;
        }
        // 0x16db selects the change bits of the four parameter slots, and 1170 (0x492) means all
        // four are the same.
        if (($dirty & 0x16db) == 1170 && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else {
            if (valueDefault != 0) {
                // Defaulted value and description become null, so those texts are omitted entirely
                // rather than shown as empty.
                valueText = null;
            }
            if (descriptionDefault != 0) {
                descriptionText = null;
            }
            if (tagDefault != 0) {
                tagPrefix = "";
            }
            aat columnModifier = jw.stopServiceToken(aat.cancelAll, h.cancel(2131165298, composer2));
            composer2.INotificationSideChannel(-483455358);
            iv.i columnArrangement = iv.cancelAll();
            ais columnPolicy = jd.IActivityManager(columnArrangement, aar.If.getInterfaceDescriptor(), composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty columnDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui columnLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb columnViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> columnNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> columnContent = aip.INotificationSideChannel(columnModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(columnNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, columnDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, columnLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, columnViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            columnContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-1163856341);
            aat rowModifier = kg.cancel(aat.cancelAll);
            composer2.INotificationSideChannel(693286680);
            iv.c rowArrangement = iv.asInterface();
            ais rowPolicy = kf.stopServiceToken(rowArrangement, aar.If.onTransact(), composer2);
            composer2.INotificationSideChannel(-1323940314);
            aty rowDensity = (aty) composer2.stopServiceToken(alz.stopServiceToken());
            aui rowLayoutDirection = (aui) composer2.stopServiceToken(alz.getDefaultImpl());
            anb rowViewConfiguration = (anb) composer2.stopServiceToken(alz.asBinder());
            hwb<ajy> rowNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> rowContent = aip.INotificationSideChannel(rowModifier);
            if (!(composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.MediaDescriptionCompat();
            if (composer2.write()) {
                composer2.INotificationSideChannel(rowNodeFactory);
            } else {
                composer2.onExtrasChanged();
            }
            composer2.stopServiceToken();
            ws.cancel(composer2, rowPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer2, rowDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer2, rowLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer2, rowViewConfiguration, ajy.if_.getDefaultImpl());
            composer2.setServiceForeground();
            rowContent.setServiceForeground(new wd<>(composer2), composer2, 0);
            composer2.INotificationSideChannel(2058660585);
            composer2.INotificationSideChannel(-678309503);
            kh rowScope = (kh) kj.INotificationSideChannel;
            apm titleStyle = rv.IActivityManager(composer2).cancel;
            // Weight 1 with fill true lets the title take the remaining row width and pushes the
            // value to the end.
            aat titleModifier = rowScope.stopServiceToken(aat.cancelAll, 1.0F, true);
            String titleTag = new StringBuilder().append(tagPrefix).append("title").toString();
            th.setServiceForeground(title, aoi.stopServiceToken(titleModifier, false, new amr$iF(titleTag)), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer2, $dirty & 0xe, 0,
                    32764);
            // This group wraps the optional value text, so its presence can change without
            // disturbing the groups that follow.
            composer2.INotificationSideChannel(-1324369220);
            if (valueText != null) {
                apm valueStyle = rv.IActivityManager(composer2).cancel;
                long valueColor = adh.cancel(h.INotificationSideChannel(2131099797, composer2), 0.75F);
                aat valueModifier = jw.cancel(aat.cancelAll, h.cancel(2131165298, composer2), 0.0F, 0.0F, 0.0F, 14);
                String valueTag = new StringBuilder().append(tagPrefix).append("value").toString();
                th.setServiceForeground(valueText, aoi.stopServiceToken(valueModifier, false, new amr$iF(valueTag)),
                        valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composer2,
                        0, 0, 32760);
            }
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            if (descriptionText != null) {
                apm descriptionStyle = rv.IActivityManager(composer2).INotificationSideChannel;
                long descriptionColor = h.INotificationSideChannel(2131099794, composer2);
                aat descriptionModifier = aat.cancelAll;
                String descriptionTag = new StringBuilder().append(tagPrefix).append("description").toString();
                th.setServiceForeground(descriptionText,
                        aoi.stopServiceToken(descriptionModifier, false, new amr$iF(descriptionTag)), descriptionColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer2, 0, 0,
                        32760);
            }
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
            composer2.asInterface();
            composer2.getDefaultImpl();
            composer2.getDefaultImpl();
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            // Captures the resolved value, description and prefix. Defaulted ones are replayed
            // with the same $default mask, so the result is the same.
            scope.cancel(new SettingRowContent(title, valueText, descriptionText, tagPrefix, $changed, $default));
        }
    }

    /** Texte d'information simple, tague avec le prefixe donne. */
    public static final void simpleRow(int infoRes, String testTagPrefix, uk composer, int $changed, int $default) {
        uk composer2 = composer.setServiceForeground(1773295508);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.cancel(infoRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int tagDefault = $default & 2;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0x30;
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x70) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.INotificationSideChannel(testTagPrefix) ? 32 : 16;
        } else {
            tagPrefix = testTagPrefix;
        }
        // 0x5b covers the two parameter slots. 18 (0x12) means both are the same, which together
        // with permission to skip allows skipping.
        if (($dirty & 0x5b) == 18 && composer2.RemoteActionCompatParcelizer()) {
            composer2.MediaMetadataCompat();
        } else {
            if (tagDefault != 0) {
                tagPrefix = "";
            }
            String text = h.IActivityManager(composer2).getString(infoRes);
            apm textStyle = rv.IActivityManager(composer2).INotificationSideChannel;
            long color = h.INotificationSideChannel(2131099794, composer2);
            aat modifier = jw.stopServiceToken(aat.cancelAll, h.cancel(2131165298, composer2));
            // Here the prefix is used as the whole tag, with no suffix appended. A defaulted
            // prefix therefore gives an empty tag.
            th.setServiceForeground(text, aoi.stopServiceToken(modifier, false, new amr$iF(tagPrefix)), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer2, 0, 0, 32760);
        }
        vz scope = composer2.setDefaultImpl();
        if (scope != null) {
            scope.cancel(new SimpleRowContent(infoRes, tagPrefix, $changed, $default));
        }
    }

    /** Code pays correspondant aux trois premiers chiffres, null si aucun intervalle ne correspond. */
    public final String countryCodeOf(String phone) {
        // The table is filled once under the lock. Later calls read the lists outside the lock,
        // which relies on nothing adding to them after the first fill.
        synchronized (this) {
            if (prefixRanges.isEmpty()) {

                // Entries must be added with ascending lower bounds. The lookup stops at the first
                // range whose lower bound exceeds the code.
                prefixRanges.add(new int[]{0, 19});
                prefixCountries.add("US/CA");
                prefixRanges.add(new int[]{30, 39});
                prefixCountries.add("US");
                prefixRanges.add(new int[]{60, 139});
                prefixCountries.add("US/CA");
                prefixRanges.add(new int[]{300, 379});
                prefixCountries.add("FR");
                prefixRanges.add(new int[]{380});
                prefixCountries.add("BG");
                prefixRanges.add(new int[]{383});
                prefixCountries.add("SI");
                prefixRanges.add(new int[]{385});
                prefixCountries.add("HR");
                prefixRanges.add(new int[]{387});
                prefixCountries.add("BA");
                prefixRanges.add(new int[]{400, 440});
                prefixCountries.add("DE");

                prefixRanges.add(new int[]{450, 459});
                prefixCountries.add("JP");
                prefixRanges.add(new int[]{460, 469});
                prefixCountries.add("RU");
                prefixRanges.add(new int[]{471});
                prefixCountries.add("TW");
                prefixRanges.add(new int[]{474});
                prefixCountries.add("EE");
                prefixRanges.add(new int[]{475});
                prefixCountries.add("LV");
                prefixRanges.add(new int[]{476});
                prefixCountries.add("AZ");
                prefixRanges.add(new int[]{477});
                prefixCountries.add("LT");
                prefixRanges.add(new int[]{478});
                prefixCountries.add("UZ");
                prefixRanges.add(new int[]{479});
                prefixCountries.add("LK");
                prefixRanges.add(new int[]{480});
                prefixCountries.add("PH");
                prefixRanges.add(new int[]{481});
                prefixCountries.add("BY");
                prefixRanges.add(new int[]{482});
                prefixCountries.add("UA");
                prefixRanges.add(new int[]{484});
                prefixCountries.add("MD");
                prefixRanges.add(new int[]{485});
                prefixCountries.add("AM");
                prefixRanges.add(new int[]{486});
                prefixCountries.add("GE");
                prefixRanges.add(new int[]{487});
                prefixCountries.add("KZ");
                prefixRanges.add(new int[]{489});
                prefixCountries.add("HK");
                prefixRanges.add(new int[]{490, 499});
                prefixCountries.add("JP");

                prefixRanges.add(new int[]{500, 509});
                prefixCountries.add("GB");
                prefixRanges.add(new int[]{520});
                prefixCountries.add("GR");
                prefixRanges.add(new int[]{528});
                prefixCountries.add("LB");
                prefixRanges.add(new int[]{529});
                prefixCountries.add("CY");
                prefixRanges.add(new int[]{531});
                prefixCountries.add("MK");
                prefixRanges.add(new int[]{535});
                prefixCountries.add("MT");
                prefixRanges.add(new int[]{539});
                prefixCountries.add("IE");
                prefixRanges.add(new int[]{540, 549});
                prefixCountries.add("BE/LU");
                prefixRanges.add(new int[]{560});
                prefixCountries.add("PT");
                prefixRanges.add(new int[]{569});
                prefixCountries.add("IS");
                prefixRanges.add(new int[]{570, 579});
                prefixCountries.add("DK");
                prefixRanges.add(new int[]{590});
                prefixCountries.add("PL");
                prefixRanges.add(new int[]{594});
                prefixCountries.add("RO");
                prefixRanges.add(new int[]{599});
                prefixCountries.add("HU");
                prefixRanges.add(new int[]{600, 601});
                prefixCountries.add("ZA");
                prefixRanges.add(new int[]{603});
                prefixCountries.add("GH");
                prefixRanges.add(new int[]{608});
                prefixCountries.add("BH");
                prefixRanges.add(new int[]{609});
                prefixCountries.add("MU");
                prefixRanges.add(new int[]{611});
                prefixCountries.add("MA");
                prefixRanges.add(new int[]{613});
                prefixCountries.add("DZ");
                prefixRanges.add(new int[]{616});
                prefixCountries.add("KE");
                prefixRanges.add(new int[]{618});
                prefixCountries.add("CI");
                prefixRanges.add(new int[]{619});
                prefixCountries.add("TN");
                prefixRanges.add(new int[]{621});
                prefixCountries.add("SY");
                prefixRanges.add(new int[]{622});
                prefixCountries.add("EG");
                prefixRanges.add(new int[]{624});
                prefixCountries.add("LY");
                prefixRanges.add(new int[]{625});
                prefixCountries.add("JO");
                prefixRanges.add(new int[]{626});
                prefixCountries.add("IR");
                prefixRanges.add(new int[]{627});
                prefixCountries.add("KW");
                prefixRanges.add(new int[]{628});
                prefixCountries.add("SA");
                prefixRanges.add(new int[]{629});
                prefixCountries.add("AE");
                prefixRanges.add(new int[]{640, 649});
                prefixCountries.add("FI");
                prefixRanges.add(new int[]{690, 695});
                prefixCountries.add("CN");
                prefixRanges.add(new int[]{700, 709});
                prefixCountries.add("NO");
                prefixRanges.add(new int[]{729});
                prefixCountries.add("IL");
                prefixRanges.add(new int[]{730, 739});
                prefixCountries.add("SE");
                prefixRanges.add(new int[]{740});
                prefixCountries.add("GT");
                prefixRanges.add(new int[]{741});
                prefixCountries.add("SV");
                prefixRanges.add(new int[]{742});
                prefixCountries.add("HN");
                prefixRanges.add(new int[]{743});
                prefixCountries.add("NI");
                prefixRanges.add(new int[]{744});
                prefixCountries.add("CR");
                prefixRanges.add(new int[]{745});
                prefixCountries.add("PA");
                prefixRanges.add(new int[]{746});
                prefixCountries.add("DO");
                prefixRanges.add(new int[]{750});
                prefixCountries.add("MX");
                prefixRanges.add(new int[]{754, 755});
                prefixCountries.add("CA");
                prefixRanges.add(new int[]{759});
                prefixCountries.add("VE");
                prefixRanges.add(new int[]{760, 769});
                prefixCountries.add("CH");
                prefixRanges.add(new int[]{770});
                prefixCountries.add("CO");
                prefixRanges.add(new int[]{773});
                prefixCountries.add("UY");
                prefixRanges.add(new int[]{775});
                prefixCountries.add("PE");
                prefixRanges.add(new int[]{777});
                prefixCountries.add("BO");
                prefixRanges.add(new int[]{779});
                prefixCountries.add("AR");
                prefixRanges.add(new int[]{780});
                prefixCountries.add("CL");
                prefixRanges.add(new int[]{784});
                prefixCountries.add("PY");
                prefixRanges.add(new int[]{785});
                prefixCountries.add("PE");
                prefixRanges.add(new int[]{786});
                prefixCountries.add("EC");
                prefixRanges.add(new int[]{789, 790});
                prefixCountries.add("BR");


                prefixRanges.add(new int[]{800, 839});
                prefixCountries.add("IT");
                prefixRanges.add(new int[]{840, 849});
                prefixCountries.add("ES");
                prefixRanges.add(new int[]{850});
                prefixCountries.add("CU");
                prefixRanges.add(new int[]{858});
                prefixCountries.add("SK");
                prefixRanges.add(new int[]{859});
                prefixCountries.add("CZ");
                prefixRanges.add(new int[]{860});
                prefixCountries.add("YU");
                prefixRanges.add(new int[]{865});
                prefixCountries.add("MN");
                prefixRanges.add(new int[]{867});
                prefixCountries.add("KP");
                prefixRanges.add(new int[]{868, 869});
                prefixCountries.add("TR");
                prefixRanges.add(new int[]{870, 879});
                prefixCountries.add("NL");
                prefixRanges.add(new int[]{880});
                prefixCountries.add("KR");
                prefixRanges.add(new int[]{885});
                prefixCountries.add("TH");
                prefixRanges.add(new int[]{888});
                prefixCountries.add("SG");
                prefixRanges.add(new int[]{890});
                prefixCountries.add("IN");
                prefixRanges.add(new int[]{893});
                prefixCountries.add("VN");
                prefixRanges.add(new int[]{896});
                prefixCountries.add("PK");
                prefixRanges.add(new int[]{899});
                prefixCountries.add("ID");
                prefixRanges.add(new int[]{900, 919});
                prefixCountries.add("AT");
                prefixRanges.add(new int[]{930, 939});
                prefixCountries.add("AU");
                prefixRanges.add(new int[]{940, 949});
                prefixCountries.add("AZ");
                prefixRanges.add(new int[]{955});
                prefixCountries.add("MY");
                prefixRanges.add(new int[]{958});
                prefixCountries.add("MO");
            }
        }
        // Only the first three characters are used. The string must have at least three of them
        // and they must be digits, otherwise substring or parseInt throws. For example "3401234"
        // gives 340, which falls in 300-379.
        int code = Integer.parseInt(phone.substring(0, 3));
        int n = prefixRanges.size();

        for (int i = 0; i < n; i++) {
            int[] r = prefixRanges.get(i);

            // Because the ranges are sorted, once the code is below a lower bound no later range
            // can match. Gaps such as 20-29 therefore return null.
            if (code < r[0]) {
                break;
            }
            // A one-element array is a single prefix: 380 matches only 380, so 381 falls through
            // to the next entry.
            int hi = r.length == 1 ? r[0] : r[1];
            if (code <= hi) {
                return prefixCountries.get(i);
            }
        }
        return null;
    }
}
