package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.di.aar;
import app.di.aat;
import app.di.afo;
import app.di.aip;
import app.di.ais;
import app.di.ajy;
import app.di.alz;
import app.di.anb;
import app.di.apm;
import app.di.auc;
import app.di.aty;
import app.di.aui;
import app.di.gl;
import app.di.h;
import app.di.hc;
import app.di.hd;
import app.di.hwp;
import app.di.hxn;
import app.di.iv;
import app.di.jc;
import app.di.jd;
import app.di.jf;
import app.di.jw;
import app.di.kf;
import app.di.kg;
import app.di.kh;
import app.di.kj;
import app.di.rv;
import app.di.tc;
import app.di.th;
import app.di.ui;
import app.di.uk;
import app.di.uy;
import app.di.vk;
import app.di.wd;
import app.di.wo;
import app.di.ws;

/**
 * Dialog content: an outer column, a scrollable inner column with icon, title and message, a row
 * with label and switch, and a save button at the bottom.
 */
final class ForegroundContent extends Lambda implements Function2 {
    private hd scopeHolder;
    private Function1<Boolean, Unit> onSave;
    private vk<Boolean> state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        uk composer = (uk) p1;
        // Mask 11 with result 2 means the inputs are unchanged, so drawing is skipped when the
        // composer permits.
        if ((((Number) p2).intValue() & 11) == 2 && composer.RemoteActionCompatParcelizer()) {
            composer.MediaMetadataCompat();
        } else {
            // Outer column
            aar.aux horizontalAlignment = aar.If.INotificationSideChannel$Stub();
            aat columnModifier = jw.stopServiceToken(kg.cancel((aat) aat.cancelAll), h.cancel(2131165298, composer));
            composer.INotificationSideChannel(-483455358);
            ais columnPolicy = jd.IActivityManager(iv.cancelAll(), horizontalAlignment, composer);
            composer.INotificationSideChannel(-1323940314);
            aty density = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
            aui layoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb viewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
            Function0<ajy> nodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, Unit> materializer = aip.INotificationSideChannel(columnModifier);
            // Layout nodes can only be emitted into the UI applier; any other applier is rejected
            // before a node is created.
            if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.MediaDescriptionCompat();
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused and its properties are updated below.
            if (composer.write()) {
                composer.INotificationSideChannel(nodeFactory);
            } else {
                composer.onExtrasChanged();
            }
            composer.stopServiceToken();
            hxn.INotificationSideChannel(composer, "composer");
            // Measure policy, density, layout direction and view configuration are written to the
            // node before the children are composed, so the node is complete when its contents are
            // placed.
            ws.cancel(composer, columnPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer, density, ajy.if_.stopServiceToken());
            ws.cancel(composer, layoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer, viewConfiguration, ajy.if_.getDefaultImpl());
            composer.setServiceForeground();
            hxn.INotificationSideChannel(composer, "composer");
            materializer.setServiceForeground(new wd<>(composer), composer, 0);
            composer.INotificationSideChannel(2058660585);
            composer.INotificationSideChannel(-1163856341);

            // Scrollable inner column with icon and texts
            jc columnScope = (jc) jf.IActivityManager;
            aar.aux innerAlignment = aar.If.INotificationSideChannel$Stub();
            // The inner column takes weight 1 without filling, so it grows to the space left over
            // while the switch row and button stay visible beneath it; scrollScopeHolder makes it
            // scroll when the text is too long.
            aat scrollModifier = columnScope.setServiceForeground(jw.cancel(kg.cancel(hc.cancel((aat) aat.cancelAll, scopeHolder)), 0.0F, 0.0F,
                    0.0F, h.cancel(2131165298, composer), 7), 1.0F, false);
            composer.INotificationSideChannel(-483455358);
            ais innerPolicy = jd.IActivityManager(iv.cancelAll(), innerAlignment, composer);
            composer.INotificationSideChannel(-1323940314);
            aty innerDensity = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
            aui innerLayoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb innerViewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
            Function0<ajy> innerNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, Unit> innerMaterializer = aip.INotificationSideChannel(scrollModifier);
            if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.MediaDescriptionCompat();
            if (composer.write()) {
                composer.INotificationSideChannel(innerNodeFactory);
            } else {
                composer.onExtrasChanged();
            }
            composer.stopServiceToken();
            hxn.INotificationSideChannel(composer, "composer");
            ws.cancel(composer, innerPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer, innerDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer, innerLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer, innerViewConfiguration, ajy.if_.getDefaultImpl());
            composer.setServiceForeground();
            hxn.INotificationSideChannel(composer, "composer");
            innerMaterializer.setServiceForeground(new wd<>(composer), composer, 0);
            composer.INotificationSideChannel(2058660585);
            composer.INotificationSideChannel(-1163856341);
            afo icon = h.setServiceForeground(2131231057, composer);
            aat iconBase = (aat) aat.cancelAll;
            float iconPadding = h.cancel(2131165296, composer);
            gl.IActivityManager(icon, null, jw.setServiceForeground(iconBase, auc.stopServiceToken(0.0F), iconPadding),
                    null, null, 0.0F, null, composer, 56, 120);
            String title = h.IActivityManager(composer).getString(2131952498);
            hxn.IActivityManager(title, "resources.getString(id)");
            apm titleStyle = rv.IActivityManager(composer).getDefaultImpl;
            aat titleBase = (aat) aat.cancelAll;
            float titlePadding = h.cancel(2131165298, composer);
            th.setServiceForeground(title, jw.setServiceForeground(titleBase, auc.stopServiceToken(0.0F), titlePadding),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            String message = h.IActivityManager(composer).getString(2131952497);
            hxn.IActivityManager(message, "resources.getString(id)");
            th.setServiceForeground(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    rv.IActivityManager(composer).cancel, composer, 0, 0, 32766);
            // These calls close the groups opened for the inner column, in reverse order; each
            // start call above needs exactly one matching end, or the composer's slot table is
            // left in a corrupt state.
            composer.getDefaultImpl();
            composer.getDefaultImpl();
            composer.asInterface();
            composer.getDefaultImpl();
            composer.getDefaultImpl();

            // Row with the label and the switch
            aar.Con verticalAlignment = aar.If.asInterface();
            aat rowBase = (aat) aat.cancelAll;
            float rowPadding = h.cancel(2131165296, composer);
            aat rowModifier = kg.cancel(jw.setServiceForeground(rowBase, auc.stopServiceToken(0.0F), rowPadding));
            composer.INotificationSideChannel(693286680);
            ais rowPolicy = kf.stopServiceToken(iv.asInterface(), verticalAlignment, composer);
            composer.INotificationSideChannel(-1323940314);
            aty rowDensity = (aty) composer.stopServiceToken((uy) alz.stopServiceToken());
            aui rowLayoutDirection = (aui) composer.stopServiceToken((uy) alz.getDefaultImpl());
            anb rowViewConfiguration = (anb) composer.stopServiceToken((uy) alz.asBinder());
            Function0<ajy> rowNodeFactory = ajy.if_.cancel();
            hwp<wd<ajy>, uk, Integer, Unit> rowMaterializer = aip.INotificationSideChannel(rowModifier);
            if (!(composer.getInterfaceDescriptor() instanceof ui)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.MediaDescriptionCompat();
            if (composer.write()) {
                composer.INotificationSideChannel(rowNodeFactory);
            } else {
                composer.onExtrasChanged();
            }
            composer.stopServiceToken();
            hxn.INotificationSideChannel(composer, "composer");
            ws.cancel(composer, rowPolicy, ajy.if_.IActivityManager());
            ws.cancel(composer, rowDensity, ajy.if_.stopServiceToken());
            ws.cancel(composer, rowLayoutDirection, ajy.if_.setServiceForeground());
            ws.cancel(composer, rowViewConfiguration, ajy.if_.getDefaultImpl());
            composer.setServiceForeground();
            hxn.INotificationSideChannel(composer, "composer");
            rowMaterializer.setServiceForeground(new wd<>(composer), composer, 0);
            composer.INotificationSideChannel(2058660585);
            composer.INotificationSideChannel(-678309503);
            kh rowScope = (kh) kj.INotificationSideChannel;
            String switchLabel = h.IActivityManager(composer).getString(2131952654);
            hxn.IActivityManager(switchLabel, "resources.getString(id)");
            // The label takes weight 1 with fill, so it pushes the switch to the row's far end.
            th.setServiceForeground(switchLabel, rowScope.stopServiceToken((aat) aat.cancelAll, 1.0F, true), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
            boolean checked = (Boolean) ((wo) state).setServiceForeground();
            composer.INotificationSideChannel(1157296644);
            // The toggle lambda is remembered and rebuilt only when the state holder instance
            // changes.
            boolean stateInvalid = composer.INotificationSideChannel(state);
            Object toggleAction = composer.MediaBrowserCompat$ItemReceiver();
            if (stateInvalid || toggleAction == uk.iF.stopServiceToken()) {
                toggleAction = (Function1) new ToggleStateAction(state);
                composer.cancel(toggleAction);
            }
            composer.getDefaultImpl();
            tc.stopServiceToken(checked, (Function1) toggleAction, null, false, null, null, composer, 0, 60);
            composer.getDefaultImpl();
            composer.getDefaultImpl();
            composer.asInterface();
            composer.getDefaultImpl();
            composer.getDefaultImpl();

            // Save button
            String saveLabel = h.IActivityManager(composer).getString(2131952615);
            hxn.IActivityManager(saveLabel, "resources.getString(id)");
            aat buttonBase = kg.cancel((aat) aat.cancelAll);
            float buttonPadding = h.cancel(2131165298, composer);
            aat buttonModifier = jw.setServiceForeground(buttonBase, auc.stopServiceToken(0.0F), buttonPadding);
            composer.INotificationSideChannel(511388516);
            boolean onSaveInvalid = composer.INotificationSideChannel(onSave);
            boolean stateChanged = composer.INotificationSideChannel(state);
            Object saveAction = composer.MediaBrowserCompat$ItemReceiver();
            // A non-short-circuit OR is used so both checks always run; each one advances the
            // composer's slot cursor, and skipping the second would misalign the slots that
            // follow.
            if ((onSaveInvalid | stateChanged) || saveAction == uk.iF.stopServiceToken()) {
                saveAction = (Function0) new BooleanCallbackAction(onSave, state);
                composer.cancel(saveAction);
            }
            composer.getDefaultImpl();
            // Trailing 0 and 4: no parameter hints, and bit 4 tells the button to use its default
            // value for the third argument.
            PrimaryButton.PrimaryButton((Function0) saveAction, buttonModifier, false, saveLabel, composer, 0, 4);
            composer.getDefaultImpl();
            composer.getDefaultImpl();
            composer.asInterface();
            composer.getDefaultImpl();
            composer.getDefaultImpl();
        }
        return Unit.INSTANCE;
    }

    ForegroundContent(hd scopeHolder, Function1<? super Boolean, Unit> onSave, vk<Boolean> state) {
        super(2);
        this.scopeHolder = scopeHolder;
        this.onSave = (Function1<Boolean, Unit>) onSave;
        this.state = state;
    }
}
