/*
 * Answers Android autofill fill requests by checking the key status and gathering entries inside a
 * coroutine on the main thread. The launched job collects entries only when the status is OPEN,
 * then checks the client package against packageFilter and asks AutofillResponseFactory for a
 * FillResponse. respond passes the result to the FillCallback. If the system cancels through the
 * CancellationSignal, the job is cancelled and a failure is reported.
 */
package com.telteno.ucf.key.autofill

import android.app.NotificationManager
import android.app.assist.AssistStructure
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.CancellationSignal
import android.service.autofill.AutofillService
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import android.view.inputmethod.InlineSuggestionsRequest
import androidx.core.content.edit
import app.di.AutofillEntriesQuery
import app.di.AutofillEntry
import app.di.AutofillResponseFactory
import app.di.KeyStatusQuery
import app.di.PackageFilter
import app.di.Result
import app.di.ConnectionState3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.TaskCompletionSource
import org.koin.android.ext.android.inject
import kotlinx.coroutines.Dispatchers

class VaultAutofillService : AutofillService() {

    /**
     * Coroutines run on the main dispatcher, so the job body and the callback answers happen on
     * the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val packageFilter: PackageFilter by inject()

    /**
     * Returns at once; the callback is answered later by the launched job or by the cancel
     * listener.
     */
    override fun onFillRequest(request: FillRequest, signal: CancellationSignal, callback: FillCallback) {
        val getVaultUnlock: KeyStatusQuery by inject()
        val getVaultAutofillEntriesUseCase: AutofillEntriesQuery by inject()

        // Declared before launch so that both the job body and the cancel listener can refer to
        // the same job.
        var fillJob: Job? = null
        fillJob = scope.launch {
            try {
                val vaultResult = getVaultUnlock.executeSync(Unit)
                // A non-success result or null data becomes null, which is passed on as INVALID;
                // for example, a failed status query gives INVALID with null entries.
                val vaultState = if (vaultResult is Result.Success) vaultResult.data as ConnectionState3? else null
                if (vaultState != ConnectionState3.OPEN) {
                    // Without an open vault no entries are offered
                    handleFillRequest(request, callback, null, vaultState ?: ConnectionState3.INVALID)
                } else {
                    // Collects every emission and drops the non-success ones, so three emissions
                    // with one failure give two entries.
                    val entriesList: List<AutofillEntry> = getVaultAutofillEntriesUseCase(Unit)
                        .cancellable()
                        .toList()
                        .mapNotNull { (it as? Result.Success<AutofillEntry>)?.data }
                    handleFillRequest(request, callback, entriesList, vaultState)
                }
            } catch (throwable: CancellationException) {
                // The request was cancelled
            }
            fillJob!!.cancel()
        }

        // On cancellation, respond sends onFailure with its default message "Service Canceled".
        signal.setOnCancelListener {
            fillJob!!.cancel()
            respond(callback, failed = true)
        }
    }

    override fun onSaveRequest(request: SaveRequest, callback: SaveCallback) {
    }

    private fun handleFillRequest(
        request: FillRequest,
        callback: FillCallback,
        entries: List<AutofillEntry>?,
        vaultState: ConnectionState3,
    ) {
        val fillContexts: List<FillContext> = request.fillContexts
        // The last fill context holds the most recent view structure of the screen.
        val structure: AssistStructure = fillContexts[fillContexts.size - 1].structure
        val filter = packageFilter
        // The requesting activity's package name is checked before any entries reach the response
        // factory.
        val clientId = structure.activityComponent.packageName

        if (!filter.isAllowed(clientId)) {
            respond(callback, failed = true, message = "invalid package name")
            return
        }
        val responseFactory: AutofillResponseFactory by inject()
        val response =
            responseFactory.buildResponse(entries, structure, vaultState, request.inlineRequest())
        respond(callback, response)
    }

    /**
     * With failed set, only the message is sent through onFailure; otherwise onSuccess gets the
     * response, which may be null.
     */
    private fun respond(
        callback: FillCallback,
        response: FillResponse? = null,
        failed: Boolean = false,
        message: String? = "Service Canceled",
    ) {
        try {
            if (failed) {
                callback.onFailure(message)
                return
            }
            callback.onSuccess(response)
        } catch (e: IllegalStateException) {
            // The callback may already have been answered
        }
    }

    /**
     * The platform exposes inline suggestion requests only from API level 30 (R), so older devices
     * pass null to the factory.
     */
    private fun FillRequest.inlineRequest(): InlineSuggestionsRequest? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null
        }
        val inlineRequest = this.inlineSuggestionsRequest

        return inlineRequest
    }
}
