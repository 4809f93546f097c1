/*
 * Keeps the subscription-expiration notifications in step with app init, the user profile and
 * provisioning status. execute forwards init events from AppInitState into the result
 * MediatorLiveData from UseCase. When the main process reports init completed, that source is
 * removed on the main thread and observeProfile attaches the profile use case and subscribes to
 * provisioning. Profile results set stopRequested to whether the user is a child user,
 * provisioning results replace subscriptionStatus, and both then call showExpirationNotifications.
 * That method cancels notification ids 23, 22 and 24 and posts at most one of them, based on the
 * current license status.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import com.google.firebase.crashlytics.internal.Logger;
import io.reactivex.rxjava3.disposables.Disposable;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationController extends UseCase
{
  private static int stateA = 1;
  private static int stateB;
  private static char[] decodeTable;
  private static long decodeSeed;

  /**
   * Source of provisioning updates; observeProfile subscribes an Rx observer to it.
   */
  private final Provisioning provisioning;
  /**
   * Cancels and posts the expiration notifications by integer id.
   */
  private final NotificationChannels notificationChannels;
  /**
   * Builds the pending intent attached to each posted notification; every call here asks for the
   * subscription-view-from-expiration-notification target.
   */
  private final BrowserAction deepLinkCreator;
  private final AppInitState appInitState;
  /**
   * Profile use case; observeProfile adds its result LiveData as a source and then executes it.
   */
  private final UserProfileController observeCurrentUserProfileUseCase;
  /**
   * True while the current profile is a child user; it suppresses the ExpiresSoon and
   * ExpiresVerySoon notifications but not the Expired one. It starts false, so warnings can show
   * before any profile arrives.
   */
  private AtomicBoolean stopRequested;
  /**
   * Latest status from provisioning, set through SettingsUpdateHandler; while it is null,
   * showExpirationNotifications neither cancels nor posts anything.
   */
  private SubscriptionStatusData subscriptionStatus;
  /**
   * Forwards each profile Result to handleSubscriptionResult; it is kept in a field so one
   * instance is registered with addSource.
   */
  private final Observer<Result<UserProfile>> observer;

  static {
    initDecodeTable();
    int i = stateA + 37;
    stateB = i % 128;
    if ((i % 2 != 0 ? 1 : 0) == 1) {
      ((NotificationController)null).hashCode();
    }
  }
  /**
   * This and the static accessors below let the local callback classes and SettingsUpdateHandler
   * reach this controller's private state.
   */
  public static final AtomicBoolean getStopRequested(NotificationController controller) {
    int i = stateB + 111;
    stateA = i % 128;
    int i1 = i % 2;
    AtomicBoolean ab = controller.stopRequested;
    int i2 = stateA + 95;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    return ab;
  }

  public static final AppInitState getAppInitState(NotificationController controller) {
    int stateB = NotificationController.stateB;
    int i = stateB + 63;
    stateA = i % 128;
    AppInitState appInitState;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      appInitState = controller.appInitState;
      int length = ((Object[])null).length;
    } else {
      appInitState = controller.appInitState;
    }
    return appInitState;
  }

  /**
   * Only SettingsUpdateHandler calls this, and it does so before updateNotifications, so the
   * refresh reads the new status.
   */
  public static final void setSubscriptionStatus(NotificationController controller,
      SubscriptionStatusData status) {
    int i = stateB + 7;
    stateA = i % 128;
    int i1 = i % 2;
    if (i1 != 0) {
      controller.subscriptionStatus = status;
    } else {
      controller.subscriptionStatus = status;
      int length = ((Object[])null).length;
    }
  }

  /**
   * Shared by the profile path and the provisioning path to rerun showExpirationNotifications
   * after either one changes state.
   */
  public static final void updateNotifications(NotificationController controller) {
    int i = stateB + 55;
    stateA = i % 128;
    int i1 = i % 2;
    controller.showExpirationNotifications();
    int i2 = stateB + 73;
    stateA = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * The UseCase parameter must be a Unit; any other type fails the cast before anything is
   * registered.
   */
  @Override
  public final void execute(Object value) {
    int i = stateA + 49;
    stateB = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      observeInitEvents((Unit)value);
    } else {
      observeInitEvents((Unit)value);
      int length = ((Object[])null).length;
    }
  }

  public NotificationController(
          Provisioning provisioning,
          NotificationChannels notifications,
          BrowserAction deepLinkCreator,
          AppInitState appInitState,
          UserProfileController observeCurrentUserProfileUseCase) {
    // Each dependency is checked before assignment, so a null one fails construction rather than a
    // later callback.
    Intrinsics.checkNotNullParameter(provisioning, "provisioning");
    Intrinsics.checkNotNullParameter(notifications, "notifications");
    Intrinsics.checkNotNullParameter(deepLinkCreator, "deepLinkCreator");
    Intrinsics.checkNotNullParameter(appInitState, "appInitState");
    Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
    this.provisioning = provisioning;
    this.notificationChannels = notifications;
    this.deepLinkCreator = deepLinkCreator;
    this.appInitState = appInitState;
    this.observeCurrentUserProfileUseCase = observeCurrentUserProfileUseCase;
    this.stopRequested = new AtomicBoolean(false);
    // Runs for each profile Result emitted once observeProfile has added this observer as a
    // source.
    this.observer = result -> {
      int i = stateA + 69;
      stateB = i % 128;
      int i1 = i % 2;
      handleSubscriptionResult(this, result);
      int i2 = stateB + 101;
      stateA = i2 % 128;
      int i3 = i2 % 2;
    };
  }

  /**
   * Folds a profile Result with three handlers: ChildUserRequest receives the UserProfile value,
   * ErrorLoggerTag receives an Exception, and UnitProvider is the no-argument handler.
   */
  private static final void handleSubscriptionResult(
          NotificationController controller,
          Result<UserProfile> result) {
    Intrinsics.checkNotNullParameter(controller, "");
    Intrinsics.checkNotNullExpressionValue(result, "result");
    // Success handler: records whether the profile is a child user, then refreshes the
    // notifications.
    final class ChildUserRequest extends Lambda implements Function1
    {
      private static int counterA = 1;
      private static int counterB;
      private static boolean useBytes = true;
      private static boolean useChars = true;
      private static char[] keyChars = {};
      private static int keyOffset = 200;
      private NotificationController controller;

      @Override
      public final Object invoke(Object value) {
        int i = counterB + 97;
        counterA = i % 128;
        int i1 = i % 2;
        Unit unit;
        if (i1 == 0) {
          applyProfile((UserProfile)value);
          unit = Unit.INSTANCE;
          int i2 = 8 / 0;
        } else {
          applyProfile((UserProfile)value);
          unit = Unit.INSTANCE;
        }
        int i2 = counterA + 47;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return unit;
      }

      private void applyProfile(UserProfile it) {
        Intrinsics.checkNotNullParameter(it, "");
        decodeText(null, null, 127 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), new byte[] {}).intern();
        AtomicBoolean stopRequested = NotificationController.getStopRequested(this.controller);
        boolean isChildUser;
        // Only UserType.CHILD_USER sets the flag; any other type clears it, so switching to an
        // adult profile allows the expiring-soon warnings again.
        if ((it.type == UserType.CHILD_USER ? 73 : 22) != 22) {
          int i = counterA + 59;
          counterB = i % 128;
          int i1 = i % 2;
          isChildUser = true;
          int i2 = counterB + 111;
          counterA = i2 % 128;
          int i3 = i2 % 2;
        } else {
          isChildUser = false;
        }
        // The flag is written before updateNotifications, so the refresh sees the new value.
        stopRequested.set(isChildUser);
        NotificationController.updateNotifications(this.controller);
      }

      // Builds a string by looking up each input code, read in reverse, in the key table.
      private static String decodeText(char[] chars, int[] codes, int shift, byte[] bytes) {
        // DecodeState2 holds the length and loop index shared by every call, so the lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized (DecodeState2.LOCK) {
          char[] table = keyChars;
          int offset = keyOffset;
          if (useBytes) {
            // useBytes starts true and is not changed here, so this branch runs; the output has
            // one char per input element, and an empty array gives an empty string.
            char[] output = new char[DecodeState2.length = bytes.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[bytes[DecodeState2.length - 1 - DecodeState2.index] + shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          } else if (useChars) {
            char[] output = new char[DecodeState2.length = chars.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[chars[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          } else {
            char[] output = new char[DecodeState2.length = codes.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[codes[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          }
        }
      }

      ChildUserRequest(NotificationController controller) {
        super(1);
        try {
          this.controller = controller;
        } catch (Exception exception) {
          throw exception;
        }
      }
    }
    // A new success handler bound to this controller is created for each result.
    ChildUserRequest updater = new ChildUserRequest(controller);
    ErrorLoggerTag errorLogger = ErrorLoggerTag.INSTANCE;
    UnitProvider unitNoOp = UnitProvider.INSTANCE;
    ResultFold.fold(result, updater, errorLogger, unitNoOp);
    int i = stateA + 15;
    stateB = i % 128;
    if ((i % 2 != 0 ? 31 : 65) != 65) {
      int x = 53 / 0;
    }
  }

  /**
   * Adds the init events as a source of result; each event goes to handleInitEvent until one of
   * the detach tasks removes that source.
   */
  private void observeInitEvents(Unit parameters) {
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    decodeChars((char)KeyEvent.getDeadChar(0, 0), -1 - ExpandableListView.getPackedPositionChild(0L), 42 + ExpandableListView.getPackedPositionType(0L)).intern();
    NotificationController controller = this;
    LiveData<AppInitState.InitEvent> events = appInitState.getEvents();
    result.addSource(events, v -> {
      int i2 = stateA + 85;
      stateB = i2 % 128;
      int i3 = i2 % 2;
      handleInitEvent(controller, (AppInitState.InitEvent)v);
      int i4 = stateA + 27;
      stateB = i4 % 128;
      int i5 = i4 % 2;
    });
    int i = stateA + 85;
    stateB = i % 128;
    int i1 = i % 2;
  }

  /**
   * Maps the event to a code: null gives -1, APPLICATION_INIT_COMPLETED gives 1,
   * APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS gives 2, and any other value gives 0. Codes 0
   * and -1 do nothing, so the events source stays attached for later events.
   */
  private static final void handleInitEvent(NotificationController controller, AppInitState.InitEvent v) {
    Intrinsics.checkNotNullParameter(controller, "");
    int initState;
    // Null is handled before the switch, because switching on a null enum throws
    // NullPointerException.
    if ((v == null ? 29 : 0) != 29) {
      switch (v) {
        case APPLICATION_INIT_COMPLETED:
          initState = 1;
          break;
        case APPLICATION_INIT_COMPLETED_IN_BROWSER_PROCESS:
          initState = 2;
          break;
        default:
          initState = 0;
          break;
      }
    } else {
      int i = stateB + 105;
      stateA = i % 128;
      int i1 = i % 2;
      initState = -1;
      int i2 = stateA + 121;
      stateB = i2 % 128;
      int i3 = i2 % 2;
    }
    if ((initState != 1 ? 1 : 0) != 0) {
      int i = stateA + 71;
      stateB = i % 128;
      int i1 = i % 2;
      // Completion in the browser process only detaches the init events; in that case profile and
      // provisioning observation is not started.
      if (initState == 2) {
        DispatcherProxy disp = DispatcherProxy.INSTANCE;
        final class ShowExpiredTask extends Lambda implements Function0
        {
          private NotificationController controller;

          @Override
          public final Object invoke()
          {
            MediatorLiveData<Result<Unit>> liveData = NotificationController.getLiveData(controller);
            LiveData<AppInitState.InitEvent> publisher2 = NotificationController.getAppInitState(controller).getEvents();
            liveData.removeSource(publisher2);
            return Unit.INSTANCE;
          }

          ShowExpiredTask(NotificationController controller)
          {
            super(0);
             this.controller = controller;
          }
        }
        // The source is removed through runOnMain, because MediatorLiveData source changes belong
        // on the main thread.
        Function0<Unit> task = (Function0)new ShowExpiredTask(controller);
        Intrinsics.checkNotNullParameter(task, "task");
        TaskDispatcher taskDispatcher = DispatcherProxy.dispatcher;
        taskDispatcher.runOnMain(task);
        return;
      }
    } else {
      try {
        DispatcherProxy disp = DispatcherProxy.INSTANCE;
        final class ShowConnectTask extends Lambda implements Function0
        {
          private NotificationController controller;

          ShowConnectTask(NotificationController controller)
          {
            super(0);
            this.controller = controller;
          }

          @Override
          public final Object invoke()
          {
            MediatorLiveData<Result<Unit>> liveData = NotificationController.getLiveData(controller);
            LiveData<AppInitState.InitEvent> publisher2 = NotificationController.getAppInitState(controller).getEvents();
            liveData.removeSource(publisher2);
            return Unit.INSTANCE;
          }

        }
        Function0<Unit> task = (Function0)new ShowConnectTask(controller);
        Intrinsics.checkNotNullParameter(task, "task");
        TaskDispatcher taskDispatcher = DispatcherProxy.dispatcher;
        taskDispatcher.runOnMain(task);
        // Main-process completion also starts profile and provisioning observation; this call
        // comes after runOnMain returns.
        controller.observeProfile();
      } catch (Exception exception) {
        throw exception;
      }
    }
  }

  /**
   * Registers the profile result LiveData with the shared observer before calling execute on the
   * profile use case, then subscribes an observer to provisioning.
   */
  private void observeProfile() {
    int step = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
    decodeChars((char)(-16777216 - Color.rgb(0, 0, 0)), step, step + 42).intern();
    LiveData publisher1 = (LiveData)observeCurrentUserProfileUseCase.result;
    Observer observer1 = observer;
    result.addSource(publisher1, observer1);
    UserProfileController useCase = observeCurrentUserProfileUseCase;
    Unit unit = Unit.INSTANCE;
    useCase.execute(unit);
    NotificationController controller = this;
    // Each provisioning emission is a Result of SubscriptionStatusData passed to handleResult;
    // errors and completion leave subscriptionStatus unchanged.
    io.reactivex.rxjava3.core.Observer subscriptionObserver = new io.reactivex.rxjava3.core.Observer() {

      private static int stateC;
      private static int stateD = 1;
      private static char[] keyChars = {};
      private static boolean useBytes = true;
      private static boolean useChars = true;
      private static int keyOffset = 152;

      @Override
      public final void onNext(Object value) {
        int i = stateC + 47;
        stateD = i % 128;
        if ((i % 2 == 0 ? 22 : 93) != 22) {
          handleResult((Result<SubscriptionStatusData>)value);
        } else {
          handleResult((Result<SubscriptionStatusData>)value);
          int x = 60 / 0;
        }
      }

      private void handleResult(Result<SubscriptionStatusData> t) {
        Intrinsics.checkNotNullParameter(t, "");
        decodeText(null, null, 128 - (SystemClock.currentThreadTimeMillis() < -1L ? -1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)), new byte[] {}).intern();
        // On success, SettingsUpdateHandler stores the status and refreshes the notifications;
        // ErrorLogger takes the Exception case and UnitNoOp is the no-argument handler.
        SettingsUpdateHandler app = new SettingsUpdateHandler(controller);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        UnitNoOp unitNoOp = UnitNoOp.INSTANCE;
        ResultFold.fold(t, app, errorLogger, unitNoOp);
        int i1 = stateD + 45;
        stateC = i1 % 128;
        int i2 = i1 % 2;
      }

      // Builds a string by looking up each input code, read in reverse, in the key table.
      private static String decodeText(char[] chars, int[] codes, int shift, byte[] bytes) {
        // This uses the same DecodeState2 lock and counters as the profile handler's copy, so the
        // two serialize against each other.
        synchronized (DecodeState2.LOCK) {
          char[] table = keyChars;
          int offset = keyOffset;
          if (useBytes) {
            char[] output = new char[DecodeState2.length = bytes.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[bytes[DecodeState2.length - 1 - DecodeState2.index] + shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          } else if (useChars) {
            char[] output = new char[DecodeState2.length = chars.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[chars[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          } else {
            char[] output = new char[DecodeState2.length = codes.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
              output[DecodeState2.index] = (char)(table[codes[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
              DecodeState2.index++;
            }
            return new String(output);
          }
        }
      }

      // Completion of the provisioning stream changes no state.
      @Override
      public final void onComplete() {
        int i1 = stateC + 61;
        stateD = i1 % 128;
        int i2 = i1 % 2;
      }

      // A stream error only gets a null check; the last subscriptionStatus and the notifications
      // it produced stay as they were.
      @Override
      public final void onError(Throwable error) {
        int i0 = stateC + 35;
        stateD = i0 % 128;
        int i1 = i0 % 2;
        Intrinsics.checkNotNullParameter(error, "");
        int i2 = stateC + 95;
        stateD = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
          int x = 36 / 0;
        }
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
        int i0 = stateC + 37;
        stateD = i0 % 128;
        int i1 = i0 % 2 == 0 ? 6 : 40;
        Intrinsics.checkNotNullParameter(disposable, "");
        if (i1 == 6) {
          int x = 61 / 0;
        }
      }
    };
    provisioning.subscribe((io.reactivex.rxjava3.core.Observer)subscriptionObserver);
    int i = stateB + 9;
    stateA = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      ((NotificationController)null).hashCode();
    }
  }

  // Clears the expiration notifications and shows the one matching the current license status.
  private void showExpirationNotifications() {
    decodeChars((char)(android.os.Process.myPid() >> 22), Color.argb(0, 0, 0, 0), 42 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
    // Ids 23, 22 and 24 are the three expiration notifications. Every branch that posts cancels
    // all three first, so at most one is shown.
    ArrayList<Integer> tags20 = CollectionsKt.arrayListOf(new Integer[] { 23, 22, 24 });
    License.LicenseStatus status2;
    SubscriptionStatusData status = subscriptionStatus;
    // With no status yet, nothing is cancelled or posted, and any earlier notification stays in
    // place.
    if ((status != null ? 0 : 1) == 0) {
      if (status != null) {
        License license = status.expirationInfo;
        if ((license != null ? 93 : 56) == 93) {
          status2 = license.status;
        } else {
          status2 = null;
        }
      } else {
        status2 = null;
      }
      // Statuses are compared by their string form, so a missing license becomes "null". That
      // matches none of the three names and ends in the cancel-only path.
      if ((String.valueOf(status2).equals("Expired") ? 21 : 1) != 1) {
        Iterator it = tags20.iterator();
        while ((it.hasNext() ? 77 : 88) != 88) {
          int i = stateB + 81;
          stateA = i % 128;
          int i2 = i % 2;
          int tag = (int)it.next();
          notificationChannels.cancelNotification(tag, null);
        }
        // Expired posts id 23 with the whole status, whatever stopRequested holds.
        notificationChannels.postNotification(
                23,
                deepLinkCreator.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF, null),
                status);
      } else {
        SubscriptionStatusData soonStatus = this.subscriptionStatus;
        License.LicenseStatus soonLicenseStatus;
        if ((soonStatus != null ? 24 : 75) == 24) {
          License soonLicense = soonStatus.expirationInfo;
          if ((soonLicense != null ? 77 : 55) == 77) {
            soonLicenseStatus = soonLicense.status;
          } else {
            soonLicenseStatus = null;
          }
        } else {
          soonLicenseStatus = null;
        }
        // Only ExpiresSoon and ExpiresVerySoon reach the warning code below; any other string
        // form, including "null", cancels the three ids and returns.
        if (!String.valueOf(soonLicenseStatus).equals("ExpiresSoon")) {
          int i = stateB + 81;
          stateA = i % 128;
          int i2 = i % 2;
          SubscriptionStatusData verySoonStatus;
          License.LicenseStatus verySoonLicenseStatus = null;
          if (i2 == 0) {
            verySoonStatus = subscriptionStatus;
            int length = ((Object[])null).length;
          } else {
            verySoonStatus = subscriptionStatus;
          }
          if (verySoonStatus != null) {
            License verySoonLicense = verySoonStatus.expirationInfo;
            if (verySoonLicense != null) {
              int i3 = stateB + 75;
              stateA = i3 % 128;
              int i4 = i3 % 2;
              verySoonLicenseStatus = verySoonLicense.status;
            }
          }
          if ((!String.valueOf(verySoonLicenseStatus).equals("ExpiresVerySoon") ? 0 : 1) == 0) {
            Iterator it2 = tags20.iterator();
            while ((it2.hasNext() ? 77 : 88) != 88) {
              int tag2 = (int)it2.next();
              notificationChannels.cancelNotification(tag2, null);
            }
            return;
          }
        }
        // Cancels all three before deciding which warning to post, so a change between warnings
        // replaces rather than stacks them.
        Iterator it3 = tags20.iterator();
        while ((it3.hasNext() ? 69 : 24) != 24) {
          int i = stateB + 69;
          stateA = i % 128;
          int i4 = i % 2;
          int tag3 = (int)it3.next();
          notificationChannels.cancelNotification(tag3, null);
        }
        // For a child user (stopRequested true), all three stay cancelled and nothing is posted.
        boolean stopped = stopRequested.get();
        if (!stopped) {
          SubscriptionStatusData status3;
          Long expireDate;
          status3 = subscriptionStatus;
          if (status3 != null) {
            License license3 = status3.expirationInfo;
            if (license3 != null) {
              int i = stateA + 111;
              stateB = i % 128;
              int i2 = i % 2;
              // A missing license, or a null daysUntilExpiry, leaves expireDate null, and then
              // nothing is posted.
              expireDate = license3.daysUntilExpiry();
            } else {
              expireDate = null;
            }
          } else {
            expireDate = null;
          }
          // Zero days left posts id 24 with the status; any other day count posts id 22 with that
          // count, so 5 days gives id 22 with 5.
          if (((expireDate != null && (int)expireDate.longValue() == 0) ? 73 : 31) != 73) {
            if (expireDate != null) {
              int days = (int)expireDate.longValue();
              notificationChannels.postNotification(
                      22,
                      deepLinkCreator.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF, null),
                      Integer.valueOf(days));
            }
            return;
          }
          notificationChannels.postNotification(
                  24,
                  deepLinkCreator.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF, null),
                  status);
          int i = stateB + 73;
          stateA = i % 128;
          if (i % 2 == 0) {
            int x = 82 / 0;
          }
        }
      }
    }
  }

  /**
   * Exposes the result MediatorLiveData so the detach tasks can remove the init events source.
   */
  public static final MediatorLiveData getLiveData(NotificationController controller) {
    int i = stateA + 93;
    stateB = i % 128;
    MediatorLiveData<Result<Unit>> result;
    if ((i % 2 != 0 ? 89 : 9) != 89) {
      result = controller.result;
    } else {
      result = controller.result;
      Object[] objArr = (Object[])null;
      int length = objArr.length;
    }
    int i1 = stateA + 125;
    stateB = i1 % 128;
    if ((i1 % 2 != 0 ? 24 : 18) != 18) {
      int i2 = 52 / 0;
    }
    return result;
  }

  // Builds a string from the decode table, mixing each entry with its index and the seed.
  private static String decodeChars(char key, int start, int count) {
    // SharedCounterHolder keeps the loop index shared by all calls, so the lock stops concurrent
    // calls from overwriting each other's position.
    synchronized (SharedCounterHolder.LOCK) {
      // count sets the output length. start + count must not exceed the 42-entry table, or the
      // read throws ArrayIndexOutOfBoundsException.
      char[] output = new char[count];
      SharedCounterHolder.index = 0;
      while (SharedCounterHolder.index < count) {
        output[SharedCounterHolder.index] = (char)(decodeTable[SharedCounterHolder.index + start] ^ SharedCounterHolder.index * decodeSeed ^ key);
        SharedCounterHolder.index++;
      }
      return new String(output);
    }
  }

  /**
   * Runs from the static initializer, so the table and seed are set before any decodeChars call
   * can read them.
   */
  static void initDecodeTable() {
    char[] table = new char[42];
    decodeTable = table;
    long key = 6278141328607524531L;
    decodeSeed = key;
  }

}
