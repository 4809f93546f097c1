/*
 * Provisions a sublicense by scheduling a unique, network-constrained WorkManager job and turning
 * that job's status updates into two LiveData streams: the parsed sublicense and a Result
 * describing progress or failure. provisionSublicense enqueues the work under one unique name. The
 * init block observes that same name, using the manager itself as a LifecycleOwner that stays
 * started, and processWorkInfos maps each work state to posts on both streams. Successful output
 * is parsed from JSON with Gson, and failures go through handleError, which logs and tracks only
 * some error codes. refresh puts both streams back to their initial values.
 */
package com.telteno.ucf.services.avenue

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import android.content.Context
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.di.CharPartitioner
import app.di.LogFileWriter
import app.di.ErrorData
import app.di.EventTracker
import app.di.SublicenseProvider
import app.di.Result
import androidx.lifecycle.observe as observeLiveData
import com.telteno.ucf.interfaces.avenue.ProvisionSublicense
import java.util.Collections
import java.util.concurrent.TimeUnit

class AvenueManager(
    private val avenueActivationUrl: String,
    private val context: Context,
    private val tracking: EventTracker
) : SublicenseProvider, LifecycleOwner {

    private val sublicenses: MutableLiveData<ProvisionSublicense?> = MutableLiveData()
    /**
     * Starts at Success(null), so observers see a neutral, non-failed state before any work has
     * run; refresh restores exactly this value.
     */
    private val results: MutableLiveData<Result<ProvisionSublicense?>> =
        MutableLiveData<Result<ProvisionSublicense?>>().apply { value = Result.Success(null) }

    /**
     * Backed by a registry that is created already STARTED, so the work observer in startObserving
     * is active from construction; nothing in this class moves the state further.
     */
    override val lifecycle: Lifecycle
        get() = currentRegistry

    override fun observeSublicense(): LiveData<ProvisionSublicense?> = sublicensesLiveData

    override fun provisionSublicense() {
        decode(CharArray(4), -ImageFormat.getBitsPerPixel(0)).intern()
        // The job runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workData = Data.Builder()
            .putString(KEY_ACTION_NAME, KEY_PROVISION_SUBLICENSE)
            .putString(KEY_AVENUE_URL, avenueActivationUrl)
            .build()

        // With exponential backoff starting at 10 seconds, a retried attempt waits about 10 s,
        // then 20 s, then 40 s, and so on.
        val request = OneTimeWorkRequest.Builder(AvenueWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                BACKOFF_DELAY_SECONDS,
                TimeUnit.SECONDS
            )
            .setInputData(workData).build()

        // KEEP ignores this request while unfinished work with the same unique name exists, so
        // repeated calls do not queue duplicate jobs.
        WorkManagerImpl.getInstance(context).beginUniqueWork(KEY_PROVISION_SUBLICENSE, ExistingWorkPolicy.KEEP, Collections.singletonList(
            request
        )
        ).enqueue()
    }

    override fun refresh() {
        // postValue applies on the main thread later, so observers may still briefly see the old
        // values after this returns.
        sublicensesLiveData.postValue(null)
        resultsLiveData.postValue(Result.Success(null))
    }

    override fun observeResult(): LiveData<Result<ProvisionSublicense?>> = resultsLiveData

    private fun startObserving() {
        WorkManagerImpl.getInstance(context)
            .getWorkInfosForUniqueWorkLiveData(KEY_PROVISION_SUBLICENSE)
            .observeLiveData(this) { workInfos -> processWorkInfos(workInfos) }
    }

    /**
     * Every WorkInfo in the list posts to the results stream, and postValue keeps only the last
     * value set before the main thread dispatches, so with several entries the last one usually
     * wins.
     */
    private fun processWorkInfos(workInfos: List<WorkInfo>) {
        decode(CharArray(4), -ImageFormat.getBitsPerPixel(0)).intern()
        for (workInfo in workInfos) {
            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> {
                    // ENQUEUED and RUNNING both report Empty, which observers can read as in
                    // progress.
                    resultsLiveData.postValue(Result.Empty.INSTANCE as Result<ProvisionSublicense?>)
                }

                WorkInfo.State.RUNNING -> {
                    resultsLiveData.postValue(Result.Empty.INSTANCE as Result<ProvisionSublicense?>)
                }

                WorkInfo.State.SUCCEEDED -> {
                    val jsonObject = workInfo.outputData.getString(KEY_JSON)
                    if (!jsonObject.isNullOrEmpty()) {
                        val avenue = parseSublicense(jsonObject)
                        // If the payload has no data field, nothing is posted here, so the results
                        // stream keeps whatever it last held, typically the Empty from RUNNING.
                        if (avenue != null) {
                            sublicensesLiveData.postValue(avenue)
                            resultsLiveData.postValue(Result.Success(avenue))
                        }
                    } else {
                        resultsLiveData.postValue(Result.Failure(Exception("Json parsing failed")) as Result<ProvisionSublicense?>)
                    }
                }

                WorkInfo.State.FAILED -> {
                    handleError(workInfo.outputData)
                }

                else -> {
                    resultsLiveData.postValue(Result.Failure(Exception("Unhandled work status")) as Result<ProvisionSublicense?>)
                }
            }
        }
    }

    /**
     * The naming policy maps snake_case JSON keys onto the container's fields; only the data field
     * is returned, and transaction_id and error are ignored.
     */
    private fun parseSublicense(jsonString: String?): ProvisionSublicense? {
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

        return gson.fromJson(jsonString, ProvisionSublicenseContainer::class.java).let {
            decode(CharArray(4), 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
            (it as ProvisionSublicenseContainer).data
        }
    }

    private fun handleError(workData: Data) {
        // A missing error key falls back to UNKNOWN_ERROR's ordinal.
        val ordinal = workData.getInt(KEY_ERROR, AvenueWorker.ErrorCode.UNKNOWN_ERROR.ordinal)

        // The stored int must be a valid ordinal of ErrorCode, because it indexes values()
        // directly.
        val errorCode = AvenueWorker.ErrorCode.values()[ordinal]

        // Only the error codes with ordinals 0, 2 and 3 are logged and tracked.
        val isRunTimeError = when (errorCode.ordinal) {
            0, 2, 3 -> true
            1 -> {
                decode(CharArray(4), -TextUtils.lastIndexOf("", '0', 0)).intern()
                false
            }
            else -> false
        }

        if (isRunTimeError) {
            LogFileWriter.log(
                decode(CharArray(4), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1).intern(),
                "Worker error: $ordinal",
                true
            )

            // The ordinal goes in as a string code next to the enum's own value, so both identify
            // the error in tracking.
            val errorData = ErrorData(
                ERROR_PRODUCT,
                ordinal.toString(),
                ErrorData.ErrorCategory.NORMAL,
                errorCode.value,
                null
            )
            tracking.trackEvent(AVENUE_WORKER_ERROR_ACTION, null, errorData, true)
        }

        // A Failure is posted for every error code, whether or not it was logged and tracked
        // above.
        resultsLiveData.postValue(Result.Failure(Exception("Error ordinal: $ordinal")) as Result<ProvisionSublicense?>)
    }

//<editor-fold desc="Delegate - Avenue Manager">
    private val lifecycleRegistry: Lazy<LifecycleRegistry> = lazy {
        // Setting currentState directly needs no events; STARTED is enough for LiveData observers
        // bound to this owner to receive updates.
        LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.STARTED
        }
    }
    private val currentRegistry: LifecycleRegistry
        get() = lifecycleRegistry.value

    /**
     * These accessors only forward to the fields declared at the top, so both names refer to the
     * same two LiveData objects.
     */
    private val sublicensesLiveData: MutableLiveData<ProvisionSublicense?>
        get() = sublicenses
    private val resultsLiveData: MutableLiveData<Result<ProvisionSublicense?>>
        get() = results

    // After the properties it reads: Kotlin runs initializers in declaration order.
    init {
        startObserving()
    }
//</editor-fold>

    data class ProvisionSublicenseContainer(
        val data: ProvisionSublicense? = null,
        val transaction_id: String? = null,
        val error: SublicenseError? = null,
    ) {
        data class SublicenseError(
            val code: String? = null,
            val message: String? = null
        )
    }

    companion object {
        private const val KEY_ACTION_NAME = "key_action_name"
        private const val KEY_AVENUE_URL = "key_avenue_url"
        private const val KEY_PROVISION_SUBLICENSE = "provision_sublicense"
        /**
         * Key under which the worker's successful output carries the JSON payload read in
         * processWorkInfos.
         */
        private const val KEY_JSON = "key_json_object"
        /**
         * Key under which a failed worker's output carries the ErrorCode ordinal read in
         * handleError.
         */
        private const val KEY_ERROR = "key_error"
        private const val BACKOFF_DELAY_SECONDS = 10L
        private const val ERROR_PRODUCT = "cosmos"
        private const val AVENUE_WORKER_ERROR_ACTION = "avenue_worker"

        private const val CIPHER_KEY = 585945440186951885L

        // Decodes an encoded string literal; the first four chars of the expanded buffer are the seed.
        private fun decode(chars: CharArray, offset: Int): String {
            // CharPartitioner's index and step are shared mutable fields, so the lock keeps
            // concurrent calls from overwriting each other's loop state.
            synchronized(CharPartitioner.lock) {
                val decoded = CharPartitioner.partition(CIPHER_KEY, chars, offset)
                CharPartitioner.index = 4
                while (CharPartitioner.index < decoded.size) {
                    CharPartitioner.step = CharPartitioner.index - 4
                    // Each char from position 4 on is XORed with one of the four seed chars,
                    // chosen by its position mod 4, and with its distance past the seed multiplied
                    // by CIPHER_KEY.
                    decoded[CharPartitioner.index] = (decoded[CharPartitioner.index].code.toLong()
                            xor decoded[CharPartitioner.index % 4].code.toLong()
                            xor CharPartitioner.step * CIPHER_KEY).toInt().toChar()
                    CharPartitioner.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
