package app.di;

import app.di.aar;
import app.di.aat;
import app.di.adh;
import app.di.aip;
import app.di.ais;
import app.di.ajy;
import app.di.alz;
import app.di.anb;
import app.di.aok;
import app.di.apm;
import app.di.ato;
import app.di.auc;
import app.di.aty;
import app.di.aui;
import app.di.gb;
import app.di.h;
import app.di.hc;
import app.di.hd;
import app.di.hsw;
import app.di.hwb;
import app.di.hwj;
import app.di.hwp;
import app.di.hxn;
import app.di.hxp;
import app.di.iv;
import app.di.iy;
import app.di.jd;
import app.di.ji;
import app.di.jo;
import app.di.jw;
import app.di.kg;
import app.di.qh;
import app.di.rv;
import app.di.sb;
import app.di.th;
import app.di.ui;
import app.di.uk;
import app.di.uy;
import app.di.vk;
import app.di.vz;
import app.di.wd;
import app.di.wl;
import app.di.wo;
import app.di.ws;

public final class ErrorDialog {
    public int value = 1;

    public static final void show(String title, String message, hwb<hsw> infoClicked, ErrorCategory errorCategory, boolean compact, boolean showInfo,
            hwb<hsw> errorOnTryAgain, hwb<hsw> errorOnDismiss, hwb<hsw> getSyncCode, uk $composer, int $changed) {
        hxn.INotificationSideChannel(infoClicked, "infoClicked");
        hxn.INotificationSideChannel(errorOnTryAgain, "errorOnTryAgain");
        hxn.INotificationSideChannel(errorOnDismiss, "errorOnDismiss");
        hxn.INotificationSideChannel(getSyncCode, "getSyncCode");
        uk $composer2 = $composer.setServiceForeground(1913995453);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot of $changed; a zero slot means the caller did not
        // report its state, so it is compared here. Example: title uses bits 1-3 (mask 14) and
        // gets 4 when changed, 2 when not.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.INotificationSideChannel(title) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.INotificationSideChannel(message) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.INotificationSideChannel((Object) infoClicked) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.INotificationSideChannel(errorCategory) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            // Booleans go through a separate comparison call but fill their slots the same way:
            // compact uses mask 57344 with 16384 for changed and 8192 for unchanged.
            $dirty |= $composer2.stopServiceToken(compact) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.stopServiceToken(showInfo) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer2.INotificationSideChannel((Object) errorOnTryAgain) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer2.INotificationSideChannel((Object) errorOnDismiss) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $dirty |= $composer2.INotificationSideChannel((Object) getSyncCode) ? 67108864 : 33554432;
        }
        // Nothing changed since the last composition: skip the body
        if (($dirty & 191739611) == 38347922 && $composer2.RemoteActionCompatParcelizer()) {
            $composer2.MediaMetadataCompat();
        } else {
            hd scrollState = hc.setServiceForeground($composer2);
            $composer2.INotificationSideChannel(-492369756);
            Object rememberedState = $composer2.MediaBrowserCompat$ItemReceiver();
            // The sentinel means nothing is stored at this slot yet. The dialog flag is then
            // created once as false and stored, so later passes reuse the same state object.
            if (rememberedState == uk.iF.stopServiceToken()) {
                rememberedState = h.INotificationSideChannel((Object) Boolean.FALSE, (wl) null);
                $composer2.cancel(rememberedState);
            }
            $composer2.getDefaultImpl();
            // This shared flag drives the alert dialog below. InfoContent sets it to true and
            // HideDialogAction sets it back to false.
            vk showDialog = (vk) rememberedState;

            // Outer box
            aar boxAlignment = aar.If.setDefaultImpl();
            $composer2.INotificationSideChannel(733328855);
            aat boxModifier = (aat) aat.cancelAll;
            ais boxPolicy = iy.cancel(boxAlignment, false, $composer2);
            $composer2.INotificationSideChannel(-1323940314);
            aty boxDensity = (aty) $composer2.stopServiceToken((uy) alz.stopServiceToken());
            aui boxLayoutDirection = (aui) $composer2.stopServiceToken((uy) alz.getDefaultImpl());
            anb boxViewConfiguration = (anb) $composer2.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> boxNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> boxContent = aip.INotificationSideChannel(boxModifier);
            // Layout nodes can only be emitted through the expected applier type; any other
            // applier fails fast here rather than building a broken tree.
            if (!($composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.MediaDescriptionCompat();
            // On first insertion the node is created from the factory. On later passes the
            // existing node is reused and only the properties set below are updated.
            if ($composer2.write()) {
                $composer2.INotificationSideChannel(boxNodeFactory);
            } else {
                $composer2.onExtrasChanged();
            }
            $composer2.stopServiceToken();
            // Measure policy, density, layout direction and view configuration are pushed into the
            // node in this order each pass. The same four-step sequence is repeated for every
            // container below.
            ws.cancel($composer2, boxPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer2, boxDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer2, boxLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer2, boxViewConfiguration, ajy.if_.getDefaultImpl());
            $composer2.setServiceForeground();
            boxContent.setServiceForeground(new wd<>($composer2), $composer2, 0);
            $composer2.INotificationSideChannel(2058660585);
            $composer2.INotificationSideChannel(-2137368960);

            // Scrollable content column
            aat columnModifier = kg.stopServiceToken(hc.cancel(kg.cancel(ji.setServiceForeground(jw.stopServiceToken((aat) aat.cancelAll,
                    h.cancel(2131165298, $composer2)), jo.Max), 0.0F, h.cancel(2131165393, $composer2), 1), scrollState));
            $composer2.INotificationSideChannel(-483455358);
            iv.i columnArrangement = iv.cancelAll();
            ais columnPolicy = jd.IActivityManager(columnArrangement, aar.If.getInterfaceDescriptor(), $composer2);
            $composer2.INotificationSideChannel(-1323940314);
            aty columnDensity = (aty) $composer2.stopServiceToken((uy) alz.stopServiceToken());
            aui columnLayoutDirection = (aui) $composer2.stopServiceToken((uy) alz.getDefaultImpl());
            anb columnViewConfiguration = (anb) $composer2.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> columnNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> columnContent = aip.INotificationSideChannel(columnModifier);
            if (!($composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.MediaDescriptionCompat();
            if ($composer2.write()) {
                $composer2.INotificationSideChannel(columnNodeFactory);
            } else {
                $composer2.onExtrasChanged();
            }
            $composer2.stopServiceToken();
            ws.cancel($composer2, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer2, columnDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer2, columnLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer2, columnViewConfiguration, ajy.if_.getDefaultImpl());
            $composer2.setServiceForeground();
            columnContent.setServiceForeground(new wd<>($composer2), $composer2, 0);
            $composer2.INotificationSideChannel(2058660585);
            $composer2.INotificationSideChannel(-1163856341);
            String stringResource;
            // The resource lookup is checked for null with the given label before the text is
            // used.
            hxn.IActivityManager(stringResource = h.IActivityManager($composer2).getString(2131952538), "resources.getString(id)");
            th.setServiceForeground(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    rv.IActivityManager($composer2).getDefaultImpl, $composer2, 0, 0, 32766);
            String stringResource2 = h.IActivityManager($composer2).getString(2131952535);
            hxn.IActivityManager(stringResource2, "resources.getString(id)");
            // The body string is turned into annotated text before it is rendered with the body
            // style.
            aok annotate = AlertDialogs.annotate(stringResource2);
            apm bodyStyle = rv.IActivityManager($composer2).cancel;
            th.setServiceForeground(annotate,
                    jw.cancel((aat) aat.cancelAll, 0.0F, h.cancel(2131165298, $composer2), 0.0F, 0.0F, 13), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, bodyStyle, $composer2, 0, 0, 65532);

            // Box holding the title and the message
            aar cornerAlignment = aar.If.cancel();
            // The top padding is 40 dp; the mask 13 leaves start, end and bottom at their
            // defaults.
            aat cornerModifier = jw.cancel(kg.cancel((aat) aat.cancelAll), 0.0F, auc.stopServiceToken(40.0F), 0.0F, 0.0F, 13);
            $composer2.INotificationSideChannel(733328855);
            ais cornerPolicy = iy.cancel(cornerAlignment, false, $composer2);
            $composer2.INotificationSideChannel(-1323940314);
            aty cornerDensity = (aty) $composer2.stopServiceToken((uy) alz.stopServiceToken());
            aui cornerLayoutDirection = (aui) $composer2.stopServiceToken((uy) alz.getDefaultImpl());
            anb cornerViewConfiguration = (anb) $composer2.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> cornerNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> cornerContent = aip.INotificationSideChannel(cornerModifier);
            if (!($composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.MediaDescriptionCompat();
            if ($composer2.write()) {
                $composer2.INotificationSideChannel(cornerNodeFactory);
            } else {
                $composer2.onExtrasChanged();
            }
            $composer2.stopServiceToken();
            ws.cancel($composer2, cornerPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer2, cornerDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer2, cornerLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer2, cornerViewConfiguration, ajy.if_.getDefaultImpl());
            $composer2.setServiceForeground();
            cornerContent.setServiceForeground(new wd<>($composer2), $composer2, 0);
            $composer2.INotificationSideChannel(2058660585);
            $composer2.INotificationSideChannel(-2137368960);
            aar.aux headerAlignment = aar.If.INotificationSideChannel$Stub();
            $composer2.INotificationSideChannel(-483455358);
            aat headerModifier = (aat) aat.cancelAll;
            ais headerPolicy = jd.IActivityManager(iv.cancelAll(), headerAlignment, $composer2);
            $composer2.INotificationSideChannel(-1323940314);
            aty headerDensity = (aty) $composer2.stopServiceToken((uy) alz.stopServiceToken());
            aui headerLayoutDirection = (aui) $composer2.stopServiceToken((uy) alz.getDefaultImpl());
            anb headerViewConfiguration = (anb) $composer2.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> headerNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> headerContent = aip.INotificationSideChannel(headerModifier);
            if (!($composer2.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.MediaDescriptionCompat();
            if ($composer2.write()) {
                $composer2.INotificationSideChannel(headerNodeFactory);
            } else {
                $composer2.onExtrasChanged();
            }
            $composer2.stopServiceToken();
            ws.cancel($composer2, headerPolicy, ajy.if_.IActivityManager());
            ws.cancel($composer2, headerDensity, ajy.if_.stopServiceToken());
            ws.cancel($composer2, headerLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel($composer2, headerViewConfiguration, ajy.if_.getDefaultImpl());
            $composer2.setServiceForeground();
            headerContent.setServiceForeground(new wd<>($composer2), $composer2, 0);
            $composer2.INotificationSideChannel(2058660585);
            $composer2.INotificationSideChannel(-1163856341);
            // A null title or message is shown as an empty string, so the text calls never receive
            // null.
            String titleText = title == null ? "" : title;
            long titleColor = ((adh) ((wo) rv.INotificationSideChannel($composer2).INotificationSideChannel$Stub$Proxy)
                    .setServiceForeground()).stopServiceToken;
            apm titleStyle = rv.IActivityManager($composer2).IActivityManager;
            th.setServiceForeground(titleText, null, titleColor, 0L, null, null, null, 0L, null,
                    ato.INotificationSideChannel(ato.setServiceForeground()), 0L, 0, false, 0, null, titleStyle, $composer2, 0, 0,
                    32250);
            String messageBody = message == null ? "" : message;
            long errorColor = h.INotificationSideChannel(2131099794, $composer2);
            apm messageStyle = rv.IActivityManager($composer2).cancel;
            int messageAlign = ato.setServiceForeground();
            th.setServiceForeground(messageBody,
                    kg.cancel(jw.cancel((aat) aat.cancelAll, 0.0F, 0.0F, 0.0F,
                    auc.stopServiceToken(h.cancel(2131165298, $composer2) * 2.0F), 7)), errorColor, 0L, null, null, null, 0L, null,
                    ato.INotificationSideChannel(messageAlign), 0L, 0, false, 0, null, messageStyle, $composer2, 0, 0,
                    32248);
            // These calls close the groups and nodes opened for the header column and the title
            // box, innermost first. Their count and order must match the opens above.
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.asInterface();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            // The three branches are mutually exclusive. Compact mode shows only a progress
            // indicator, even when an error category is present. A non-null category shows the
            // error row and the sync-code button. Otherwise the branch adds nothing.
            if (compact) {
                // Each branch opens its own group with a distinct key, so switching branches
                // replaces the group's content instead of mixing state between branches.
                $composer2.INotificationSideChannel(-47459964);
                sb.IActivityManager(null,
                        ((adh) ((wo) rv.INotificationSideChannel($composer2).INotificationSideChannel$Stub$Proxy)
                        .setServiceForeground()).stopServiceToken, 0.0F, $composer2, 0, 5);
                $composer2.getDefaultImpl();
            } else if (errorCategory != null) {
                $composer2.INotificationSideChannel(-47459779);
                $composer2.INotificationSideChannel(-483455358);
                aat errorModifier = (aat) aat.cancelAll;
                iv.i errorArrangement = iv.cancelAll();
                ais errorPolicy = jd.IActivityManager(errorArrangement, aar.If.getInterfaceDescriptor(), $composer2);
                $composer2.INotificationSideChannel(-1323940314);
                aty errorDensity = (aty) $composer2.stopServiceToken((uy) alz.stopServiceToken());
                aui errorLayoutDirection = (aui) $composer2.stopServiceToken((uy) alz.getDefaultImpl());
                anb errorViewConfiguration = (anb) $composer2.stopServiceToken((uy) alz.asBinder());
                hwb<ajy> errorNodeFactory = ajy.if_.cancel();
                hwp<wd<ajy>, uk, Integer, hsw> errorContent = aip.INotificationSideChannel(errorModifier);
                if (!($composer2.getInterfaceDescriptor() instanceof ui)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                $composer2.MediaDescriptionCompat();
                if ($composer2.write()) {
                    $composer2.INotificationSideChannel(errorNodeFactory);
                } else {
                    $composer2.onExtrasChanged();
                }
                $composer2.stopServiceToken();
                ws.cancel($composer2, errorPolicy, ajy.if_.IActivityManager());
                ws.cancel($composer2, errorDensity, ajy.if_.stopServiceToken());
                ws.cancel($composer2, errorLayoutDirection, ajy.if_.setServiceForeground());
                ws.cancel($composer2, errorViewConfiguration, ajy.if_.getDefaultImpl());
                $composer2.setServiceForeground();
                errorContent.setServiceForeground(new wd<>($composer2), $composer2, 0);
                $composer2.INotificationSideChannel(2058660585);
                $composer2.INotificationSideChannel(-1163856341);
                StringBuilder builder = new StringBuilder();
                String errorLabel = h.IActivityManager($composer2).getString(2131952641);
                hxn.IActivityManager(errorLabel, "resources.getString(id)");
                // The label and the reason are joined with one space, giving text of the form
                // "<label> <reason>".
                StringBuilder errorText = builder.append(errorLabel).append(' ');
                String reason;
                // Only CouldNotConnect and NoInternet have their own text; every other category
                // falls back to a general reason string.
                switch (errorCategory) {
                    case CouldNotConnect:
                        // Each case runs inside its own keyed group, so changing the category
                        // swaps that group's contents cleanly.
                        $composer2.INotificationSideChannel(-604345599);
                        reason = h.IActivityManager($composer2).getString(2131952472);
                        hxn.IActivityManager(reason, "resources.getString(id)");
                        $composer2.getDefaultImpl();
                        break;
                    case NoInternet:
                        $composer2.INotificationSideChannel(-604345463);
                        reason = h.IActivityManager($composer2).getString(2131952566);
                        hxn.IActivityManager(reason, "resources.getString(id)");
                        $composer2.getDefaultImpl();
                        break;
                    default:
                        $composer2.INotificationSideChannel(-604345343);
                        reason = h.IActivityManager($composer2).getString(2131952542);
                        hxn.IActivityManager(reason, "resources.getString(id)");
                        $composer2.getDefaultImpl();
                        break;
                }
                th.setServiceForeground(errorText.append(reason).toString(), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, $composer2, 0, 0, 65534);
                $composer2.INotificationSideChannel(1157296644);
                boolean changed = $composer2.INotificationSideChannel((Object) getSyncCode);
                Object syncCodeClick = $composer2.MediaBrowserCompat$ItemReceiver();
                // The click wrapper is rebuilt only when getSyncCode changes or nothing is stored
                // yet. Otherwise the stored instance is reused, so the button sees a stable
                // callback.
                if (changed || syncCodeClick == uk.iF.stopServiceToken()) {
                    final class GetSyncCodeAction extends hxp implements hwb {
                        private hwb<hsw> action;

                        GetSyncCodeAction(hwb<hsw> action) {
                            super(0);
                            this.action = action;
                        }

                        @Override
                        public final Object invoke() {
                            action.invoke();
                            return hsw.INotificationSideChannel;
                        }
                    }
                    syncCodeClick = (hwb) new GetSyncCodeAction(getSyncCode);
                    $composer2.cancel(syncCodeClick);
                }
                $composer2.getDefaultImpl();
                hwb onSyncCodeClick = (hwb) syncCodeClick;
                qh.setServiceForeground(onSyncCodeClick, null, false, null, null, null, null, null, null,
                        ErrorDialogParts.syncCodeButtonContent(), $composer2, 805306368, 510);
                // This adds a fixed 32 dp vertical gap after the sync-code button.
                h.setServiceForeground(kg.stopServiceToken((aat) aat.cancelAll, auc.stopServiceToken(32.0F)), $composer2, 6);
                // These calls close the error column, its content group and its node before the
                // branch group ends. The count must match the opens above.
                $composer2.getDefaultImpl();
                $composer2.getDefaultImpl();
                $composer2.asInterface();
                $composer2.getDefaultImpl();
                $composer2.getDefaultImpl();
                $composer2.getDefaultImpl();
            } else {
                $composer2.INotificationSideChannel(-47458294);
                $composer2.getDefaultImpl();
            }
            // These calls close the scrollable column before the info section is added outside it.
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.asInterface();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            // Clickable info text that calls infoClicked and opens the dialog
            final class InfoContent extends hxp implements hwj {
                private hwb<hsw> onInfoClicked;
                private vk<Boolean> showDialog;

                InfoContent(hwb<hsw> onInfoClicked, vk<Boolean> showDialog) {
                    super(2);
                    this.onInfoClicked = onInfoClicked;
                    this.showDialog = showDialog;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    uk composer = (uk) composerArg;
                    // Bits 0-3 equal to 2 mean nothing relevant changed for this lambda, so it can
                    // skip when the composer allows.
                    if ((((Number) changedArg).intValue() & 11) == 2 && composer.RemoteActionCompatParcelizer()) {
                        composer.MediaMetadataCompat();
                    } else {
                        String infoText = h.IActivityManager(composer).getString(2131952536);
                        hxn.IActivityManager(infoText, "resources.getString(id)");
                        long linkColor = h.INotificationSideChannel(2131099711, composer);
                        apm linkStyle = rv.IActivityManager(composer).INotificationSideChannel;
                        aat linkModifier = (aat) aat.cancelAll;
                        hwb<hsw> onClick = this.onInfoClicked;
                        vk<Boolean> dialogState = this.showDialog;
                        composer.INotificationSideChannel(511388516);
                        boolean clickChanged = composer.INotificationSideChannel((Object) onClick);
                        boolean stateChanged = composer.INotificationSideChannel(dialogState);
                        Object textClick = composer.MediaBrowserCompat$ItemReceiver();
                        // The click handler depends on both captured values; a change in either
                        // one, or no stored value yet, builds a new ConfirmAction.
                        if ((clickChanged | stateChanged) || textClick == uk.iF.stopServiceToken()) {
                            textClick = (hwb) new ConfirmAction(onClick, dialogState);
                            composer.cancel(textClick);
                        }
                        composer.getDefaultImpl();
                        th.setServiceForeground(infoText,
                                jw.cancel(gb.cancel(linkModifier, false, null, null, (hwb) textClick, 7), 0.0F,
                                h.cancel(2131165298, composer), 0.0F, 0.0F, 13), linkColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, null, linkStyle, composer, 0, 0, 32760);
                    }
                    return hsw.INotificationSideChannel;
                }
            }
            // The content lambda is wrapped with a fixed key so it keeps its identity across
            // recompositions of this dialog.
            InfoSection.show(2131952537, (hwj) h.IActivityManager($composer2, -1529292200, new InfoContent(infoClicked, showDialog)), null,
                    $composer2, 48, 4);
            // These calls close the remaining column, the outer box and their groups. They must
            // balance every open made in the body.
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.asInterface();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            $composer2.asInterface();
            $composer2.getDefaultImpl();
            $composer2.getDefaultImpl();
            // Visibility is read on every pass, so a change to the flag recomposes and shows or
            // hides the alert.
            boolean dialogVisible = (Boolean) ((wo) showDialog).setServiceForeground();
            String dialogTitle = h.IActivityManager($composer2).getString(2131952506);
            hxn.IActivityManager(dialogTitle, "resources.getString(id)");
            String dialogText = h.IActivityManager($composer2).getString(2131952505);
            hxn.IActivityManager(dialogText, "resources.getString(id)");
            String dialogButton = h.IActivityManager($composer2).getString(2131952545);
            hxn.IActivityManager(dialogButton, "resources.getString(id)");
            $composer2.INotificationSideChannel(1157296644);
            boolean dialogChanged = $composer2.INotificationSideChannel(showDialog);
            Object hideDialog = $composer2.MediaBrowserCompat$ItemReceiver();
            if (dialogChanged || hideDialog == uk.iF.stopServiceToken()) {
                final class HideDialogAction extends hxp implements hwb {
                    private vk<Boolean> state;

                    HideDialogAction(vk<Boolean> state) {
                        super(0);
                        this.state = state;
                    }

                    @Override
                    public final Object invoke() {
                        state.stopServiceToken(Boolean.FALSE);
                        return hsw.INotificationSideChannel;
                    }
                }
                hideDialog = (hwb) new HideDialogAction(showDialog);
                $composer2.cancel(hideDialog);
            }
            $composer2.getDefaultImpl();
            // Dismissing the alert runs HideDialogAction, which sets the shared flag back to
            // false.
            AlertDialogs.show(dialogVisible, 2131230972, dialogTitle, dialogText, dialogButton, (hwb) hideDialog, $composer2, 0);
            // The error content is shown only when there is an error category and showInfo is
            // true. Each callback wrapper is remembered against its own callback.
            if (errorCategory != null) {
                if (showInfo) {
                    $composer2.INotificationSideChannel(1157296644);
                    boolean changed2 = $composer2.INotificationSideChannel((Object) errorOnTryAgain);
                    Object tryAgainClick = $composer2.MediaBrowserCompat$ItemReceiver();
                    if (changed2 || tryAgainClick == uk.iF.stopServiceToken()) {
                        final class TryAgainAction extends hxp implements hwb {
                            private hwb<hsw> action;

                            TryAgainAction(hwb<hsw> action) {
                                super(0);
                                this.action = action;
                            }

                            @Override
                            public final Object invoke() {
                                action.invoke();
                                return hsw.INotificationSideChannel;
                            }
                        }
                        tryAgainClick = (hwb) new TryAgainAction(errorOnTryAgain);
                        $composer2.cancel(tryAgainClick);
                    }
                    $composer2.getDefaultImpl();
                    hwb onTryAgain = (hwb) tryAgainClick;
                    $composer2.INotificationSideChannel(1157296644);
                    boolean changed3 = $composer2.INotificationSideChannel((Object) errorOnDismiss);
                    Object dismissClick = $composer2.MediaBrowserCompat$ItemReceiver();
                    if (changed3 || dismissClick == uk.iF.stopServiceToken()) {
                        final class DismissAction extends hxp implements hwb {
                            private hwb<hsw> action;

                            DismissAction(hwb<hsw> action) {
                                super(0);
                                this.action = action;
                            }

                            @Override
                            public final Object invoke() {
                                action.invoke();
                                return hsw.INotificationSideChannel;
                            }
                        }
                        dismissClick = (hwb) new DismissAction(errorOnDismiss);
                        $composer2.cancel(dismissClick);
                    }
                    $composer2.getDefaultImpl();
                    ErrorContent.show(errorCategory, null, null, null, onTryAgain, (hwb) dismissClick, $composer2, 0, 14);
                }
            }
        }
        // A null result means the runtime does not need a restart hook for this call.
        vz endRestartGroup = $composer2.setDefaultImpl();
        if (endRestartGroup != null) {
            // Recomposes this dialog with the same arguments
            final class RestartLambda extends hxp implements hwj {
                private String title;
                private String message;
                private hwb<hsw> infoClicked;
                private ErrorCategory errorCategory;
                private boolean compact;
                private boolean showInfo;
                private hwb<hsw> errorOnTryAgain;
                private hwb<hsw> errorOnDismiss;
                private hwb<hsw> getSyncCode;
                private int changed;

                RestartLambda(String title, String message, hwb<hsw> infoClicked, ErrorCategory errorCategory, boolean compact,
                        boolean showInfo, hwb<hsw> errorOnTryAgain, hwb<hsw> errorOnDismiss, hwb<hsw> getSyncCode, int changed) {
                    super(2);
                    this.title = title;
                    this.message = message;
                    this.infoClicked = infoClicked;
                    this.errorCategory = errorCategory;
                    this.compact = compact;
                    this.showInfo = showInfo;
                    this.errorOnTryAgain = errorOnTryAgain;
                    this.errorOnDismiss = errorOnDismiss;
                    this.getSyncCode = getSyncCode;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    uk composer = (uk) composerArg;
                    ErrorDialog.show(title, message, infoClicked, errorCategory, compact, showInfo, errorOnTryAgain,
                            errorOnDismiss, getSyncCode, composer, changed | 1);
                    return hsw.INotificationSideChannel;
                }
            }
            // The original $changed is captured, not $dirty, so the restart call compares its
            // arguments again.
            endRestartGroup.cancel((hwj) new RestartLambda(title, message, infoClicked, errorCategory, compact, showInfo,
                    errorOnTryAgain, errorOnDismiss, getSyncCode, $changed));
        }
    }
}
