/*
 * Keeps a queue of upstream requests, tracks how many events they hold in total, and turns the
 * whole queue into a Base64 string. enqueue marks a request finished, appends it, recomputes the
 * event total and logs it. serialize writes the entire list with Java object serialization. The
 * busy flag is shared by both: enqueue sets it and serialize clears it.
 */
package app.di

import android.util.Base64
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.LinkedList
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Holds queued upstream requests in insertion order; the list is not synchronized itself, only
 * each request's finished flag is.
 */
class PendingRequestList {
    /**
     * serialize writes this list as one object graph, so every queued request and its contents
     * must be serializable for writeObject to succeed.
     */
    @JvmField
    val requests = LinkedList<UpstreamRequest>()

    /**
     * Total number of events across all requests, not the number of requests. For example,
     * requests with 3 and 5 events give 8. It changes only when updatePendingCount runs.
     */
    @JvmField
    var pendingCount = 0

    /**
     * Set to true only by enqueue and cleared only at the end of serialize, whether or not
     * serialization succeeds.
     */
    @JvmField
    var busy = false

    /**
     * Recounts from zero on each call, so it also reflects removals made directly on requests; an
     * empty list gives 0.
     */
    fun updatePendingCount() {
        pendingCount = 0
        for (request in requests) {
            pendingCount += request.events.size
        }
    }

    fun enqueue(request: UpstreamRequest) {
        busy = true
        // Each request is marked finished under its own lock, so code that synchronizes on that
        // request sees the flag consistently.
        synchronized(request) { request.finished = true }
        // The list allows duplicates, so a request added twice has its events counted twice.
        requests.add(request)
        updatePendingCount()

        Logger4.debug(
            "Upstream.PendingRequestList",
            String.format(Locale.US, "Added pending request to the queue (now has %d events)", pendingCount)
        )
    }

    // Serializes the queued requests to Base64; returns an empty string when writing fails.
    fun serialize(): String {
        val stream = ByteArrayOutputStream()
        // Declared outside the try so the finally block can close it. If the ObjectOutputStream
        // constructor throws, it stays null and nothing is closed.
        var out: ObjectOutputStream? = null
        val result = try {
            out = ObjectOutputStream(stream)
            out.writeObject(requests)
            // Base64.DEFAULT inserts line breaks into the output.
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            // A NotSerializableException is an IOException, so an element that cannot be
            // serialized ends up here and yields an empty string.
            Logger4.error("Upstream.PendingRequestList", e.toString())
            Logger4.error("Upstream.PendingRequestList", Log.getStackTraceString(e))
            ""
        } finally {
            try {
                // A failure while closing is only logged; the result is already decided by this
                // point.
                out?.close()
            } catch (e: IOException) {
                Logger4.error("Upstream.PendingRequestList", e.toString())
                Logger4.error("Upstream.PendingRequestList", Log.getStackTraceString(e))
            }
        }
        // Runs on both the success and failure paths, after the stream is closed.
        busy = false
        return result
    }
}
