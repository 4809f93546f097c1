package app.di;

import android.app.PendingIntent;

import com.telteno.ms.swisscom.sa.R;

import java.util.Arrays;
import java.util.LinkedList;

import app.di.aar;
import app.di.aat;
import app.di.aec;
import app.di.afo;
import app.di.aip;
import app.di.ais;
import app.di.ajy;
import app.di.alz;
import app.di.anb;
import app.di.aty;
import app.di.auc;
import app.di.aui;
import app.di.axb;
import app.di.ft;
import app.di.gl;
import app.di.h;
import app.di.hc;
import app.di.hd;
import app.di.hsw;
import app.di.hvy;
import app.di.hwb;
import app.di.hwj;
import app.di.hwp;
import app.di.hxn;
import app.di.hxp;
import app.di.iy;
import app.di.iz;
import app.di.jc;
import app.di.jw;
import app.di.kg;
import app.di.th;
import app.di.ui;
import app.di.uk;
import app.di.uy;
import app.di.vz;
import app.di.wd;
import app.di.ws;

/**
 * Mutable notification settings; alpha -1 and flags 0 are the starting values until set.
 */
public final class NotificationConfig {
    public String contentTitle;
    public String contentText;

    public PendingIntent contentIntent;
    public int iconResId = R.drawable.ultralight_notification_scanning_icon;
    public int importance;
    public String category;
    public float alpha = -1.0f;
    public String group;
    public boolean autoCancel = false;

    public String ticker;
    public LinkedList<axb.aux> actions = new LinkedList<>();
    public int smallIcon;
    public String subText;
    public int flags = 0;
    public String color;
    public String tag;
    public int notificationId;


    /**
     * Composable dialog body; changedBits holds Compose change flags for autoCancel (bits of mask
     * 14) and onDismissCallback (bits of mask 112).
     */
    static void show(boolean autoCancel, hvy<? super Boolean, hsw> onDismissCallback, uk composer, int changedBits) {
        uk current = composer.setServiceForeground(1329801424);
        int dirty;
        // When the caller did not report autoCancel's state, compare it here: 4 means changed, 2
        // means unchanged.
        if ((changedBits & 14) == 0) {
            dirty = (current.stopServiceToken(autoCancel) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        if ((changedBits & 112) == 0) {
            // Same for the callback: 32 means changed, 16 means unchanged.
            dirty |= (current.INotificationSideChannel(onDismissCallback) ? 32 : 16);
        }
        // 18 is the pattern where both parameters are unchanged (2|16) and no bits forcing
        // recomposition are set, so the whole body can be skipped.
        if ((dirty & 91) == 18 && current.RemoteActionCompatParcelizer()) {
            current.MediaMetadataCompat();
        } else {
            hd composeHolder = hc.setServiceForeground(current);

            aar.If align = aar.setServiceForeground;
            aat modifier = jw.setServiceForeground(kg.IActivityManager(ft.IActivityManager((aat) aat.cancelAll,
                    h.INotificationSideChannel(2131099962, current), aec.IActivityManager())), h.cancel(2131165298, current),
                    auc.stopServiceToken(0.0f));
            current.INotificationSideChannel(733328855);
            ais measurePolicy = iy.cancel(aar.If.cancel(), false, current);
            current.INotificationSideChannel(-1323940314);
            aty state = (aty) current.stopServiceToken((uy) alz.stopServiceToken());
            aui state2 = (aui) current.stopServiceToken((uy) alz.getDefaultImpl());
            anb state3 = (anb) current.stopServiceToken((uy) alz.asBinder());
            hwb<ajy> rememberState = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, hsw> rememberComposableLambda = aip.INotificationSideChannel(modifier);
            // Layout nodes can only be emitted through the UI applier; any other applier fails
            // with IllegalStateException.
            if (current.getInterfaceDescriptor() instanceof ui) {
                current.MediaDescriptionCompat();
                if (current.write()) {
                    // Creates the layout node when inserting and reuses it otherwise.
                    current.INotificationSideChannel(rememberState);
                } else {
                    current.onExtrasChanged();
                }
                current.stopServiceToken();
                hxn.INotificationSideChannel(current, "composer");
                ws.cancel(current, measurePolicy, ajy.if_.IActivityManager());
                ws.cancel(current, state, ajy.if_.stopServiceToken());
                ws.cancel(current, state2, ajy.if_.setServiceForeground());
                ws.cancel(current, state3, ajy.if_.getDefaultImpl());
                current.setServiceForeground();
                hxn.INotificationSideChannel(current, "composer");
                rememberComposableLambda.setServiceForeground(new wd<>(current), current, 0);
                current.INotificationSideChannel(2058660585);
                current.INotificationSideChannel(-2137368960);

                iz dialogShape = iz.stopServiceToken;
                final class DialogBody extends hxp implements hwp {
                    public Object setServiceForeground(Object o1, Object o2, Object o3) {
                        jc contentColumn = (jc) o1;
                        uk composer2 = (uk) o2;
                        int intValue = ((Number) o3).intValue();
                        hxn.INotificationSideChannel(contentColumn, "$this$ContentColumn");
                        if ((intValue & 81) != 16 || !composer2.RemoteActionCompatParcelizer()) {
                            afo painter = h.setServiceForeground(R.drawable.file_io, composer2);

                            aar.If align = aar.setServiceForeground;
                            gl.IActivityManager(painter, null, null, aar.If.cancel(), null, 0.0f, null, composer2, 3128, 116);
                            boolean autoCancel1 = this.isAutoCancel;
                            hvy<Boolean, hsw> onDismissCallback1 = this.onDismissCallback;
                            int i = this.changedBits;

                            // Passes only the two parameter bit groups on, so the toggle gets the
                            // change info for autoCancel and the callback and no other bits.
                            SecuritySettings.toggle(autoCancel1, onDismissCallback1, null, composer2, (i & 14) | (i & 112), 4);
                            String str = h.IActivityManager(composer2).getString(R.string.mobile_secret_manager);
                            hxn.IActivityManager(str, "resources.getString(id)");
                            Object[] formatArgs = new Object[]{str};
                            hxn.INotificationSideChannel(formatArgs, "formatArgs");

                            // The product name is put into the description text as its one format
                            // argument.
                            String description = h.IActivityManager(composer2).getString(R.string.mobile_secret_manager_description, Arrays.copyOf(formatArgs, 1));
                            hxn.IActivityManager(description, "resources.getString(id, *formatArgs)");
                            aat baseModifier = (aat) aat.cancelAll;
                            float verticalPadding = h.cancel(2131165301, composer2);
                            th.setServiceForeground(description, jw.setServiceForeground(baseModifier, auc.stopServiceToken(0.0f), verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65532);
                            h.setServiceForeground(kg.stopServiceToken((aat) aat.cancelAll, h.cancel(2131165298, composer2)), composer2, 0);
                            AutofillComposables autofillComposables = AutofillComposables.INSTANCE;
                            ElapsedTimeContent.render(AutofillComposables.content(), composer2, 6);
                        } else {
                            composer2.MediaMetadataCompat();
                        }
                        return hsw.INotificationSideChannel;
                    }

                    DialogBody(boolean autoCancel, hvy<? super Boolean, hsw> onDismissCallback, int changedBits) {
                        super(3);
                        this.isAutoCancel = autoCancel;
                        this.onDismissCallback = (hvy<Boolean, hsw>) onDismissCallback;
                        this.changedBits = changedBits;
                    }

                    private boolean isAutoCancel;

                    private hvy<Boolean, hsw> onDismissCallback;

                    private int changedBits;
                }
                ContentColumn.render(hc.cancel(ft.IActivityManager(kg.stopServiceToken((aat) aat.cancelAll),
                        h.INotificationSideChannel(2131099962, current), aec.IActivityManager()), composeHolder), null,
                        (hwp) h.IActivityManager(current, -1438304104, new DialogBody(autoCancel, onDismissCallback, dirty)),
                        current, 384, 2);
                // The ending calls must match, in reverse, the groups opened above; changing
                // either side alone breaks composer state.
                current.getDefaultImpl();
                current.getDefaultImpl();
                current.asInterface();
                current.getDefaultImpl();
                current.getDefaultImpl();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        }
        // Null when no recompose scope is needed; otherwise the scope reruns show with the same
        // arguments.
        vz endScope = current.setDefaultImpl();
        if (endScope != null) {
            final class DialogWrapper extends hxp implements hwj {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    uk composerOuter = (uk) obj;
                    // Low bit set marks this call as a forced recompose of the same scope.
                    NotificationConfig.show(isAutoCancel, onDismissCallback, composerOuter, changedBits | 1);
                    return hsw.INotificationSideChannel;
                }

                DialogWrapper(boolean autoCancel, hvy<? super Boolean, hsw> onDismissCallback, int changedBits) {
                    super(2);
                    this.isAutoCancel = autoCancel;
                    this.onDismissCallback = (hvy<Boolean, hsw>) onDismissCallback;
                    this.changedBits = changedBits;
                }

                private boolean isAutoCancel;

                private hvy<Boolean, hsw> onDismissCallback;

                private int changedBits;
            }
            endScope.cancel((hwj) new DialogWrapper(autoCancel, onDismissCallback, changedBits));
        }
    }
}
