/*
 * Schedules a periodic background job that fetches service configuration from a remote endpoint,
 * and publishes each result through an Rx subject and two state flows. setEnabled packs the URL,
 * credentials, client identity and service name/version pairs into the job's input and enqueues it
 * under one unique name. It then watches the job's state and applies the result once a run
 * finishes and a result has been placed in the shared companion cache through cacheServicesJson.
 * Applying a result can shorten the run interval, which stores the new interval and schedules the
 * job again, while refresh cancels the job and clears all stored state.
 */
package app.di

import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON
import com.telteno.ucf.services.doorman.DoormanWorker
import io.reactivex.rxjava3.core.Observer
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

/**
 * Used both as the unique work name, so scheduling again replaces the job instead of adding one,
 * and as the action name passed to the worker.
 */
const val ACTION_GET_SERVICE_INFORMATION = "action_get_service_information"

/**
 * Manages interactions with the Doorman service, retrieves & updates data from the doorman.
 */
class DoormanManager(
    private val context: Context,
    private val services: HashMap<String, Int>,
    private var doormanUrl: String?,
    private val userAgentUtil: UserAgentBuilder,
    private val simpleUsername: String,
    private val simplePassword: String
) : DataSource, LifecycleOwner, DoormanApi {

    /**
     * Persistent store read for the initial values below and written whenever a new result is
     * applied.
     */
    private val config = DoormanConfig(context)
    /**
     * Lets the instance act as its own LifecycleOwner, so the LiveData observer registered in
     * setEnabled receives state changes.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Schedule the regular update for Doorman data.
     */
    init {
        // Kotlin runs this block before the properties declared below it are initialized, and
        // setEnabled(false) returns early without scheduling when no URL was passed to the
        // constructor.
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        setEnabled(false)
    }

    /**
     * Seeded with the last stored result, so a new subscriber gets it at once, or Success(null)
     * when nothing is stored.
     */
    private val servicesSubject =
        BehaviorSubject.createDefault<Result<DoormanServicesJSON?>>(
            Result.Success(
                config.getValue(
                    DoormanConfig.Key.DOORMAN_SERVICES_JSON,
                    DoormanServicesJSON::class.java
                )
            )
        )

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Derived from the same stored result as the subject and left null when nothing is stored.
     */
    private val serviceApis = MutableStateFlow<ServiceApis?>(
        config.getValue(
            DoormanConfig.Key.DOORMAN_SERVICES_JSON,
            DoormanServicesJSON::class.java
        )?.allowed_apis?.toServiceApi()
    )

    private val licenseData = MutableStateFlow<LicenseModels?>(
        config.getValue(
            DoormanConfig.Key.DOORMAN_SERVICES_JSON,
            DoormanServicesJSON::class.java
        )?.toLicenseData()
    )

    /**
     * The observer first gets the subject's current value, then every later emission.
     */
    override fun observeServices(observer: Observer<Result<DoormanServicesJSON?>>) {
        servicesSubject.subscribe(observer)
    }

    /**
     * Schedules with withDelay true, so the first run waits one full renew interval.
     */
    override fun fetchConfig(serviceUrl: String) {
        doormanUrl = serviceUrl
        setEnabled(true)
    }

    /**
     * Synchronized on the instance. Nothing is rescheduled here, so fetchConfig or setEnabled must
     * be called again before new data arrives.
     */
    @Synchronized
    override fun refresh() {
        WorkManagerImpl.getInstance(context).cancelUniqueWork(ACTION_GET_SERVICE_INFORMATION)
        config.reset()
        servicesSubject.onNext(Result.Success(null))
        serviceApis.value = null
        licenseData.value = null
    }

    override fun setEnabled(withDelay: Boolean) {
        decodeString(byteArrayOf(), IntArray(4), false).intern()

        // check if url is set
        val url: String? = doormanUrl
        // With no URL nothing is enqueued, and any earlier job keeps running.
        if (url.isNullOrBlank()) {
            LogFileWriter.log(
                decodeString(byteArrayOf(), IntArray(4), false).intern(),
                "updateServicesJSON(), Doorman URL, not set, need to wait.",
                true
            )
            return
        }

        // Runs are held back until a network connection is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val clientUUID = config.getStringValue(DoormanConfig.Key.CLIENT_UUID)
        val clientPassword = config.getStringValue(DoormanConfig.Key.CLIENT_PASSWORD)
        val clientRegion = config.getStringValue(DoormanConfig.Key.CLIENT_REGION)

        // Names and versions come from the keys and values of the same HashMap, which iterate in
        // the same order, so index i of one array matches index i of the other.
        val slecter2 = Data.Builder()
            .putString("key_action_name", ACTION_GET_SERVICE_INFORMATION)
            .putString("key_doorman_url", doormanUrl)
            .putString("key_simple_username", simpleUsername)
            .putString("key_simple_password", simplePassword)
            .putString("key_client_uuid", clientUUID)
            .putString("key_client_password", clientPassword)
            .putString("key_client_region", clientRegion)
            .putString(
                "key_user_agent", userAgentUtil.format("DOORMAN/na", null)
            )
            .putStringArray("key_service_names", services.keys.toTypedArray())
            .putIntArray("key_service_versions", services.values.toIntArray())
            .build()

        config.getLongValue(DoormanConfig.Key.RENEW_AFTER)
        decodeString(byteArrayOf(), IntArray(4), false).intern()


        // Finds the smallest renew_after among the nine API entries, skipping nulls; for example,
        // 3600, null and 900 give 900. If none is present, the value stays -1 and nothing changes.
        fun applyJson(json: DoormanServicesJSON) {
            val allowedApis = json.allowed_apis
            decodeString(byteArrayOf(), IntArray(4), false).intern()

            var minRenerAfter = -1L
            fun applyRenewAfter(ra: Int?) {
                if (ra == null) return
                // -1 marks that no value has been seen yet, so the first non-null value is always
                // taken.
                if (minRenerAfter == -1L || minRenerAfter >= ra) {
                    minRenerAfter = ra.toLong()
                }
            }
            applyRenewAfter(allowedApis.cosmos?.client_api?.renew_after)
            applyRenewAfter(allowedApis.dis2?.status?.renew_after)
            applyRenewAfter(allowedApis.dis2?.analytics?.renew_after)
            applyRenewAfter(allowedApis.push?.register?.renew_after)
            applyRenewAfter(allowedApis.push?.unregister?.renew_after)
            applyRenewAfter(allowedApis.fate?.registration?.renew_after)
            applyRenewAfter(allowedApis.ucfvpn?.corporate?.renew_after)
            applyRenewAfter(allowedApis.ucfvpn?.consumer?.renew_after)
            applyRenewAfter(allowedApis.safeavenue?.frea?.renew_after)

            // Apply lowest renew after value found among all APIs
            if (minRenerAfter != config.getLongValue(DoormanConfig.Key.RENEW_AFTER)) {
                if (minRenerAfter != -1L) {
                    decodeString(byteArrayOf(), IntArray(4), false).intern()
                    config.setValue(DoormanConfig.Key.RENEW_AFTER, minRenerAfter)

                    // re-start service update job, which has more recent renew after value
                    setEnabled(true)
                }
            }
        }

        val doormanComponent = DoormanWorker::class.java

        // The run period is RENEW_AFTER in seconds, and WorkManager raises periods under its
        // 15-minute minimum. Failed runs retry with exponential backoff starting at 10 seconds.
        val work = PeriodicWorkRequest.Builder(
            doormanComponent, config.getLongValue(DoormanConfig.Key.RENEW_AFTER), TimeUnit.SECONDS
        )
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS
            )
            .setInputData(slecter2)
            .apply {
                // Without a delay, the first run starts as soon as the constraints allow.
                if (withDelay)
                    setInitialDelay(config.getLongValue(DoormanConfig.Key.RENEW_AFTER), TimeUnit.SECONDS)
            }.build()
        // REPLACE cancels any job already under this name before adding the new one.
        WorkManagerImpl.getInstance(context)
            .enqueueUniquePeriodicWork(ACTION_GET_SERVICE_INFORMATION, ExistingPeriodicWorkPolicy.REPLACE, work)
        val workInfo = WorkManagerImpl.getInstance(context).getWorkInfoByIdLiveData(work.id)
        workInfo.observe(this) {
            // A periodic job goes back to ENQUEUED after each run, so this state together with a
            // cached result means a fresh result is waiting to be applied.
            if (it?.state == WorkInfo.State.ENQUEUED && cachedServicesJson != null) {
                decodeString(byteArrayOf(), IntArray(4), false).intern()

                // applyJson runs first, so a shorter interval is stored and scheduled before the
                // result is saved and published.
                cachedServicesJson?.let { json ->
                    applyJson(json)
                    config.setValue(DoormanConfig.Key.DOORMAN_SERVICES_JSON, json, DoormanServicesJSON::class.java)
                    servicesSubject.onNext(Result.Success(json))
                    serviceApis.value = json.allowed_apis.toServiceApi()
                    licenseData.value = json.toLicenseData()
                    // Clearing the cache makes sure each cached result is applied only once.
                    cachedServicesJson = null
                    return@observe
                }
                cachedServicesJson = null
            } else if (it?.state == WorkInfo.State.FAILED) {
                it.outputData.getInt("key_http_result", 0)

                decodeString(byteArrayOf(), IntArray(4), false).intern()
            }
        }

    }

    /**
     * These members are shared by every instance, so a result cached once reaches whichever
     * instance's observer fires first.
     */
    companion object {
        private var cachedServicesJson: DoormanServicesJSON? = null
        /**
         * Character table that decodeString copies its slices from.
         */
        private var stringTable: CharArray = charArrayOf()

        /**
         * JvmStatic lets Java callers call this as a static method of the class.
         */
        @JvmStatic
        fun cacheServicesJson(json: DoormanServicesJSON?) {
            cachedServicesJson = json
        }

        /**
         * Rebuilds a string from a slice of the character table.
         */
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            // params holds offset, length, shift and rotation in that order. The lock guards
            // DecoderState.position, which every loop below uses as a shared counter.
            synchronized(DecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                // Throws if offset plus length runs past the end of the table.
                System.arraycopy(stringTable, offset, chars, 0, length)
                if (mask != null) {
                    val decoded = CharArray(length)
                    DecoderState.position = 0
                    var previous = '\u0000'
                    while (DecoderState.position < length) {
                        // When a mask is given, each output char is twice the input code plus the
                        // mask bit, minus the previous output char, so every char depends on the
                        // one before it.
                        if (mask[DecoderState.position] == 1.toByte()) {
                            decoded[DecoderState.position] =
                                ((chars[DecoderState.position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecoderState.position] =
                                ((chars[DecoderState.position].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecoderState.position]
                        DecoderState.position++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Moves the first rotation chars to the end: abcde with rotation 2 becomes
                    // cdeab.
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecoderState.position = 0
                    while (DecoderState.position < length) {
                        reversed[DecoderState.position] = chars[length - DecoderState.position - 1]
                        DecoderState.position++
                    }
                    chars = reversed
                }
                // The shift is subtracted from every char code last, after the mask, rotation and
                // reversal steps.
                if (shift > 0) {
                    DecoderState.position = 0
                    while (DecoderState.position < length) {
                        chars[DecoderState.position] = (chars[DecoderState.position].code - params[2]).toChar()
                        DecoderState.position++
                    }
                }
                return String(chars)
            }
        }
    }
}
