/*
 * Routes the app's analytics calls to UpstreamApi2 and keeps the tracking-allowed flag and the
 * last heartbeat date in a PushSettings store. When initLibrary is true, construction registers
 * the instance as a Logger4 sink and response-code listener, initializes UpstreamApi2, sends app
 * info, subscribes a ServiceObserver to the doorman services and applies the stored tracking flag
 * before tracking a process-created action. The stored flag is the source of truth:
 * setTrackingAllowed and privacy config changes write it, then push the same value to the context
 * state, the log writer's verbosity and UpstreamApi2. Most other methods forward directly to one
 * UpstreamApi2 call.
 */
package app.di

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * Manager class for logging data to backend
 *
 */
class TrackingManager(
    internal val appSettings: AppSettings,
    private val context: Context,
    tenantId: String?,
    private val source: String,
    clock: Clock2,
    private val doorman: DataSource,
    initLibrary: Boolean,
    ignoredFlag: Boolean,
    defaultTenantId: String,
    ignoredSecondFlag: Boolean,
) : EventTracker, Logger4.LogSink, ResponseCodeNotifier.Listener {
    companion object {
        private const val KEY_MASK: Long = -5550618439565875647L

        // Decodes an obfuscated string
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // Each char is XORed with index times seed and with KEY_MASK; the result keeps the
                // input's length.
                decoded[index] = (chars[index].code.toLong() xor (index * seed).toLong() xor KEY_MASK).toInt().toChar()
            }
            return String(decoded)
        }
    }
    private val trackingStore = PushSettings(context)
    private val debug = false
    /**
     * Kept only in memory, so a new instance sends the launch again through sendStartOnce.
     */
    private var sentStart = false

    init {
        // With initLibrary false none of the registration below happens, so this instance receives
        // no log sink calls, response-code callbacks or doorman service updates.
        if (initLibrary) {
            Logger4.addSink(this)
            // UpstreamApi2 is initialized before any app info, configuration or event reaches it
            // in the steps below.
            UpstreamApi2.initialize(context)

            // The tenant id may be null; the default one is used then
            val tenant = tenantId ?: defaultTenantId

            sendAppInfo(tenant, source)

            doorman.observeServices(
                ServiceObserver(
                    false,
                    this
                )
            )

            ResponseCodeNotifier.addListener(this)
            // Reapplies the persisted flag at startup so the context state, log verbosity and
            // UpstreamApi2 match the stored value before the first event is tracked.
            applyTrackingChange(isTrackingAllowed)
            trackEvent("app_process_created_action", null,
                null, false)
        }
    }

    val isTrackingAllowed: Boolean
        get() = trackingStore.getBooleanValue(PushSettings.TrackingKey.TRACKING_ALLOWED)

    override fun isEnabled(): Boolean = isTrackingAllowed

    /**
     * Writes the store first, so isTrackingAllowed already returns the new value while the three
     * dependents are updated.
     */
    override fun setTrackingAllowed(value: Boolean) {
        trackingStore.setValue(PushSettings.TrackingKey.TRACKING_ALLOWED, value)
        UpstreamApi2.setTrackingEnabled(value)
        updateTrackingStateInTheContext(value)
        LogFileWriter.setVerbose(value)
    }

    private fun sendAppInfo(
        tenantId: String,
        source: String
    ) {
        String.format("App info. Source: %s Operator: %s", source, tenantId)
        UpstreamApi2.setAppInfo(
            PasswordFieldModel(
                source,
                tenantId,
                Locale.getDefault().language
            )
        )
    }

    // Updates the tracking state kept in the context.
    private fun updateTrackingStateInTheContext(isTrackingEnabled: Boolean) {
        AppContextState.from(context)
            .trackingEnabled
            .setValue(isTrackingEnabled)
    }

    override fun setTenantId(newTenantId: String) {
        sendAppInfo(newTenantId, source)
    }

    override fun trackError(error: ErrorData, checkValidity: Boolean) {
        UpstreamApi2.sendCrash(error, checkValidity)
    }

    override fun track(marketing: MarketingData, appData: ErrorData?) {
        UpstreamApi2.sendMarketing(marketing, appData, true)
    }

    override fun logEvent(
        viewId: String,
        data: JSONObject?,
        appData: ErrorData?,
        overrideHistory: Boolean,
    ) {
        UpstreamApi2.sendView(viewId, data, appData, overrideHistory)
    }

    override fun trackEvent(
        viewId: String,
        elementId: String,
        data: JSONObject?,
        appData: ErrorData?,
        overrideHistory: Boolean,
    ) {
        UpstreamApi2.sendClick(viewId, elementId, data, appData, overrideHistory)
    }

    override fun trackEvent(
        actionId: String,
        data: JSONObject?,
        appData: ErrorData?,
        overrideHistory: Boolean,
    ) {
        UpstreamApi2.trackAction(actionId, data, appData, overrideHistory)
    }

    override fun flush() {
        UpstreamApi2.flush()
    }

    override fun trackAppStart() {
        UpstreamApi2.sendLaunch()
    }

    /**
     * Only the first call on this instance reaches UpstreamApi2; later calls do nothing until a
     * new TrackingManager is built.
     */
    override fun sendStartOnce() {
        if (!sentStart) {
            UpstreamApi2.sendLaunch(null, true)
            sentStart = true
        }
    }

    override fun trackLicense(license: String, expiresAt: String) {
        val licenseJson = JSONObject()
        // If a put throws, the object is sent with the keys added before the failure.
        try {
            licenseJson.put("license", license)
            licenseJson.put("expires_at", expiresAt)
        } catch (exception: JSONException) {
            // The payload is sent with whatever could be added
        }
        UpstreamApi2.sendAppData(AppDataPayload("", licenseJson))
    }

    override fun buildVersionPayload(version: String?): JSONObject {
        // A null version falls to the generic put, which with org.json removes the key, so the
        // payload is then an empty object.
        return buildPayload("version", version)
    }

    override fun trackAnalyticsId(analyticsId: String) {
        UpstreamApi2.setAnalyticsId(PasswordContent(analyticsId))
        UpstreamApi2.sendSignIn(UpstreamApi2.SignInState.COMPLETED)
        UpstreamApi2.flush()
    }

    override fun trackMalwareGauge(managerSize: Int, draftSize: Int) {
        // The gauge carries two entries, the infection count and the draft size; only the gauge
        // list passed to sendMetrics is non-empty.
        val malwareGauge = UpstreamMetric.Gauge(
            "malware_gauge", hashMapOf("av_infection_count" to managerSize,
                "" to draftSize)
        )
        val list = LinkedList<UpstreamMetric.Gauge>()
        list.add(malwareGauge)
        UpstreamApi2.sendMetrics(LinkedList(), list)

        // Every malware gauge report is followed by a heartbeat action.
        sendHeartbeat()
    }

    override fun sendHeartbeat() {
        // The send time comes from NtpClock2 and is used both for the elapsed time and as the new
        // stored heartbeat date.
        val dateWhenSent = NtpClock2(context).date
        val heartbeatPayload = JSONObject()
        try {
            // The elapsed time is computed before the new date is stored below; storing first
            // would measure against the current beat itself.
            heartbeatPayload.put("time_since_last_heartbeat", secondsSinceHeartbeat(dateWhenSent))
        } catch (e: JSONException) {
            // The heartbeat is sent without the elapsed time
        }
        UpstreamApi2.trackAction("alive", heartbeatPayload, null, true)
        trackingStore.setValue(PushSettings.TrackingKey.PREVIOUS_HEART_BEAT, dateWhenSent)
    }

    /**
     * Seconds since last heart beat sent.
     * Will be -1 if there has not been heartbeat sent before
     */
    override fun secondsSinceHeartbeat(timeNow: Date): Long {
        val epoch = Date(0)
        val lastBeatDate = trackingStore.getDateValue(PushSettings.TrackingKey.PREVIOUS_HEART_BEAT)
        // A stored date equal to the epoch is treated as no earlier heartbeat and gives -1 without
        // computing a difference.
        if (lastBeatDate == epoch) {
            return -1
        }

        val previousDate = Calendar.getInstance().apply { time = lastBeatDate }
        val sentNow = Calendar.getInstance().apply { time = timeNow }
        return DateTimeUtils.timeBetween(previousDate, sentNow)
    }

    override fun logInfo(
        level: Int,
        tag: String,
        message: String
    ) {
        String.format("", level, tag, message)
    }

    override fun logError(
        tag: String,
        message: String,
        throwable: Throwable
    ) {
        String.format("%d: %s, %s. Throwable: ", 6, tag, message)
    }

    /**
     * Arguments are read as alternating key and value; for example ("a", 1, "b") gives {"a":1},
     * since the trailing key has no value.
     */
    override fun buildPayload(vararg content: Any?): JSONObject {
        val jsonObject = JSONObject()
        try {
            val args = content.iterator()
            while (args.hasNext()) {
                val key = args.next() as? String
                // A null or non-String key stops parsing and returns the pairs collected so far
                // after writing a log line.
                if (key == null) {
                    LogFileWriter.log(
                        decode(CharArray(0), 26317).intern(), "createJSONObject(), key is null, but never should be null",
                        true)
                    return jsonObject
                }
                if (!args.hasNext()) {
                    return jsonObject
                }
                // The branches only select the put overload matching the runtime type; a Date or
                // other object goes to the general object put.
                when (val value = args.next()) {
                    is Int -> jsonObject.put(key, value)
                    is Double -> jsonObject.put(key, value)
                    is Long -> jsonObject.put(key, value)
                    is Boolean -> jsonObject.put(key, value)
                    is String -> jsonObject.put(key, value)
                    is Date -> jsonObject.put(key, value)
                    else -> jsonObject.put(key, value)
                }
            }
        } catch (e: JSONException) {
            // The pairs added so far are returned
        }
        return jsonObject
    }

    override fun onPrivacyConfigChanged(upgradeInfo: PrivacyConfig) {
        // The store and dependents change only when the config reports a pending client upgrade;
        // otherwise nothing is written.
        upgradeInfo.runIfClientUpgradePending { settings ->
            trackingStore.setValue(PushSettings.TrackingKey.TRACKING_ALLOWED, settings.trackingAllowed)
            // applying the same changes as in setTrackingAllowed
            applyTrackingChange(settings.trackingAllowed)
        }
    }

    override fun refresh() {
        // Resetting the store also clears the tracking flag and previous heartbeat date read by
        // isTrackingAllowed and secondsSinceHeartbeat.
        trackingStore.reset()
    }

    override fun disableDoorman() {
        doorman.setEnabled(false)
    }

    /**
     * Unlike setTrackingAllowed, this does not write the store, so callers must persist the value
     * themselves when it is new.
     */
    private fun applyTrackingChange(value: Boolean) {
        updateTrackingStateInTheContext(value)
        LogFileWriter.setVerbose(value)
        UpstreamApi2.setTrackingEnabled(value)
    }
}
