/*
 * Sets up the app's provisioning and license state, exposes it to the UI, and runs client-id sends
 * and finder responses as background jobs. The constructor installs shared singletons
 * (ProvisioningContext, AppSettings3, LicenseStateManager, ServiceUtils, UpdateTask) and registers
 * this manager as a listener on the license state manager and the message dispatcher. It then
 * fills four LiveData holders from InfoStore and LicenseStateManager. setUpdaterStatus and
 * resetAll later re-read those stores and push new values. License state changes go out to RxJava
 * subscribers through a PublishSubject. Network work is queued as one-time WorkManager requests
 * that the nested MspProtocolWorker runs, and it maps each outcome to success, retry or failure.
 */
package com.telteno.ucf.provisioning;

import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.utils.FileUtility;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.ApiClient;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import app.di.AppConfig2;
import app.di.AppSettings3;
import androidx.work.BackoffPolicy;
import app.di.Clock2;
import app.di.DecodeState;
import app.di.DecodeState2;
import app.di.DispatchListener;
import app.di.Eula;
import kotlin.jvm.functions.Function1;
import app.di.InfoStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import app.di.License;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.di.LicenseStateManager;
import androidx.work.ListenableWorker;
import app.di.LiveDataExtensions;
import app.di.MessageDispatcher;
import androidx.lifecycle.MutableLiveData;
import app.di.ServiceListenerRegistry;
import androidx.work.NetworkType;
import kotlin.NotImplementedError;
import androidx.lifecycle.Observer;
import app.di.OfferingDetails;
import androidx.work.OneTimeWorkRequest;
import app.di.PrivacyConfig;
import app.di.ProductFeatures;
import app.di.ProtectionLogRecord;
import app.di.Provisioning;
import app.di.ProvisioningContext;
import kotlin.jvm.internal.Reflection;
import app.di.Result;
import org.koin.core.scope.Scope;
import app.di.UpdateTask;
import app.di.ServiceUtils;
import kotlin.text.StringsKt;
import app.di.SubscriptionStatusData;
import app.di.TunnelController;
import kotlin.Unit;
import app.di.DailyUpdateScheduler;
import androidx.work.WorkInfo;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.ExistingWorkPolicy;

/**
 * Acts as its own LifecycleOwner so that the WorkInfo observers it registers can use this manager
 * as their owner. It also receives license state callbacks and dispatcher callbacks.
 */
public final class ProvisioningManager implements Provisioning, LicenseStateManager.StateListener, LifecycleOwner, DispatchListener {
    /**
     * Character table read by decodeString. It is filled once by initEncodedChars from the static
     * initializer, before any decode can run.
     */
    private static char[] encodedChars;
    private final Context context;
    private final AppSettings3 settings;
    /**
     * Moved to STARTED in the constructor and never moved again in this class. Observers
     * registered with this owner are therefore active at once and are not removed by a lifecycle
     * change.
     */
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the state changes emitted after
     * it subscribes.
     */
    private final PublishSubject<Result<SubscriptionStatusData>> stateRelay;
    /**
     * The four holders below are filled with postValue in the constructor. Their first value
     * reaches the main thread later, so getValue right after construction can still return null.
     */
    private final MutableLiveData<Date> expiryDate;
    private final MutableLiveData<License> expirationInfo;
    private final MutableLiveData<ServiceState> subscriptionStatus;
    private final MutableLiveData<ServiceState> serviceState;

    static {
        initEncodedChars();
    }

    public ProvisioningManager(Context context, Clock2 fClock, ServiceListenerRegistry networkStateChangeNotifier, TunnelController networkStatus, Eula eula, AppConfig2 mspConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(networkStateChangeNotifier, "networkStateChangeNotifier");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        Intrinsics.checkNotNullParameter(eula, "eula");
        Intrinsics.checkNotNullParameter(mspConfig, "mspConfig");
        this.context = context;
        this.settings = new AppSettings3(context);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        PublishSubject<Result<SubscriptionStatusData>> subjectRelayCreate = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subjectRelayCreate, "create()");
        this.stateRelay = subjectRelayCreate;
        // STARTED is set here, before any observe call, so observers attached later with this
        // owner receive updates straight away.
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        this.lifecycleRegistry.markState(startedState);
        ProvisioningContext.Marker marker = ProvisioningContext.DEFAULT;
        // getInstance reads the manager back from this context, so it returns this manager once
        // this line has run.
        ProvisioningContext.setCurrent(new ProvisioningContext(this, networkStatus, networkStateChangeNotifier));
        AppSettings3.ConstructorTag constructorTag = AppSettings3.DEFAULT;
        AppSettings3.setInstance(this.settings);
        InfoStore infoStore = InfoStore.getInstance(context);
        // Replaces the process-wide LicenseStateManager. Every later LicenseStateManager.instance
        // read in this class uses this object.
        LicenseStateManager.instance = new LicenseStateManager(fClock, infoStore);
        ServiceUtils.setInstance(new ServiceUtils(context, fClock, this.settings, networkStateChangeNotifier, networkStatus, eula));
        ServiceUtils serviceUtils = ServiceUtils.getInstance();
        UpdateTask.setInstance(new DailyUpdateScheduler(context, this.settings, networkStateChangeNotifier, serviceUtils, mspConfig));
        // The listeners are registered before scheduleNext and sendStart, so any callback those
        // calls trigger can reach this manager.
        LicenseStateManager.instance.addListener(this);
        MessageDispatcher.getInstance().setListener(this);
        UpdateTask.getInstance().scheduleNext();
        MessageDispatcher.getInstance();
        MessageDispatcher.sendStart();
        // postValue is used rather than setValue because setValue may only be called on the main
        // thread, while postValue works from any thread.
        MutableLiveData<Date> mutableLiveData = new MutableLiveData<>();
        Date expiryDate = InfoStore.getInstance(context).getExpiryDate();
        Intrinsics.checkNotNullExpressionValue(expiryDate, "getInstance(context).expiryDate");
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        mutableLiveData.postValue(expiryDate);
        this.expiryDate = mutableLiveData;
        MutableLiveData<License> mutableLiveData2 = new MutableLiveData<>();
        License expirationInfo = LicenseStateManager.instance.getExpirationInfo();
        Intrinsics.checkNotNullExpressionValue(expirationInfo, "getInstance().expirationInfo");
        Intrinsics.checkNotNullParameter(mutableLiveData2, "<this>");
        mutableLiveData2.postValue(expirationInfo);
        this.expirationInfo = mutableLiveData2;
        MutableLiveData<ServiceState> mutableLiveData3 = new MutableLiveData<>();
        ServiceState subscriptionStatus = LicenseStateManager.instance.getSubscriptionStatus();
        Intrinsics.checkNotNullExpressionValue(subscriptionStatus, "getInstance().subscriptionStatus");
        Intrinsics.checkNotNullParameter(mutableLiveData3, "<this>");
        mutableLiveData3.postValue(subscriptionStatus);
        this.subscriptionStatus = mutableLiveData3;
        MutableLiveData<ServiceState> mutableLiveData4 = new MutableLiveData<>();
        ServiceState serviceState = InfoStore.getInstance(context).getServiceState();
        Intrinsics.checkNotNullExpressionValue(serviceState, "getInstance(context).serviceState");
        Intrinsics.checkNotNullParameter(mutableLiveData4, "<this>");
        mutableLiveData4.postValue(serviceState);
        this.serviceState = mutableLiveData4;
    }

    /** The manager that provisioning runs with (the one Koin created), through the current context. */
    public static ProvisioningManager getInstance() {
        return ProvisioningContext.getCurrent().provisioningManager;
    }

    /**
     * Static accessor that the RecordHandler local class in onPrivacyConfigChanged uses to reach
     * this manager's settings.
     */
    public static final AppSettings3 getSettings(ProvisioningManager manager) {
        return manager.settings;
    }

    /**
     * The public getters hand out the same mutable holders typed as read-only LiveData, so only
     * this class pushes new values into them.
     */
    @Override
    public LiveData<License> getExpirationInfo() {
        return expirationInfoLiveData();
    }

    @Override
    public LiveData<ServiceState> getSubscriptionStatus() {
        return subscriptionStatusLiveData();
    }

    @Override
    public LiveData<ServiceState> getServiceState() {
        return serviceStateLiveData();
    }

    /**
     * Not stored on this manager: the holder is fetched from ServiceUtils on each call, so it is
     * shared with anything else that uses ServiceUtils.
     */
    @Override
    public LiveData<Result<Integer>> getUpdaterStatus() {
        return updaterStatusLiveData();
    }

    @Override
    public LiveData<Date> getExpiryDate() {
        return expiryDateLiveData();
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    private MutableLiveData<Date> expiryDateLiveData() {
        return this.expiryDate;
    }

    /**
     * Read from InfoStore on every call without caching. The Kotlin check throws if the store
     * returns null; getTheftResponseKeyword, getKey and getGoogleCloudSenderId follow the same
     * pattern.
     */
    @Override
    public String getSubscriptionNumber() {
        String subscriptionNumber = InfoStore.getInstance(this.context).getSubscriptionNumber();
        Intrinsics.checkNotNullExpressionValue(subscriptionNumber, "getInstance(context).subscriptionNumber");
        return subscriptionNumber;
    }

    private MutableLiveData<License> expirationInfoLiveData() {
        return this.expirationInfo;
    }

    private MutableLiveData<ServiceState> subscriptionStatusLiveData() {
        return this.subscriptionStatus;
    }

    private MutableLiveData<ServiceState> serviceStateLiveData() {
        return this.serviceState;
    }

    @Override
    public LiveData<OfferingDetails> getOfferings() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public String getTheftResponseKeyword() {
        String string = InfoStore.getInstance(this.context).getValue(24);
        Intrinsics.checkNotNullExpressionValue(string, "getInstance(context)\n   \u2026TITHEFT_RESPONSE_KEYWORD)");
        return string;
    }

    @Override
    public String getKey() {
        String key = InfoStore.getInstance(this.context).getKey();
        Intrinsics.checkNotNullExpressionValue(key, "getInstance(context).key");
        return key;
    }

    @Override
    public String getGoogleCloudSenderId() {
        String googleCloudSenderId = InfoStore.getInstance(this.context).getGoogleCloudSenderId();
        Intrinsics.checkNotNullExpressionValue(googleCloudSenderId, "getInstance(context).googleCloudSenderId");
        return googleCloudSenderId;
    }

    /**
     * Static, and it depends on ServiceUtils having been installed, which the constructor does.
     * setUpdaterStatus writes to this holder.
     */
    public static MutableLiveData<Result<Integer>> updaterStatusLiveData() {
        MutableLiveData<Result<Integer>> updaterStatusLiveData = ServiceUtils.getInstance().getUpdaterStatusLiveData();
        Intrinsics.checkNotNullExpressionValue(updaterStatusLiveData, "getInstance().updaterStatusLiveData");
        return updaterStatusLiveData;
    }

    @Override
    public void sendClientId(final String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        CharSequence sequence = clientId;
        // A blank id does not stop the method: the request is still queued. The worker then fails
        // an empty id, but a blank non-empty id passes its length check.
        if (sequence.length() == 0 || StringsKt.isBlank(sequence)) {
            decodeString(new byte[]{}, new int[4], false).intern();
        }
        // CONNECTED keeps the job waiting until some network is available, and it runs only then.
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints workContraint = constraintsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(workContraint, "Builder()\n            .s\u2026TED)\n            .build()");
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.put("key_action_id", "action_send_client_id");
        dataBuilder.put("key_client_id", clientId);
        Data data = dataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(data, "Builder()\n            .p\u2026tId)\n            .build()");
        OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(MspProtocolWorker.class);
        workBuilder.setConstraints(workContraint);
        // With exponential backoff, each retry the worker returns doubles the wait, starting at 10
        // seconds: about 10, 20, then 40 seconds. Ten seconds is WorkManager's minimum backoff.
        OneTimeWorkRequest.Builder backoffBuilder = workBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS);
        OneTimeWorkRequest.Builder inputBuilder = backoffBuilder.setInputData(data);
        Intrinsics.checkNotNullExpressionValue(inputBuilder, "Builder(MspProtocolWorke\u2026      .setInputData(data)");
        WorkRequest wRequest = inputBuilder.build();
        Intrinsics.checkNotNullExpressionValue(wRequest, "workBuilder.build()");
        OneTimeWorkRequest work = (OneTimeWorkRequest) wRequest;
        // Unique work with REPLACE cancels any pending or running send that has the same name, so
        // only the latest client id is sent. resetAll cancels by this same name.
        WorkManagerImpl.getInstance(this.context)
                .beginUniqueWork("action_send_client_id", ExistingWorkPolicy.REPLACE, Collections.singletonList(work))
                .enqueue();
        LiveData workInfoLiveData = WorkManagerImpl.getInstance(this.context).getWorkInfoByIdLiveData(work.getId());
        Intrinsics.checkNotNullExpressionValue(workInfoLiveData, "getInstance(context).get\u2026yIdLiveData(work.getId())");
        // The WorkInfo stream for this request is handed, with this manager as owner, to a
        // callback that passes each value to onWorkInfo.
        LiveDataExtensions.observe(workInfoLiveData, this, workInfo -> onWorkInfo((WorkInfo) workInfo));
    }

    /**
     * A null WorkInfo gives a null state and matches neither branch. Only the SUCCEEDED and FAILED
     * states reach a branch; running, queued, blocked and cancelled states are passed over.
     */
    private static void onWorkInfo(WorkInfo workInfo) {
        WorkInfo.State state = workInfo == null ? null : workInfo.getState();
        if (state == WorkInfo.State.SUCCEEDED) {
            decodeString(new byte[]{}, new int[4], false).intern();
        } else if (state == WorkInfo.State.FAILED) {
            decodeString(new byte[]{}, new int[4], false).intern();
        }
    }

    /**
     * Unlike sendClientId, this uses a plain enqueue, not unique work, so several finder responses
     * can be queued and run side by side. The response goes under key_client_id, which is the key
     * finderResponseWork reads. The caller's observer receives this request's WorkInfo updates.
     */
    @Override
    public void observeFinderResponse(Observer<WorkInfo> observer, String response) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(response, "response");
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints workContraint = constraintsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(workContraint, "Builder()\n            .s\u2026TED)\n            .build()");
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.put("key_client_id", response);
        dataBuilder.put("key_action_id", "action_finder_response");
        Data data = dataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(data, "Builder()\n            .p\u2026   )\n            .build()");
        OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(MspProtocolWorker.class);
        workBuilder.setConstraints(workContraint);
        OneTimeWorkRequest.Builder backoffBuilder = workBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS);
        OneTimeWorkRequest.Builder inputBuilder = backoffBuilder.setInputData(data);
        Intrinsics.checkNotNullExpressionValue(inputBuilder, "Builder(MspProtocolWorke\u2026      .setInputData(data)");
        WorkRequest wRequest = inputBuilder.build();
        Intrinsics.checkNotNullExpressionValue(wRequest, "workBuilder.build()");
        OneTimeWorkRequest work = (OneTimeWorkRequest) wRequest;
        WorkManagerImpl.getInstance(this.context).enqueue(Collections.singletonList((WorkRequest) work));
        LiveData workInfoLiveData = WorkManagerImpl.getInstance(this.context).getWorkInfoByIdLiveData(work.getId());
        Intrinsics.checkNotNullExpressionValue(workInfoLiveData, "getInstance(context).get\u2026InfoByIdLiveData(work.getId())");
        LiveDataExtensions.observe(workInfoLiveData, this, observer);
    }

    @Override
    public void setSubscriptionNumber(String subscriptionNumber) {
        MessageDispatcher.getInstance();
        // The flag is true only for a non-null number exactly 28 characters long. A 27-character
        // number or null sends false.
        MessageDispatcher.send(subscriptionNumber, subscriptionNumber != null && subscriptionNumber.length() == 28);
    }

    /**
     * Must run on the main thread because it ends with setValue. Settings are reset and the
     * pending client-id send is cancelled before the stored info and promotions are cleared.
     */
    @Override
    public void resetAll() {
        decodeString(new byte[]{}, new int[4], false).intern();
        this.settings.reset();
        WorkManagerImpl.getInstance(this.context).cancelUniqueWork("action_send_client_id");
        InfoStore infoStore = InfoStore.getInstance(this.context);
        infoStore.clearInfoXml();
        infoStore.clearPromotions();
        LicenseStateManager licenseStateManager = LicenseStateManager.instance;
        // Handler.sendMessage only queues message 101. The status values read on the next lines
        // can therefore be read before the license state manager has handled it.
        Message message = licenseStateManager.handler.obtainMessage(101);
        licenseStateManager.handler.sendMessage(message);
        subscriptionStatusLiveData().setValue(LicenseStateManager.instance.getSubscriptionStatus());
        serviceStateLiveData().setValue(InfoStore.getInstance(this.context).getServiceState());
    }

    @Override
    public void refresh() {
        MessageDispatcher.getInstance();
        // Goes through the same dispatcher call as setSubscriptionNumber, with no number and a
        // false flag.
        MessageDispatcher.send(null, false);
    }

    /**
     * The observer gets no current value, only the state changes that onStateChanged emits after
     * this call.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.Observer<Result<SubscriptionStatusData>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.stateRelay.subscribe(observer);
    }

    /**
     * Emits on the caller's thread. The last two fields of the status data are always null here.
     */
    @Override
    public void onStateChanged(ServiceState serviceState, License expirationInfo) {
        io.reactivex.rxjava3.core.Observer<Result<SubscriptionStatusData>> relay = this.stateRelay;
        SubscriptionStatusData statusData = new SubscriptionStatusData(serviceState, expirationInfo, null, null);
        Intrinsics.checkNotNullParameter(relay, "<this>");
        relay.onNext(new Result.Success<>(statusData));
    }

    /**
     * Must run on the main thread (setValue). The four state holders are updated before the
     * updater status, so observers of the updater status, which are dispatched synchronously by
     * setValue, already see fresh state in the other holders.
     */
    @Override
    public void setUpdaterStatus(int updaterStatus) {
        decodeString(new byte[]{}, new int[4], false).intern();
        subscriptionStatusLiveData().setValue(LicenseStateManager.instance.getSubscriptionStatus());
        serviceStateLiveData().setValue(InfoStore.getInstance(this.context).getServiceState());
        expiryDateLiveData().setValue(InfoStore.getInstance(this.context).getExpiryDate());
        expirationInfoLiveData().setValue(LicenseStateManager.instance.getExpirationInfo());
        updaterStatusLiveData().setValue(new Result.Success(Integer.valueOf(updaterStatus)));
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig upgradeInfo) {
        Intrinsics.checkNotNullParameter(upgradeInfo, "upgradeInfo");
        decodeString(new byte[]{}, new int[4], false).intern();
        // Copies the received upgrade record into the persistent settings.
        final class RecordHandler extends Lambda implements Function1 {
            private final ProvisioningManager manager;

            RecordHandler(ProvisioningManager manager) {
                super(1);
                this.manager = manager;
            }

            @Override
            public final Object invoke(Object item) {
                // A non-ProtectionLogRecord item fails the cast with ClassCastException, and a
                // null item fails the Kotlin null check. Unit is returned because Function1 must
                // return a value.
                ProtectionLogRecord it = (ProtectionLogRecord) item;
                Intrinsics.checkNotNullParameter(it, "");
                Map<AppSettings3.SettingKey, Object> settings = new HashMap<>();
                settings.put(AppSettings3.SettingKey.LAST_UPDATE_DATE, it.lastUpdateDate);
                settings.put(AppSettings3.SettingKey.SCHEDULED_UPDATE_TIME, it.scheduledUpdateTime);
                settings.put(AppSettings3.SettingKey.SCHEDULED_PROMOTION_TIME, it.scheduledPromotionTime);
                settings.put(AppSettings3.SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED, it.promotionMessageUrlLaunched);
                settings.put(AppSettings3.SettingKey.PENDING_UPDATE, it.pendingUpdate);
                ProvisioningManager.getSettings(manager).setValues(settings);
                return Unit.INSTANCE;
            }
        }
        upgradeInfo.runIfClientUpgradePending((Function1) new RecordHandler(this));
    }

    @Override
    public boolean isActivated() {
        return InfoStore.getInstance(this.context).isActivated();
    }

    @Override
    public boolean isExpired() {
        // Returns true for every subscription status other than ServiceState.Undefined.
        return LicenseStateManager.instance.getSubscriptionStatus() != ServiceState.Undefined;
    }

    // Decodes a string from the encoded character table.
    private static String decodeString(byte[] bits, int[] params, boolean reverse) {
        String s;
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ProvisioningManager.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // In the bit step each output char is twice the source char, plus the bit when it is
            // 1, minus the previous output char. For example, source 3, bit 1 and previous 0 give
            // 7, and that 7 becomes previous for the next position.
            if (bits != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab:
            // copy[2..4] moves to positions 0 to 2 and copy[0..1] moves to positions 3 and 4.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // params[2] is the same value as shift, so every char is lowered by the shift amount
            // after rotation and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Dispatcher errors reported here, and through onFailure, cause no state change.
     */
    @Override
    public void onError(int error) {
    }

    @Override
    public void subscribeVpnServiceInfo(io.reactivex.rxjava3.core.Observer<Result<VpnServiceInfoData>> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
    }

    @Override
    public void onFailure(int error) {
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown unchanged without a throws
     * clause. Declaring a RuntimeException return type lets callers write throw rethrow(e),
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * WorkManager runs this worker on its background executor. KoinComponent lets it fetch
     * ProductFeatures from the Koin root scope to build the ApiClient configuration.
     */
    public static final class MspProtocolWorker extends Worker implements KoinComponent {
        /**
         * These four fields are set by initSecrets at class load and decide which branch decode
         * takes and what it subtracts.
         */
        private static boolean reverseFlag;
        private static int secretOffset;
        private static char[] secretChars;
        private static boolean shiftFlag;

        static {
            initSecrets();
        }

        public MspProtocolWorker(Context context, WorkerParameters workerParameters) {
            super(context, workerParameters);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        }

        /**
         * Picks the job by key_action_id. A missing, non-string or empty action, or any unknown
         * action, ends in failure, so WorkManager does not retry it.
         */
        @Override
        public final ListenableWorker.Result doWork() {
            Object actionValue = getInputData().getKeyValueMap().get("key_action_id");
            String actionId = actionValue instanceof String ? (String) actionValue : null;
            if (actionId != null && !actionId.equals("")) {
                if (actionId.equals("action_send_client_id")) {
                    return sendClientIdWork();
                }
                if (actionId.equals("action_finder_response")) {
                    return finderResponseWork();
                }
                decode(null, null, ExpandableListView.getPackedPositionType(0L) + 127, new byte[]{}).intern();
            } else {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decode(null, null, 128 - Long.signum(elapsedRealtimeNanos), new byte[]{}).intern();
            }
            ListenableWorker.Result resultFailure = new ListenableWorker.Result.Failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "failure()");
            return resultFailure;
        }

        /**
         * Success only when post returns non-null. An IOException asks for a retry under the
         * request's backoff, and any other Exception, including one from the Koin lookup inside
         * the try block, ends in failure. A missing or empty id fails at once.
         */
        private ListenableWorker.Result finderResponseWork() {
            Object clientValue = getInputData().getKeyValueMap().get("key_client_id");
            String clientId = clientValue instanceof String ? (String) clientValue : null;
            if (clientId != null && clientId.length() != 0) {
                boolean sent;
                try {
                    decode(null, null, Color.red(0) + 127, new byte[]{}).intern();
                    Context context = getApplicationContext();
                    AppSettings3.ConstructorTag constructorTag = AppSettings3.DEFAULT;
                    AppSettings3 settings = AppSettings3.getInstance();
                    // ProductFeatures is looked up again on each run rather than cached, so each
                    // attempt uses the app config that is current at that moment.
                    Scope scope = getKoin().getScopeRegistry().getRootScope();
                    KClass productFeaturesClass = Reflection.getOrCreateKotlinClass(ProductFeatures.class);
                    AppConfig2 appConfig = ((ProductFeatures) scope.get(productFeaturesClass, null, null)).getAppConfig();
                    sent = new ApiClient(context, settings, appConfig).post(clientId) != null;
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        decode(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), new byte[]{}).intern();
                        ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                        Intrinsics.checkNotNullExpressionValue(retry, "retry()");
                        return retry;
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    decode(null, null, Long.signum(elapsedRealtime) + 126, new byte[]{}).intern();
                    sent = false;
                }
                if (sent) {
                    ListenableWorker.Result resultSuccess = new ListenableWorker.Result.Success();
                    Intrinsics.checkNotNullExpressionValue(resultSuccess, "success()");
                    return resultSuccess;
                }
                ListenableWorker.Result resultFailure = new ListenableWorker.Result.Failure();
                Intrinsics.checkNotNullExpressionValue(resultFailure, "failure()");
                return resultFailure;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decode(null, null, 128 - Long.signum(elapsedCpuTime), new byte[]{}).intern();
            ListenableWorker.Result resultFailure2 = new ListenableWorker.Result.Failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure2, "failure()");
            return resultFailure2;
        }

        /**
         * Succeeds as soon as client.open returns and its result is closed, whatever the result
         * contains. An IOException asks for a retry. Any other exception, including one from the
         * Koin lookup placed before the try, propagates out of doWork.
         */
        private ListenableWorker.Result sendClientIdWork() {
            Object clientValue = getInputData().getKeyValueMap().get("key_client_id");
            String clientId = clientValue instanceof String ? (String) clientValue : null;
            if (clientId != null && clientId.length() != 0) {
                Context context = getApplicationContext();
                AppSettings3.ConstructorTag constructorTag = AppSettings3.DEFAULT;
                AppSettings3 settings = AppSettings3.getInstance();
                AppConfig2 appConfig = ((ProductFeatures) getKoin().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).getAppConfig();
                ApiClient client = new ApiClient(context, settings, appConfig);
                try {
                    FileUtility.closeQuietly((Closeable) client.open(clientId));
                    ListenableWorker.Result resultSuccess = new ListenableWorker.Result.Success();
                    Intrinsics.checkNotNullExpressionValue(resultSuccess, "success()");
                    return resultSuccess;
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw rethrow(e);
                    }
                    decode(null, null, TextUtils.lastIndexOf("", '0') + 128, new byte[]{}).intern();
                    ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                    Intrinsics.checkNotNullExpressionValue(retry, "retry()");
                    return retry;
                }
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decode(null, null, 128 - Long.signum(globalActionKeyTimeout), new byte[]{}).intern();
            ListenableWorker.Result resultFailure = new ListenableWorker.Result.Failure();
            Intrinsics.checkNotNullExpressionValue(resultFailure, "failure()");
            return resultFailure;
        }

        @Override
        public final Koin getKoin() {
            KoinPlatformTools locator = KoinPlatformTools.INSTANCE;
            return KoinPlatformTools.INSTANCE.defaultContext().get();
        }

        // Decodes a string by looking up the given indices, in reverse order, in the secret table.
        private static String decode(char[] chars, int[] indices, int offset, byte[] bytes) {
            String s;
            synchronized (DecodeState2.lock) {
                char[] table = secretChars;
                int shift = secretOffset;
                if (shiftFlag) {
                    char[] result = new char[DecodeState2.length = bytes.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        result[DecodeState2.index] = (char) (table[bytes[DecodeState2.length - 1 - DecodeState2.index] + offset] - shift);
                        DecodeState2.index++;
                    }
                    return new String(result);
                }
                if (reverseFlag) {
                    char[] result = new char[DecodeState2.length = chars.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        result[DecodeState2.index] = (char) (table[chars[DecodeState2.length - 1 - DecodeState2.index] - offset] - shift);
                        DecodeState2.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[DecodeState2.length = indices.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    result[DecodeState2.index] = (char) (table[indices[DecodeState2.length - 1 - DecodeState2.index] - offset] - shift);
                    DecodeState2.index++;
                }
                s = new String(result);
            }
            return s;
        }

        /**
         * Runs once from the static initializer before any decode call. Because shiftFlag is set
         * to true, decode always uses the bytes branch.
         */
        static void initSecrets() {
            secretChars = new char[]{};
            reverseFlag = true;
            shiftFlag = true;
            secretOffset = 282;
        }
    }
}
