/*
 * Keeps at most one subscription user task in step with three LiveData streams: the current user
 * profile, the service state and the license's days until expiry. execute attaches a
 * forever-observer to each stream and then starts its producer. Each result is folded, its success
 * value is stored in a field, and createTask then recomputes. createTask waits until the child
 * flag and the service state are both known, picks a task id from them, deletes every other
 * subscription task and adds the chosen one. onCleared detaches the three observers.
 */
package app.di;

import static com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.SUBSCRIPTION_EXPIRED;
import static com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.SUBSCRIPTION_EXPIRED_CHILD;
import static com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.SUBSCRIPTION_EXPIRING;
import static com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.SUBSCRIPTION_SUSPENDED;
import static com.telteno.ucf.pedestal.interfaces.usertask.UserTask.TaskId.SUBSCRIPTION_SUSPENDED_CHILD;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class SubscriptionTasks extends UseCase {

    /**
     * Static value mixed into every character in decrypt; it is set by the static initializer
     * before any instance exists.
     */
    private static long cipherKey;

    private final UserProfileController userProfileController;
    private final ObserveSubscriptionStatusUseCase subscriptionStatus;
    private final SubscriptionDataSource expirationInfo;
    private final UserTaskUseCase addUserTask;
    private final UserTaskAltUseCase deleteUserTask;
    /**
     * Days until expiry from the latest license result; null until the first one arrives, which
     * only blocks the expiring task, not the others.
     */
    private Long expiringIndex;
    /**
     * Null until the first profile result; together with serviceState it gates createTask.
     */
    private Boolean isChild;
    private ServiceState serviceState;
    /**
     * Each observer is kept in a field so onCleared can remove the very instance that observeAll
     * registered.
     */
    private final Observer<Result<ServiceState>> stateObserver;

    private final void observeState(Result<ServiceState> result) {
        // Only a success value reaches SubscriptionStateObserver and so setState; the other two
        // handlers do nothing.
        ResultFold.fold(result, new SubscriptionStateObserver(this), ExpiryErrorLogger.INSTANCE, SubscriptionCompleteAction.INSTANCE);
    }

    private final void setState(ServiceState serviceState2) {
        // Every new value triggers a full recompute, even if it equals the previous one, so the
        // chosen task is deleted-around and added again each time.
        this.serviceState = serviceState2;
        createTask();
    }

    private final Observer<Result<UserProfile>> childUserObserver;

    private final void observeChildUser(Result<UserProfile> result) {
        ResultFold.fold(result, new ChildUserObserver(this), ChildUserErrorLogger.INSTANCE, ChildUserCompleteAction.INSTANCE);
    }

    private final void setChild(boolean child) {
        this.isChild = Boolean.valueOf(child);
        createTask();
    }

    private final Observer<Result<License>> expiryObserver;

    private final void observeExpiry(Result<License> result) {
        ResultFold.fold(result, new ExpiringIndexObserver(this), ServiceErrorLogger.INSTANCE, ExpiryCompleteAction.INSTANCE);
    }

    private final void setExpiringIndex(long expiringIndex2) {
        this.expiringIndex = Long.valueOf(expiringIndex2);
        createTask();
    }

    // Deletes every subscription task except the one that is about to be created.
    private final void syncUserTask(UserTask userTask) {
        decrypt(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 5502).intern();
        // Ids are compared by identity; a null task matches none, so all five subscription tasks
        // are deleted. Each delete runs synchronously, one after another.
        if ((userTask != null ? userTask.getId() : null) != SUBSCRIPTION_EXPIRED_CHILD) {
            this.deleteUserTask.executeSync(new UserTask(SUBSCRIPTION_EXPIRED_CHILD, false, kotlin.collections.CollectionsKt.emptyList()));
        }
        if ((userTask != null ? userTask.getId() : null) != SUBSCRIPTION_EXPIRED) {
            this.deleteUserTask.executeSync(new UserTask(SUBSCRIPTION_EXPIRED, false, kotlin.collections.CollectionsKt.emptyList()));
        }
        if ((userTask != null ? userTask.getId() : null) != SUBSCRIPTION_SUSPENDED_CHILD) {
            this.deleteUserTask.executeSync(new UserTask(SUBSCRIPTION_SUSPENDED_CHILD, false, kotlin.collections.CollectionsKt.emptyList()));
        }
        if ((userTask != null ? userTask.getId() : null) != SUBSCRIPTION_SUSPENDED) {
            this.deleteUserTask.executeSync(new UserTask(SUBSCRIPTION_SUSPENDED, false, kotlin.collections.CollectionsKt.emptyList()));
        }
        if ((userTask != null ? userTask.getId() : null) != SUBSCRIPTION_EXPIRING) {
            this.deleteUserTask.executeSync(new UserTask(SUBSCRIPTION_EXPIRING, false, kotlin.collections.CollectionsKt.emptyList()));
        }
    }

    private final void createTask() {
        long longValue;
        Boolean bool = this.isChild;
        ServiceState serviceState2 = this.serviceState;
        // Until both the child flag and the service state have arrived, nothing is deleted or
        // added.
        if (bool != null && serviceState2 != null) {
            UserTask userTask2 = null;
            switch (serviceState2) {
                // For example, Expired with a child profile gives SUBSCRIPTION_EXPIRED_CHILD, and
                // with any other profile SUBSCRIPTION_EXPIRED.
                case Expired:
                    if (bool.booleanValue()) {
                        userTask2 = new UserTask(SUBSCRIPTION_EXPIRED_CHILD, false, kotlin.collections.CollectionsKt.emptyList());
                    } else {
                        userTask2 = new UserTask(SUBSCRIPTION_EXPIRED, false, kotlin.collections.CollectionsKt.emptyList());
                    }
                    break;
                case Suspended:
                    if (bool.booleanValue()) {
                        userTask2 = new UserTask(SUBSCRIPTION_SUSPENDED_CHILD, false, kotlin.collections.CollectionsKt.emptyList());
                    } else {
                        userTask2 = new UserTask(SUBSCRIPTION_SUSPENDED, false, kotlin.collections.CollectionsKt.emptyList());
                    }
                    break;
                default:
                    // Any state other than Expired or Suspended: a child profile gets no task, so
                    // userTask2 stays null and all subscription tasks are removed.
                    if (bool.booleanValue()) {
                        decrypt(new char[]{}, 5501 - ExpandableListView.getPackedPositionType(0L)).intern();
                    } else {
                        Long l = this.expiringIndex;
                        // Only an index from 0 to 7 creates the expiring task; for 3 it is
                        // SUBSCRIPTION_EXPIRING with true and the argument "3", while null,
                        // negative or 8 and above leave no task.
                        if (l != null && 0L <= (longValue = l.longValue()) && longValue < 8L) {
                            userTask2 = new UserTask(SUBSCRIPTION_EXPIRING, true, Collections.singletonList(String.valueOf(longValue)));
                        }
                    }
                    break;
            }
            // Deleting before adding ensures the new task is not removed right after it is
            // created.
            syncUserTask(userTask2);
            if (userTask2 != null) {
                LogFileWriter.log(decrypt(new char[]{}, 5501 - Color.green(0)).intern(), "Creating UserTask " + userTask2.getId(), true);
                this.addUserTask.executeSync(userTask2);
            }
        }
    }

    /**
     * Forwards the folded service state to setState on the owning instance.
     */
    private static final class SubscriptionStateObserver extends Lambda<Unit> implements Function1<ServiceState, Unit> {
        private final SubscriptionTasks owner;

        SubscriptionStateObserver(SubscriptionTasks subscriptionTasks) {
            super(1);
            this.owner = subscriptionTasks;
        }

        @Override
        public final Unit invoke(ServiceState serviceState) {
            this.owner.setState(serviceState);
            return Unit.INSTANCE;
        }
    }

    private static final class ExpiringIndexObserver extends Lambda<Unit> implements Function1<License, Unit> {
        private final SubscriptionTasks owner;

        ExpiringIndexObserver(SubscriptionTasks subscriptionTasks) {
            super(1);
            this.owner = subscriptionTasks;
        }

        @Override
        public final Unit invoke(License license) {
            // The license's days until expiry become the expiring index that createTask checks
            // against the 0 to 7 range.
            this.owner.setExpiringIndex(license.daysUntilExpiry());
            return Unit.INSTANCE;
        }
    }

    private static final class ChildUserObserver extends Lambda<Unit> implements Function1<UserProfile, Unit> {
        private final SubscriptionTasks owner;

        ChildUserObserver(SubscriptionTasks subscriptionTasks) {
            super(1);
            this.owner = subscriptionTasks;
        }

        @Override
        public final Unit invoke(UserProfile userProfile) {
            UserType newProfile = userProfile.type;
            UserType userType = UserType.CHILD_USER;
            // Only CHILD_USER counts as a child; every other user type sets the flag to false.
            this.owner.setChild(newProfile == userType);
            return Unit.INSTANCE;
        }
    }

    public SubscriptionTasks(UserProfileController observeCurrentUserProfileUseCase, ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, SubscriptionDataSource observeExpirationInfoUseCase, UserTaskUseCase addNewUserTaskUseCase, UserTaskAltUseCase deleteUserTaskUseCase) {
        this.userProfileController = observeCurrentUserProfileUseCase;
        this.subscriptionStatus = observeSubscriptionStatusUseCase;
        this.expirationInfo = observeExpirationInfoUseCase;
        this.addUserTask = addNewUserTaskUseCase;
        this.deleteUserTask = deleteUserTaskUseCase;
        // The three lambdas are built once here, so the same instances are registered and later
        // removed.
        this.stateObserver = result -> observeState(result);
        this.childUserObserver = result -> observeChildUser(result);
        this.expiryObserver = result -> observeExpiry(result);
    }

    @Override
    public final void onCleared() {
        // observeForever has no lifecycle, so these removals are what stop further callbacks into
        // this instance.
        this.userProfileController.result.removeObserver(this.childUserObserver);
        this.subscriptionStatus.result.removeObserver(this.stateObserver);
        this.expirationInfo.liveData.removeObserver(this.expiryObserver);
        super.onCleared();
    }

    @Override
    public final void execute(Object obj) {
        // The argument must be Unit; any other type throws ClassCastException.
        observeAll((Unit) obj);
    }

    private void observeAll(Unit unit) {
        decrypt(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5501).intern();
        // Observers are attached first and each producer is then started, so results of the
        // started work reach createTask.
        LiveDataExtensions.observeForever((LiveData) this.userProfileController.result, this.childUserObserver);
        LiveDataExtensions.observeForever((LiveData) this.subscriptionStatus.result, this.stateObserver);
        LiveDataExtensions.observeForever((LiveData) this.expirationInfo.liveData, this.expiryObserver);
        this.userProfileController.execute(Unit.INSTANCE);
        this.subscriptionStatus.execute(Unit.INSTANCE);
        this.expirationInfo.start(Unit.INSTANCE);
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char[] encrypted, int key) {
        String s;
        // CipherState's key and index are shared static fields used as loop state, so the lock
        // keeps concurrent calls from corrupting each other.
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] decoded = new char[encrypted.length];
            CipherState.index = 0;
            while (CipherState.index < encrypted.length) {
                // Each character is XORed with its index times the key and with cipherKey, and the
                // cast keeps the low 16 bits.
                decoded[CipherState.index] = (char) (int) (encrypted[CipherState.index] ^ CipherState.index * CipherState.key ^ cipherKey);
                CipherState.index++;
            }
            s = new String(decoded);
        }
        return s;
    }

    static void initCipherKey() {
        cipherKey = -6246568671479817449L;
    }

    static {
        // Runs once at class load, so cipherKey is set before any decrypt call.
        initCipherKey();
    }

    /**
     * Thread factory that delegates creation to the default factory and names threads after a
     * prefix with a running number.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        private AtomicInteger counter;
        private ThreadFactory defaultFactory;
        private String prefix;

        private NamedThreadFactory() {
        }

        /**
         * The only constructor that sets the counter, delegate and prefix that newThread uses.
         */
        public NamedThreadFactory(String str) {
            this.counter = new AtomicInteger();
            this.defaultFactory = Executors.defaultThreadFactory();
            this.prefix = str;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // The task is wrapped in a BackgroundRunnable before the delegate creates the thread.
            Thread newThread = this.defaultFactory.newThread(new BackgroundRunnable(runnable, 0));
            String str = this.prefix;
            // The atomic counter starts at 0 and gives concurrent callers distinct numbers, so
            // with prefix "io" the threads are named io[0], io[1] and so on.
            int andIncrement = this.counter.getAndIncrement();
            // The length of the prefix plus 13 only sizes the builder in advance; longer names
            // still grow it.
            newThread.setName(new StringBuilder(str.length() + 13).append(str).append("[").append(andIncrement).append("]").toString());
            return newThread;
        }
    }
}
