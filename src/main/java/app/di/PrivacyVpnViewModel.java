/*
 * View model for a privacy VPN screen that keeps three fields (connection state, availability, VPN
 * error) and turns them into five LiveData outputs. Results from three use cases reach these
 * fields through ResultFold.fold callbacks. Each callback first writes a field with an apply*
 * setter and then calls refreshState, which reruns updateState. The constructor attaches every
 * use-case result as a MediatorLiveData source before starting the use cases. User actions
 * navigate, send tracking events, run the consent updater and set the loading flag, which the
 * turn-off dialog handlers later clear.
 */
package app.di;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class PrivacyVpnViewModel extends BaseViewModel {
  /**
   * Null until the first status result arrives; updateState treats null like any state other than
   * CONNECTING, CONNECTED and NO_NETWORK.
   */
  private ConnectionState2 connectionState;
  /**
   * Starts false; setVpnEnabled sets it true instead of toggling for a child profile while ACTIVE,
   * and onConfirmTurnOff and onCancelTurnOff reset it to false.
   */
  private final MutableLiveData<Boolean> loadingSource;
  private final PrivacyConsentUpdater privacyConsentUpdater;
  private final ManualNavigationUseCase navigateManually;
  private final PrivacyStatusViewModel chromeLiteInstructions;
  private final EventTracker tracking;
  /**
   * Holds the three use-case sources; its value itself is written only by updateState.
   */
  private final MediatorLiveData<ActiveState> activeStateSource = new MediatorLiveData<>();
  private final LiveData<ActiveState> activeState;
  /**
   * Null until the first availability result arrives; null counts as neither NOT_AVAILABLE nor
   * AVAILABLE in updateState.
   */
  private AvailabilityState availability;
  private final MediatorLiveData<Severity> severitySource = new MediatorLiveData<>();
  private final LiveData<Severity> severity;
  private final MediatorLiveData<Integer> titleSource = new MediatorLiveData<>();
  private final LiveData<Integer> title;
  private final MediatorLiveData<Boolean> toggleSource = new MediatorLiveData<>();
  private final LiveData<Boolean> toggle;
  private final MediatorLiveData<Boolean> turnOffDialogSource = new MediatorLiveData<>();
  private final LiveData<Boolean> turnOffDialog;
  private final LiveData<Boolean> loading;
  /**
   * Set by VpnErrorCallback and cleared to null when a CONNECTED, CONNECTING or NO_NETWORK status
   * arrives; while non-null it overrides the connection state in updateState.
   */
  private VpnErrorReason vpnErrorReason;
  /**
   * Its only source is the instructions result, whose observer calls logEvent.
   */
  private final LiveData<Boolean> vpnActive;

  // Call counters; their parity picks between branches that do the same work.
  private static int sequenceB = 0;

  private static int sequenceA = 1;

  private static long keySeed;

  /**
   * decode reads keyChars[index + offset], so every caller must keep offset + length within these
   * 28 entries.
   */
  private static char[] keyChars;

  static {
    // Sets keyChars and keySeed before any instance can call decode.
    initKeys();
    int i = sequenceA + 109;
    sequenceB = i % 128;
    int i1 = i % 2;
  }

  public PrivacyVpnViewModel(ObservePrivacyErrorUseCase observePrivacyErrorUseCase, ObservePrivacyStatusUseCase observePrivacyStatusUseCase, ClockSource observePrivacyFeatureUIStateUseCase, PrivacyConsentUpdater togglePrivacyTurnedOnUseCase, ManualNavigationUseCase navigateManuallyUseCase, PrivacyStatusViewModel observeChromeLiteModeInstructionsUseCase, EventTracker tracking) {
    super();
    Intrinsics.checkNotNullParameter(observePrivacyErrorUseCase, "observePrivacyErrorUseCase");
    Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
    Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
    Intrinsics.checkNotNullParameter(togglePrivacyTurnedOnUseCase, "togglePrivacyTurnedOnUseCase");
    Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
    Intrinsics.checkNotNullParameter(observeChromeLiteModeInstructionsUseCase, "observeChromeLiteModeInstructionsUseCase");
    Intrinsics.checkNotNullParameter(tracking, "tracking");
    this.privacyConsentUpdater = togglePrivacyTurnedOnUseCase;
    this.navigateManually = navigateManuallyUseCase;
    this.chromeLiteInstructions = observeChromeLiteModeInstructionsUseCase;
    this.tracking = tracking;
    // Kept in a local so that a source can be attached after the final field has been assigned.
    MediatorLiveData<Boolean> vpnActiveSource = new MediatorLiveData<>();
    this.vpnActive = vpnActiveSource;
    // Each public LiveData field is the same object as its mutable source, exposed with the
    // read-only type.
    this.activeState = (LiveData)activeStateSource;
    this.severity = (LiveData)severitySource;
    this.title = (LiveData)titleSource;
    this.toggle = (LiveData)toggleSource;
    this.turnOffDialog = (LiveData)turnOffDialogSource;
    this.loadingSource = new MutableLiveData<>(Boolean.valueOf(false));
    this.loading = (LiveData)loadingSource;
    // Status results are folded by observeStatus$lambda$3 into connectionState and possibly a
    // cleared error.
    this.activeStateSource.addSource((LiveData)observePrivacyStatusUseCase.result, (Observer<Result>) result -> {
      int i = sequenceA + 95;
      sequenceB = i % 128;
      int i1 = i % 2 != 0 ? 64 : 80;
      observeStatus$lambda$3(this, result);
      if (i1 == 64) {
        Object object = null;
        object.hashCode();
      }
    });
    // Availability results are folded by observePrivacyFeatureUIStateUseCase$lambda$5 into the
    // availability field.
    this.activeStateSource.addSource((LiveData)observePrivacyFeatureUIStateUseCase.result, (Observer<Result>) result -> {
      int i = sequenceA + 21;
      sequenceB = i % 128;
      if (i % 2 != 0) {
        observePrivacyFeatureUIStateUseCase$lambda$5(this, result);
        Object object = null;
        object.hashCode();
      } else {
        observePrivacyFeatureUIStateUseCase$lambda$5(this, result);
      }
      int j = sequenceA + 21;
      sequenceB = j % 128;
      int k = j % 2;
    });
    // Error results are folded by observeVpnError$lambda$7 into vpnErrorReason.
    this.activeStateSource.addSource((LiveData)observePrivacyErrorUseCase.result, (Observer<Result>) result -> {
      int i = sequenceA + 39;
      sequenceB = i % 128;
      int i1 = i % 2 != 0 ? 0 : 1;
      observeVpnError$lambda$7(this, result);
      if (i1 == 0) {
        Object object = null;
        object.hashCode();
      }
    });
    vpnActiveSource.addSource((LiveData)observeChromeLiteModeInstructionsUseCase.result, (Observer<Result>) result -> {
      int i = sequenceA + 105;
      sequenceB = i % 128;
      int i1 = i % 2;
      logEvent();
      int j = sequenceA + 43;
      sequenceB = j % 128;
      if (j % 2 == 0) {
        return;
      }
      Object object = null;
      object.hashCode();
    });
    // The use cases start only after all four sources are attached.
    observePrivacyStatusUseCase.execute(Unit.INSTANCE);
    observePrivacyFeatureUIStateUseCase.execute(Unit.INSTANCE);
    observePrivacyErrorUseCase.execute(Unit.INSTANCE);
    observeChromeLiteModeInstructionsUseCase.execute(Unit.INSTANCE);
  }

  /**
   * Passes the Result to ResultFold.fold with ConnectionStatusCallback for a status,
   * StatusErrorHandler for an exception and UnitCallbackFirst for the no-argument case.
   */
  private static final void observeStatus$lambda$3(PrivacyVpnViewModel this$0, Result result) {
    Intrinsics.checkNotNullParameter(this$0, "");
    char c1 = (char) (61537 - MotionEvent.axisFromString(""));
    float maxVolume = AudioTrack.getMaxVolume();
    decode(c1, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, 26 - TextUtils.indexOf("", '0')).intern();
    Intrinsics.checkNotNullExpressionValue(result, "result");
    final class ConnectionStatusCallback extends Lambda implements Function1 {
      private PrivacyVpnViewModel viewModel;

      @Override
      public final Object invoke(Object value) {
        ConnectionState2 status = (ConnectionState2) value;
        Intrinsics.checkNotNullParameter(status, "status");
        applyConnectionState(viewModel, status);
        // These three states clear a stored error; for example, an error followed by CONNECTED
        // leaves vpnErrorReason null, so updateState reaches the ACTIVE branch.
        if (status == ConnectionState2.CONNECTED || status == ConnectionState2.CONNECTING || status == ConnectionState2.NO_NETWORK) {
          applyVpnError(viewModel, null);
        }
        // Runs after both fields are written, so updateState sees the new status and the cleared
        // error together.
        refreshState(viewModel);
        return Unit.INSTANCE;
      }

      ConnectionStatusCallback(PrivacyVpnViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
      }
    }
    ConnectionStatusCallback status = new ConnectionStatusCallback(this$0);
    ResultFold.fold(result, (Function1)status, (Function1)StatusErrorHandler.INSTANCE, (Function0)UnitCallbackFirst.INSTANCE);
    int x2 = sequenceA + 105;
    sequenceB = x2 % 128;
    if (x2 % 2 == 0) {
      return;
    }
    Object object = null;
    object.hashCode();
  }

  /**
   * Each getter returns the same field on both parity branches; the counters change but the result
   * does not.
   */
  public final LiveData<Boolean> getVpnActive() {
    int i = sequenceB + 35;
    sequenceA = i % 128;
    if ((i % 2 == 0)) {
      LiveData<Boolean> liveData = this.vpnActive;
      Object object = null;
      object.hashCode();
      return liveData;
    }
    return this.vpnActive;
  }

  public final LiveData<ActiveState> getActiveState() {
    int i = sequenceB + 83;
    sequenceA = i % 128;
    if ((i % 2 == 0) ? false : true) {
      LiveData<ActiveState> liveData = this.activeState;
      return liveData;
    }
    LiveData<ActiveState> liveData1 = this.activeState;
    Object object = null;
    object.hashCode();
    return liveData1;
  }

  public final LiveData<Severity> getSeverity() {
    int i = sequenceB + 115;
    sequenceA = i % 128;
    LiveData<Severity> liveData;
    if ((i % 2 == 0) ? true : false) {
      liveData = this.severity;
      Object object = null;
      object.hashCode();
    } else {
      liveData = this.severity;
    }
    int j = sequenceA + 17;
    sequenceB = j % 128;
    int k = j % 2;
    return liveData;
  }

  public final LiveData<Integer> getTitle() {
    int i = sequenceB + 35;
    sequenceA = i % 128;
    LiveData<Integer> liveData;
    if (i % 2 != 0) {
      liveData = this.title;
    } else {
      liveData = this.title;
      Object object = null;
      object.hashCode();
    }
    int x2 = sequenceB + 91;
    sequenceA = x2 % 128;
    if (x2 % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return liveData;
  }

  public final LiveData<Boolean> getToggle() {
    int i = sequenceA + 53;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      LiveData<Boolean> liveData = this.toggle;
      int a = 39 / 0;
      return liveData;
    }
    return this.toggle;
  }

  public final LiveData<Boolean> getTurnOffDialog() {
    int i = sequenceB + 119;
    sequenceA = i % 128;
    LiveData<Boolean> liveData = ((i % 2 != 0) ? false : true) ? this.turnOffDialog : this.turnOffDialog;
    int x2 = sequenceA + 73;
    sequenceB = x2 % 128;
    if (x2 % 2 != 0) {
      Object object1 = null;
      object1.hashCode();
    }
    return liveData;
  }

  public final LiveData<Boolean> getLoading() {
    int i = sequenceB + 69;
    sequenceA = i % 128;
    LiveData<Boolean> liveData = ((i % 2 != 0) ? true : true) ? this.loading : this.loading;
    int x2 = sequenceB + 15;
    sequenceA = x2 % 128;
    if (x2 % 2 != 0);
    return liveData;
  }

  /**
   * Folds the Result with AvailabilityCallback for a value, FeatureErrorHandler for an exception
   * and UnitCallbackSecond for the no-argument case.
   */
  private static final void observePrivacyFeatureUIStateUseCase$lambda$5(PrivacyVpnViewModel this$0, Result result) {
    Intrinsics.checkNotNullParameter(this$0, "");
    Intrinsics.checkNotNullExpressionValue(result, "result");
    final class AvailabilityCallback extends Lambda implements Function1 {
      private static int counterB;
      /**
       * This local class has its own shift, used by its own decodeShifted in place of the outer
       * classes' values.
       */
      private static int shift = 166;
      private static int counterA = 1;
      private PrivacyVpnViewModel viewModel;

      @Override
      public final Object invoke(Object value) {
        int i = counterA + 91;
        counterB = i % 128;
        int i1 = i % 2;
        onAvailability((AvailabilityState) value);
        Unit unit = Unit.INSTANCE;
        int i2 = counterB + 99;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return unit;
      }

      private void onAvailability(AvailabilityState availability) {
        int i = counterB + 51;
        counterA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(availability, "");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeShifted((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1,
            ImageFormat.getBitsPerPixel(0) + 268, false, TextUtils.getTrimmedLength("") + 27,
            new char[27]).intern();
        // The field is stored before refreshState so updateState sees the new availability.
        applyAvailability(viewModel, availability);
        refreshState(viewModel);
        int i2 = counterA + 1;
        counterB = i2 % 128;
        int i3 = i2 % 2;
      }

      // Shifts each char, optionally rotates and reverses the result.
      private static String decodeShifted(int rotation, int offset, boolean reverse, int length, char[] chars) {
        String s;
        synchronized (ShiftDecoderState.lock) {
          char[] cs1 = new char[length];
          ShiftDecoderState.index = 0;
          while (ShiftDecoderState.index < length) {
            ShiftDecoderState.current = chars[ShiftDecoderState.index];
            cs1[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
            cs1[ShiftDecoderState.index] -= shift;
            ShiftDecoderState.index++;
          }
          if (rotation > 0) {
            ShiftDecoderState.rotation = rotation;
            char[] cs2 = new char[length];
            System.arraycopy(cs1, 0, cs2, 0, length);
            System.arraycopy(cs2, 0, cs1, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
            System.arraycopy(cs2, ShiftDecoderState.rotation, cs1, 0, length - ShiftDecoderState.rotation);
          }
          if (reverse) {
            char[] cs2 = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
              cs2[ShiftDecoderState.index] = cs1[length - ShiftDecoderState.index - 1];
              ShiftDecoderState.index++;
            }
            cs1 = cs2;
          }
          s = new String(cs1);
        }
        return s;
      }

      AvailabilityCallback(PrivacyVpnViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
      }
    }
    AvailabilityCallback listener = new AvailabilityCallback(this$0);
    ResultFold.fold(result, (Function1)listener, (Function1)FeatureErrorHandler.INSTANCE, (Function0)UnitCallbackSecond.INSTANCE);
    int i = sequenceB + 5;
    sequenceA = i % 128;
    if (i % 2 == 0) {
      int a = 47 / 0;
    }
  }

  /**
   * Folds the Result with VpnErrorCallback for a reason, PrivacyErrorHandler for an exception and
   * UnitCallbackThird for the no-argument case.
   */
  private static final void observeVpnError$lambda$7(PrivacyVpnViewModel this$0, Result result) {
    Intrinsics.checkNotNullParameter(this$0, "");
    Intrinsics.checkNotNullExpressionValue(result, "result");
    final class VpnErrorCallback extends Lambda implements Function1 {
      private static int counterB;
      private static int shift = 145;
      private static int counterA = 1;
      private PrivacyVpnViewModel viewModel;

      @Override
      public final Object invoke(Object value) {
        int i = counterA + 13;
        counterB = i % 128;
        int i1 = i % 2;
        onVpnError((VpnErrorReason) value);
        Unit unit = Unit.INSTANCE;
        int j = counterB + 81;
        counterA = j % 128;
        if (j % 2 == 0) {
          Object object = null;
          object.hashCode();
        }
        return unit;
      }

      private void onVpnError(VpnErrorReason reason) {
        int i = counterA + 51;
        counterB = i % 128;
        int i1 = i % 2;
        int i2 = (android.os.Process.myPid() >> 22) + 20;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeShifted(i2, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 245, false,
            26 - (byte) KeyEvent.getModifierMetaStateMask(),
            new char[27]).intern();
        // Any reason, including null, replaces the stored one before the state is recomputed.
        applyVpnError(viewModel, reason);
        refreshState(viewModel);
        int i3 = counterB + 43;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
          Object object = null;
          object.hashCode();
        }
      }

      // Shifts each char, optionally rotates and reverses the result.
      private static String decodeShifted(int rotation, int offset, boolean reverse, int length, char[] chars) {
        String s;
        synchronized (ShiftDecoderState.lock) {
          char[] cs1 = new char[length];
          ShiftDecoderState.index = 0;
          while (ShiftDecoderState.index < length) {
            ShiftDecoderState.current = chars[ShiftDecoderState.index];
            cs1[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
            cs1[ShiftDecoderState.index] -= shift;
            ShiftDecoderState.index++;
          }
          if (rotation > 0) {
            ShiftDecoderState.rotation = rotation;
            char[] cs2 = new char[length];
            System.arraycopy(cs1, 0, cs2, 0, length);
            System.arraycopy(cs2, 0, cs1, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
            System.arraycopy(cs2, ShiftDecoderState.rotation, cs1, 0, length - ShiftDecoderState.rotation);
          }
          if (reverse) {
            char[] cs2 = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
              cs2[ShiftDecoderState.index] = cs1[length - ShiftDecoderState.index - 1];
              ShiftDecoderState.index++;
            }
            cs1 = cs2;
          }
          s = new String(cs1);
        }
        return s;
      }

      VpnErrorCallback(PrivacyVpnViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
      }
    }
    VpnErrorCallback callback = new VpnErrorCallback(this$0);
    ResultFold.fold(result, (Function1)callback, (Function1)PrivacyErrorHandler.INSTANCE, (Function0)UnitCallbackThird.INSTANCE);
    int x2 = sequenceB + 65;
    sequenceA = x2 % 128;
    if (x2 % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
  }

  /**
   * Called for every instructions result; it only runs decode, with arguments picked by counter
   * parity that must keep offset + length within the 28 key entries.
   */
  private static final void logEvent() {
    int x2 = sequenceA + 7;
    sequenceB = x2 % 128;
    char c1;
    int i1;
    int i2;
    if (x2 % 2 != 0) {
      c1 = (char) (61538 << View.combineMeasuredStates(0, 0));
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
      i1 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
      i2 = 13 << KeyEvent.keyCodeFromString("");
    } else {
      c1 = (char) (View.combineMeasuredStates(0, 0) + 61538);
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      i1 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
      i2 = 27 - KeyEvent.keyCodeFromString("");
    }
    decode(c1, i1, i2).intern();
    int i = sequenceB + 29;
    sequenceA = i % 128;
    int i4 = i % 2;
  }

  /**
   * Navigates synchronously to the PRIVACY_VPN screen and then records the "privacy_vpn_action"
   * event.
   */
  public final void openPrivacyVpn() {
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    decode((char) (61538 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
        android.os.Process.getThreadPriority(0) + 20 >> 6, 27 - View.resolveSize(0, 0)).intern();
    this.navigateManually.executeSync(new NavigationParams((Navigator.Destination) ScreenId.PRIVACY_VPN));
    this.tracking.trackEvent("main_view", "privacy_vpn_action", null, null, false);
    int x2 = sequenceA + 113;
    sequenceB = x2 % 128;
    if (x2 % 2 == 0) {
      return;
    }
    int a = 27 / 0;
  }

  /**
   * Sends a "vpn_toggle" event first, then either asks for confirmation through the loading flag
   * or runs the consent updater at once.
   */
  public final void setVpnEnabled(boolean isChildProfile) {
    char c1 = (char) (61538 - Drawable.resolveOpacity(0, 0));
    int i1 = ViewConfiguration.getLongPressTimeout() >> 16;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    decode(c1, i1, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28).intern();
    EventTracker tracker = this.tracking;
    Object[] args = new Object[4];
    args[0] = "vpn_activated";
    boolean bool;
    // The vpn_activated property is true for any availability other than ACTIVE, including null.
    if (this.availability != AvailabilityState.ACTIVE) {
      int x2 = sequenceA + 121;
      sequenceB = x2 % 128;
      int i3 = x2 % 2;
      bool = true;
    } else {
      bool = false;
    }
    args[1] = bool;
    args[2] = "is_child_profile";
    args[3] = isChildProfile;
    // The payload is built from alternating key and value entries: "vpn_activated" and
    // "is_child_profile" with their booleans.
    JSONObject properties = tracker.buildPayload(args);
    this.tracking.trackEvent("main_view", "vpn_toggle", properties, null, false);
    // For a child profile while ACTIVE the updater is not run here; it runs only if
    // onConfirmTurnOff follows, and onCancelTurnOff just resets loading.
    if (isChildProfile && this.availability == AvailabilityState.ACTIVE) {
      int x2 = sequenceB + 9;
      sequenceA = x2 % 128;
      if ((x2 % 2 == 0) ? true : false) {
        this.loadingSource.postValue(Boolean.valueOf(true));
        Object object1 = null;
        object1.hashCode();
        return;
      }
      this.loadingSource.postValue(Boolean.valueOf(true));
      return;
    }
    // In every other case, including a null availability, the consent updater runs synchronously.
    this.privacyConsentUpdater.executeSync(Unit.INSTANCE);
    int j = sequenceA + 115;
    sequenceB = j % 128;
    int k = j % 2;
  }

  /**
   * Logs the confirmation, runs the consent updater, and only then resets loading and tracks the
   * turn-off event.
   */
  public final void onConfirmTurnOff() {
    int i = sequenceA + 15;
    sequenceB = i % 128;
    int i1 = i % 2;
    char c1 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61538);
    int i2 = ViewConfiguration.getKeyRepeatDelay() >> 16;
    float length = PointF.length(0.0F, 0.0F);
    LogFileWriter.log(decode(c1, i2, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27).intern(),
        "onTurnOffVpnDialogConfirmPressed", true);
    this.privacyConsentUpdater.executeSync(Unit.INSTANCE);
    this.loadingSource.postValue(Boolean.valueOf(false));
    this.tracking.trackEvent("main_view", "vpn_turn_off_protection_dialog_turn_off_action", null, null, false);
    int x2 = sequenceB + 115;
    sequenceA = x2 % 128;
    if (!((x2 % 2 == 0) ? false : true));
  }

  /**
   * Logs the cancellation, resets loading and tracks the stay-protected event without running the
   * consent updater.
   */
  public final void onCancelTurnOff() {
    int i = sequenceB + 25;
    sequenceA = i % 128;
    int i1 = i % 2;
    char c1 = (char) (61538 - TextUtils.getOffsetAfter("", 0));
    int argb = Color.argb(0, 0, 0, 0);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    LogFileWriter.log(decode(c1, argb,
        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28).intern(),
        "onTurnOffVpnDialogCancelPressed", true);
    this.loadingSource.postValue(Boolean.valueOf(false));
    this.tracking.trackEvent("main_view", "vpn_turn_off_protection_dialog_stay_protected_action", null, null, false);
    int x2 = sequenceB + 113;
    sequenceA = x2 % 128;
    if (x2 % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
  }

  /**
   * Sets all five outputs from availability, vpnErrorReason and connectionState, checked in that
   * order. postValue lets it run from any thread, and observers get the values later on the main
   * thread.
   */
  private final void updateState() {
    char c1 = (char) (61538 - View.MeasureSpec.makeMeasureSpec(0, 0));
    int indexOf = TextUtils.indexOf("", '0', 0, 0);
    decode(c1, indexOf + 1, 27 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
    // Title used both when the feature is unavailable and when the connection is idle.
    Integer integer = Integer.valueOf(2131952723);
    // NOT_AVAILABLE and AVAILABLE skip to the end; any other value, null included, goes on to the
    // error and connection checks.
    if (this.availability != AvailabilityState.NOT_AVAILABLE && this.availability != AvailabilityState.AVAILABLE) {
      // An error wins over any connection state: NOT_ACTIVE, WARNING, the warning title, and
      // toggle and dialog both false.
      if (this.vpnErrorReason != null) {
        this.activeStateSource.postValue(ActiveState.NOT_ACTIVE);
        this.severitySource.postValue(Severity.WARNING);
        this.titleSource.postValue(Integer.valueOf(2131953309));
        this.toggleSource.postValue(Boolean.valueOf(false));
        this.turnOffDialogSource.postValue(Boolean.valueOf(false));
        return;
      }
      // CONNECTING is the only case that posts toggle true, together with turnOffDialog true and
      // its own title.
      if (this.connectionState == ConnectionState2.CONNECTING) {
        this.activeStateSource.postValue(ActiveState.NOT_ACTIVE);
        this.severitySource.postValue(Severity.NONE);
        this.titleSource.postValue(Integer.valueOf(2131953501));
        this.toggleSource.postValue(Boolean.valueOf(true));
        this.turnOffDialogSource.postValue(Boolean.valueOf(true));
        int x2 = sequenceB + 125;
        sequenceA = x2 % 128;
        if (x2 % 2 == 0) {
          int a = 88 / 0;
        }
        return;
      }
      // CONNECTED and NO_NETWORK both skip this block and reach the ACTIVE branch; any other
      // state, null included, posts NOT_ACTIVE with the default title.
      if (this.connectionState != ConnectionState2.CONNECTED) {
        int x2 = sequenceA + 65;
        sequenceB = x2 % 128;
        int i2 = x2 % 2;
        if (this.connectionState != ConnectionState2.NO_NETWORK) {
          int x3 = sequenceB + 101;
          sequenceA = x3 % 128;
          if (x3 % 2 == 0) {
            this.activeStateSource.postValue(ActiveState.NOT_ACTIVE);
            this.severitySource.postValue(Severity.NONE);
            this.titleSource.postValue(integer);
            this.toggleSource.postValue(Boolean.valueOf(false));
            this.turnOffDialogSource.postValue(Boolean.valueOf(false));
            Object object = null;
            object.hashCode();
          } else {
            this.activeStateSource.postValue(ActiveState.NOT_ACTIVE);
            this.severitySource.postValue(Severity.NONE);
            this.titleSource.postValue(integer);
            this.toggleSource.postValue(Boolean.valueOf(false));
            this.turnOffDialogSource.postValue(Boolean.valueOf(false));
          }
          return;
        }
      }
      // Active with a null title and turnOffDialog true.
      this.activeStateSource.postValue(ActiveState.ACTIVE);
      this.severitySource.postValue(Severity.NONE);
      this.titleSource.postValue((Integer) null);
      this.toggleSource.postValue(Boolean.valueOf(false));
      this.turnOffDialogSource.postValue(Boolean.valueOf(true));
      return;
    }
    // Unavailable cases post turnOffDialog as null rather than false.
    this.activeStateSource.postValue(ActiveState.NOT_ACTIVE);
    this.severitySource.postValue(Severity.NONE);
    this.titleSource.postValue(integer);
    this.toggleSource.postValue(Boolean.valueOf(false));
    this.turnOffDialogSource.postValue((Boolean) null);
  }

  /**
   * Releases the instructions view model with its onCleared on both parity branches.
   */
  @Override
  public final void release() {
    int i = sequenceA + 53;
    sequenceB = i % 128;
    if (i % 2 == 0) {
      this.chromeLiteInstructions.onCleared();
    } else {
      this.chromeLiteInstructions.onCleared();
      int a = 51 / 0;
    }
    int x2 = sequenceB + 41;
    sequenceA = x2 % 128;
    if (x2 % 2 != 0);
  }

  // XORs the key table slice with the index-scaled seed and the given key.
  private static String decode(char key, int offset, int length) {
    String s;
    synchronized (XorDecoderState.lock) {
      char[] cs = new char[length];
      XorDecoderState.index = 0;
      while (XorDecoderState.index < length) {
        // index * keySeed is a long, so the XOR is done in long and the casts keep the low 16
        // bits; at index 0 only keyChars[offset] and key take part.
        cs[XorDecoderState.index] = (char) (int) (keyChars[XorDecoderState.index + offset]
            ^ XorDecoderState.index * keySeed ^ key);
        XorDecoderState.index++;
      }
      s = new String(cs);
    }
    return s;
  }

  static void initKeys() {
    keyChars = new char[28];
    keySeed = -6030280022352062034L;
  }

  /**
   * Public static so the local callback classes can recompute state after they write a field.
   */
  public static final void refreshState(PrivacyVpnViewModel this$0) {
    int x2 = sequenceB + 107;
    sequenceA = x2 % 128;
    if (x2 % 2 != 0) {
      this$0.updateState();
    } else {
      this$0.updateState();
      Object object = null;
      object.hashCode();
    }
  }

  /**
   * Only stores the value; callers must call refreshState afterwards for the outputs to change.
   */
  public static final void applyAvailability(PrivacyVpnViewModel this$0, AvailabilityState paramAvailabilityState) {
    boolean bool;
    int x2 = sequenceA + 57;
    sequenceB = x2 % 128;
    if (x2 % 2 != 0) {
      bool = false;
    } else {
      bool = true;
    }
    if (bool) {
      this$0.availability = paramAvailabilityState;
    } else {
      this$0.availability = paramAvailabilityState;
      int a = 93 / 0;
    }
  }

  /**
   * Only stores the status; ConnectionStatusCallback follows it with an optional error reset and
   * refreshState.
   */
  public static final void applyConnectionState(PrivacyVpnViewModel this$0, ConnectionState2 paramConnectionState2) {
    boolean bool;
    int x2 = sequenceB + 81;
    sequenceA = x2 % 128;
    if (x2 % 2 != 0) {
      bool = true;
    } else {
      bool = false;
    }
    if (!bool) {
      this$0.connectionState = paramConnectionState2;
      Object object = null;
      object.hashCode();
    } else {
      this$0.connectionState = paramConnectionState2;
    }
    int j = sequenceB + 11;
    sequenceA = j % 128;
    if (j % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
  }

  /**
   * A null reason clears the error, which lets updateState go back to the connection-state
   * branches.
   */
  public static final void applyVpnError(PrivacyVpnViewModel this$0, VpnErrorReason paramVpnErrorReason) {
    boolean bool;
    int x2 = sequenceA + 123;
    sequenceB = x2 % 128;
    if (x2 % 2 != 0) {
      bool = true;
    } else {
      bool = false;
    }
    this$0.vpnErrorReason = paramVpnErrorReason;
    if (bool) {
      Object[] arrayOfObject = (Object[])null;
      int a = arrayOfObject.length;
    }
  }
}
