/*
 * Watches the active-account stream and the provisioning service state, and keeps notification 19
 * in step with them. execute registers both streams as sources of result. Each emission goes
 * through dispatchChange or dispatchUpdate into checkAndNotify. That method cancels the
 * notification unless the feature is enabled, not dismissed, and the stored activation date is
 * past the waiting period. If all of that holds, it posts the notification once and records it
 * through setSilenced so later emissions don't post it again. A shared character-decoding routine
 * and counters live in the companion.
 */
package app.di

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Date

class ReportCoordinator(
    private val finder: AccountStore,
    private val provisioning: Provisioning,
    private val notifications: NotificationChannels,
    private val deepLinkCreator: BrowserAction,
    private val appSettings: AppSettings2,
    private val fClock: Clock
) : UseCase<Unit, Unit>() {

    companion object {
        private var flowSeed: Int = 1
        private var charOffset: Int = 0
        private var flowStep: Int = 0

        init {
            initOffset()
            val i = flowSeed + 1
            flowStep = i % 128
        }

        private fun initOffset() {
            // Every decoded char has this value subtracted after shift is added. With shift 139,
            // the net change per char is +102.
            charOffset = 37
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing it
        private fun decode(rotation: Int, shift: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            // The index, current char and rotation all live in the shared ShiftCipherState object,
            // so the lock keeps concurrent decodes from overwriting each other's position.
            synchronized(ShiftCipherState.lock) {
                var result = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = chars[ShiftCipherState.index]
                    result[ShiftCipherState.index] = (ShiftCipherState.current.code + shift).toChar()
                    result[ShiftCipherState.index] = (result[ShiftCipherState.index].code - charOffset).toChar()
                    ShiftCipherState.index++
                }
                // This rotates the shifted chars left by rotation places. For example, with length
                // 5 and rotation 2, "abcde" becomes "cdeab": the first two chars move to the end
                // and the rest slide to the front.
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - ShiftCipherState.rotation, ShiftCipherState.rotation)
                    System.arraycopy(copy, ShiftCipherState.rotation, result, 0, length - ShiftCipherState.rotation)
                }
                // Reversal runs after the rotation, so the order of these two steps changes the
                // output.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = result[length - ShiftCipherState.index - 1]
                        ShiftCipherState.index++
                    }
                    result = reversed
                }
                return String(result)
            }
        }

        /**
         * This is the entry point for emissions from finder.observeActive(). Like dispatchUpdate,
         * it ends in a full checkAndNotify pass, so both sources share the same decision logic.
         */
        @JvmStatic
        fun dispatchChange(coordinator: ReportCoordinator) {
            val i = flowStep + 23
            flowSeed = i % 128
            handleChange(coordinator)
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i1 = flowSeed + 103
            flowStep = i1 % 128
        }

        @JvmStatic
        fun dispatchUpdate(coordinator: ReportCoordinator) {
            val i = flowStep + 9
            flowSeed = i % 128
            handleUpdate(coordinator)
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        private fun handleUpdate(coordinator: ReportCoordinator) {
            val i = flowSeed + 41
            flowStep = i % 128
            coordinator.checkAndNotify()
            val i2 = flowSeed + 67
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        private fun handleChange(coordinator: ReportCoordinator) {
            val i = flowSeed + 43
            flowStep = i % 128
            coordinator.checkAndNotify()
            val i2 = flowStep + 109
            flowSeed = i2 % 128
        }
    }


    override fun execute(parameters: Unit) {
        val i = flowStep + 41
        flowSeed = i % 128
        observeSources(parameters)
        if (i % 2 == 0) {
            (null as ReportCoordinator?)!!.superHashCode()
        }
        val i3 = flowStep + 123
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            (null as ReportCoordinator?)!!.superHashCode()
        }
    }

    private fun observeSources(parameters: Unit) {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decode(20 - (ViewConfiguration.getTouchSlop() shr 8), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 139, false, 33 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), CharArray(33)).intern()
        // Registering both sources on result means a change to either the account or the service
        // state triggers a re-evaluation.
        result.addSource(finder.observeActive()) { dispatchChange(this) }
        result.addSource(provisioning.getServiceState()) { dispatchUpdate(this) }
        val i2 = flowStep + 19
        flowSeed = i2 % 128
    }

    private fun checkAndNotify() {
        val nanos = SystemClock.elapsedRealtimeNanos()
        decode(MotionEvent.axisFromString("") + 21, 139 - View.MeasureSpec.makeMeasureSpec(0, 0), false, 34 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1), CharArray(34)).intern()
        val date = appSettings.getActivationDoneDate()
        val now = fClock.now()
        // enabled is read from the current value of the finder's enabled stream. A null value
        // counts as not enabled in the check below.
        val enabled = finder.enabled().value
        if (enabled != null) {
            val i2 = flowSeed + 83
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 7 / 0
            }
        }
        // Only notify when enabled, not suppressed and the stored date is more than two days old
        if (enabled != true || finder.isDismissed() || !date.after(Date(0L)) || !(now.time - date.time > 172800000L)) {
            decode(20 - KeyEvent.getDeadChar(0, 0), TextUtils.getCapsMode("", 0, 0) + 139, false, 33 - KeyEvent.getDeadChar(0, 0), CharArray(33)).intern()
            val i2 = flowStep + 113
            flowSeed = i2 % 128
            // Cancelling on every failing path removes a notification that was posted earlier once
            // the conditions stop holding.
            notifications.cancelNotification(19, null)
            return
        }
        val i2 = flowStep + 91
        flowSeed = i2 % 128
        val alreadyNotified = finder.isSilenced()
        if (i2 % 2 == 0) {
            val i3 = 46 / 0
        }
        // Once the notification has been posted and the silenced flag set below, later emissions
        // return here without posting it again.
        if (alreadyNotified) {
            return
        }
        val threadMillis = SystemClock.currentThreadTimeMillis()
        decode(20 - ExpandableListView.getPackedPositionType(0L), 139 - (ViewConfiguration.getLongPressTimeout() shr 16), false, (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 32, CharArray(33)).intern()
        // The notification's pending intent opens the finder view through BrowserAction's
        // deep-link target. It uses the same id, 19, that the cancel path removes.
        notifications.postNotification(19, null, deepLinkCreator.createPendingIntent(BrowserAction.DeepLinkTarget.TARGET_FINDER_VIEW, null) as Any)
        // The flag is set only after posting succeeds, so if posting throws, the next emission
        // tries again.
        finder.setSilenced(true)
        val i5 = flowStep + 105
        flowSeed = i5 % 128
        if (i5 % 2 == 0) {
            (null as ReportCoordinator?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

}
