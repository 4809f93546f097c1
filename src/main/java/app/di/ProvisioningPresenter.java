/*
 * Presenter that builds an activation progress status from several sources and publishes it
 * through the inherited result. execute wires result to the outputs of the provisioning-finish and
 * token-set use cases and to the enabled flag of frea. It then has cosmos fetch values into a
 * ProvisioningObserver, may trigger a subscription retry or a group load, and starts both observe
 * use cases. The handlers replace activationProgressStatus with copies and then call
 * observeActivationStatus, which refreshes the in-progress component synchronously and posts the
 * whole status. onCleared disposes the observer and clears the token use case.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvisioningPresenter extends UseCase {
    /**
     * Subtracted from every char in decode; the static initializer sets it once through
     * initDecodeKey, before any instance method can run.
     */
    private static int decodeKey;
    /**
     * Static counters shared by every instance; each update applies % 128, keeping them in 0..127,
     * and their parity steers branch choices inside these methods.
     */
    private static int stateCounter = 1;
    private static int stateIndex;
    private final SubscriptionActivator observeProvisioningFinishUseCase;
    private final EntitlementChecker isActivationInProgressUseCase;
    private final ObserveTokenSetUseCase observeTokenSetUseCase;
    private final FateLicenseChecker retrySubscriptionUseCase;
    private final FreaGroupSource frea;
    private final CosmosClient cosmos;
    /**
     * Its activation flag and updater status decide in execute whether a subscription retry is
     * requested.
     */
    private Provisioning provisioning;
    /**
     * Current status snapshot; it is replaced with copies, and postActivationStatus publishes it.
     */
    private ActivationProgressStatus activationProgressStatus;
    /**
     * Created in the constructor with this presenter as back reference; onCleared disposes it.
     */
    private final ProvisioningObserver provisioningObserver;

    static {
        initDecodeKey();
        int i = stateCounter + 105;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            ((ProvisioningPresenter) null).hashCode();
        }
    }

    /**
     * Static entry point that lets ProvisioningObserver rerun the private observeActivationStatus,
     * which refreshes the in-progress component and posts the status.
     */
    public static final void resubscribe(ProvisioningPresenter presenter) {
        int i = stateCounter + 61;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        presenter.observeActivationStatus();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int j = stateIndex + 19;
        stateCounter = j % 128;
        if (j % 2 == 0) {
            ((ProvisioningPresenter) null).hashCode();
        }
    }

    /**
     * Static read access to the private status, so the handler classes can take a copy of it.
     */
    public static final ActivationProgressStatus getActivationStatus(ProvisioningPresenter presenter) {
        int i = stateIndex + 95;
        stateCounter = i % 128;
        ActivationProgressStatus status = presenter.activationProgressStatus;
        int j = stateIndex + 7;
        stateCounter = j % 128;
        return status;
    }

    /**
     * Static write access that swaps in a whole new status object; it posts nothing itself, so
     * callers post the status afterwards.
     */
    public static final void setActivationStatus(ProvisioningPresenter presenter, ActivationProgressStatus status) {
        int i = stateCounter + 55;
        stateIndex = i % 128;
        presenter.activationProgressStatus = status;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = stateCounter + 65;
        stateIndex = j % 128;
    }

    @Override
    public final void execute(Object params) {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        boolean odd = i % 2 != 0;
        execute((Unit) params);
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Each of the seven collaborators is checked for null before any field is assigned, so a null
     * argument leaves no half-built presenter.
     */
    public ProvisioningPresenter(SubscriptionActivator observeProvisioningFinishUseCase, EntitlementChecker isActivationInProgressUseCase, ObserveTokenSetUseCase observeTokenSetUseCase, FateLicenseChecker retrySubscriptionUseCase, FreaGroupSource frea, CosmosClient cosmos, Provisioning provisioning) {
        Intrinsics.checkNotNullParameter(observeProvisioningFinishUseCase, "observeProvisioningFinishUseCase");
        Intrinsics.checkNotNullParameter(isActivationInProgressUseCase, "isActivationInProgressUseCase");
        Intrinsics.checkNotNullParameter(observeTokenSetUseCase, "observeTokenSetUseCase");
        Intrinsics.checkNotNullParameter(retrySubscriptionUseCase, "retrySubscriptionUseCase");
        Intrinsics.checkNotNullParameter(frea, "frea");
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.observeProvisioningFinishUseCase = observeProvisioningFinishUseCase;
        this.isActivationInProgressUseCase = isActivationInProgressUseCase;
        this.observeTokenSetUseCase = observeTokenSetUseCase;
        this.retrySubscriptionUseCase = retrySubscriptionUseCase;
        this.frea = frea;
        this.cosmos = cosmos;
        this.provisioning = provisioning;
        // The status starts from a freshly constructed ActivationProgressStatus, and observers see
        // it once execute reaches observeActivationStatus.
        this.activationProgressStatus = new ActivationProgressStatus();
        this.provisioningObserver = new ProvisioningObserver(this);
    }

    /**
     * The order matters: every source is added to result, and cosmos is given its observer, before
     * the two observe use cases are executed at the end.
     */
    private void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int rotation = TextUtils.indexOf("", "") + 18;
        int offset = 229 - View.MeasureSpec.getMode(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decode(rotation, offset, false, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31,
                new char[32]).intern();
        ProvisioningPresenter presenter = this;
        // Each result from the provisioning-finish use case goes to onProvisioningResult.
        result.addSource(observeProvisioningFinishUseCase.result, result -> {
            int i = stateCounter + 101;
            stateIndex = i % 128;
            onProvisioningResult(presenter, (Result) result);
            int j = stateCounter + 123;
            stateIndex = j % 128;
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        });
        // Snapshot of the enabled flag at this moment, with null counted as false; later
        // onFreaChanged calls receive this snapshot, not a fresh value, as initiallyCompleted.
        Boolean completed = frea.observeEnabled().getValue();
        if (completed != null) {
            int i = stateIndex + 73;
            stateCounter = i % 128;
        }
        boolean booleanValue = completed == null ? Boolean.FALSE : completed;
        result.addSource(frea.observeEnabled(), value -> {
            int i = stateCounter + 33;
            stateIndex = i % 128;
            onFreaChanged(booleanValue, presenter, (Boolean) value);
            if (i % 2 != 0) {
                ((ProvisioningPresenter) null).hashCode();
            }
            int j = stateCounter + 83;
            stateIndex = j % 128;
            if (j % 2 != 0) {
                ((ProvisioningPresenter) null).hashCode();
            }
        });
        // Results come back through provisioningObserver, whose onNext and onError update the
        // status and call resubscribe.
        cosmos.fetchValues(provisioningObserver);
        // Each result from the token-set use case goes to onTokenResult.
        result.addSource(observeTokenSetUseCase.result, result -> {
            int i = stateCounter + 35;
            stateIndex = i % 128;
            onTokenResult(presenter, (Result) result);
            int j = stateIndex + 55;
            stateCounter = j % 128;
        });
        // Only when provisioning is not activated: a retry runs unless the updater status is
        // Result.Empty, and since null is no instance of Result.Empty, a null status also triggers
        // it.
        if (!provisioning.isActivated()) {
            int i = stateCounter + 117;
            stateIndex = i % 128;
            Object provisioningResult = provisioning.getUpdaterStatus().getValue();
            if (provisioningResult != null) {
                int j = stateCounter + 125;
                stateIndex = j % 128;
                if (j % 2 != 0) {
                    ((ProvisioningPresenter) null).hashCode();
                }
            }
            if (!(provisioningResult instanceof Result.Empty)) {
                int j = stateCounter + 119;
                stateIndex = j % 128;
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                decode((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 17,
                        KeyEvent.getDeadChar(0, 0) + 229, false, 32 - TextUtils.getCapsMode("", 0, 0),
                        new char[32]).intern();
                retrySubscriptionUseCase.execute(Unit.INSTANCE);
                int k = stateIndex + 71;
                stateCounter = k % 128;
            }
        }
        // When the flag was off at snapshot time and no group data is present yet,
        // loadGroups(true, false) is requested; present data means nothing is loaded.
        if (!booleanValue) {
            Object status = frea.getGroupData().getValue();
            if (status != null) {
                int i = stateCounter + 91;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    int trap = 77 / 0;
                }
            }
            if (status == null) {
                int i = stateCounter + 51;
                stateIndex = i % 128;
                frea.loadGroups(true, false);
            }
        }
        // Started only after their outputs are wired above; the final call publishes the initial
        // status.
        observeProvisioningFinishUseCase.execute(Unit.INSTANCE);
        observeTokenSetUseCase.execute(Unit.INSTANCE);
        observeActivationStatus();
    }

    /**
     * Handles each result from the provisioning-finish use case: it updates the second status
     * component through ResultFold.fold, then posts.
     */
    private static final void onProvisioningResult(ProvisioningPresenter presenter, Result result) {
        Intrinsics.checkNotNullParameter(presenter, "");
        decode(18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getTouchSlop() >> 8) + 229, false, TextUtils.lastIndexOf("", '0', 0) + 33,
                new char[32]).intern();
        Intrinsics.checkNotNullExpressionValue(result, "provisioningResult");
        final class ProvisioningSuccess extends Lambda implements Function1 {
            private ProvisioningPresenter presenter;

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Unit) value, "");
                ProvisioningPresenter presenter = this.presenter;
                setActivationStatus(presenter,
                        ActivationProgressStatus.copy$default(getActivationStatus(presenter), false, false, false, false, false,
                        29));
                return Unit.INSTANCE;
            }

            ProvisioningSuccess(ProvisioningPresenter presenter) {
                super(1);
                this.presenter = presenter;
            }
        }
        final class ProvisioningFailure extends Lambda implements Function1 {
            private ProvisioningPresenter presenter;

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Exception) value, "");
                ProvisioningPresenter presenter = this.presenter;
                setActivationStatus(presenter,
                        ActivationProgressStatus.copy$default(getActivationStatus(presenter), false, true, false, false, false, 29));
                return Unit.INSTANCE;
            }

            ProvisioningFailure(ProvisioningPresenter presenter) {
                super(1);
                this.presenter = presenter;
            }
        }
        // Mask 29 is 11101 in binary, leaving only bit 1 clear, so success sets the second
        // component to false and failure sets it to true.
        ResultFold.fold(result, new ProvisioningSuccess(presenter), new ProvisioningFailure(presenter), UnitSupplier.INSTANCE);
        // Refreshes the in-progress component and posts, whichever handler ran.
        presenter.observeActivationStatus();
        int i = stateIndex + 69;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * initiallyCompleted is the flag snapshot taken in execute; completed is the new value, which
     * is unboxed, so it must not be null.
     */
    private static final void onFreaChanged(boolean initiallyCompleted, ProvisioningPresenter presenter, Boolean completed) {
        int i = stateCounter + 23;
        stateIndex = i % 128;
        Intrinsics.checkNotNullParameter(presenter, "");
        applied: {
            pending: {
                if (i % 2 != 0) {
                    ((ProvisioningPresenter) null).hashCode();
                    if (!initiallyCompleted) {
                        break pending;
                    }
                } else if (!initiallyCompleted) {
                    break pending;
                }
                // Applies only when the flag was on at execute time and is now off with no group
                // data: mask 27 (11011) leaves bit 2 clear, so the third component becomes true
                // and the general branch below is skipped.
                if (!completed && presenter.frea.getGroupData().getValue() == null) {
                    int j = stateIndex + 109;
                    stateCounter = j % 128;
                    presenter.activationProgressStatus = ActivationProgressStatus.copy$default(presenter.activationProgressStatus,
                            false, false, true, false, false, 27);
                    break applied;
                }
            }
            // Reached when the flag was off at execute time or the case above did not match; a
            // flag that is now off rewrites the status with the copy below.
            if (!completed) {
                int j = stateIndex + 69;
                stateCounter = j % 128;
                ActivationProgressStatus activationProgressStatus = presenter.activationProgressStatus;
                boolean z1;
                boolean z2;
                int mask;
                if (j % 2 == 0) {
                    z1 = true;
                    z2 = true;
                    mask = 66;
                } else {
                    z1 = false;
                    z2 = false;
                    mask = 27;
                }
                // With mask 27 only the third argument, false, is applied, so this clears the
                // component that the first case sets.
                presenter.activationProgressStatus = ActivationProgressStatus.copy$default(activationProgressStatus, false, false, false, z1, z2, mask);
            }
        }
        // Posts whatever the branches left, also when the flag is on and the status is unchanged.
        presenter.observeActivationStatus();
        int k = stateCounter + 103;
        stateIndex = k % 128;
        if (k % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Handles each result from the token-set use case: TokenSuccess or TokenFailure updates the
     * fifth status component, then the status is posted.
     */
    private static final void onTokenResult(ProvisioningPresenter presenter, Result result) {
        Intrinsics.checkNotNullParameter(presenter, "");
        int rotation = ExpandableListView.getPackedPositionType(0L) + 18;
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(rotation, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 229, false,
                (ViewConfiguration.getScrollBarSize() >> 8) + 32,
                new char[32]).intern();
        Intrinsics.checkNotNullExpressionValue(result, "subscriptionTokenResult");
        final class TokenSuccess extends Lambda implements Function1 {
            private ProvisioningPresenter presenter;

            @Override
            public final Object invoke(Object value) {
                ResultCode2 status = (ResultCode2) value;
                Intrinsics.checkNotNullParameter(status, "");
                // Mask 15 is 01111 in binary, leaving only bit 4 clear, so both branches touch
                // only the fifth component: false on SUCCESS, true for any other code.
                if (status == ResultCode2.SUCCESS) {
                    ProvisioningPresenter presenter = this.presenter;
                    setActivationStatus(presenter,
                            ActivationProgressStatus.copy$default(getActivationStatus(presenter), false, false, false, false, false, 15));
                } else {
                    ProvisioningPresenter presenter = this.presenter;
                    setActivationStatus(presenter,
                            ActivationProgressStatus.copy$default(getActivationStatus(presenter), false, false, false, false, true, 15));
                }
                return Unit.INSTANCE;
            }

            TokenSuccess(ProvisioningPresenter presenter) {
                super(1);
                this.presenter = presenter;
            }
        }
        final class TokenFailure extends Lambda implements Function1 {
            /**
             * Inputs to decodeTag; byteTable is allocated, so decodeTag reads shortTable only if
             * byteTable is null.
             */
            private static int baseIndex = 28643798;
            private static int failureCounter = 1;
            private static int failureIndex;
            private static int lengthBias = 24;
            private static short[] shortTable;
            private static int charBias = -1857777775;
            private static byte[] byteTable = new byte[31];
            private ProvisioningPresenter presenter;

            @Override
            public final Object invoke(Object value) {
                int i = failureIndex + 27;
                failureCounter = i % 128;
                boolean odd = i % 2 != 0;
                logFailure((Exception) value);
                Unit result = Unit.INSTANCE;
                if (!odd) {
                    int length = ((Object[]) null).length;
                }
                int j = failureCounter + 75;
                failureIndex = j % 128;
                return result;
            }

            /**
             * Logs the error text, prefixed with "Init error: ", under a tag from decodeTag, then
             * sets the fifth component to true, as the non-SUCCESS branch of TokenSuccess does.
             */
            private void logFailure(Exception error) {
                int i = failureCounter + 27;
                failureIndex = i % 128;
                Intrinsics.checkNotNullParameter(error, "");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                byte key = (byte) (-80 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int lengthOffset = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int charOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1857777854;
                short delta = (short) Gravity.getAbsoluteGravity(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                LogFileWriter.log(decodeTag(key, lengthOffset, charOffset, delta,
                        -28643797 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                        "Init error: ".concat(String.valueOf(error)), true);
                ProvisioningPresenter presenter = this.presenter;
                setActivationStatus(presenter, ActivationProgressStatus.copy$default(getActivationStatus(presenter), false, false, false, false, true, 15));
                int j = failureIndex + 11;
                failureCounter = j % 128;
                if (j % 2 == 0) {
                    ((TokenFailure) null).hashCode();
                }
            }

            // Decodes an obfuscated tag by chaining each character onto the previous one.
            private static String decodeTag(byte key, int lengthOffset, int charOffset, short delta, int tableOffset) {
                String result;
                // DeltaCipherState keeps the loop variables in static fields, so the lock stops
                // concurrent calls from sharing them.
                synchronized (DeltaCipherState.lock) {
                    StringBuilder builder = new StringBuilder();
                    // A sum of exactly -1 means the real length is read from the table at
                    // baseIndex + tableOffset; any other sum is used directly.
                    int length = lengthOffset + lengthBias;
                    boolean fromTable = length == -1;
                    if (fromTable) {
                        if (byteTable != null) {
                            length = (byte) (byteTable[baseIndex + tableOffset] + lengthBias);
                        } else {
                            length = (short) (shortTable[baseIndex + tableOffset] + lengthBias);
                        }
                    }
                    // A length of zero or less returns an empty string without reading any table.
                    if (length > 0) {
                        // Reading starts at the far end and walks down: for length 3 without the
                        // table lookup, position starts at baseIndex + tableOffset + 1, and the
                        // loop reads that entry and the one below it.
                        DeltaCipherState.position = tableOffset + length - 2 + baseIndex + (fromTable ? 1 : 0);
                        DeltaCipherState.key = key;
                        // Only the first char comes from the offsets alone; each later char adds
                        // its masked table entry to the char before it, so one wrong entry shifts
                        // every char after it.
                        DeltaCipherState.current = (char) (charOffset + charBias);
                        builder.append(DeltaCipherState.current);
                        DeltaCipherState.previous = DeltaCipherState.current;
                        DeltaCipherState.count = 1;
                        while (DeltaCipherState.count < length) {
                            if (byteTable != null) {
                                byte b = byteTable[DeltaCipherState.position--];
                                DeltaCipherState.current = (char) (DeltaCipherState.previous
                                        + ((byte) (b + delta) ^ DeltaCipherState.key));
                            } else {
                                short s = shortTable[DeltaCipherState.position--];
                                DeltaCipherState.current = (char) (DeltaCipherState.previous
                                        + ((short) (s + delta) ^ DeltaCipherState.key));
                            }
                            builder.append(DeltaCipherState.current);
                            DeltaCipherState.previous = DeltaCipherState.current;
                            DeltaCipherState.count++;
                        }
                    }
                    result = builder.toString();
                }
                return result;
            }

            TokenFailure(ProvisioningPresenter presenter) {
                super(1);
                this.presenter = presenter;
            }
        }
        // fold sends the token outcome to TokenSuccess or TokenFailure, with
        // ResetUnitSupplier.instance as the last handler.
        ResultFold.fold(result, new TokenSuccess(presenter), new TokenFailure(presenter), ResetUnitSupplier.instance);
        // Refreshes the in-progress component and posts after either handler.
        presenter.observeActivationStatus();
        int i = stateCounter + 65;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Disposes the observer created in the constructor; observeTokenSetUseCase is the only use
     * case cleared here.
     */
    @Override
    public final void onCleared() {
        int i = stateIndex + 27;
        stateCounter = i % 128;
        super.onCleared();
        provisioningObserver.dispose();
        observeTokenSetUseCase.onCleared();
        int j = stateIndex + 103;
        stateCounter = j % 128;
    }

    /**
     * Runs the in-progress check synchronously: on success the first component takes the returned
     * flag (mask 30, 11110, only bit 0 clear), and an error goes to SilentErrorLogger.instance
     * instead. Either way the current status is posted afterwards.
     */
    private final void observeActivationStatus() {
        final class TokenObserver extends Lambda implements Function1 {
            private ProvisioningPresenter presenter;

            @Override
            public final Object invoke(Object value) {
                boolean inProgress = (Boolean) value;
                ProvisioningPresenter presenter = this.presenter;
                setActivationStatus(presenter,
                        ActivationProgressStatus.copy$default(getActivationStatus(presenter), inProgress, false, false, false, false, 30));
                return Unit.INSTANCE;
            }

            TokenObserver(ProvisioningPresenter presenter) {
                super(1);
                this.presenter = presenter;
            }
        }
        ResultFold.fold(isActivationInProgressUseCase.executeSync(Unit.INSTANCE),
                new TokenObserver(this), SilentErrorLogger.instance, DefaultUnitSupplier.instance);
        postActivationStatus();
        int i = stateIndex + 57;
        stateCounter = i % 128;
    }

    private final void postActivationStatus() {
        // Wraps the current snapshot in Result.Success, so this path never publishes an error or
        // empty result.
        result.postValue(new Result.Success(activationProgressStatus));
        int i = stateCounter + 11;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates the array and optionally reverses it.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] data) {
        String s;
        // StateHolder keeps the index, current char and shift in static fields, so the lock
        // serialises callers.
        synchronized (StateHolder.lock) {
            // data must hold at least length chars, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = data[StateHolder.index];
                // Each char moves by offset minus decodeKey; for example, offset 10 with a key of
                // 4 adds 6.
                chars[StateHolder.index] = (char) (StateHolder.current + offset);
                chars[StateHolder.index] -= decodeKey;
                StateHolder.index++;
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length gives arraycopy a negative bound and it throws.
            if (rotation > 0) {
                StateHolder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(copy, StateHolder.shift, chars, 0, length - StateHolder.shift);
            }
            // Reversal runs after the rotation, so with both steps abcde rotated by 2 ends as
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = chars[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                chars = reversed;
            }
            s = new String(chars);
        }
        return s;
    }

    static void initDecodeKey() {
        decodeKey = 126;
    }

}
