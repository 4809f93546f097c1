package app.di;

import android.database.Cursor;

import app.di.aar;
import app.di.aat;
import app.di.aip;
import app.di.ais;
import app.di.ajy;
import app.di.alz;
import app.di.anb;
import app.di.apm;
import app.di.auc;
import app.di.aty;
import app.di.aui;
import app.di.fcu;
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
import app.di.iz;
import app.di.jd;
import app.di.jw;
import app.di.kg;
import app.di.qb;
import app.di.qh;
import app.di.rv;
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

/**
 * Compose content for the option dialogs.
 * 对话内容
 */
public final class OptionsDialogs implements fcu.If {

  /**
   * Single shared instance; the private constructor keeps it the only one, so the cursor check
   * below holds no per-call state.
   */
  public static final OptionsDialogs INSTANCE = new OptionsDialogs();

  /**
   * Dialog content with import, scan and info actions.
   * 导入、扫描和信息操作的对话内容
   * @param onImportClicked 点击导入回调
   * @param onScanClicked 点击扫描回调
   * @param onInfoClicked 点击信息回调
   */
  public static final void optionsDialog(hwb<hsw> onImportClicked, hwb<hsw> onScanClicked, hwb<hsw> onInfoClicked, uk composer, int changed) {
    int flag;
    int dirty;
    // Every call starts a restart group under a fixed key, and every group start below must be
    // matched by a close in the same order, or the slot table of later calls is misaligned.
    uk composerStartRestartGroup = composer.setServiceForeground(-2002683656);
    // Each parameter owns three bits of changed: bits 1-3 for the import callback, 4-6 for scan,
    // 7-9 for info. A zero field means the caller did not know, so the composer compares against
    // the stored value: 4 marks it changed, 2 marks it the same.
    if ((changed & 14) == 0) {
      if (composerStartRestartGroup.INotificationSideChannel((Object) onImportClicked)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty = dirty | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      flag = (composerStartRestartGroup.INotificationSideChannel((Object) onScanClicked)) ? 32 : 16;
      dirty |= flag;
    }
    if ((changed & 896) == 0) {
      flag = (composerStartRestartGroup.INotificationSideChannel((Object) onInfoClicked)) ? 256 : 128;
      dirty |= flag;
    }
    // 731 masks the three fields without their lowest bits, and 146 is 2 + 16 + 128, every
    // callback reported the same. Only then, and only when the composer allows skipping, is the
    // body skipped and the previous output kept.
    if ((dirty & 731) != 146 || !composerStartRestartGroup.RemoteActionCompatParcelizer()) {
      hd scrollState = hc.setServiceForeground(composerStartRestartGroup);
      composerStartRestartGroup.INotificationSideChannel(-492369756);
      Object rememberedState = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
      uk.iF composerCompanion = uk.cancel;
      // The sentinel marks an empty slot, so on first composition the dialog-visible state is
      // created once as false and then reused on later passes.
      if (rememberedState == uk.iF.stopServiceToken()) {
        rememberedState = h.INotificationSideChannel((Object) Boolean.FALSE, (wl) null);
        composerStartRestartGroup.cancel(rememberedState);
      }
      composerStartRestartGroup.getDefaultImpl();
      // This state is shared by the info action, which shows the dialog, and the reset action,
      // which hides it again.
      vk animationBacking = (vk) rememberedState;
      aar alignment = aar.If.setDefaultImpl();
      aat modifier = kg.IActivityManager((aat) aat.cancelAll);
      composerStartRestartGroup.INotificationSideChannel(733328855);
      ais painter = iy.cancel(alignment, false, composerStartRestartGroup);
      composerStartRestartGroup.INotificationSideChannel(-1323940314);
      aty typography = (aty) composerStartRestartGroup.stopServiceToken((uy) alz.stopServiceToken());
      aui shapes = (aui) composerStartRestartGroup.stopServiceToken((uy) alz.getDefaultImpl());
      anb colorScheme = (anb) composerStartRestartGroup.stopServiceToken((uy) alz.asBinder());
      hwb<ajy> nodeFactory = ajy.if_.cancel();
      hwp<wd<ajy>, uk, Integer, hsw> modifierContent = aip.INotificationSideChannel(modifier);
      // Layout nodes can only be emitted into this applier type; any other applier is a
      // programming error and fails fast.
      if (!(composerStartRestartGroup.getInterfaceDescriptor() instanceof ui)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composerStartRestartGroup.MediaDescriptionCompat();
      // When inserting, a new node is created from the factory; otherwise the existing node is
      // reused.
      if (composerStartRestartGroup.write()) {
        composerStartRestartGroup.INotificationSideChannel(nodeFactory);
      } else {
        composerStartRestartGroup.onExtrasChanged();
      }
      composerStartRestartGroup.stopServiceToken();
      // The measure policy, density, layout direction and view configuration are written onto the
      // node so it picks up changes on later passes.
      ws.cancel(composerStartRestartGroup, painter, ajy.if_.IActivityManager());
      ws.cancel(composerStartRestartGroup, typography, ajy.if_.stopServiceToken());
      ws.cancel(composerStartRestartGroup, shapes, ajy.if_.setServiceForeground());
      ws.cancel(composerStartRestartGroup, colorScheme, ajy.if_.getDefaultImpl());
      composerStartRestartGroup.setServiceForeground();
      modifierContent.setServiceForeground(new wd<>(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.INotificationSideChannel(2058660585);
      composerStartRestartGroup.INotificationSideChannel(-2137368960);
      iz scopeInstance = iz.stopServiceToken;
      aar.aux horizontalAlignment = aar.If.INotificationSideChannel$Stub();
      // The column scrolls with the state from the outer box, so its scroll position survives
      // recomposition.
      aat modifier2 = kg.stopServiceToken(hc.cancel(kg.cancel((aat) aat.cancelAll, 0.0f, h.cancel(2131165393, composerStartRestartGroup), 1), scrollState));
      composerStartRestartGroup.INotificationSideChannel(-483455358);
      ais painter2 = jd.IActivityManager(iv.cancelAll(), horizontalAlignment, composerStartRestartGroup);
      composerStartRestartGroup.INotificationSideChannel(-1323940314);
      aty typography2 = (aty) composerStartRestartGroup.stopServiceToken((uy) alz.stopServiceToken());
      aui shapes2 = (aui) composerStartRestartGroup.stopServiceToken((uy) alz.getDefaultImpl());
      anb colorScheme2 = (anb) composerStartRestartGroup.stopServiceToken((uy) alz.asBinder());
      hwb<ajy> nodeFactory2 = ajy.if_.cancel();
      hwp<wd<ajy>, uk, Integer, hsw> modifierContent2 = aip.INotificationSideChannel(modifier2);
      if (!(composerStartRestartGroup.getInterfaceDescriptor() instanceof ui)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      composerStartRestartGroup.MediaDescriptionCompat();
      if (composerStartRestartGroup.write()) {
        composerStartRestartGroup.INotificationSideChannel(nodeFactory2);
      } else {
        composerStartRestartGroup.onExtrasChanged();
      }
      composerStartRestartGroup.stopServiceToken();
      ws.cancel(composerStartRestartGroup, painter2, ajy.if_.IActivityManager());
      ws.cancel(composerStartRestartGroup, typography2, ajy.if_.stopServiceToken());
      ws.cancel(composerStartRestartGroup, shapes2, ajy.if_.setServiceForeground());
      ws.cancel(composerStartRestartGroup, colorScheme2, ajy.if_.getDefaultImpl());
      composerStartRestartGroup.setServiceForeground();
      modifierContent2.setServiceForeground(new wd<>(composerStartRestartGroup), composerStartRestartGroup, 0);
      composerStartRestartGroup.INotificationSideChannel(2058660585);
      composerStartRestartGroup.INotificationSideChannel(-1163856341);
      String string = h.IActivityManager(composerStartRestartGroup).getString(2131952596);
      // Checks the looked-up string is not null; the message names the lookup that produced it.
      hxn.IActivityManager(string, "resources.getString(id)");
      apm titleStyle = rv.IActivityManager(composerStartRestartGroup).getDefaultImpl;
      // 32764 is a default mask: every optional argument whose bit is set falls back to its
      // default, so only the text, modifier and style given here are used.
      th.setServiceForeground(string, kg.cancel(jw.cancel(jw.setServiceForeground((aat) aat.cancelAll, h.cancel(2131165298, composerStartRestartGroup), auc.stopServiceToken(0.0f)), 0.0f, h.cancel(2131165298, composerStartRestartGroup), 0.0f, 0.0f, 13)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerStartRestartGroup, 0, 0, 32764);
      String string2 = h.IActivityManager(composerStartRestartGroup).getString(2131952595);
      hxn.IActivityManager(string2, "resources.getString(id)");
      apm bodyStyle = rv.IActivityManager(composerStartRestartGroup).cancel;
      th.setServiceForeground(string2, kg.cancel(jw.stopServiceToken((aat) aat.cancelAll, h.cancel(2131165298, composerStartRestartGroup))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composerStartRestartGroup, 0, 0, 32764);
      String string3 = h.IActivityManager(composerStartRestartGroup).getString(2131952598);
      hxn.IActivityManager(string3, "resources.getString(id)");
      aat infoModifier = kg.cancel(jw.setServiceForeground((aat) aat.cancelAll, h.cancel(2131165298, composerStartRestartGroup), auc.stopServiceToken(0.0f)));
      composerStartRestartGroup.INotificationSideChannel(511388516);
      // Non-short-circuit | makes sure both keys are compared and recorded each pass; with || the
      // second slot could be skipped and the slots would shift.
      boolean infoChanged = composerStartRestartGroup.INotificationSideChannel((Object) onInfoClicked) | composerStartRestartGroup.INotificationSideChannel(animationBacking);
      Object rememberedInfo = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
      // The action is rebuilt when the callback or the state object differs, so a stale lambda
      // never holds an old callback.
      if (infoChanged || rememberedInfo == uk.iF.stopServiceToken()) {
        rememberedInfo = new ConfirmAction(onInfoClicked, animationBacking);
        composerStartRestartGroup.cancel(rememberedInfo);
      }
      hwb infoAction = (hwb) rememberedInfo;
      composerStartRestartGroup.getDefaultImpl();
      ClickableLabel.content(string3, infoModifier, infoAction, composerStartRestartGroup, 0, 0);
      String string4 = h.IActivityManager(composerStartRestartGroup).getString(2131952552);
      hxn.IActivityManager(string4, "resources.getString(id)");
      // The import and scan buttons share the same width resource, so they line up in the column.
      aat importModifier = jw.stopServiceToken(kg.cancel(kg.cancel((aat) aat.cancelAll, 0.0f, h.cancel(2131165393, composerStartRestartGroup), 1)), h.cancel(2131165298, composerStartRestartGroup));
      composerStartRestartGroup.INotificationSideChannel(1157296644);
      boolean importChanged = composerStartRestartGroup.INotificationSideChannel((Object) onImportClicked);
      Object rememberedImport = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
      if (importChanged || rememberedImport == uk.iF.stopServiceToken()) {
        rememberedImport = new ConfirmCallback(onImportClicked);
        composerStartRestartGroup.cancel(rememberedImport);
      }
      hwb importAction = (hwb) rememberedImport;
      composerStartRestartGroup.getDefaultImpl();
      // 384 tells the callee its third argument is a constant, so it need not be compared.
      ForegroundServiceContent.content(importAction, importModifier, true, string4, composerStartRestartGroup, 384, 0);
      String string5 = h.IActivityManager(composerStartRestartGroup).getString(2131952623);
      hxn.IActivityManager(string5, "resources.getString(id)");
      // Same sizing as the import button plus a bottom padding, keeping space below the last
      // button.
      aat scanModifier = jw.cancel(jw.setServiceForeground(kg.cancel(kg.cancel((aat) aat.cancelAll, 0.0f, h.cancel(2131165393, composerStartRestartGroup), 1)), h.cancel(2131165298, composerStartRestartGroup), auc.stopServiceToken(0.0f)), 0.0f, 0.0f, 0.0f, h.cancel(2131165298, composerStartRestartGroup), 7);
      composerStartRestartGroup.INotificationSideChannel(1157296644);
      boolean scanChanged = composerStartRestartGroup.INotificationSideChannel((Object) onScanClicked);
      Object rememberedScan = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
      if (scanChanged || rememberedScan == uk.iF.stopServiceToken()) {
        rememberedScan = new CancelCallback(onScanClicked);
        composerStartRestartGroup.cancel(rememberedScan);
      }
      hwb scanAction = (hwb) rememberedScan;
      composerStartRestartGroup.getDefaultImpl();
      ForegroundServiceContent.content(scanAction, scanModifier, true, string5, composerStartRestartGroup, 384, 0);
      // These closes end, in reverse order, the groups and nodes opened above: the column, its
      // layout node, the box, and its layout node.
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.asInterface();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.asInterface();
      composerStartRestartGroup.getDefaultImpl();
      composerStartRestartGroup.getDefaultImpl();
      // Read after the buttons so that clicking info, which sets the state to true, recomposes
      // this dialog as visible.
      boolean dialogVisible = ((Boolean) ((wo) animationBacking).setServiceForeground()).booleanValue();
      // Uses the same string as the info label, so the dialog title matches the button that opens
      // it.
      String string6 = h.IActivityManager(composerStartRestartGroup).getString(2131952598);
      hxn.IActivityManager(string6, "resources.getString(id)");
      String string7 = h.IActivityManager(composerStartRestartGroup).getString(2131952597);
      hxn.IActivityManager(string7, "resources.getString(id)");
      String string8 = h.IActivityManager(composerStartRestartGroup).getString(2131952545);
      hxn.IActivityManager(string8, "resources.getString(id)");
      composerStartRestartGroup.INotificationSideChannel(1157296644);
      boolean stateChanged = composerStartRestartGroup.INotificationSideChannel(animationBacking);
      Object rememberedReset = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
      if (stateChanged || rememberedReset == uk.iF.stopServiceToken()) {
        rememberedReset = new ResetCallback(animationBacking);
        composerStartRestartGroup.cancel(rememberedReset);
      }
      hwb resetAction = (hwb) rememberedReset;
      composerStartRestartGroup.getDefaultImpl();
      // The reset action sets the state back to false, so dismissing hides the dialog until info
      // is clicked again.
      DismissibleContent.content(dialogVisible, 2131231104, string6, string7, string8, resetAction, composerStartRestartGroup, 0);
    } else {
      // Nothing changed and skipping is allowed, so the composer keeps the previous output.
      composerStartRestartGroup.MediaMetadataCompat();
    }
    // A null scope means nothing in the body was read that could cause a restart, so no restart
    // block is registered.
    vz scope = composerStartRestartGroup.setDefaultImpl();
    if (scope != null) {
      // The restart block keeps the original changed value, not the computed dirty bits.
      OptionsCallback restartBlock = new OptionsCallback(onImportClicked, onScanClicked, onInfoClicked, changed);
      scope.cancel((hwj) restartBlock);
    }
  }

  /**
   * Alert dialog shown while visible is true.
   * 显示时的提示对话
   * @param visible 是否显示
   * @param onDismissed 驳回回调
   */
  public static final void dismissibleDialog(boolean visible, hwb<hsw> onDismissed, uk composer, int changed) {
    int dirty;
    uk composerStartRestartGroup = composer.setServiceForeground(555599230);
    // Bits 1-3 hold the visible flag and bits 4-6 the dismiss callback, with the same 4 for
    // changed and 2 for the same as in optionsDialog.
    if ((changed & 14) == 0) {
      if (composerStartRestartGroup.stopServiceToken(visible)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty = dirty | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= (composerStartRestartGroup.INotificationSideChannel((Object) onDismissed)) ? 32 : 16;
    }
    // 91 masks both fields without their lowest bits and 18 is 2 + 16, both reported the same;
    // only then may the body be skipped.
    if ((dirty & 91) != 18 || !composerStartRestartGroup.RemoteActionCompatParcelizer()) {
      // When not visible, nothing is emitted, so the alert vanishes from composition.
      if (visible) {
        composerStartRestartGroup.INotificationSideChannel(1157296644);
        boolean dismissChanged = composerStartRestartGroup.INotificationSideChannel((Object) onDismissed);
        Object rememberedDismiss = composerStartRestartGroup.MediaBrowserCompat$ItemReceiver();
        uk.iF composerCompanion = uk.cancel;
        if (dismissChanged || rememberedDismiss == uk.iF.stopServiceToken()) {
          rememberedDismiss = new DismissCallback(onDismissed);
          composerStartRestartGroup.cancel(rememberedDismiss);
        }
        composerStartRestartGroup.getDefaultImpl();
        hwb dismissAction = (hwb) rememberedDismiss;
        // The button lambda is stored under a fixed key, so the same instance is reused across
        // passes instead of being recreated.
        hwj confirmButton = (hwj) h.IActivityManager(composerStartRestartGroup, -1426989877, new ConfirmButtonContent(onDismissed));
        hwj<uk, Integer, hsw> title = ComposableSingletons$OptionsDialogsKt.titleContent();
        // The two trailing ints are the known-stable flags and the default mask for the optional
        // arguments left null or zero.
        qb.INotificationSideChannel(dismissAction, confirmButton, null, null, title, ComposableSingletons$OptionsDialogsKt.textContent(), null, 0L, 0L, null, composerStartRestartGroup, 221232, 972);
      }
    } else {
      composerStartRestartGroup.MediaMetadataCompat();
    }
    vz scope = composerStartRestartGroup.setDefaultImpl();
    if (scope != null) {
      DismissibleCallback restartBlock = new DismissibleCallback(visible, onDismissed, changed);
      scope.cancel((hwj) restartBlock);
    }
  }

  private OptionsDialogs() {}

  /** Returns whether the cursor holds at least one row. */
  @Override
  public final Object cancel(Object cursor) {
    // Empty cursor gives false; a null argument or one that is not a Cursor throws instead of
    // returning false.
    return ((Cursor) cursor).getCount() > 0;
  }

  /** Runs the info callback, then shows the dialog. */
  private static final class ConfirmAction extends hxp implements hwb {
    private hwb<hsw> onInfoClicked;
    private vk<Boolean> showDialog;

    ConfirmAction(hwb<hsw> onInfoClicked, vk<Boolean> showDialog) {
      super(0);
      this.onInfoClicked = onInfoClicked;
      this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
      onInfoClicked.invoke();
      showDialog.stopServiceToken(Boolean.TRUE);
      return hsw.INotificationSideChannel;
    }
  }

  private static final class ConfirmCallback extends hxp implements hwb {
    private hwb<hsw> onImportClicked;

    ConfirmCallback(hwb<hsw> onImportClicked) {
      super(0);
      this.onImportClicked = onImportClicked;
    }

    @Override
    public final Object invoke() {
      onImportClicked.invoke();
      return hsw.INotificationSideChannel;
    }
  }

  private static final class CancelCallback extends hxp implements hwb {
    private hwb<hsw> onScanClicked;

    CancelCallback(hwb<hsw> onScanClicked) {
      super(0);
      this.onScanClicked = onScanClicked;
    }

    @Override
    public final Object invoke() {
      onScanClicked.invoke();
      return hsw.INotificationSideChannel;
    }
  }

  /** Hides the dialog again. */
  private static final class ResetCallback extends hxp implements hwb {
    private vk<Boolean> showDialog;

    ResetCallback(vk<Boolean> showDialog) {
      super(0);
      this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
      showDialog.stopServiceToken(Boolean.FALSE);
      return hsw.INotificationSideChannel;
    }
  }

  /** Restarts optionsDialog on recomposition. */
  private static final class OptionsCallback extends hxp implements hwj {
    private hwb<hsw> onImportClicked;
    private hwb<hsw> onScanClicked;
    private hwb<hsw> onInfoClicked;
    private int changed;

    OptionsCallback(hwb<hsw> onImportClicked, hwb<hsw> onScanClicked, hwb<hsw> onInfoClicked, int changed) {
      super(2);
      this.onImportClicked = onImportClicked;
      this.onScanClicked = onScanClicked;
      this.onInfoClicked = onInfoClicked;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      uk restartComposer = (uk) composer;
      // Sets bit 0 of changed for the restarted call; the other bits are passed through as
      // originally given.
      OptionsDialogs.optionsDialog(onImportClicked, onScanClicked, onInfoClicked, restartComposer, changed | 1);
      return hsw.INotificationSideChannel;
    }
  }

  private static final class DismissCallback extends hxp implements hwb {
    private hwb<hsw> onDismissed;

    DismissCallback(hwb<hsw> onDismissed) {
      super(0);
      this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke() {
      onDismissed.invoke();
      return hsw.INotificationSideChannel;
    }
  }

  /** Confirm button of the alert dialog; dismisses it when clicked. */
  private static final class ConfirmButtonContent extends hxp implements hwj {
    private hwb<hsw> onDismissed;

    ConfirmButtonContent(hwb<hsw> onDismissed) {
      super(2);
      this.onDismissed = onDismissed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      uk buttonComposer = (uk) composer;
      // When the parameter bits say nothing changed and skipping is allowed, the button keeps its
      // previous content.
      if ((((Number) flags).intValue() & 11) == 2 && buttonComposer.RemoteActionCompatParcelizer()) {
        buttonComposer.MediaMetadataCompat();
      } else {
        hwb<hsw> callback = onDismissed;
        buttonComposer.INotificationSideChannel(1157296644);
        boolean callbackChanged = buttonComposer.INotificationSideChannel((Object) callback);
        Object rememberedClick = buttonComposer.MediaBrowserCompat$ItemReceiver();
        // Remembered per callback, so a new onDismissed replaces the click action and an unchanged
        // one reuses it.
        if (callbackChanged || rememberedClick == uk.iF.stopServiceToken()) {
          rememberedClick = new DismissAction(callback);
          buttonComposer.cancel(rememberedClick);
        }
        buttonComposer.getDefaultImpl();
        hwb onClick = (hwb) rememberedClick;
        // 805306368 marks the button content as a constant; 510 makes every optional argument left
        // null take its default.
        qh.setServiceForeground(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$OptionsDialogsKt.buttonContent(), buttonComposer, 805306368, 510);
      }
      return hsw.INotificationSideChannel;
    }
  }

  /** Restarts dismissibleDialog on recomposition. */
  private static final class DismissibleCallback extends hxp implements hwj {
    private boolean visible;
    private hwb<hsw> onDismissed;
    private int changed;

    DismissibleCallback(boolean visible, hwb<hsw> onDismissed, int changed) {
      super(2);
      this.visible = visible;
      this.onDismissed = onDismissed;
      this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
      uk restartComposer = (uk) composer;
      // Same restart scheme as optionsDialog: arguments kept, bit 0 of changed set.
      OptionsDialogs.dismissibleDialog(visible, onDismissed, restartComposer, changed | 1);
      return hsw.INotificationSideChannel;
    }
  }

}
