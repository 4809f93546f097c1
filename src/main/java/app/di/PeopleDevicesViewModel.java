/*
 * Exposes whether the subscription is active, plus an optional message id, as LiveData for a
 * screen. It also handles a user action that navigates to the people view and records a tracking
 * event. The constructor attaches the status use case's result as a source of the message-id
 * mediator and then starts the use case. Each Result goes through onSubscriptionResult and
 * ResultFold.fold into ServiceStateHandler, which writes both mediators through the static
 * accessors. The static counters and string table are shared by all instances and advance on every
 * accessor call. decryptString serializes callers on StringDecoder.lock.
 */
package app.di;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PeopleDevicesViewModel extends BaseViewModel {

    // Counters advanced on each call; their parity selects the branches below.
    private static int flowState = 1;
    /**
     * Read by decryptString; initStringTable allocates it with 36 chars, so offset plus length
     * must stay within 36.
     */
    private static char[] encryptedChars;
    /**
     * Multiplied by the char index in decryptString; only the low 16 bits of each XOR result
     * survive the char cast.
     */
    private static long decryptKey;
    /**
     * Second counter, kept in 0..127 by the % 128 on every update; accessors alternate which
     * counter they read and which they write.
     */
    private static int flowStep;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EventTracker tracking;
    /**
     * Write side of the active flag; in this code only ServiceStateHandler sets it, through
     * getMutableActiveState.
     */
    private final MediatorLiveData<ActiveState> mutableActiveState;
    private final MediatorLiveData<Integer> mutableMessageId;
    /**
     * Same object as mutableActiveState, typed as LiveData so outside code can observe it but
     * cannot call setValue.
     */
    private final LiveData<ActiveState> activeState;
    private final LiveData<Integer> messageId;

    static {
        // Must run before any decode, because decryptString reads encryptedChars and decryptKey,
        // and those stay null and zero until this sets them.
        initStringTable();
        // Seeds flowStep from flowState's initial 1: 1 + 67 = 68, and 68 % 128 = 68.
        int i = flowState + 67;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * Static accessor that ServiceStateHandler uses to write the active flag; the counter updates
     * around the field read do not change the returned mediator. Example: with flowStep 68, 68 +
     * 87 = 155 sets flowState to 27, and then 68 + 3 = 71 overwrites it.
     */
    public static final MediatorLiveData getMutableActiveState(PeopleDevicesViewModel viewModel) {
        int i = flowStep + 87;
        flowState = i % 128;
        int i1 = i % 2;
        MediatorLiveData<ActiveState> mutableLiveData2 = viewModel.mutableActiveState;
        int i2;
        try {
            i2 = flowStep;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 3;
        int i4 = i3 % 128;
        try {
            flowState = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
        return mutableLiveData2;
    }

    /**
     * Counterpart accessor for the message-id mediator, used the same way by ServiceStateHandler.
     */
    public static final MediatorLiveData getMutableMessageId(PeopleDevicesViewModel viewModel) {
        int i = flowStep + 97;
        flowState = i % 128;
        MediatorLiveData<Integer> mutableLiveData2;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            mutableLiveData2 = viewModel.mutableMessageId;
        } else {
            mutableLiveData2 = viewModel.mutableMessageId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flowStep + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return mutableLiveData2;
    }

    /**
     * All three collaborators must be non-null; Intrinsics rejects a null one before any field is
     * assigned.
     */
    public PeopleDevicesViewModel(ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        this.mutableActiveState = new MediatorLiveData<>();
        this.mutableMessageId = new MediatorLiveData<>();
        // The public views alias the mutable mediators, so observers of activeState and messageId
        // see every setValue.
        this.activeState = this.mutableActiveState;
        this.messageId = this.mutableMessageId;
        PeopleDevicesViewModel peopleDevicesViewModel = this;
        // The source is attached to mutableMessageId only, so both the flag and the message update
        // only while messageId has an active observer; MediatorLiveData observes its sources only
        // while it is itself observed.
        this.mutableMessageId.addSource(observeSubscriptionStatusUseCase.result, (Result result) -> {
            int i = flowState + 99;
            flowStep = i % 128;
            int i1 = i % 2;
            onSubscriptionResult(peopleDevicesViewModel, result);
            int i2;
            try {
                i2 = flowStep;
            } catch (Exception e) {
                throw e;
            }
            int i3 = i2 + 83;
            int i4 = i3 % 128;
            try {
                flowState = i4;
            } catch (Exception e) {
                throw e;
            }
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int i5 = 44 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        });
        // Starts the status request only after the source is wired up.
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
    }

    public final LiveData<ActiveState> getActiveState() {
        int i = flowStep + 25;
        flowState = i % 128;
        int i1 = i % 2;
        LiveData<ActiveState> liveData;
        try {
            liveData = this.activeState;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowState + 125;
        flowStep = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return liveData;
            } catch (Throwable th) {
                throw th;
            }
        }
        return liveData;
    }

    public final LiveData<Integer> getMessageId() {
        int i = flowState + 35;
        flowStep = i % 128;
        int i1 = i % 2;
        LiveData<Integer> liveData = this.messageId;
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return liveData;
    }

    /**
     * Handles one subscription Result: it rejects a null view model, then hands the Result to
     * ResultFold.fold with the state handler, ErrorLogger and EmptyCallback as its three
     * callbacks.
     */
    private static final void onSubscriptionResult(PeopleDevicesViewModel peopleDevicesViewModel, Result result) {
        Intrinsics.checkNotNullParameter(peopleDevicesViewModel, "");
        decryptString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 1,
                36 - TextUtils.getCapsMode("", 0, 0)).intern();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Maps one ServiceState to the screen state and writes both mediators of the view model it
        // was built with.
        final class ServiceStateHandler extends Lambda implements Function1 {
            private PeopleDevicesViewModel viewModel;

            ServiceStateHandler(PeopleDevicesViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                ServiceState serviceState = (ServiceState) value;
                Intrinsics.checkNotNullParameter(serviceState, "serviceState");
                ActiveState activeState = ActiveState.ACTIVE;
                Integer num;
                // Expired and Suspended both count as inactive and carry a message; any other
                // state yields ACTIVE and clears the message by setting null.
                if (serviceState != ServiceState.Expired && serviceState != ServiceState.Suspended) {
                    num = null;
                } else {
                    activeState = ActiveState.NOT_ACTIVE;
                    // String resource id of the inactive-subscription message.
                    num = 2131953015;
                }
                // setValue notifies observers synchronously and, per LiveData, must run on the
                // main thread; the flag is set before the message, so a messageId observer already
                // sees the new flag.
                PeopleDevicesViewModel.getMutableActiveState(viewModel).setValue(activeState);
                PeopleDevicesViewModel.getMutableMessageId(viewModel).setValue(num);
                return Unit.INSTANCE;
            }
        }
        ResultFold.fold(result, new ServiceStateHandler(peopleDevicesViewModel), ErrorLogger.INSTANCE,
                EmptyCallback.INSTANCE);
        int i = flowStep + 125;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Navigates synchronously to the people screen and then records the action; if executeSync
     * throws, the exception propagates and no event is tracked.
     */
    public final void navigateToPeopleView() {
        char key;
        int offset;
        try {
            key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            offset = KeyEvent.getDeadChar(0, 0);
        } catch (Exception e) {
            throw e;
        }
        try {
            decryptString(key, offset, 36 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
            navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination) ScreenId.PEOPLE_VIEW));
            tracking.trackEvent("main_view", "people_devices_action", null, null, false);
        } catch (Exception e) {
            throw e;
        }
        int i = flowState + 87;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    // Decodes length chars of the encrypted table starting at offset.
    private static String decryptString(char key, int offset, int length) {
        String s;
        // The loop index lives in the shared StringDecoder.index field, so the lock keeps
        // concurrent decodes from moving each other's index.
        synchronized (StringDecoder.lock) {
            char[] chars = new char[length];
            // Reset because the shared index keeps its end value from the previous decode.
            StringDecoder.index = 0;
            while (StringDecoder.index < length) {
                // Each output char is the table char at index + offset, XOR index times
                // decryptKey, XOR key, cut to 16 bits; an offset + length above 36 throws
                // ArrayIndexOutOfBoundsException.
                chars[StringDecoder.index] = (char) (encryptedChars[StringDecoder.index + offset]
                        ^ StringDecoder.index * decryptKey ^ key);
                StringDecoder.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    /**
     * Allocates the table and sets the key; the static initializer calls it once, before any
     * decode.
     */
    static void initStringTable() {
        encryptedChars = new char[36];
        decryptKey = 682109947479337029L;
    }
}
