/*
 * Keeps one user task, PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD, in step with three observed streams: the
 * current user profile, the privacy connection status and the feature availability. execute
 * subscribes observers to each use case's result LiveData and then runs the use cases. Each
 * observer folds its Result, stores one fact in an AtomicBoolean flag and calls sendPrivacyTask.
 * sendPrivacyTask reads all three flags together and synchronously adds or deletes the task, so
 * the outcome depends on the latest value of each flag rather than on arrival order. onCleared
 * detaches the observers.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class PrivacyViewModel extends UseCase {
    /**
     * Used by sendPrivacyTask to add the task through executeSync.
     */
    private final UserTaskUseCase addUserTask;
    /**
     * Its result LiveData carries ConnectionState2 values to connectionObserver.
     */
    private final ObservePrivacyStatusUseCase privacyStatus;
    /**
     * Used by sendPrivacyTask to delete the task whenever any add condition fails.
     */
    private final UserTaskAltUseCase deleteUserTask;
    /**
     * Its result LiveData carries UserProfile values to userProfileObserver.
     */
    private final UserProfileController currentUserProfile;

    /**
     * Its result LiveData carries AvailabilityState values to availabilityObserver.
     */
    private final ClockSource privacyFeature;

    /**
     * The observers are kept in final fields so onCleared can remove the very instances registered
     * in subscribeAll; LiveData removes by instance, so removing a newly built lambda would leave
     * the registered one attached.
     */
    private final Observer<Result<UserProfile>> userProfileObserver;

    private final Observer<Result<ConnectionState2>> connectionObserver;

    private final Observer<Result<AvailabilityState>> availabilityObserver;

    /**
     * Set by ChildUserHandler, and true only when the latest profile type is CHILD_USER. All three
     * flags start false in the constructor, so before any value arrives sendPrivacyTask deletes
     * the task.
     */
    private AtomicBoolean isChildUser;

    /**
     * Set by ConnectionHandler; true for CONNECTED, CONNECTING or NO_NETWORK.
     */
    private AtomicBoolean isConnected;

    /**
     * Set by AvailabilityHandler; false only for NOT_AVAILABLE.
     */
    private AtomicBoolean isAvailable;

    private static int counterA = 1;
    private static int counterB;
    /**
     * Characters that decryptString slices from; initTable assigns them in the static initializer.
     */
    private static char[] charTable;

    static {
        initTable();
        int counterAMod = counterA + 13;
        counterB = counterAMod % 128;
        if ((counterAMod % 2 != 0 ? 'X' : '1') == 'X') {
            try {
                int i = 98 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Static accessor that lets the local handler class in observeUserProfile reach the private
     * isChildUser flag. It returns the live AtomicBoolean, so the caller changes the view model's
     * own state.
     */
    public static final AtomicBoolean getChildUserFlag(PrivacyViewModel privacyViewModel) {
        try {
            counterA = (counterB + 39) % 128;
        } catch (Exception e) {
            throw e;
        }
        AtomicBoolean atomicBoolean = privacyViewModel.isChildUser;
        int counterBMod = (counterB + 85) % 128;
        counterA = counterBMod;
        if (counterBMod % 2 != 0) {
            return atomicBoolean;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return atomicBoolean;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Gives ConnectionHandler the shared isConnected flag itself, not a copy.
     */
    public static final AtomicBoolean getConnectedFlag(PrivacyViewModel privacyViewModel) {
        int counterBMod = (counterB + 55) % 128;
        counterA = counterBMod;
        char c = counterBMod % 2 == 0 ? '`' : 'H';
        AtomicBoolean atomicBoolean = privacyViewModel.isConnected;
        if (c != 'H') {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return atomicBoolean;
    }

    /**
     * Gives AvailabilityHandler the shared isAvailable flag itself.
     */
    public static final AtomicBoolean getAvailableFlag(PrivacyViewModel privacyViewModel) {
        int counterAMod = (counterA + 105) % 128;
        counterB = counterAMod;
        AtomicBoolean atomicBoolean;
        if ((counterAMod % 2 != 0 ? 'Z' : '6') == 'Z') {
            atomicBoolean = privacyViewModel.isAvailable;
            try {
                ((PrivacyViewModel) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            atomicBoolean = privacyViewModel.isAvailable;
        }
        return atomicBoolean;
    }

    /**
     * Static bridge from the local handler classes to the private instance sendPrivacyTask; each
     * handler calls it right after updating its flag.
     */
    public static final void sendPrivacyTask(PrivacyViewModel privacyViewModel) {
        int counterAMod = (counterA + 95) % 128;
        counterB = counterAMod;
        int counterBMod = counterAMod % 2;
        privacyViewModel.sendPrivacyTask();
        try {
            counterA = (counterB + 61) % 128;
            int counterAMod2 = counterA % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Entry point from UseCase. The argument is cast to Unit, so an argument of any other type
     * throws ClassCastException before anything is subscribed.
     */
    @Override
    public final void execute(Object obj) {
        int counterBMod = (counterB + 97) % 128;
        counterA = counterBMod;
        int counterAMod = counterBMod % 2;
        subscribeAll((Unit) obj);
        int counterBMod2 = (counterA + 29) % 128;
        counterB = counterBMod2;
        int counterAMod2 = counterBMod2 % 2;
    }

    /**
     * Registers the three observers and only then runs the three use cases, both in profile,
     * connection, availability order.
     */
    private void subscribeAll(Unit unit) {
        int counterBMod = (counterB + 11) % 128;
        counterA = counterBMod;
        int counterAMod = counterBMod % 2;
        // A null argument throws here, before any observer is registered.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decryptString(new byte[]{}, new int[4], false).intern();
        // These registrations are undone only in onCleared, which removes the same three observer
        // fields.
        LiveDataExtensions.observeForever((LiveData) this.currentUserProfile.result, this.userProfileObserver);
        LiveDataExtensions.observeForever((LiveData) this.privacyStatus.result, this.connectionObserver);
        LiveDataExtensions.observeForever((LiveData) this.privacyFeature.result, this.availabilityObserver);
        // Runs only once all three observers are in place.
        this.currentUserProfile.execute(Unit.INSTANCE);
        this.privacyStatus.execute(Unit.INSTANCE);
        this.privacyFeature.execute(Unit.INSTANCE);
        int counterBMod2 = (counterB + 31) % 128;
        counterA = counterBMod2;
        if (counterBMod2 % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Null-checks all five use cases, stores them, starts every flag at false and builds the three
     * observers. Nothing is subscribed until execute runs.
     */
    public PrivacyViewModel(ObservePrivacyStatusUseCase observePrivacyStatusUseCase, UserProfileController observeCurrentUserProfileUseCase, ClockSource observePrivacyFeatureUIStateUseCase, UserTaskUseCase addNewUserTaskUseCase, UserTaskAltUseCase deleteUserTaskUseCase) {
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(addNewUserTaskUseCase, "addNewUserTaskUseCase");
        Intrinsics.checkNotNullParameter(deleteUserTaskUseCase, "deleteUserTaskUseCase");
        this.privacyStatus = observePrivacyStatusUseCase;
        this.currentUserProfile = observeCurrentUserProfileUseCase;
        this.privacyFeature = observePrivacyFeatureUIStateUseCase;
        this.addUserTask = addNewUserTaskUseCase;
        this.deleteUserTask = deleteUserTaskUseCase;
        this.isChildUser = new AtomicBoolean(false);
        this.isConnected = new AtomicBoolean(false);
        this.isAvailable = new AtomicBoolean(false);
        // Captured by the observer lambdas and handed to the static observe methods, which take
        // the view model as a parameter.
        final PrivacyViewModel privacyViewModel = this;
        this.userProfileObserver = result -> {
            int counterAMod = (counterB + 85) % 128;
            counterA = counterAMod;
            char c = counterAMod % 2 == 0 ? (char) 25 : '#';
            observeUserProfile(privacyViewModel, result);
            if (c == 25) {
                try {
                    int i = 38 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        this.connectionObserver = result -> {
            int counterBMod = (counterB + 53) % 128;
            counterA = counterBMod;
            char c = counterBMod % 2 == 0 ? 'A' : '(';
            observeConnection(privacyViewModel, result);
            if (c != '(') {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        this.availabilityObserver = result -> {
            int counterBMod = (counterB + 103) % 128;
            counterA = counterBMod;
            char c = counterBMod % 2 == 0 ? '3' : 'W';
            observeAvailability(privacyViewModel, result);
            if (c == '3') {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
    }

    /**
     * Folds a profile Result. On success, ChildUserHandler updates isChildUser and re-evaluates
     * the task. The error branch goes to ErrorLogger, which only null-checks the exception, and
     * the zero-argument branch goes to ResetNoOpAction, so neither changes a flag.
     */
    private static final void observeUserProfile(final PrivacyViewModel privacyViewModel, Result result) {
        Intrinsics.checkNotNullParameter(privacyViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Local function class that holds the view model, because the static method has no this to
        // close over.
        final class ChildUserHandler extends Lambda<Unit> implements Function1<UserProfile, Unit> {
            private PrivacyViewModel viewModel;

            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(UserProfile userProfile) {
                UserProfile userProfile2 = userProfile;
                Intrinsics.checkNotNullParameter(userProfile2, "");
                // For example, a profile whose type is anything other than CHILD_USER sets false,
                // and the following sendPrivacyTask call then deletes the task whatever the other
                // flags say.
                PrivacyViewModel.getChildUserFlag(this.viewModel).set(userProfile2.type == UserType.CHILD_USER);
                PrivacyViewModel.sendPrivacyTask(this.viewModel);
                return Unit.INSTANCE;
            }

            ChildUserHandler(PrivacyViewModel privacyViewModel) {
                super(1);
                this.viewModel = privacyViewModel;
            }
        }
        ResultFold.fold(result, new ChildUserHandler(privacyViewModel), ErrorLogger.INSTANCE, ResetNoOpAction.INSTANCE);
        int counterBMod = (counterB + 85) % 128;
        counterA = counterBMod;
        int counterAMod = counterBMod % 2;
    }

    /**
     * Folds a connection Result the same way as observeUserProfile. Only the success branch
     * changes state; ExceptionLogger and NoOpAction do nothing with their input.
     */
    private static final void observeConnection(final PrivacyViewModel privacyViewModel, Result result) {
        try {
            Intrinsics.checkNotNullParameter(privacyViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "");
            final class ConnectionHandler extends Lambda<Unit> implements Function1<ConnectionState2, Unit> {
                private PrivacyViewModel viewModel;

                @Override // kotlin.jvm.functions.Function1
                public final Unit invoke(ConnectionState2 connectionState2) {
                    ConnectionState2 connectionState22 = connectionState2;
                    Intrinsics.checkNotNullParameter(connectionState22, "status");
                    // CONNECTED, CONNECTING and NO_NETWORK all count as connected and so suppress
                    // the task. For example, NO_NETWORK sets true, while any other
                    // ConnectionState2 value sets false and lets a child user with an available
                    // feature get the task.
                    if (connectionState22 != ConnectionState2.CONNECTED && connectionState22 != ConnectionState2.CONNECTING && connectionState22 != ConnectionState2.NO_NETWORK) {
                        PrivacyViewModel.getConnectedFlag(this.viewModel).set(false);
                    } else {
                        PrivacyViewModel.getConnectedFlag(this.viewModel).set(true);
                    }
                    PrivacyViewModel.sendPrivacyTask(this.viewModel);
                    return Unit.INSTANCE;
                }

                ConnectionHandler(PrivacyViewModel privacyViewModel) {
                    super(1);
                    this.viewModel = privacyViewModel;
                }
            }
            ResultFold.fold(result, new ConnectionHandler(privacyViewModel), ExceptionLogger.INSTANCE, NoOpAction.INSTANCE);
            int counterBMod = (counterB + 73) % 128;
            counterA = counterBMod;
            if (counterBMod % 2 == 0) {
                try {
                    ((PrivacyViewModel) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Folds an availability Result. Errors go to ExceptionReporter and the zero-argument branch to
     * CancelNoOpAction, and neither touches isAvailable.
     */
    private static final void observeAvailability(final PrivacyViewModel privacyViewModel, Result result) {
        Intrinsics.checkNotNullParameter(privacyViewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "");
        final class AvailabilityHandler extends Lambda<Unit> implements Function1<AvailabilityState, Unit> {
            private PrivacyViewModel viewModel;

            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(AvailabilityState availabilityState) {
                AvailabilityState availabilityState2 = availabilityState;
                Intrinsics.checkNotNullParameter(availabilityState2, "status");
                // Every state except NOT_AVAILABLE counts as available, so any other
                // AvailabilityState value leaves the task eligible.
                PrivacyViewModel.getAvailableFlag(this.viewModel).set(availabilityState2 != AvailabilityState.NOT_AVAILABLE);
                PrivacyViewModel.sendPrivacyTask(this.viewModel);
                return Unit.INSTANCE;
            }

            AvailabilityHandler(PrivacyViewModel privacyViewModel) {
                super(1);
                this.viewModel = privacyViewModel;
            }
        }
        ResultFold.fold(result, new AvailabilityHandler(privacyViewModel), ExceptionReporter.INSTANCE, CancelNoOpAction.INSTANCE);
        int counterAMod = (counterA + 37) % 128;
        counterB = counterAMod;
        int counterBMod = counterAMod % 2;
    }

    // Adds the task for a child user whose VPN is not connected while the feature is available; removes it otherwise.
    private final void sendPrivacyTask() {
        TaskUseCase remove;
        UserTask.TaskId taskId;
        UserTask userTask;
        decryptString(new byte[]{}, new int[4], false).intern();
        // The three checks are nested so that only child true, connected false and available true
        // reaches the add branch; every other combination falls through to the delete below.
        if (this.isChildUser.get()) {
            if (!this.isConnected.get()) {
                int counterAMod = (counterA + 69) % 128;
                counterB = counterAMod;
                boolean available;
                if ((counterAMod % 2 != 0 ? 'H' : 'B') != 'B') {
                    available = this.isAvailable.get();
                    try {
                        int i = 83 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    available = this.isAvailable.get();
                }
                if (available) {
                    remove = this.addUserTask;
                    taskId = UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD;
                    // The add branch and the delete branch build the task the same way, with the
                    // same TaskId, the true flag and an empty list, so the delete targets what the
                    // add created.
                    userTask = new UserTask(taskId, true, kotlin.collections.CollectionsKt.emptyList());
                    remove.executeSync(userTask);
                    int counterAMod2 = (counterA + 97) % 128;
                    counterB = counterAMod2;
                    if ((counterAMod2 % 2 != 0 ? '?' : '<') != '<') {
                        try {
                            ((PrivacyViewModel) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Returning here skips the delete, so a task that was just added is not
                    // removed straight away.
                    return;
                }
            }
        }
        // Reached whenever any condition fails, including before any stream has delivered, since
        // all flags start false. The delete is sent each time, even when no task was added.
        remove = this.deleteUserTask;
        taskId = UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD;
        userTask = new UserTask(taskId, true, kotlin.collections.CollectionsKt.emptyList());
        remove.executeSync(userTask);
    }

    /**
     * Detaches the three observers registered in subscribeAll before calling super. Without this,
     * the use cases' LiveData would keep the observers alive, and through them this view model,
     * and they would keep driving task updates.
     */
    @Override
    public final void onCleared() {
        try {
            int counterAMod = (counterA + 19) % 128;
            counterB = counterAMod;
            int counterBMod = counterAMod % 2;
            this.currentUserProfile.result.removeObserver(this.userProfileObserver);
            this.privacyStatus.result.removeObserver(this.connectionObserver);
            this.privacyFeature.result.removeObserver(this.availabilityObserver);
            super.onCleared();
            int counterAMod2 = (counterA + 77) % 128;
            counterB = counterAMod2;
            if (counterAMod2 % 2 == 0) {
                return;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runnable that, while holding the given lock, passes the task's result to the listener; with
     * a null listener nothing happens.
     */
    public static final class TaskCanceller implements Runnable {
        private Object lock;
        private com.google.android.gms.tasks.OnSuccessListener listener;
        private Task task;

        private TaskCanceller() {
        }

        public TaskCanceller(Object lock, com.google.android.gms.tasks.OnSuccessListener listener, Task task3) {
            this.lock = lock;
            this.listener = listener;
            this.task = task3;
        }

        @Override // java.lang.Runnable
        public final void run() {
            synchronized (this.lock) {
                if (this.listener != null) {
                    // Task.getResult throws IllegalStateException if the task has not completed
                    // and RuntimeExecutionException if it failed, so this must run only after a
                    // successful completion.
                    this.listener.onSuccess(this.task.getResult());
                }
            }
        }
    }

    // Decodes a string from a slice of the shared char table.
    private static String decryptString(byte[] bArr, int[] iArr, boolean z) {
        String str;
        // CipherLock.index is a shared static loop counter, so every pass runs under
        // CipherLock.lock; two threads decoding at once would otherwise corrupt each other's
        // index.
        synchronized (CipherLock.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            // iArr holds the start, length, subtracted offset and rotation, in that order; the
            // slice of charTable from start, of that length, is copied first.
            char[] cArr = new char[i2];
            System.arraycopy(charTable, i, cArr, 0, i2);
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                CipherLock.index = 0;
                char c = 0;
                while (CipherLock.index < i2) {
                    if (bArr[CipherLock.index] == 1) {
                        // Each output char is twice the input char, plus the bArr bit, minus the
                        // previous output char. Every char therefore depends on the one before it,
                        // and the loop must run front to back.
                        cArr2[CipherLock.index] = (char) ((cArr[CipherLock.index] << 1) + 1 - c);
                    } else {
                        cArr2[CipherLock.index] = (char) ((cArr[CipherLock.index] << 1) - c);
                    }
                    c = cArr2[CipherLock.index];
                    CipherLock.index++;
                }
                cArr = cArr2;
            }
            // Rotates left by iArr[3]: for length 5 and rotation 2, abcde becomes cdeab.
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reversal runs after the rotation, and the two steps give different results if
            // swapped.
            if (z) {
                char[] cArr4 = new char[i2];
                CipherLock.index = 0;
                while (CipherLock.index < i2) {
                    cArr4[CipherLock.index] = cArr[(i2 - CipherLock.index) - 1];
                    CipherLock.index++;
                }
                cArr = cArr4;
            }
            if (i3 > 0) {
                CipherLock.index = 0;
                while (CipherLock.index < i2) {
                    // Subtracts iArr[2] from every char; the char cast wraps any result below
                    // zero.
                    cArr[CipherLock.index] = (char) (cArr[CipherLock.index] - iArr[2]);
                    CipherLock.index++;
                }
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Runs from the static initializer, before any decryptString call reads charTable.
     */
    static void initTable() {
        charTable = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
