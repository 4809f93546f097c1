/*
 * Builds a device, product and VPN/privacy status record and hands it, as a one-element list, to
 * the access override store through notifyPsbStatus. Nothing is subscribed until execute runs
 * startReporting, and only when tracking is enabled does it add LiveData sources to the inherited
 * result mediator and start the cosmos and privacy observers. A change in the antivirus enabled
 * flag triggers sendStatus, while buildVpn records the reported flag, site code and connection
 * state for later comparisons. Once the application-init event arrives, the init source is dropped
 * and a periodic background worker is enqueued. Account id and session key are cached in fields
 * and persisted through the privacy settings; onCleared cancels the coroutine scope and disposes
 * the observers.
 */
package app.di;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.domain.app.PsbStatusUpstreamWorker;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Observer;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Constraints;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.work.PeriodicWorkRequest;
import kotlin.text.StringsKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.work.NetworkType;

/**
 * Runs as a use case whose inherited result field is the MediatorLiveData that startReporting adds
 * its sources to; execute must receive a Unit.
 */
public final class PsbStatusReporter extends UseCase {
    /**
     * Subtracted from every char in decode; it is set by initKey from the static initializer, so
     * it holds its value before any decode call.
     */
    private static int charShift;
    /**
     * Recomputed on each sendStatus: it holds the stored mobile activation only while no account
     * id is known, and null otherwise.
     */
    private DisPsbStatusUpstream.MobileActivation activation;
    private final AccessOverrideStore accessOverrides;
    /**
     * Lazy cache of the privacy profile id; null means it has not been loaded yet or the store
     * itself holds none.
     */
    private String accountId;
    private final AntiVirusEngine antiVirus;
    private final AppInitState appInitState;
    private final AppSettings2 appSettings;
    private final BuildInfoProvider versionProvider;
    private final CosmosClient cosmos;
    /**
     * Starts as DISCONNECTED and is refreshed only by the full path of buildVpn.
     */
    private ConnectionState2 connectionState;
    /**
     * Kept in a field so the same observer instance is passed to addSource each time for the
     * antivirus enabled LiveData.
     */
    private final Observer<Boolean> enabledLive;
    private final ErrorObserver errorObserver;
    /**
     * Last enabled flag that buildVpn put into a report; because it starts false, an initial false
     * emission sends nothing while an initial true one sends a status.
     */
    private boolean lastVpnState;
    /**
     * Holds the string obtained from the version provider in startReporting; it is empty until
     * then and goes into the Product part of each report.
     */
    private String model;
    /**
     * Scope on the IO dispatcher, cancelled only in onCleared in this class.
     */
    private final CoroutineScope scope;
    private String sessionKey;
    /**
     * Id of the privacy site current at the last full buildVpn.
     */
    private String siteCode;
    private final PrivacySettings privacy;
    private final PsbCosmosObserver cosmosObserver;
    private final StatusObserver statusObserver;
    private final TimeoutObserver timeoutObserver;
    /**
     * Gates every subscription in startReporting; when false, execute only loads the model string.
     */
    private final boolean trackingEnabled;

    static {
        initKey();
    }

    /**
     * Static bridges that give lambdas and other classes access to private fields and setters; the
     * set bridges also persist the value through the privacy settings.
     */
    public static final AppInitState access$getAppInitState$p(PsbStatusReporter reporter) {
        return reporter.appInitState;
    }

    public static final ConnectionState2 access$getConnectionState$p(PsbStatusReporter reporter) {
        return reporter.connectionState;
    }

    public static final void access$setSessionKey(PsbStatusReporter reporter, String str) {
        reporter.setSessionKey(str);
    }

    public static final String access$getSiteCode$p(PsbStatusReporter reporter) {
        return reporter.siteCode;
    }

    public static final void access$setAccountId(PsbStatusReporter reporter, String str) {
        reporter.setAccountId(str);
    }

    public static final MediatorLiveData access$getResultLive(PsbStatusReporter reporter) {
        return reporter.result;
    }

    /**
     * The cast means any argument other than a Unit fails with ClassCastException before
     * startReporting runs.
     */
    @Override
    public final void execute(Object parameters) {
        startReporting((Unit) parameters);
    }

    /**
     * Only stores the dependencies and creates the observers bound to this instance; no source or
     * subscription is attached here.
     */
    public PsbStatusReporter(AntiVirusEngine antiVirus, AppInitState appInitState, AppSettings2 appSettings, CosmosClient cosmos, AccessOverrideStore dis, BuildInfoProvider getVersionUseCase, boolean z, PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        Intrinsics.checkNotNullParameter(appInitState, "appInitState");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        // The empty name means a null failure for this argument reports no parameter name.
        Intrinsics.checkNotNullParameter(dis, "");
        Intrinsics.checkNotNullParameter(getVersionUseCase, "getVersionUseCase");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.antiVirus = antiVirus;
        this.appInitState = appInitState;
        this.appSettings = appSettings;
        this.cosmos = cosmos;
        this.accessOverrides = dis;
        this.versionProvider = getVersionUseCase;
        this.trackingEnabled = z;
        this.privacy = privacy;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.model = "";
        this.connectionState = ConnectionState2.DISCONNECTED;
        this.cosmosObserver = new PsbCosmosObserver(this);
        this.statusObserver = new StatusObserver(this);
        this.timeoutObserver = new TimeoutObserver(this);
        this.errorObserver = new ErrorObserver(this);
        this.enabledLive = value -> onEnabledChanged(this, value);
    }

    /**
     * Writes both the cache and the privacy profile id, so a later getAccountId finds the value
     * without asking the store.
     */
    private final void setAccountId(String str) {
        this.accountId = str;
        privacy.setPrivacyProfileId(str);
    }

    /**
     * Asks the privacy store only while the cache is null; if the store returns null too, each
     * call asks again.
     */
    private final String getAccountId() {
        if (this.accountId == null) {
            this.accountId = privacy.getPrivacyProfileId();
        }
        return this.accountId;
    }

    /**
     * Mirrors setAccountId, persisting the key as the privacy profile version.
     */
    private final void setSessionKey(String str) {
        sessionKey = str;
        privacy.setPrivacyProfileVersion(str);
    }

    private final String getSessionKey() {
        if (this.sessionKey == null) {
            this.sessionKey = privacy.getPrivacyProfileVersion();
        }
        return this.sessionKey;
    }

    /**
     * Ignores null values and sends only when the flag differs from lastVpnState. Example:
     * lastVpnState false, emission true, so sendStatus runs and buildVpn sets lastVpnState to
     * true; a second true emission then does nothing.
     */
    private static final void onEnabledChanged(PsbStatusReporter psbStatusReporter, Boolean value) {
        Intrinsics.checkNotNullParameter(psbStatusReporter, "");
        if (value != null) {
            boolean enabled = value;
            if (psbStatusReporter.lastVpnState != enabled) {
                int rotation = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                decode(rotation, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109, false,
                        TextUtils.indexOf("", "") + 31,
                        new char[31])
                        .intern();
                psbStatusReporter.sendStatus();
            }
        }
    }

    /**
     * Call only once per instance: each call creates a new init-event lambda, and
     * MediatorLiveData.addSource throws IllegalArgumentException when a source already added is
     * added again with a different observer.
     */
    private void startReporting(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        float length = PointF.length(0.0F, 0.0F);
        decode(rotation, 110 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), false,
                TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                new char[31]).intern();
        // The folded value is cast to String, so whichever branch the fold takes must yield a
        // String or this throws ClassCastException.
        this.model = (String) ResultFold.fold(this.versionProvider.executeSync(Unit.INSTANCE), IdentityStringFunction.INSTANCE, ExceptionRethrower.INSTANCE, EmptyStringSupplier.INSTANCE);
        if (this.trackingEnabled) {
            // MediatorLiveData forwards source values only while result itself has an active
            // observer, so these callbacks depend on something observing result.
            result.addSource(this.appInitState.getEvents(), v -> onInitEvent(this, (AppInitState.InitEvent) v));
            result.addSource(this.antiVirus.enabled(), this.enabledLive);
            this.cosmos.fetchValues((io.reactivex.rxjava3.core.Observer) this.cosmosObserver);
            this.privacy.observeStatus(this.statusObserver);
            this.privacy.observeTimeouts(this.timeoutObserver);
            this.privacy.observeErrors(this.errorObserver);
        }
    }

    /**
     * Reacts only to APPLICATION_INIT_COMPLETED; any other event, or null, leaves the source
     * attached and schedules nothing.
     */
    private static final void onInitEvent(PsbStatusReporter psbStatusReporter, AppInitState.InitEvent initEvent) {
        Intrinsics.checkNotNullParameter(psbStatusReporter, "");
        if (initEvent != null && initEvent == AppInitState.InitEvent.APPLICATION_INIT_COMPLETED) {
            DispatcherProxy dispatcherProxy = DispatcherProxy.INSTANCE;
            // Stops listening to init events once the application has finished initializing
            kotlin.jvm.functions.Function0<Unit> task = () -> {
                MediatorLiveData liveResult = access$getResultLive(psbStatusReporter);
                LiveData events = access$getAppInitState$p(psbStatusReporter).getEvents();
                liveResult.removeSource(events);
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(task, "task");
            // MediatorLiveData.removeSource is a main-thread method, so the removal is handed to
            // runOnMain rather than run here.
            DispatcherProxy.dispatcher.runOnMain(task);
            // Runs right away on the calling thread without waiting for the removal task; enqueue
            // is not unique, so every call adds one more periodic request.
            initWorker();
        }
    }

    @Override
    public final void onCleared() {
        // The scope is cancelled only while still active, so a second onCleared skips the cancel
        // and goes on to dispose the observers again.
        if (CoroutineScopeKt.isActive(this.scope)) {
            CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
        }
        this.cosmosObserver.dispose();
        this.statusObserver.dispose();
        this.timeoutObserver.dispose();
        this.errorObserver.dispose();
        super.onCleared();
    }

    /**
     * Public and also called from onEnabledChanged; each call builds a fresh record and sends it
     * at once.
     */
    public final void sendStatus() {
        int rotation = 4 - (ViewConfiguration.getTapTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        LogFileWriter.log(decode(rotation,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 109, false,
                31 - (ViewConfiguration.getTapTimeout() >> 16),
                new char[31]).intern(),
                "doStatusUpdate()", true);
        decode(4 - View.resolveSizeAndState(0, 0, 0), 110 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                false, TextUtils.indexOf("", '0', 0) + 32,
                new char[31]).intern();
        // The discarded results still load the account id and, below, the session key into their
        // caches from the privacy store.
        getAccountId();
        int rotation2 = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        decode(rotation2, 111 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), false,
                32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                new char[31]).intern();
        getSessionKey();
        decode((KeyEvent.getMaxKeyCode() >> 16) + 4, TextUtils.indexOf("", "") + 110, false,
                31 - View.resolveSizeAndState(0, 0, 0),
                new char[31]).intern();
        String manufacturer = DeviceInfo.getManufacturer();
        String model = DeviceInfo.getModel();
        Intrinsics.checkNotNullExpressionValue(model, "model");
        Intrinsics.checkNotNullExpressionValue(manufacturer, "manufacturer");
        String deviceName;
        // The check is case-sensitive. Example: manufacturer "maker" and model "maker M1" give
        // "Maker M1"; model "M1" gives "Maker M1"; model "Maker M1" with manufacturer "maker"
        // gives "Maker Maker M1".
        if (StringsKt.startsWith(model, manufacturer, false)) {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "");
            deviceName = capitalize(locale, model);
        } else {
            StringBuilder builder = new StringBuilder();
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "");
            deviceName = builder.append(capitalize(locale, manufacturer)).append(' ').append(model).toString();
        }
        // The stored activation is only reported while no account id is known
        this.activation = getAccountId() == null ? appSettings.getMobileActivation() : null;
        // Runs before the ids are read again and updates lastVpnState, and on its full path also
        // siteCode and connectionState.
        DisPsbStatusUpstream.Vpn vpn = buildVpn();
        String accountId = getAccountId();
        String sessionKey = getSessionKey();
        DisPsbStatusUpstream.Mobile.Product product = new DisPsbStatusUpstream.Mobile.Product(this.model);
        String osVersion = DeviceInfo.getOsRelease();
        Intrinsics.checkNotNullExpressionValue(osVersion, "getOsVersion()");
        String osBuildNumber = DeviceInfo.getBuildId();
        Intrinsics.checkNotNullExpressionValue(osBuildNumber, "getOsBuildNumber()");
        DisPsbStatusUpstream.Mobile.Device device = new DisPsbStatusUpstream.Mobile.Device(deviceName, "Android", osVersion,
                osBuildNumber);
        DisPsbStatusUpstream.Mobile mobile = new DisPsbStatusUpstream.Mobile(product, device);
        // Wrapped in a one-element list because notifyPsbStatus takes a list; accountId,
        // sessionKey and activation may each be null here.
        List list = Collections.singletonList(new DisPsbStatusUpstream(accountId, sessionKey, 8, true, mobile, this.activation, vpn));
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        this.accessOverrides.notifyPsbStatus(list);
    }

    /**
     * Reads the current LiveData values, so null counts as false for every flag. When features are
     * exactly FALSE it returns only the enabled and metered flags with no connection or stats; for
     * TRUE or null it adds the extras, search and flag switches, the connection, and the
     * statistics.
     */
    private final DisPsbStatusUpstream.Vpn buildVpn() {
        Object engineState = antiVirus.enabled().getValue();
        Boolean bool4 = Boolean.TRUE;
        boolean enabled = Intrinsics.areEqual(engineState, bool4);
        boolean metered;
        // Only the METERED state sets metered; every other state gives false.
        switch (antiVirus.getState()) {
            case METERED:
                metered = true;
                break;
            default:
                metered = false;
                break;
        }
        Object features = privacy.getFeatures().getValue();
        if (Intrinsics.areEqual(features, Boolean.FALSE)) {
            lastVpnState = enabled;
            return new DisPsbStatusUpstream.Vpn(new DisPsbStatusUpstream.Vpn.Config(new DisPsbStatusUpstream.Vpn.Config.Features(null, enabled, metered, null, null)), null, null);
        }
        boolean hasExtras = privacy.hasExtras();
        boolean extrasEnabled = false;
        // The three extra switches stay false unless hasExtras is true, whatever their LiveData
        // values hold.
        if (hasExtras) {
            Object extras = privacy.getExtras().getValue();
            extrasEnabled = Intrinsics.areEqual(extras, bool4);
        }
        boolean searchEnabled = false;
        if (hasExtras) {
            Object search = privacy.getSearch().getValue();
            searchEnabled = Intrinsics.areEqual(search, bool4);
        }
        boolean flagEnabled = false;
        if (hasExtras) {
            Object flag = privacy.getFlag().getValue();
            flagEnabled = Intrinsics.areEqual(flag, bool4);
        }
        this.connectionState = privacy.getConnectionState();
        Object connectedSince = privacy.getConnectedSince().getValue();
        // The connected-since value must be a Date or null; a null date sends a null timestamp,
        // otherwise its epoch milliseconds.
        Date date = (Date) connectedSince;
        Long connectedAt;
        if (date == null) {
            connectedAt = null;
        } else {
            connectedAt = date.getTime();
        }
        PrivacySite site = privacy.currentSite();
        String siteName = site != null ? site.displayNameLong : null;
        PrivacySite site2 = privacy.currentSite();
        this.siteCode = site2 != null ? site2.id : null;
        this.lastVpnState = enabled;
        Object statistics = privacy.getStatistics().getValue();
        StatisticsStatus statisticsStatus = (StatisticsStatus) (statistics);
        DisPsbStatusUpstream.Vpn.Config config = new DisPsbStatusUpstream.Vpn.Config(new DisPsbStatusUpstream.Vpn.Config.Features(extrasEnabled, enabled, metered, searchEnabled, flagEnabled));
        // Lowercased with Locale.ROOT so the text does not depend on the device locale; for
        // example DISCONNECTED becomes "disconnected".
        String state = this.connectionState.toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerState = state.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerState, "this as java.lang.String).toLowerCase(locale)");
        DisPsbStatusUpstream.Vpn.Connection connection = new DisPsbStatusUpstream.Vpn.Connection(siteName, lowerState, connectedAt);
        // Each counter is null when no statistics value has been posted yet.
        DisPsbStatusUpstream.Vpn.Stats stats = new DisPsbStatusUpstream.Vpn.Stats(statisticsStatus != null ? Long.valueOf(statisticsStatus.trackingProtectionCount) : null, statisticsStatus != null ? Long.valueOf(statisticsStatus.browsingProtectionCount) : null, statisticsStatus != null ? Long.valueOf(statisticsStatus.vpnBytesCount) : null);
        return new DisPsbStatusUpstream.Vpn(config, connection, stats);
    }

    /**
     * Enqueues a periodic worker that repeats every 5 hours, runs only with a connected network
     * and carries a tag; it throws IllegalStateException when WorkManagerImpl has no instance.
     */
    private static void initWorker() {
        LogFileWriter.log(decode(3 - TextUtils.lastIndexOf("", '0', 0, 0),
                110 - (ViewConfiguration.getLongPressTimeout() >> 16), false, 30 - android.os.Process.getGidForName(""),
                new char[31]).intern(),
                "startPeriodicalStatusUpdate()", true);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .s\u2026TED)\n            .build()");
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PsbStatusUpstreamWorker.class, 5L, TimeUnit.HOURS);
        builder.setConstraints(constraints);
        PeriodicWorkRequest.Builder workBuilder = builder.addTag("psb_status_upstream_worker");
        Intrinsics.checkNotNullExpressionValue(workBuilder, "Builder(\n               \u2026      .addTag(WORKER_TAG)");
        WorkRequest build = workBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "workBuilder.build()");
        PeriodicWorkRequest workRequest = (PeriodicWorkRequest) build;
        WorkManager workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        workManager.enqueue(Collections.singletonList((WorkRequest) workRequest));
    }

    /**
     * Uppercases only the first char with the given locale and leaves the rest as it is. Example:
     * "pixel" gives "Pixel"; an empty string returns empty.
     */
    private static String capitalize(Locale locale, String str) {
        if (str.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String substring = str.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String upperCase = substring.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        StringBuilder append = sb.append(upperCase);
        String substring2 = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        return append.append(substring2).toString();
    }

    // Decodes an obfuscated string: shifts each char, rotates left by the given amount and optionally reverses
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] chars) {
        String result;
        // index, current and rotation are static scratch fields shared by every call, so the whole
        // decode holds the shared lock to keep concurrent calls from overwriting them.
        synchronized (CipherState.lock) {
            char[] decoded = new char[length];
            CipherState.index = 0;
            // chars must hold at least length entries, or this loop throws
            // ArrayIndexOutOfBoundsException.
            while (CipherState.index < length) {
                CipherState.current = chars[CipherState.index];
                // Each output char is input plus offset minus charShift, with char arithmetic
                // wrapping modulo 65536. Example: input 10, offset 110 and shift 7 give 113.
                decoded[CipherState.index] = (char) (CipherState.current + offset);
                decoded[CipherState.index] -= charShift;
                CipherState.index++;
            }
            // Rotates left by rotation: the chars from that index move to the front and the first
            // rotation chars move to the end. Example: length 5 "abcde" with rotation 2 gives
            // "cdeab". A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                CipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - CipherState.rotation, CipherState.rotation);
                System.arraycopy(copy, CipherState.rotation, decoded, 0, length - CipherState.rotation);
            }
            // Reversal happens after rotation, so for the example above it yields "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    reversed[CipherState.index] = decoded[length - CipherState.index - 1];
                    CipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Called from the static initializer, so decode never sees an unset shift.
     */
    static void initKey() {
        charShift = 7;
    }
}
