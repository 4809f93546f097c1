package app.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import java.nio.ByteBuffer
import app.di.itf
import app.di.itj
import app.di.itl
import app.di.itv
import app.di.itw
import app.di.itx
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : JobFragment() {
    private val viewModel: MasterPasswordViewModel by viewModel()
    private val biometricHelper by lazy {
        BiometricHelper(
            requireActivity(),
            this,
            promise = { cipher ->
                if (viewModel.isBiometricEnabled()) {
                    // This only runs when biometrics are enabled. Only a Success status sets
                    // biometricEnabled to true, which the observer below reacts to. Other outcomes
                    // leave it unchanged.
                    val result = viewModel.biometricRepository.encryptPassword(cipher)
                    if ((result as? Outcome.Success)?.value == BiometricStatus.Success) {
                        viewModel.biometricEnabled.value = true
                    }
                }
            },
            onFailure = { viewModel.onBiometricCreationFailure() },
            onCancel = { viewModel.onBiometricCreationCanceled() },
        )
    }

    override val screenTitle get() = requireContext().getString(R.string.change_master_password_title)
    override val analyticsName get() = "change_master_password_enter_new"
    override val isSkippable get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {

            // The flag is stored on the back stack entry before navigateNext(), so it is in place
            // when the screen is left.
            viewModel.biometricEnabled.observe(this@ChangePasswordFragment) { success: Boolean ->
                if (success) {
                    // Tells the previous screen to turn on the QR creation reminder
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "activate_qr_creation_reminder",
                        true,
                    )
                    (context as VaultItemStore).navigateBack()
                }
            }

            // Reaching this line first creates biometricHelper, which needs the fragment attached
            // to an activity.
            viewModel.cipherRequests.observe(this@ChangePasswordFragment) {
                biometricHelper.handleCipher(it)
            }

            // Throws NullPointerException if the fragment was opened without an "oldPassword"
            // argument.
            val oldPassword = requireArguments().getString("oldPassword")!!
            viewModel.setOldPassword(oldPassword)

            setContent {
                val scrollState = rememberScrollState()
                // These initial values are shown until the LiveData emits. passwordValid and
                // strength stay null until then.
                val passwordValue by viewModel.password.observeAsState(initial = "")
                val passwordAgainValue by viewModel.passwordAgain.observeAsState(initial = "")
                val passwordValidValue by viewModel.passwordValid.observeAsState()
                val strengthValue by viewModel.strength.observeAsState()
                val newPasswordIsOldValue by viewModel.newPasswordIsOld.observeAsState(initial = false)
                val confirmEnabledValue by viewModel.confirmEnabled.observeAsState(initial = false)
                val focusRequester = PasswordState()
                AppTheme {
                    PasswordContent(
                        password = passwordValue,
                        passwordAgain = passwordAgainValue,
                        passwordValid = passwordValidValue,
                        strength = strengthValue,
                        newPasswordIsOld = newPasswordIsOldValue,
                        confirmEnabled = confirmEnabledValue,
                        focusRequester = focusRequester,
                        scrollState = scrollState,
                        onConfirm = { viewModel.passwordChangeRequested() },
                        onPasswordChanged = viewModel::setNewPassword,
                        onPasswordAgainChanged = viewModel::setRepeatedPassword,
                    )
                }
            }
        }

    // Collects writes in a buffer and passes them on to the wrapped sink.
    class BufferingSink(private val sink: itv) : itj {
        private var closed = false
        private val buffer = itf()

        override fun close() {
            if (closed) return
            // Keeps the first failure. The wrapped sink is still closed even if passing on
            // buffered bytes throws.
            var thrown: Throwable? = null
            try {
                if (buffer.setServiceForeground > 0L) {
                    sink.a_(buffer, buffer.setServiceForeground)
                }
            } catch (e: Throwable) {
                thrown = e
            }
            try {
                sink.close()
            } catch (e: Throwable) {
                if (thrown == null) {
                    thrown = e
                }
            }
            // Set before rethrowing, so a second close() returns at once and does not close the
            // sink again.
            closed = true
            if (thrown != null) {
                throw thrown
            }
        }

        override fun stopServiceToken(): itj {
            check(!closed) { "closed" }
            // Passes on only the count that buffer.setServiceForeground() reports. Nothing is
            // written when that count is zero.
            val byteCount = buffer.setServiceForeground()
            if (byteCount > 0L) {
                sink.a_(buffer, byteCount)
            }
            return this
        }

        override fun flush() {
            check(!closed) { "closed" }
            // Unlike stopServiceToken(), this passes on all of buffer.setServiceForeground before
            // flushing the sink.
            if (buffer.setServiceForeground > 0L) {
                sink.a_(buffer, buffer.setServiceForeground)
            }
            sink.flush()
        }

        /**
         * Returns the internal buffer itself. Bytes written to it directly reach the sink on the
         * next stopServiceToken(), flush() or close().
         */
        override fun cancel(): itf = buffer

        override fun isOpen(): Boolean = !closed

        override fun INotificationSideChannel(): itw = sink.INotificationSideChannel()

        override fun toString(): String = "buffer($sink)"

        override fun write(source: ByteBuffer): Int {
            check(!closed) { "closed" }
            // Returns the count from buffer.write, taken before the bytes are passed on.
            val result = buffer.write(source)
            stopServiceToken()
            return result
        }

        /**
         * Each write below refuses a closed sink, fills the buffer, then calls stopServiceToken()
         * so data reaches the sink without an explicit flush.
         */
        override fun setServiceForeground(byteString: itl): itj {
            check(!closed) { "closed" }
            byteString.INotificationSideChannel(buffer, 0, byteString.setServiceForeground())
            return stopServiceToken()
        }

        override fun cancel(source: ByteArray): itj {
            check(!closed) { "closed" }
            buffer.INotificationSideChannel(source, 0, source.size)
            return stopServiceToken()
        }

        override fun cancel(source: ByteArray, offset: Int, byteCount: Int): itj {
            check(!closed) { "closed" }
            buffer.INotificationSideChannel(source, offset, byteCount)
            return stopServiceToken()
        }

        override fun a_(source: itf, byteCount: Long) {
            check(!closed) { "closed" }
            buffer.a_(source, byteCount)
            stopServiceToken()
        }

        /**
         * Reads up to 8192 bytes at a time until source returns -1, passing each chunk on. Returns
         * the total read, which is 0 for an empty source.
         */
        override fun stopServiceToken(source: itx): Long {
            var total = 0L
            while (true) {
                val read = source.stopServiceToken(buffer, 8192L)
                if (read == -1L) {
                    return total
                }
                total += read
                stopServiceToken()
            }
        }

        override fun INotificationSideChannel(value: Int): itj {
            check(!closed) { "closed" }
            buffer.cancel(value)
            return stopServiceToken()
        }

        override fun stopServiceToken(value: Long): itj {
            check(!closed) { "closed" }
            buffer.`INotificationSideChannel$Stub`(value)
            return stopServiceToken()
        }

        override fun INotificationSideChannel(value: Long): itj {
            check(!closed) { "closed" }
            buffer.asBinder(value)
            return stopServiceToken()
        }

        override fun IActivityManager(value: Int): itj {
            check(!closed) { "closed" }
            buffer.notify(value)
            return stopServiceToken()
        }

        override fun stopServiceToken(value: Int): itj {
            check(!closed) { "closed" }
            buffer.getDefaultImpl(value)
            return stopServiceToken()
        }

        override fun IActivityManager(string: String): itj {
            check(!closed) { "closed" }
            buffer.cancel(string, 0, string.length)
            return stopServiceToken()
        }

        override fun IActivityManager(string: String, beginIndex: Int, endIndex: Int): itj {
            check(!closed) { "closed" }
            buffer.cancel(string, beginIndex, endIndex)
            return stopServiceToken()
        }
    }
}
