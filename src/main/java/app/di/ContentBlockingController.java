/*
 * Coordinates a content-blocking and safe-search feature for browser requests. It reads the stored
 * flags from ContentBlockingSettings, builds a ContentBlockingWorker with them, and exposes
 * provisioned, enabled, active, safe-search and unsafe-site-count states as LiveData. Changes to
 * the provisioned LiveData run refreshState through refreshAll, and each changed setting key goes
 * to onSettingChanged, which pushes the new flag into the worker and reposts the derived state.
 * Sessions from the browser connection reach handleRequest through delegateRequest; it answers
 * directly when not provisioned or not enabled and otherwise hands the request to the worker.
 * SettingsSubscriber adds reported counts to the unsafe-site total.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.browser.RequestResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ContentBlockingController implements SessionStore2 {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Key used by decrypt; it is set by initKey from the static initializer, which runs before any
     * instance or static method can call decrypt.
     */
    private static long xorKey;
    /**
     * Mirrors the provisioned field for observers; the constructor registers a permanent observer
     * on it that reruns refreshState for every value posted.
     */
    private final MutableLiveData<Boolean> provisionedLive;
    /**
     * Holds the value last passed to setEnabled. refreshState sets it to the provisioned flag, and
     * handleRequest forwards a request to the worker only while it holds TRUE.
     */
    private final MutableLiveData<Boolean> contentBlockingLive;
    /**
     * True only when provisioned and the stored CONTENT_BLOCKING_ENABLED setting is true; posted
     * by refreshState and by onSettingChanged.
     */
    private final MutableLiveData<Boolean> activeLive;
    /**
     * True only when provisioned and the stored SAFE_SEARCH_ENABLED setting is true; posted by
     * refreshState and by onSettingChanged.
     */
    private final MutableLiveData<Boolean> safeSearchLive;
    /**
     * Created with the value false on the first call to lazyFlag(); isForegroundServiceActive
     * returns it and no method of this class posts to it.
     */
    private final Lazy<MutableLiveData<Boolean>> lazyFlag;
    private final ContentBlockingWorker worker;
    /**
     * Running count of blocked unsafe sites, seeded from UNSAFE_SITES_BLOCKED in the constructor
     * and raised by SettingsSubscriber through unsafeSitesOf.
     */
    private final MutableLiveData<Long> unsafeSitesLive;
    /**
     * Authoritative provisioned state; setProvisioned compares against this field rather than the
     * LiveData, whose posted values arrive later.
     */
    private boolean provisioned;
    private final ContentBlockingSettings settings;
    private final EventTracker tracking;

    static {
        initKey();
        int i = counterA + 73;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Wiring order matters: the worker needs the stored flags, the LiveData fields must exist
     * before setProvisioned and the observers use them, and the relay and tracker subscriptions
     * come last, once every field is ready for incoming events.
     */
    public ContentBlockingController(
            Context context,
            Clock2 fClock,
            EventTracker tracking,
            String[] doormanCredentials,
            String doormanUrl,
            String userAgentProduct,
            CosmosClient cosmos,
            BankingProtection bankingProtection,
            BrowserConnection browserConnection
    ) {
        // Each check throws at once for a null argument, so the fields below are never built from
        // null collaborators.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fClock, "fClock");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(doormanCredentials, "doormanCredentials");
        Intrinsics.checkNotNullParameter(doormanUrl, "doormanUrl");
        Intrinsics.checkNotNullParameter(userAgentProduct, "userAgentProduct");
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(bankingProtection, "bankingProtection");
        Intrinsics.checkNotNullParameter(browserConnection, "browserConnection");
        this.tracking = tracking;
        settings = new ContentBlockingSettings(context);
        // Both flags are read from storage before the worker exists, so it starts with the
        // persisted content-blocking and safe-search choices.
        Boolean bool1 = settings.getBooleanValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED);
        Intrinsics.checkNotNullExpressionValue(
                bool1,
                "getBooleanValue(Key.CONTENT_BLOCKING_ENABLED)"
        );
        boolean contentBlockingEnabled = bool1.booleanValue();
        Boolean bool2 = settings.getBooleanValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED);
        Intrinsics.checkNotNullExpressionValue(
                bool2,
                "getBooleanValue(Key.SAFE_SEARCH_ENABLED)"
        );
        boolean safeSearchEnabled = bool2.booleanValue();
        worker = new ContentBlockingWorker(
                context,
                fClock,
                tracking,
                settings,
                doormanCredentials,
                doormanUrl,
                userAgentProduct,
                bankingProtection,
                contentBlockingEnabled,
                safeSearchEnabled
        );
        // Every state starts false; the real values appear only after refreshState runs from the
        // provisioned observer.
        provisionedLive = new MutableLiveData<>();
        provisionedLive.setValue(false);
        contentBlockingLive = new MutableLiveData<>();
        contentBlockingLive.setValue(false);
        activeLive = new MutableLiveData<>();
        activeLive.setValue(false);
        safeSearchLive = new MutableLiveData<>();
        safeSearchLive.setValue(false);
        lazyFlag = LazyKt.lazy(() -> {
            final MutableLiveData<Boolean> flag = new MutableLiveData<>();
            flag.setValue(false);
            return flag;
        });
        unsafeSitesLive = new MutableLiveData<>();
        final ContentBlockingController controller = this;
        // Created now but subscribed to the browser connection only at the end of the constructor.
        SettingsSubscriber settingsObserver = new SettingsSubscriber(controller);
        Boolean bool = settings.getBooleanValue(ContentBlockingSettings.Setting.PROVISIONED);
        Intrinsics.checkNotNullExpressionValue(
                bool,
                "getBooleanValue(Key.PROVISIONED)"
        );
        // With a stored true the field differs from its default false, so the flag is persisted
        // again and TRUE is posted; with a stored false setProvisioned returns early and posts
        // nothing.
        setProvisioned(bool.booleanValue());
        // LiveData delivers its current value to a newly registered observer, so refreshState runs
        // once here even when nothing was posted, and again on every later provisioned change,
        // whatever the value.
        getProvisionedLiveData().observeForever(selected -> refreshAll(controller));
        // Asks the cosmos client to fetch values into an observer built on the same settings
        // instance.
        cosmos.fetchValues(new ContentSettingsObserver(settings));
        // Each changed setting key is handed to onSettingChanged, which ignores keys it does not
        // handle.
        settings.addSettingsChangedListener(updated -> {
            int i = counterA + 107;
            counterB = i % 128;
            int i1 = i % 2 != 0 ? 58 : 35;
            onSettingChanged(controller, updated);
            if (i1 != 35) {
                int trap = 0 / 0;
            }
            int i2 = counterB + 39;
            counterA = i2 % 128;
            int i3 = i2 % 2;
        });
        // Posts the persisted count so observers see the stored total before any new counts
        // arrive.
        unsafeSitesLive.postValue(
                Long.valueOf(settings.getLongValue(ContentBlockingSettings.Setting.UNSAFE_SITES_BLOCKED))
        );
        // Passes false to the worker's update here; onSettingChanged passes true after a change of
        // the content-blocking flag.
        updateWorker(false);
        // Each successful session carries the observer to answer, the URL and a safe-search flag,
        // and is routed through delegateRequest; errors and empty results are dropped without an
        // answer.
        browserConnection
                .sessionRelay()
                .subscribe(new Observer<Result<BrowserSession>>() {
                    @Override
                    public final void onSubscribe(Disposable disposable) {
                        Intrinsics.checkNotNullParameter(disposable, "");
                    }

                    @Override
                    public final void onNext(Result<BrowserSession> request) {
                        Intrinsics.checkNotNullParameter(request, "request");
                        // fold takes a success callback, an error callback and a callback for a
                        // result with neither.
                        ResultFold.<BrowserSession, Unit>fold(
                                request,
                                session -> {
                                    Intrinsics.checkNotNullParameter(session, "");
                                    delegateRequest(controller, session.resultObserver, session.url, session.isSafeSearchRequest);
                                    return Unit.INSTANCE;
                                },
                                e -> {
                                    Intrinsics.checkNotNullParameter(e, "");
                                    // The message is read and discarded, so a failed session
                                    // leaves no trace in state.
                                    e.getMessage();
                                    return Unit.INSTANCE;
                                },
                                () -> Unit.INSTANCE
                        );
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "");
                    }
                });
        // From here on SettingsSubscriber receives tracker counts and folds them into
        // unsafeSitesLive.
        browserConnection.subscribeTracker(settingsObserver);
    }

    /**
     * Static accessor that lets SettingsSubscriber post a new total to the private unsafe-site
     * LiveData.
     */
    public static final MutableLiveData<Long> unsafeSitesOf(ContentBlockingController controller) {
        int i = counterA + 67;
        counterB = i % 128;
        int i1 = i % 2;
        MutableLiveData<Long> unsafeSites = controller.unsafeSitesLive;
        int i2 = counterA + 101;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return unsafeSites;
        }
        return unsafeSites;
    }

    /**
     * Static bridge used by the session relay callback to reach the private handleRequest.
     */
    public static final void delegateRequest(ContentBlockingController controller,
            DisposableObserver<Result<RequestResponse>> observer, String t, boolean z) {
        int i = counterA + 65;
        counterB = i % 128;
        int i1 = i % 2 != 0 ? 68 : 78;
        controller.handleRequest(observer, t, z);
        if (i1 == 68) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Static accessor used by SettingsSubscriber to persist the total and by
     * onPrivacyConfigChanged to write migrated values.
     */
    public static final ContentBlockingSettings settingsOf(ContentBlockingController controller) {
        int i = counterA + 101;
        counterB = i % 128;
        int i1 = i % 2 != 0 ? 92 : 54;
        ContentBlockingSettings controllerSettings = controller.settings;
        if (i1 == 92) {
            int trap = 99 / 0;
        }
        return controllerSettings;
    }

    @Override
    public final LiveData<Boolean> getActiveLive() {
        int i = counterA + 37;
        counterB = i % 128;
        int i1 = i % 2;
        LiveData<Boolean> live = activeLiveData();
        int i2 = counterA + 71;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return live;
    }

    @Override
    public final LiveData<Boolean> enabled() {
        int i = counterB + 91;
        counterA = i % 128;
        int i1 = i % 2;
        LiveData<Boolean> live = contentBlockingLiveData();
        int i2 = counterB + 113;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return live;
    }

    @Override
    public final LiveData<Boolean> isForegroundServiceActive() {
        int i = counterA + 37;
        counterB = i % 128;
        int i1 = i % 2;
        LiveData<Boolean> live = lazyFlag();
        int i2 = counterA + 95;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 84 / 0;
            return live;
        }
        return live;
    }

    @Override
    public final LiveData<Boolean> observeActive() {
        int i = counterB + 47;
        counterA = i % 128;
        int i1 = i % 2;
        LiveData<Boolean> live = getProvisionedLiveData();
        int i2 = counterA + 77;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return live;
        }
        Object obj = null;
        obj.hashCode();
        return live;
    }

    @Override
    public final LiveData<Boolean> getSafeSearchLive() {
        int i = counterB + 7;
        counterA = i % 128;
        int i1 = i % 2;
        LiveData<Boolean> live = safeSearchLiveData();
        int i2 = counterB + 67;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return live;
        }
        return live;
    }

    /**
     * Answers each request in one of three ways. If not provisioned it emits a Success with code
     * -7 and completes; if provisioned but contentBlockingLive is not TRUE it emits a Success with
     * code -9 and completes; otherwise the worker's processRequest gets the observer and answers
     * it. The URL is echoed in every direct answer.
     */
    private void handleRequest(DisposableObserver<Result<RequestResponse>> observer, String t, boolean z) {
        int i = counterA + 75;
        counterB = i % 128;
        checkProvisioned:
        {
            // Both branches end in the same isProvisioned check, so the counter parity does not
            // change which answer is sent.
            if (!(i % 2 != 0)) {
                char[] input = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decrypt(input, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 59626).intern();
                if (isProvisioned()) {
                    break checkProvisioned;
                }
            } else {
                char[] input = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decrypt(input, 59626 >> (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1)).intern();
                if (isProvisioned()) {
                    break checkProvisioned;
                }
            }
            // Not provisioned: the caller is answered at once so its observer never waits on the
            // worker.
            observer.onNext(new Result.Success<>(new RequestResponse(5, -7, t, null)));
            observer.onComplete();
            int i1 = counterB + 91;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        // areEqual treats a null value like false, so a request arriving before any value was
        // posted gets the -9 answer.
        if (Intrinsics.areEqual(contentBlockingLiveData().getValue(), Boolean.TRUE)) {
            // Returns straight after the hand-off, so completion of the observer is left to the
            // worker.
            worker.processRequest(observer, t, z);
            return;
        }
        observer.onNext(new Result.Success<>(new RequestResponse(5, -9, t, null)));
        observer.onComplete();
    }

    @Override
    public final boolean isProvisioned() {
        int i = counterB + 85;
        counterA = i % 128;
        int i1 = i % 2;
        boolean value = provisioned;
        int i2 = counterB + 93;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    @Override
    public final void setProvisioned(boolean z) {
        boolean current = provisioned;
        if (current == z) {
            decrypt(new char[]{}, Color.green(0) + 59627).intern();
            StringBuilder builder = new StringBuilder("Provisioned already in state ");
            Boolean state = getProvisionedLiveData().getValue();
            int i1 = counterB + 41;
            counterA = i1 % 128;
            if (i1 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            builder.append(state).append(", ignoring");
            return;
        }
        // The field changes first so isProvisioned reports the new state even before the posted
        // value reaches observers.
        provisioned = z;
        settings.setValue(ContentBlockingSettings.Setting.PROVISIONED, z);
        // Turning provisioning off also stops the worker before observers hear about it; turning
        // it on does not start the worker here.
        if (!provisioned) {
            worker.stop();
            getProvisionedLiveData().postValue(Boolean.FALSE);
            return;
        }
        int i1 = counterB + 91;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // postValue is asynchronous, so refreshState runs only once the main thread processes the
        // post.
        getProvisionedLiveData().postValue(Boolean.TRUE);
        int i3 = counterA + 47;
        counterB = i3 % 128;
        int i4 = i3 % 2;
    }

    private MutableLiveData<Boolean> getProvisionedLiveData() {
        // Private accessor for provisionedLive, used by setProvisioned, refreshState and
        // onSettingChanged.
        int i = counterB + 57;
        counterA = i % 128;
        int i1 = i % 2;
        MutableLiveData<Boolean> live = provisionedLive;
        int i2 = counterA + 29;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return live;
        }
        return live;
    }

    private MutableLiveData<Boolean> contentBlockingLiveData() {
        // Private accessor for contentBlockingLive, read by handleRequest and written by
        // setEnabled.
        int i = counterA + 119;
        counterB = i % 128;
        int i1 = i % 2;
        MutableLiveData<Boolean> live = contentBlockingLive;
        int i2 = counterA + 59;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return live;
        }
        Object obj = null;
        obj.hashCode();
        return live;
    }

    private MutableLiveData<Boolean> activeLiveData() {
        // Private accessor for activeLive, written by refreshState and onSettingChanged.
        int i = counterB + 73;
        counterA = i % 128;
        int i1 = i % 2;
        MutableLiveData<Boolean> live = activeLive;
        int i2 = counterA + 29;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return live;
        }
        Object obj = null;
        obj.hashCode();
        return live;
    }

    private MutableLiveData<Boolean> safeSearchLiveData() {
        // Private accessor for safeSearchLive, written by refreshState and onSettingChanged.
        int i = counterB + 73;
        counterA = i % 128;
        int i1 = i % 2;
        MutableLiveData<Boolean> live = safeSearchLive;
        int i2 = counterA + 83;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return live;
    }

    @Override
    public final void setEnabled(boolean z) {
        int i = counterA + 45;
        counterB = i % 128;
        ((i % 2 != 0 ? 67 : 99) != 99
                ? decrypt(new char[]{}, 59627 / Gravity.getAbsoluteGravity(0, 1))
                : decrypt(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 59627)).intern();
        contentBlockingLiveData().postValue(Boolean.valueOf(z));
    }

    @Override
    public final void refresh() {
        int i = counterB + 113;
        counterA = i % 128;
        if (!(i % 2 == 0)) {
            settings.reset();
            unsafeSitesLive.postValue(0L);
        } else {
            settings.reset();
            unsafeSitesLive.postValue(1L);
        }
    }

    @Override
    public final void onPrivacyConfigChanged(PrivacyConfig upgradeInfo) {
        Intrinsics.checkNotNullParameter(upgradeInfo, "upgradeInfo");
        decrypt(new char[]{}, 59627 - (android.os.Process.myTid() >> 22)).intern();
        upgradeInfo.runIfClientUpgradePending(legacySettings -> {
            Intrinsics.checkNotNullParameter(legacySettings, "legacySettings");
            // The two writes sit between startBatchEdit and endBatchEdit so they form one edit of
            // the settings.
            settingsOf(this).startBatchEdit();
            ContentBlockingSettings.AllowedCategories allowedCategories = new ContentBlockingSettings.AllowedCategories();
            // The legacy category settings become the allowed list stored under
            // BLOCKING_CATEGORIES.
            allowedCategories.categories = legacySettings.digiParentingCategorySettings;
            settingsOf(this).setValue(ContentBlockingSettings.Setting.BLOCKING_CATEGORIES, allowedCategories, ContentBlockingSettings.AllowedCategories.class);
            settingsOf(this).setValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED, legacySettings.categoryControlEnabled);
            settingsOf(this).endBatchEdit();
            return Unit.INSTANCE;
        });
        int i = counterA + 37;
        counterB = i % 128;
        if (i % 2 != 0) {
            int trap = 17 / 0;
        }
    }

    private void updateWorker(boolean z) {
        // Forwards z to the worker's update; false comes from the constructor and from a
        // BLOCKING_CATEGORIES change, true after a CONTENT_BLOCKING_ENABLED change.
        int i = counterB + 95;
        counterA = i % 128;
        int i1 = i % 2;
        worker.update(z);
        int i2 = counterA + 43;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    private MutableLiveData<Boolean> lazyFlag() {
        // Reading the Lazy creates the flag on the first call and returns the same instance
        // afterwards.
        int i = counterB + 79;
        counterA = i % 128;
        int i1 = i % 2;
        MutableLiveData<Boolean> live = lazyFlag.getValue();
        int i2 = counterB + 71;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return live;
    }

    @Override
    public final LiveData<Long> getUnsafeSitesLiveData() {
        int i = counterA + 31;
        counterB = i % 128;
        LiveData<Long> live;
        if (i % 2 != 0) {
            live = unsafeSitesLive;
            Object obj = null;
            obj.hashCode();
            return live;
        }
        live = unsafeSitesLive;
        return live;
    }

    // Recomputes the derived states from the provisioned flag and the stored settings.
    private void refreshState() {
        char[] input = {};
        boolean safeSearchActive = false;
        decrypt(input, View.resolveSizeAndState(0, 0, 0) + 59627).intern();
        // A null provisioned value counts as false, so setEnabled never receives null.
        Boolean provisionedValue = getProvisionedLiveData().getValue();
        if (provisionedValue == null) {
            int i = counterB + 105;
            counterA = i % 128;
            int i1 = i % 2;
            provisionedValue = Boolean.FALSE;
        }
        // The enabled LiveData follows provisioning, not the stored content-blocking setting.
        setEnabled(provisionedValue.booleanValue());
        MutableLiveData<Boolean> active = activeLiveData();
        Boolean provisionedForContent = getProvisionedLiveData().getValue();
        boolean contentBlockingActive;
        resolve:
        {
            // Active needs both inputs; for example provisioned true with the setting false leaves
            // contentBlockingActive false, and a null provisioned value also gives false.
            if (provisionedForContent != null && provisionedForContent) {
                Boolean enabled = settings.getBooleanValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED);
                Intrinsics.checkNotNullExpressionValue(enabled, "getBooleanValue(Key.CONTENT_BLOCKING_ENABLED)");
                if (enabled) {
                    int i = counterB + 43;
                    counterA = i % 128;
                    int i1 = i % 2;
                    contentBlockingActive = true;
                    break resolve;
                }
            }
            int i = counterA + 17;
            counterB = i % 128;
            int i1 = i % 2;
            contentBlockingActive = false;
        }
        active.postValue(Boolean.valueOf(contentBlockingActive));
        MutableLiveData<Boolean> safeSearch = safeSearchLiveData();
        Boolean provisionedForSafeSearch = getProvisionedLiveData().getValue();
        // Same rule for safe search: provisioned true and SAFE_SEARCH_ENABLED true post true, and
        // any other mix posts false.
        if (provisionedForSafeSearch != null && provisionedForSafeSearch) {
            Boolean enabled = settings.getBooleanValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED);
            Intrinsics.checkNotNullExpressionValue(enabled, "getBooleanValue(Key.SAFE_SEARCH_ENABLED)");
            if (enabled) {
                safeSearchActive = true;
            }
        }
        safeSearch.postValue(Boolean.valueOf(safeSearchActive));
    }

    /**
     * Observer entry point that recomputes every derived state through refreshState.
     */
    private static void onProvisionedChanged(ContentBlockingController controller) {
        int i = counterA + 3;
        counterB = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(controller, "");
            controller.refreshState();
        } else {
            Intrinsics.checkNotNullParameter(controller, "");
            controller.refreshState();
            int trap = 76 / 0;
        }
        int i3 = counterA + 9;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int trap = 7 / 0;
    }

    /**
     * Handles one changed key. CONTENT_BLOCKING_ENABLED pushes the stored flag into the worker,
     * calls update(true) and reposts activeLive. BLOCKING_CATEGORIES only calls update(false).
     * SAFE_SEARCH_ENABLED records an event, pushes the flag into the worker and reposts
     * safeSearchLive. Any other key changes nothing.
     */
    private static void onSettingChanged(ContentBlockingController controller, Object updated) {
        Intrinsics.checkNotNullParameter(controller, "");
        boolean enabled = false;
        boolean blockingSetting;
        if (updated == ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED
                || updated == ContentBlockingSettings.Setting.BLOCKING_CATEGORIES) {
            blockingSetting = true;
        } else {
            int i1 = counterA + 61;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            blockingSetting = false;
        }
        if (blockingSetting) {
            char[] input = {};
            float minVolume = AudioTrack.getMinVolume();
            decrypt(input, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59627).intern();
            new StringBuilder("Content blocking settings changed ").append(updated).append(" refreshing");
            if (updated == ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED) {
                ContentBlockingWorker contentWorker = controller.worker;
                Boolean contentBlocking = controller.settings.getBooleanValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED);
                Intrinsics.checkNotNullExpressionValue(contentBlocking, "getBooleanValue(Key.CONTENT_BLOCKING_ENABLED)");
                // The worker gets the stored flag even when not provisioned; only the posted
                // active state also depends on provisioning.
                contentWorker.setContentBlockingEnabled(contentBlocking.booleanValue());
                controller.updateWorker(true);
                MutableLiveData<Boolean> active = controller.activeLiveData();
                Boolean provisionedValue = controller.getProvisionedLiveData().getValue();
                if (provisionedValue != null && provisionedValue) {
                    Boolean contentBlockingNow = controller.settings.getBooleanValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED);
                    Intrinsics.checkNotNullExpressionValue(contentBlockingNow, "getBooleanValue(Key.CONTENT_BLOCKING_ENABLED)");
                    if (contentBlockingNow) {
                        int i1 = counterB + 71;
                        counterA = i1 % 128;
                        int i2 = i1 % 2;
                        enabled = true;
                    }
                }
                // Example: provisioned true and the setting now true post true; with provisioning
                // off the post is false whatever the setting.
                active.postValue(Boolean.valueOf(enabled));
                return;
            }
            // A category change keeps activeLive as it is and only asks the worker to update.
            controller.updateWorker(false);
            return;
        }
        if (updated == ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED) {
            int i1 = counterA + 89;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            Boolean safeSearch = controller.settings.getBooleanValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED);
            Intrinsics.checkNotNullExpressionValue(safeSearch, "getBooleanValue(Key.SAFE_SEARCH_ENABLED)");
            // The event is recorded before the worker and safeSearchLive change, and whether or
            // not provisioning is on.
            controller.trackSafeSearch(safeSearch.booleanValue());
            ContentBlockingWorker contentWorker = controller.worker;
            Boolean safeSearchForWorker = controller.settings.getBooleanValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED);
            Intrinsics.checkNotNullExpressionValue(safeSearchForWorker, "getBooleanValue(Key.SAFE_SEARCH_ENABLED)");
            contentWorker.setSafeSearchEnabled(safeSearchForWorker);
            MutableLiveData<Boolean> safeSearchState = controller.safeSearchLiveData();
            Boolean provisionedValue = controller.getProvisionedLiveData().getValue();
            if (provisionedValue != null && provisionedValue) {
                int i3 = counterB + 39;
                counterA = i3 % 128;
                int i4 = i3 % 2;
                Boolean safeSearchNow = controller.settings.getBooleanValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED);
                Intrinsics.checkNotNullExpressionValue(safeSearchNow, "getBooleanValue(Key.SAFE_SEARCH_ENABLED)");
                if (safeSearchNow) {
                    int i5 = counterA + 63;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    enabled = true;
                }
            }
            // Safe search shown as active only when provisioned and the setting is on; otherwise
            // false is posted.
            safeSearchState.postValue(Boolean.valueOf(enabled));
        }
    }

    /**
     * Sends a safe_search_enabled_updated_event whose payload carries the new flag under
     * safe_search_enabled_status. The two branches build the payload through different
     * buildPayload forms and pass a different last argument to trackEvent.
     */
    private void trackSafeSearch(boolean z) {
        int i = counterB + 81;
        counterA = i % 128;
        if (i % 2 != 0) {
            JSONObject object = tracking.buildPayload("safe_search_enabled_status", Boolean.valueOf(z));
            tracking.trackEvent("safe_search_enabled_updated_event", object, null, false);
        } else {
            Object[] properties = new Object[4];
            properties[0] = "safe_search_enabled_status";
            properties[1] = z;
            JSONObject object = tracking.buildPayload(properties);
            tracking.trackEvent("safe_search_enabled_updated_event", object, null, true);
        }
    }

    // XOR-decodes the characters with the position, the seed and the static key.
    private static String decrypt(char[] input, int seed) {
        String s;
        // The seed and index live in shared static fields, so the lock keeps two concurrent calls
        // from overwriting each other's position mid-loop.
        synchronized (DecryptState.lock) {
            DecryptState.seed = seed;
            char[] output = new char[input.length];
            DecryptState.index = 0;
            while (DecryptState.index < input.length) {
                // Each character is XORed with its position times the seed and with the key, then
                // cut to 16 bits; position 0 therefore gets only the key applied.
                output[DecryptState.index] = (char) (int) (input[DecryptState.index] ^ DecryptState.index * DecryptState.seed ^ xorKey);
                DecryptState.index++;
            }
            s = new String(output);
        }
        return s;
    }

    /**
     * Called from the static initializer so the key is in place before decrypt can run.
     */
    static void initKey() {
        xorKey = -163711602436556500L;
    }

    /**
     * Target of the provisioned observer; every posted value, true or false, leads to a full
     * refreshState.
     */
    public static void refreshAll(ContentBlockingController controller) {
        int i = counterB + 81;
        counterA = i % 128;
        int i1 = i % 2;
        onProvisionedChanged(controller);
        int i2 = counterB + 69;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    @Override
    public final void updateForeground(boolean z) {
        int i = counterB + 63;
        counterA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int trap = 99 / 0;
    }
}
