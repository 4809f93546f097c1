/*
 * Activates the subscription through Provisioning and reports the outcome on the inherited result
 * MediatorLiveData. activate posts Success at once if provisioning is already activated; otherwise
 * it posts Empty and subscribes resultObserver to the provisioning updater status. Each status
 * update goes to startActivation. That method clears the corporate-activation-in-progress setting
 * and maps the status to Success (value 1, plus a tracking event), Failure (any other value, or an
 * exception) or Empty. The static getters let the local handler classes reach the tracker and the
 * result data, and decode rebuilds strings from a static table under DecodeState3.lock.
 */
package app.di;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class SubscriptionActivator extends UseCase {
    private final Provisioning provisioning;
    private final EventTracker eventTracker;
    private final AppSettings2 appSettings;
    /**
     * Built once per instance, so every activate call that reaches addSource passes the same
     * observer; MediatorLiveData ignores a repeat addSource with the same source and observer,
     * while a different observer for the same source would throw.
     */
    private final Observer<Result<Integer>> resultObserver;
    /**
     * decode reads from this table when it is non-null; shortTable is used only if byteTable is
     * null, and initDecoder sets byteTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Added to every table index in decode, so the positions passed in are relative to it.
     */
    private static int tableOffset;
    /**
     * Added to decode's length code; a sum of -1 means the length is read from the table instead.
     */
    private static int lengthBias;
    private static int charBase;
    /**
     * getEventTracker and the observer write stateA, so the parity tested in execute depends on
     * earlier calls.
     */
    private static int stateA;
    private static int stateB = 1;

    static {
        initDecoder();
        int next = stateA + 109;
        stateB = next % 128;
        if (next % 2 == 0) {
            int length = 88 / 0;
        }
    }

    /**
     * Static accessor that ActivationResultHandler uses to reach the private tracker field.
     */
    public static final EventTracker getEventTracker(SubscriptionActivator subscriptionActivator) {
        int next = stateB + 53;
        stateA = next % 128;
        int parity = next % 2;
        EventTracker tracker = subscriptionActivator.eventTracker;
        int next2 = stateB + 9;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return tracker;
    }

    @Override
    public final void execute(Object parameters) {
        int next = stateA + 11;
        stateB = next % 128;
        boolean isEven = next % 2 == 0;
        
        // Both branches make the same activate call with the parameter cast to Unit.
        if (!isEven) {
            activate((Unit) parameters);
        } else {
            activate((Unit) parameters);
            Object[] empty = (Object[]) null;
            int length = empty.length;
        }
    }

    public SubscriptionActivator(Provisioning provisioning, EventTracker tracking, AppSettings2 appSettings) {
        super();
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.provisioning = provisioning;
        this.eventTracker = tracking;
        this.appSettings = appSettings;
        // Captured for the observer lambda, which passes it to the static startActivation.
        SubscriptionActivator subscriptionActivator = this;
        // Forwards every status emitted by the updater source to startActivation.
        this.resultObserver = (result) -> {
            int next = stateA + 67;
            stateB = next % 128;
            boolean isEven = next % 2 == 0;
            
            if (!isEven) {
                startActivation(subscriptionActivator, result);
            } else {
                startActivation(subscriptionActivator, result);
                Object[] empty = (Object[]) null;
                int length = empty.length;
            }
            int nextInner = stateB + 69;
            stateA = nextInner % 128;
            int parity = nextInner % 2;
        };
    }

    private static final void startActivation(SubscriptionActivator subscriptionActivator, Result result) {
        int next = stateA + 97;
        stateB = next % 128;
        boolean isEven = next % 2 == 0;
        
        Intrinsics.checkNotNullParameter(subscriptionActivator, "");
        decode((byte)(-24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), -3 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) - 433257958, (short)View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 732188558).intern();
        // Cleared before the result is examined, so the flag is reset even when the result is null
        // and nothing is posted.
        subscriptionActivator.appSettings.setCorporateActivationInProgress(false);
        
        // A null status posts nothing, so the last posted value, Empty from activate, stays in
        // place.
        if (!(result == null)) {
            final class ActivationResultHandler extends Lambda implements Function1 {
                private SubscriptionActivator activator;
                private Result<Integer> activationResult;

                @Override
                public final Object invoke(Object value) {
                    // Only the value 1 counts as activated; e.g. 0 or 2 post a Failure whose
                    // message appends the string form of the whole Result.
                    if (((Number) value).intValue() == 1) {
                        SubscriptionActivator.getResultData(activator).postValue(new Result.Success(Unit.INSTANCE));
                        // The event is tracked only after Success is posted; the two nulls and
                        // true are passed to EventTracker unchanged.
                        SubscriptionActivator.getEventTracker(activator)
                                .trackEvent("subscription_activated_event", null, null, true);
                    } else {
                        MediatorLiveData data = SubscriptionActivator.getResultData(activator);
                        Exception e = new Exception(new StringBuilder("Activation error: ").append(activationResult)
                                .toString());
                        data.postValue(new Result.Failure(e));
                    }
                    return Unit.INSTANCE;
                }

                ActivationResultHandler(SubscriptionActivator activator, Result<Integer> activationResult) {
                    super(1);
                    this.activator = activator;
                    this.activationResult = activationResult;
                }
            }
            final class ActivationErrorHandler extends Lambda implements Function1 {
                private SubscriptionActivator activator;

                @Override
                public final Object invoke(Object value) {
                    Exception e = (Exception) value;
                    // The error value must be non-null; a null throws before anything is posted.
                    Intrinsics.checkNotNullParameter(e, "");
                    SubscriptionActivator.getResultData(activator).postValue(new Result.Failure(e));
                    return Unit.INSTANCE;
                }

                ActivationErrorHandler(SubscriptionActivator activator) {
                    super(1);
                    this.activator = activator;
                }
            }
            final class ActivationCompleteHandler extends Lambda implements Function0 {
                private SubscriptionActivator activator;

                @Override
                public final Object invoke() {
                    // Reposts Empty, the same loading state that activate set.
                    SubscriptionActivator.getResultData(activator).postValue(Result.Empty.INSTANCE);
                    return Unit.INSTANCE;
                }

                ActivationCompleteHandler(SubscriptionActivator activator) {
                    super(0);
                    this.activator = activator;
                }
            }
            // ResultFold.fold decides which of the three handlers runs: the value handler takes
            // the Integer, the error handler the Exception, and the complete handler takes no
            // argument.
            ResultFold.fold(result, 
                new ActivationResultHandler(subscriptionActivator, result),
                new ActivationErrorHandler(subscriptionActivator),
                new ActivationCompleteHandler(subscriptionActivator));
        }
        
        int next2 = stateA + 87;
        stateB = next2 % 128;
        if (!(next2 % 2 == 0)) {
            return;
        }
        Object[] empty = (Object[]) null;
        int length = empty.length;
    }

    public final void activate(Unit parameters) {
        int next = stateA + 125;
        stateB = next % 128;
        boolean isEven = next % 2 == 0;
        boolean activated;
        
        if (!isEven) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // isActivated is checked before subscribing, so an already active subscription gives
            // Success without touching the updater.
            activated = this.provisioning.isActivated();
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            activated = this.provisioning.isActivated();
            ((SubscriptionActivator) null).superHashCode();
        }
        if (activated) {
            // postValue is used for every update, so these calls may run off the main thread and
            // the value is delivered on it later.
            this.result.postValue(new Result.Success<>(Unit.INSTANCE));
            return;
        }
        // Not yet activated: report loading and follow the provisioning result.
        this.result.postValue(Result.Empty.INSTANCE);
        // Each later emission of the updater status reaches startActivation through
        // resultObserver.
        this.result.addSource(this.provisioning.getUpdaterStatus(), resultObserver);
        int next2 = stateA + 63;
        stateB = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Static accessor so the local handler classes can post to the inherited result.
     */
    public static final MediatorLiveData getResultData(SubscriptionActivator subscriptionActivator) {
        int next = stateA + 7;
        stateB = next % 128;
        int parity = next % 2;
        MediatorLiveData<Result<Unit>> resultData = subscriptionActivator.result;
        int next2 = stateA + 9;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return resultData;
    }

    // Rebuilds a string from the byte or short table, each char relative to the previous one.
    private static String decode(byte seed, int lengthCode, int charShift, short addend, int position) {
        // DecodeState3 fields are static and hold the loop state, so the lock serialises every
        // decode call.
        synchronized (DecodeState3.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // lengthBias is 2, so a lengthCode of -3 gives -1 and switches to the table: the entry
            // at tableOffset + position, plus lengthBias, becomes the length.
            int length = lengthCode + lengthBias;
            boolean z = length == -1;
            if (z) {
                length = byteTable != null
                    ? (byte) (byteTable[tableOffset + position] + lengthBias)
                    : (short) (shortTable[tableOffset + position] + lengthBias);
            }
            
            int n;
            if (length > 0) {
                // The start index is chosen so that reading length-1 entries downward ends at
                // position + tableOffset, or one past it when the first entry held the length.
                DecodeState3.position = (length - 2) + position + tableOffset + (z ? 1 : 0);
                DecodeState3.key = seed;
                // The first char is charBase + charShift. Each later char adds to the previous one
                // the table entry plus addend, narrowed to byte or short and XORed with seed. E.g.
                // seed 0, addend 0, previous 'A' (65) and entries read as 2 then 3 give 'C' then
                // 'F'.
                DecodeState3.current = (char) (charBase + charShift);
                stringBuilder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.index = 1;
                
                n = DecodeState3.index;
                while (n < length) {
                    if (byteTable != null) {
                        int index = DecodeState3.position--;
                        DecodeState3.current = (char) (DecodeState3.previous
                            + ((byte) (byteTable[index] + addend) ^ DecodeState3.key));
                    } else {
                        int index = DecodeState3.position--;
                        DecodeState3.current = (char) (DecodeState3.previous
                            + ((short) (shortTable[index] + addend) ^ DecodeState3.key));
                    }
                    stringBuilder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.index = ++n;
                }
            }
            
            String string = stringBuilder.toString();
            return string;
        }
    }

    static void initDecoder() {
        // Sets the constants that decode combines with its arguments; byteTable is non-null after
        // this, so decode takes the byte branch.
        tableOffset = -732188558;
        lengthBias = 2;
        charBase = 433258037;
        byteTable = new byte[2];
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
