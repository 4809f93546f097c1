/*
 * Shows the password vault screen as Compose content hosted in a fragment, with every piece of
 * state and every user action routed through the shared EntryCache view model. onCreateView
 * registers LiveData observers for finishing and for the biometric prompt, collects the initial
 * navigation flow, and then builds the drawer, scaffold, entry list, dialogs and snackbar from
 * observed LiveData. Clicks either call back into the cache or hand the navigation the cache
 * returns to FlowNavigator. A code-creation result reaches onViewCreated from the back stack's
 * saved state or from the arguments, and createCodeResult shows it once as a snackbar.
 */
package app.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import javax.crypto.Cipher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordVaultFragment :
    BaseNavigationFragment() {
    /**
     * Koin resolves this view model against the activity, so fragments of the same activity share
     * one instance and it outlives this fragment's view. It is created on the first read of value.
     */
    private val entryCache: Lazy<EntryCache> = sharedViewModel<EntryCache>()
    /**
     * Built once, on the first getAnchorView call. It needs requireContext and viewLifecycleOwner,
     * so it must not be read before the view exists.
     */
    private val composeView: Lazy<ComposeView> = lazy {
        ComposeView(
            requireContext()
        ).apply {
            // The composition is disposed when the view lifecycle that existed at creation time is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    this@PasswordVaultFragment.viewLifecycleOwner
                )
            )
            setContent {
                entryCache.value.getShowListView().observeAsState(false)
                Row {
                    // The navigation target is asked of the cache at click time, not when the
                    // button is composed.
                    IconButton(
                        onClick = {
                            FlowNavigator.navigate(
                                this@PasswordVaultFragment,
                                entryCache.value.getSettingsNavigation()
                            )
                        },
                        modifier = Modifier.testTag("settings_icon"),
                        content = VaultComposables.settingsIcon
                    )
                }
            }
        }
    }
    private val biometricHelper: Lazy<BiometricHelper> = lazy {
        // The helper gets three callbacks, in order: success, error and cancel. On success, the
        // Cipher it returns is what unlocks the cache.
        BiometricHelper(
            requireActivity(),
            this,
            { cipher: Cipher ->
                entryCache.value.unlock(cipher)
            },
            { entryCache.value.onBiometricError() },
            { entryCache.value.onBiometricCancel() })
    }

    /**
     * A non-null value is a result still waiting to be shown as a snackbar. The composition resets
     * it to null once it is consumed.
     */
    private val createCodeResult = MutableLiveData<String?>(null)

    // Launched from the autofill dialog to let the user pick this app as autofill service
    private val autofillSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                entryCache.value.onAutofillServiceSet()
            }
        }

    /**
     * The anchor is the settings row built above, not the main content view that onCreateView
     * returns.
     */
    public override fun getAnchorView(): View? {
        return composeView.value
    }

    public override fun getTitle(): CharSequence {
        return context?.getString(2131952589) ?: ""
    }

    override fun isContentVisible(): Boolean {
        return entryCache.value.canGoBack()
    }

    /**
     * When the cache has an inner step to return to, this consumes the back action with goBack and
     * reports true. Otherwise false leaves back handling to the caller.
     */
    override fun shouldKeepState(): Boolean {
        return if (entryCache.value.canGoBack()) {
            entryCache.value.goBack()
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        entryCache.value.onScreenResumed()
    }

    @OptIn(ExperimentalMaterialApi::class)
    public override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        entryCache.value.getFinishRequested().observe(viewLifecycleOwner) {
            // The finish request is acted on only when the hosting context is a VaultItemStore;
            // any other host ignores it.
            if (it && context is VaultItemStore) {
                (context as VaultItemStore).navigateBack()
            }
        }
        // The prompt opens only when visibility is true and a cipher is available. If either is
        // missing, the emission does nothing.
        entryCache.value.getBiometricPromptVisible().observe(viewLifecycleOwner) { visible ->
            if (visible && entryCache.value.getCipher() != null) {
                biometricHelper.value.showFirstPrompt(entryCache.value.getCipher()!!)
            }
        }
        val contentView = ComposeView(inflater.context)
        // The arguments are copied before the initial-open flag is removed. The first view gets
        // the flag through initialArguments, and a view made again after the editor or unlock
        // screen gets a copy without it.
        val initialArguments = arguments?.clone() as Bundle?
        arguments?.remove("VAULT_FRAGMENT_INITIAL_OPEN")
        // Followed while this view lives: the view made again (back from the editor or the unlock
        // screen) follows it anew, so a lock opens the unlock screen once.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each batch of instructions is handled in the order emitted. Collection stops with
            // the view lifecycle scope.
            entryCache.value.getInitialNavigation(initialArguments).collect {
                FlowNavigator.handleInstructions(this@PasswordVaultFragment, it)
            }
        }
        contentView.setContent {
            // The defaults given to observeAsState are what the screen shows until each LiveData
            // holds a value.
            val entryList by entryCache.value.getEntryList().observeAsState(emptyList())
            val entryCount by entryCache.value.getEntryCount().observeAsState(0)
            val filterVisible by entryCache.value.getFilterVisible().observeAsState(true)
            val clearVisible by entryCache.value.getClearVisible().observeAsState(true)
            val searchText by entryCache.value.getSearchText().observeAsState("")
            val showListView by entryCache.value.getShowListView().observeAsState(false)
            val message by entryCache.value.getMessage().observeAsState()
            val messageText by entryCache.value.getMessageText().observeAsState()
            val dialog by entryCache.value.getDialog().observeAsState(null)
            val enableBiometricDialogVisible by entryCache.value.getEnableBiometricDialogVisible()
                .observeAsState(false)
            val selection by entryCache.value.getSelection().observeAsState(null)
            val codeResult by createCodeResult.observeAsState(null)
            val autofillDialogVisible by entryCache.value.getAutofillDialogVisible().observeAsState(true)
            val scaffoldState = rememberScaffoldState()
            // Only a request to close is forwarded to the cache. Returning false vetoes the
            // pending change on this drawer state.
            val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed, confirmStateChange = { bottomDrawerValue ->
                if (bottomDrawerValue == BottomDrawerValue.Closed) {
                    entryCache.value.onDrawerClosed()
                }
                false
            })
            val scope = rememberCoroutineScope()
            // Opens or closes the drawer whenever the view model asks for it
            DisposableEffect(Unit) {
                // The drawer's open and close calls suspend, so each emission starts them in the
                // composition's coroutine scope.
                val drawerObserver = Observer<Boolean> { open ->
                    scope.launch {
                        if (open) {
                            drawerState.open()
                        } else {
                            drawerState.close()
                        }
                    }
                }
                // This observer is tied to the fragment, not the view lifecycle. Removing it in
                // onDispose keeps one observer per live composition.
                entryCache.value.getDrawerOpen().observe(this@PasswordVaultFragment, drawerObserver)
                onDispose {
                    entryCache.value.getDrawerOpen().removeObserver(drawerObserver)
                }
            }
            val context = LocalContext.current
            AppTheme {
                // Gestures are off while the drawer is closed, so a swipe cannot open it; once it
                // is open, it can be swiped.
                val drawerClosed = drawerState.currentValue == BottomDrawerValue.Closed
                BottomDrawer(
                    drawerContent = {
                        VaultDrawerContent(
                            {
                                FlowNavigator.navigate(
                                    this@PasswordVaultFragment,
                                    entryCache.value.getDrawerPrimaryNavigation()
                                )
                            },
                            {
                                FlowNavigator.navigate(
                                    this@PasswordVaultFragment,
                                    entryCache.value.getDrawerSecondaryNavigation()
                                )
                            }
                        )
                    },
                    drawerState = drawerState,
                    gesturesEnabled = !drawerClosed,
                    content = {
                        Scaffold(scaffoldState = scaffoldState) {
                            EntryScreen(
                                showListView,
                                entryList,
                                entryCount,
                                searchText,
                                selection,
                                { entryCache.value.onSelectionCleared() },
                                clearVisible,
                                filterVisible,
                                { entryCache.value.onClearClicked() },
                                { entryCache.value.onSearchTextChanged(it) },
                                { entryCache.value.onFilterClicked() },
                                {
                                    FlowNavigator.navigate(
                                        this@PasswordVaultFragment,
                                        entryCache.value.getEntryNavigation(it)
                                    )
                                },
                                { entryCache.value.onEntryAction(it) },
                                {
                                    // A selection may have no navigation, and a null result makes
                                    // the click a no-op.
                                    val navigation = entryCache.value.getSelectionNavigation(it)
                                    if (navigation != null) {
                                        FlowNavigator.navigate(this@PasswordVaultFragment, navigation)
                                    }
                                }
                            )
                        }
                    }
                )
                // The cache's message and text are shown through the scaffold's state, and the
                // action callback returns to onMessageAction.
                EditorSheet.showEditorSheet(
                    null,
                    message,
                    messageText,
                    null,
                    scaffoldState,
                    lifecycleScope,
                    { entryCache.value.onMessageAction() }
                )
                VaultDialogContent(dialog, { entryCache.value.dismissDialog() })
                if (enableBiometricDialogVisible) {
                    EnableBiometricDialog(
                        { entryCache.value.onEnableBiometricResult(it) },
                        { entryCache.value.onEnableBiometricDialogDismissed() }
                    )
                }
                // The value is copied to a local before clearing, so the snackbar is shown for
                // this value even after createCodeResult turns null. postValue applies the reset
                // asynchronously.
                val result = codeResult
                if (result != null) {
                    createCodeResult.postValue(null)
                    lifecycleScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in its
                        // own coroutine instead of blocking composition.
                        scaffoldState.snackbarHostState.showSnackbar(result, null, SnackbarDuration.Short)
                    }
                }
                AutofillServiceDialog(
                    autofillDialogVisible,
                    {
                        // This system settings action asks the user to pick this package as the
                        // autofill service. autofillSettingsLauncher tells the cache only on
                        // RESULT_OK.
                        val intent = Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE")
                        intent.data = Uri.parse("package:${context.packageName}")
                        autofillSettingsLauncher.launch(intent, null)
                    },
                    { entryCache.value.onAutofillDialogDismissed() }
                )
            }
        }
        return contentView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val savedStateHandle =
            this.findNavController().currentBackStackEntry?.savedStateHandle
        // The result is set by a destination that popped back to this entry. It is removed after
        // reading so it is not delivered again to the next view.
        savedStateHandle?.getLiveData<String>("create_code_result")?.observe(viewLifecycleOwner) { result: String? ->
            createCodeResult.value = result
            savedStateHandle.remove<Any?>("create_code_result")
        }
        val arguments = this.arguments
        if (arguments != null) {
            // A result can also arrive directly in the arguments. When present, it sets the same
            // pending value as the saved-state path.
            val string = arguments.getString("create_code_result")
            if (string != null) {
                createCodeResult.value = string
            }
        }
    }

    override fun getScreenName(): String {
        // A fixed identifier for this screen, returned on every call.
        return "key_password_vault_view"
    }

    /**
     * This fragment reports itself active unconditionally.
     */
    override fun isActive(): Boolean {
        return true
    }
}
