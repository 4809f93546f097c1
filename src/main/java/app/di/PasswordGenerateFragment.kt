/*
 * Hosts the password generator screen, where a VaultViewModel scoped to this fragment's own
 * ViewModelStore holds the password, generation parameters, strength and dialog flags, and
 * onCreateView renders them in Compose through PasswordScreenContent. Helper classes in the
 * package reach the private view model and updateVaultEntry only through the companion's
 * viewModelOf and runUpdateVaultEntry. Saving writes the password to the previous back stack entry
 * and navigates back. A back request either raises the discard dialog when hasChanges is true or
 * sets closeRequested, whose observer navigates back. A separate lazily built ComposeView serves
 * as the anchor view and shows the save icon.
 */
package app.di

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class PasswordGenerateFragment : BaseNavigationFragment() {
    /**
     * Separate from the view returned by onCreateView; it holds only the save icon and is returned
     * as the anchor view.
     */
    private val composeView: Lazy<ComposeView>
    private var dismissible: Boolean = false
    /**
     * Lazy holder from createViewModelLazy; the view model is created on first access through
     * viewModel.
     */
    private val vaultViewModel: Lazy<VaultViewModel>

    private val viewModel: VaultViewModel get() = this.vaultViewModel.value

    override fun getAnchorView(): View {
        return composeView.value
    }

    /**
     * Tied to hasChanges, the same flag shouldKeepState uses to choose the discard dialog.
     */
    override fun isContentVisible(): Boolean {
        return viewModel.hasChanges
    }

    override fun getScreenName(): String {
        return "key_generate_random_password_view"
    }

    override fun getTitle(): CharSequence {
        return getString(2131952534)
    }

    /**
     * Called from the discard dialog's discard button; it leaves without writing the password to
     * the back stack entry, and throws if the context is not a VaultItemStore.
     */
    fun dismissDiscardDialog() {
        (context as VaultItemStore).navigateBack()
    }

    init {
        // The fragment itself is the ViewModelStore owner, so the view model lives as long as this
        // fragment's store.
        val fragmentProducer: () -> Fragment = FragmentProducer(this)
        val scope = getKoinScope()
        val factoryProducer: () -> ViewModelProvider.Factory =
            VaultViewModelInitializer(fragmentProducer, null, null, scope)
        this.vaultViewModel = createViewModelLazy(
            VaultViewModel::class,
            ViewModelStoreProducer(fragmentProducer),
            factoryProducer = factoryProducer
        )
        // Toolbar view holding the save icon, created on first use
        this.composeView = lazy {
            // requireContext and viewLifecycleOwner both throw before the view exists, so the
            // first access to this lazy must come after the view has been created.
            val view = ComposeView(requireContext())
            // Disposes the composition when the view lifecycle current at first access is
            // destroyed.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            view.setContent { SaveIconAction(this)() }
            view
        }
    }

    /**
     * A back request never closes directly: with unsaved changes it shows the discard dialog,
     * otherwise it sets closeRequested, whose observer in onCreateView navigates back; both paths
     * return true.
     */
    override fun shouldKeepState(): Boolean {
        val viewModel = viewModel
        if (viewModel.hasChanges) {
            viewModel.discardDialogVisible.value = true
        } else {
            viewModel.closeRequested.value = true
        }
        return true
    }

    override fun isDismissible(): Boolean {
        return this.dismissible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // Main screen view, distinct from the lazily built toolbar composeView field.
        val composeView = ComposeView(context)
        val password = viewModel.password.value
        // Generates a first entry when the password LiveData holds an empty string; a null value
        // skips this.
        if (password != null && password.isEmpty()) {
            decodeString(
                MotionEvent.axisFromString("") + 1,
                CharArray(4),
                CharArray(4),
                TextUtils.indexOf("", "", 0).toChar(),
                CharArray(0)
            ).intern()
            val generator = viewModel
            generator.generateEntry()
        }
        // Observed with the view lifecycle so it stops when the view is destroyed; only a true
        // value navigates.
        viewModel.closeRequested.observe(viewLifecycleOwner) { closeRequested ->
            onCloseRequested(composeView, closeRequested)
        }
        composeView.setContent {
            val scaffoldState = rememberScaffoldState()
            // Each LiveData is observed as Compose State so the screen recomposes when the view
            // model posts a new value.
            val passwordState = viewModel.password.observeAsState()
            val parametersState = viewModel.generationParameters.observeAsState()
            val ykDiscardState = viewModel.strength.observeAsState()
            val saveDialogState = viewModel.vaultLoaded.observeAsState()
            val discardDialogState = viewModel.discardDialogVisible.observeAsState()
            AppTheme {
                PasswordScreenContent(
                    scaffoldState,
                    this,
                    passwordState,
                    parametersState,
                    ykDiscardState,
                    saveDialogState,
                    discardDialogState
                )()
            }
        }
        return composeView
    }

    private fun updateVaultEntry() {
        // Null when there is no previous entry; then the password is not passed back, but
        // navigation still happens.
        val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            // The !! throws if no password has been generated.
            savedStateHandle["generated_password"] = viewModel.password.value!!
        }
        (context as VaultItemStore).navigateBack()
    }

    private fun onCloseRequested(
        composeView: ComposeView,
        closeRequested: Boolean
    ) {
        if (closeRequested) {
            (composeView.context as VaultItemStore).navigateBack()
        }
    }

    companion object {
        /**
         * These three values are XORed into every character decodeString produces; initCipherKeys
         * sets them when the companion is first loaded.
         */
        private var cipherSeed: Long = 0L
        private var cipherMask: Char = '\u0000'
        private var cipherKey: Int = 0

        init {
            initCipherKeys()
        }

        /**
         * Gives the helper classes access to the private updateVaultEntry.
         */
        @JvmStatic
        fun runUpdateVaultEntry(fragment: PasswordGenerateFragment) {
            fragment.updateVaultEntry()
        }

        /**
         * Gives the helper classes access to the private viewModel property, creating the view
         * model on first call.
         */
        @JvmStatic
        fun viewModelOf(fragment: PasswordGenerateFragment): VaultViewModel {
            return fragment.viewModel
        }

        // Decodes an obfuscated string literal.
        @JvmStatic
        private fun decodeString(
            shift: Int,
            seed: CharArray,
            state: CharArray,
            mask: Char,
            input: CharArray
        ): String {
            // The lock guards StringCipherState.index and current, shared static fields used here
            // as loop counter and scratch value.
            synchronized(StringCipherState.lock) {
                // Clones keep the caller's arrays unchanged.
                val keys: CharArray = seed.clone()
                val work: CharArray = state.clone()
                keys[0] = (mask.code xor keys[0].code).toChar()
                work[2] = work[2] + shift
                val length = input.size
                val output = CharArray(length)
                StringCipherState.index = 0
                // Each step derives a new key character from keys and work at positions taken
                // modulo 4, stores it in keys, and XORs it with the input character and the
                // companion fields to get one output character.
                while (StringCipherState.index < length) {
                    val next: Int = (StringCipherState.index + 2) % 4
                    val target: Int = (StringCipherState.index + 3) % 4
                    StringCipherState.current =
                        ((keys[StringCipherState.index % 4].code * 32718 + work[next].code) % 65535).toChar()
                    work[target] =
                        ((keys[target].code * 32718 + work[next].code) / 65535).toChar()
                    keys[target] = StringCipherState.current
                    val position = StringCipherState.index
                    val encoded = input[StringCipherState.index]
                    output[position] = (keys[target].code.toLong() xor encoded.code.toLong() xor cipherSeed
                        xor cipherKey.toLong() xor cipherMask.code.toLong()).toInt().toChar()
                    StringCipherState.index++
                }
                return String(output)
            }
        }

        // Sets the keys used by decodeString.
        @JvmStatic
        internal fun initCipherKeys() {
            cipherSeed = 0L
            cipherMask = '\u0000'
            cipherKey = 1485587069
        }
    }
}
