/*
 * Shows a short notice that reuses a generic dialog layout. It sets the icon and title and hides
 * the message and both buttons, so there is nothing to tap. The window is widened to full width on
 * start. A timer started on resume dismisses the dialog after DIALOG_TIMEOUT.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VpnUnlockDialogFragment : BaseNavigationFragment() {

    override fun getScreenName(): String
        = SCREEN_NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.zugang_vpn_turned_onvotver, container, false).apply {

        // Each lookup uses !!, so a layout without one of these ids throws a NullPointerException
        // while the view is created.
        findViewById<ImageView>(R.id.icon)!!.apply {
            setImageDrawable(this@VpnUnlockDialogFragment.resources.getDrawable(R.drawable.left_mark_32, null))
        }

        findViewById<TextView>(R.id.title)!!.apply {
            text = getString(R.string.vpn_unlock_dialog_title)
        }

        // The message and both buttons are hidden, so the only way this dialog closes is the
        // timeout or a system dismissal.
        findViewById<TextView>(R.id.message1)!!.apply {
            visibility = View.GONE
        }

        findViewById<Button>(R.id.positive_button)!!.apply {
            visibility = View.GONE
        }

        findViewById<Button>(R.id.cancel_button)!!.apply {
            visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. When dialog is null the safe
        // calls skip the resize.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private var timeoutJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Dismisses the dialog after DIALOG_TIMEOUT (3000 ms). The timer is cancelled in onPause
        // and started again on each resume.
        timeoutJob?.cancel()
        // The scope is not tied to the fragment lifecycle, so this job handle is the only way to
        // stop the timer. dismiss runs on the main thread.
        timeoutJob = CoroutineScope(Dispatchers.Main).launch {
            delay(DIALOG_TIMEOUT)
            dismiss()
        }
    }

    override fun onPause() {
        // Cancelled before super.onPause and set to null, so the cancel at the next resume has
        // nothing left to stop.
        timeoutJob?.cancel()
        timeoutJob = null
        super.onPause()
    }

    companion object {
        private const val SCREEN_NAME = "vpn_unlock_turned_on_view"
        /**
         * Internal, so code in the same module can read the timeout value.
         */
        internal const val DIALOG_TIMEOUT = 3000L
    }
}
