/*
 * Drives a password vault's list screen, entry editor and password history from one view model
 * whose state lives in LiveData fields that the screens observe. Use-case calls return Result
 * values; each method unwraps a Result.Success payload and treats anything else as absent, false
 * or an error dialog. Initial navigation first asks the navigation use case for a target. When
 * there is none, it follows the lock-state flow through CollectorWrapper, whose collector loads
 * the list and decides on the biometric or autofill offer each time that flow yields null.
 * Starting an edit resets the editor's flags and loads the full entry, and saving or deleting
 * reloads the list and sets closeRequested.
 */
package app.di

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import java.util.Date
import javax.crypto.Cipher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The vault's entry view model, shared by the vault list, the entry editor and the password
 * history: it loads and filters the entries once the vault is open, edits, saves and deletes one
 * entry, copies its fields, and offers biometric unlock, autofill and the recovery code.
 */
class EntryCache internal constructor(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    internal val loadEntries: KeyListUseCase,
    private val saveEntryUseCase: SchedulerHandler,
    private val clearClipboardUseCase: ClipboardCleaner,
    private val copyToClipboardUseCase: KeyClipboardStoreAction,
    private val getPasswordStrengthUseCase: KeyAliasUseCase,
    private val getEntryUseCase: KeyEntryUseCase,
    private val deleteEntryUseCase: ScanResult3,
    private val vaultStatusUseCase: KeyStatusQuery,
    private val seededDecoder: SeededDecoder,
    private val initBiometricCipherUseCase: CipherProvider,
    private val enableBiometricUseCase: CipherKeyResolver,
    private val getRecoveryCodeStateUseCase: KeySyncController,
    private val openUrlUseCase: UrlTaskUseCase,
    private val passiveSynchronizationUseCase: KeyValidationTask,
    internal val tracking: EventTracker,
    private val isAutofillSupportedUseCase: AutofillSupportCheckAction,
    internal val isAutofillEnabledUseCase: AutofillChecker,
    private val postponeRecoveryCodeUseCase: KeyExpiryUseCase,
    private val isRecoveryCodeReminderDueUseCase: DateKeyUseCase,
    internal val isBiometricEnabledUseCase: KeyFetchUseCase,
    private val observeLockingUseCase: NavTokenFlow
) : BaseViewModel() {

    // ---- the list ----
    var job: Job? = null
    /**
     * The unfiltered list, kept so that onSearchTextChanged can filter it for a query or hand it
     * back in full when the query is empty.
     */
    var allEntries: List<AutofillEntry> = emptyList()
    private val entries = MutableLiveData<List<AutofillEntry>>(emptyList())
    private val hasEntries = MutableLiveData(false)
    private val entryCount = MutableLiveData(0)
    private val searchText = MutableLiveData("")
    private val filterVisible = MutableLiveData(true)
    private val clearVisible = MutableLiveData(false)
    private val listStatus = MutableLiveData<ResultCode?>(null)
    /**
     * Fed in init from the recovery-code state. It holds that state only while its reminder is
     * due, and null otherwise.
     */
    private val selection = MediatorLiveData<RecoveryCodeState?>()
    /**
     * Set to Unit by the lock-state collector each time it starts a list load, as a signal to the
     * observers rather than a value.
     */
    val loadingState = MutableLiveData<Unit>()
    /**
     * True only when the biometric use case answered with a Success holding true. A failure or
     * null counts as false.
     */
    val busyState = MutableLiveData(false)
    /**
     * True only when the autofill use case answered with a Success holding true. It is read
     * together with busyState to decide whether autofill is offered.
     */
    val resultLiveData = MutableLiveData(false)

    // ---- messages, dialogs and prompts ----
    private val message = MutableLiveData<VaultCopyItem?>(null)
    private val messageText = MutableLiveData<String?>(null)
    private val dialog = MutableLiveData<ResultCode?>(null)
    private val errorEvent = MutableLiveData<ResultCode?>(null)
    private val enableBiometricDialogVisible = MutableLiveData(false)
    private val autofillDialogVisible = MutableLiveData(false)
    private val biometricPromptVisible = MutableLiveData(false)
    private val drawerOpen = MutableLiveData(false)
    private val finishRequested = MutableLiveData(false)
    /**
     * Set by onEnableBiometricResult just before the prompt is shown, so getCipher returns the
     * cipher the prompt must authenticate.
     */
    private var cipher: Cipher? = null

    // ---- the entry being edited ----
    var operation: CredentialOperation = CredentialOperation.AddPassword
    /**
     * The saved data of the entry being edited. setFieldValue compares the edited data against it,
     * so a change that brings the fields back to this state turns saving off again.
     */
    private var original: KeyEntryPrimitive? = null
    private val entry = MutableLiveData<AutofillEntry?>(null)
    private val strength = MutableLiveData<Strength?>(null)
    private val saveEnabled = MutableLiveData(false)
    private val deleteVisible = MutableLiveData(false)
    private val deleteDialog = MutableLiveData(false)
    private val discardDialogVisible = MutableLiveData(false)
    private val closeRequested = MutableLiveData(false)
    private val navigationEvent = MutableLiveData<NavigationInstructions?>(null)
    private val metadataChanged = MutableLiveData<AutofillEntry?>(null)

    // ---- the password history ----
    val selectedEntry = MutableLiveData<AutofillEntry?>(null)
    val selectedItem = MutableLiveData<VaultCopyItem?>(null)
    val deleteDialogVisible: LiveData<Boolean> get() = deleteDialog
    private var pendingHistoryItem: AutofillEntry.Item? = null

    /**
     * Asks for the recovery-code state once, at construction. The answer arrives through the use
     * case's result LiveData rather than as a return value.
     */
    init {
        getRecoveryCodeStateUseCase.execute(Unit)
        // Runs for each result. A failed result or a null payload clears the selection, so the
        // card is hidden.
        selection.addSource(getRecoveryCodeStateUseCase.result) { result ->
            val state = (result as? Result.Success<*>)?.data as RecoveryCodeState?
            if (state == null) {
                selection.value = null
            } else {
                // A state the user put off shows again only once its reminder date has passed.
                viewModelScope.launch {
                    // Only an explicit false hides the state. For example, due = true or due =
                    // null (the check failed) both show it, and due = false clears it.
                    val due = (isRecoveryCodeReminderDueUseCase(Date()).first() as? Result.Success<*>)?.data as Boolean?
                    selection.value = if (due != false) state else null
                }
            }
        }
    }

    /**
     * Several accessors return the same field, one typed as MutableLiveData and one as LiveData,
     * so some callers can write to it and others only read it.
     */
    fun entries(): MutableLiveData<List<AutofillEntry>> = entries
    fun getEntryList(): LiveData<List<AutofillEntry>> = entries
    fun hasEntries(): MutableLiveData<Boolean> = hasEntries
    fun getShowListView(): LiveData<Boolean> = hasEntries
    fun entryCount(): MutableLiveData<Int> = entryCount
    fun getEntryCount(): LiveData<Int> = entryCount
    fun getSearchText(): LiveData<String> = searchText
    fun searchQuery(): String = searchText.value ?: ""
    fun getFilterVisible(): LiveData<Boolean> = filterVisible
    fun getClearVisible(): LiveData<Boolean> = clearVisible
    fun listStatus(): MutableLiveData<ResultCode?> = listStatus
    fun getSelection(): LiveData<RecoveryCodeState?> = selection
    fun getMessage(): LiveData<VaultCopyItem?> = message
    fun getMessageText(): LiveData<String?> = messageText
    fun getDialog(): LiveData<ResultCode?> = dialog
    fun errorEvent(): MutableLiveData<ResultCode?> = errorEvent
    fun getEnableBiometricDialogVisible(): LiveData<Boolean> = enableBiometricDialogVisible
    fun getAutofillDialogVisible(): LiveData<Boolean> = autofillDialogVisible
    fun getBiometricPromptVisible(): LiveData<Boolean> = biometricPromptVisible
    fun getCipher(): Cipher? = cipher
    fun getDrawerOpen(): LiveData<Boolean> = drawerOpen
    fun getFinishRequested(): LiveData<Boolean> = finishRequested
    /**
     * These three names return the same tracker instance.
     */
    fun eventTracker(): EventTracker = tracking
    fun crashReporter(): EventTracker = tracking
    val errorReporter: EventTracker get() = tracking
    fun syncUseCase(): VaultNavigationUseCase = advanceToNextNavTargetUseCase
    /**
     * Both names return the same navigation event field.
     */
    fun onEvent(): MutableLiveData<NavigationInstructions?> = navigationEvent
    fun navigationEvent(): MutableLiveData<NavigationInstructions?> = navigationEvent
    fun onMetadataChanged(): MutableLiveData<AutofillEntry?> = metadataChanged

    /**
     * Wraps one call of the navigation use case in a Flow. Callers take first() or filterNotNull()
     * of it, and a null means the use case has no target.
     */
    private fun navigation(from: Screen, to: Screen?, bundle: Bundle?): Flow<NavigationInstructions?> =
        FlowNavigator.toFlow(advanceToNextNavTargetUseCase(AdvanceToNextNavTargetParams(from, to, bundle)))

    /**
     * Where the vault screen goes first: to get started when there is no vault, to the recovery
     * code right after the vault was made; otherwise it follows the lock state (the unlock screen
     * while locked) and loads the entries once the vault is open.
     */
    fun getInitialNavigation(arguments: Bundle?): Flow<NavigationInstructions> = flow {
        // A non-null result is a redirect, such as to the get-started screen, and is the only
        // value emitted.
        val first = navigation(Screen.PASSWORD_VAULT, null, arguments).first()
        if (first != null) {
            emit(first)
        } else {
            // With no redirect, collection continues for as long as the lock-state flow emits.
            // Null values are dropped here, but only after ObserveContinuation has used them to
            // load the list.
            CollectorWrapper(FlowNavigator.toFlow(observeLockingUseCase(Unit)), this@EntryCache).collect { it?.let { emit(it) } }
        }
    }

    /**
     * filterNotNull drops the case where the use case gives no target, so the collector may
     * receive nothing.
     */
    fun getSettingsNavigation(): Flow<NavigationInstructions> = navigation(Screen.PASSWORD_VAULT, Screen.SETTINGS, null).filterNotNull()

    /**
     * Closes the drawer and opens a blank password entry (type 0) in the editor. Editor state is
     * reset before the navigation flow is returned.
     */
    fun getDrawerPrimaryNavigation(): Flow<NavigationInstructions> {
        drawerOpen.value = false
        operation = CredentialOperation.AddPassword
        startEditing(null, 0)
        return navigation(Screen.PASSWORD_VAULT, Screen.ENTRY_EDIT, null).filterNotNull()
    }

    /**
     * The same as the primary action, but for a blank credit-card entry (type 1).
     */
    fun getDrawerSecondaryNavigation(): Flow<NavigationInstructions> {
        drawerOpen.value = false
        operation = CredentialOperation.AddCreditCard
        startEditing(null, 1)
        return navigation(Screen.PASSWORD_VAULT, Screen.ENTRY_EDIT, null).filterNotNull()
    }

    /** An entry of the list opens in the editor. */
    fun getEntryNavigation(item: AutofillEntry): Flow<NavigationInstructions> {
        // The entry's stored type decides between editing a card and editing a password.
        // startEditing receives the raw type, and a null type becomes 0.
        operation = if (AutofillEntry.EntryType.typeOf(item.data.type) == AutofillEntry.EntryType.CreditCard)
            CredentialOperation.EditCreditCard else CredentialOperation.EditPassword
        startEditing(item, item.data.type ?: 0)
        return navigation(Screen.PASSWORD_VAULT, Screen.ENTRY_EDIT, null).filterNotNull()
    }

    /** The smart task card: the recovery code to make, or nothing. */
    fun getSelectionNavigation(state: RecoveryCodeState?): Flow<NavigationInstructions>? {
        // A null state means there is no card to act on, so the caller gets no flow at all.
        if (state == null) {
            return null
        }
        return navigation(Screen.PASSWORD_VAULT, Screen.CREATE_RECOVERY_CODE, null).filterNotNull()
    }

    /** The add button opens the choice of what to add. */
    fun onSelectionCleared() {
        drawerOpen.value = true
    }

    fun onDrawerClosed() {
        drawerOpen.value = false
    }

    /**
     * For example, typing "ab" shows the clear icon, hides the filter bar and lists only matching
     * entries. Erasing the text shows the bar again and restores allEntries.
     */
    fun onSearchTextChanged(text: String) {
        searchText.value = text
        clearVisible.value = text.isNotEmpty()
        filterVisible.value = text.isEmpty()
        entries.value = if (text.isNotEmpty()) filterEntries(text, allEntries) else allEntries
    }

    /** The search field took focus (the vault screen hands this one to EntryScreen as searchFocused): the count bar hides. */
    fun onClearClicked() {
        filterVisible.value = false
    }

    /** The search's clear icon (handed to EntryScreen as clearClicked): the search is cleared. */
    fun onFilterClicked() {
        onSearchTextChanged("")
    }

    /** Copies the entry's password. */
    fun onEntryAction(item: AutofillEntry) {
        // A list item with no key is ignored. The full entry is fetched because the password is
        // read from that result.
        val id = item.key ?: return
        viewModelScope.launch {
            // If loading the entry fails, or it has no password, nothing is copied and no message
            // appears.
            val full = (getEntryUseCase(item).first() as? Result.Success<*>)?.data as AutofillEntry? ?: return@launch
            val password = full.data.password ?: return@launch
            copyToClipboardUseCase.executeSync(password)
            message.value = VaultCopyItem(full.title, VaultCopyItem.CopyType.Password)
            // Only the entry's key is logged, never the password.
            LogFileWriter.log(TAG, "copied $id", true)
        }
    }

    fun onMessageAction() {
        message.value = null
        messageText.value = null
    }

    fun dismissDialog() {
        dialog.value = null
        deleteDialog.value = false
    }

    /**
     * Refreshes the recovery-code card and runs a passive sync. catch swallows any sync error, and
     * the results are discarded.
     */
    fun onScreenResumed() {
        getRecoveryCodeStateUseCase.execute(Unit)
        viewModelScope.launch {
            passiveSynchronizationUseCase(Unit).catch { }.collect { }
        }
    }

    /**
     * Back is handled here while the drawer is open or a search is typed. Otherwise the screen's
     * default back applies.
     */
    fun canGoBack(): Boolean = drawerOpen.value == true || searchQuery().isNotEmpty()

    /**
     * The drawer closes first. Only when it is already closed does back clear the search.
     */
    fun goBack() {
        if (drawerOpen.value == true) {
            drawerOpen.value = false
        } else {
            onFilterClicked()
        }
    }

    // ---- biometric unlock and autofill, offered once the vault is open ----

    /** The biometric prompt succeeded: the vault's master password is kept under its cipher. */
    fun unlock(authenticated: Cipher) {
        biometricPromptVisible.value = false
        useCipher(authenticated)
    }

    /**
     * Anything other than a Success holding ResultCode.Success shows the encryption-error dialog,
     * including a failed result. Success shows nothing.
     */
    fun useCipher(authenticated: Cipher) {
        val result = enableBiometricUseCase.executeSync(authenticated)
        if ((result as? Result.Success<*>)?.data != ResultCode.Success) {
            dialog.value = ResultCode.EncryptionError
        }
    }

    fun onBiometricError() {
        biometricPromptVisible.value = false
        dialog.value = ResultCode.EncryptionError
    }

    fun onBiometricCancel() {
        biometricPromptVisible.value = false
    }

    /**
     * Declining just hides the dialog. Accepting needs an encrypting cipher before the prompt can
     * be shown.
     */
    fun onEnableBiometricResult(enable: Boolean) {
        enableBiometricDialogVisible.value = false
        if (enable) {
            // A failed or empty cipher result shows the encryption-error dialog, and the prompt
            // stays hidden.
            val c = (initBiometricCipherUseCase.executeSync(CryptoMode.Encrypt) as? Result.Success<*>)?.data as Cipher?
            if (c != null) {
                cipher = c
                biometricPromptVisible.value = true
            } else {
                dialog.value = ResultCode.EncryptionError
            }
        }
    }

    fun onEnableBiometricDialogDismissed() {
        enableBiometricDialogVisible.value = false
    }

    fun onAutofillServiceSet() {
        autofillDialogVisible.value = false
    }

    fun onAutofillDialogDismissed() {
        autofillDialogVisible.value = false
    }

    /** Neither biometrics nor autofill are in use: the app offers autofill where the phone has it. */
    suspend fun getTag() {
        // A failed support check counts as unsupported, so the dialog stays hidden.
        val supported = (isAutofillSupportedUseCase.executeSync(Unit) as? Result.Success<*>)?.data == true
        autofillDialogVisible.value = supported
    }

    /** Biometrics or autofill are in use already: nothing more is offered. */
    fun awaitCompletion() {
        autofillDialogVisible.value = false
    }

    // ---- the editor ----

    private fun startEditing(item: AutofillEntry?, type: Int) {
        // Every editor flag is reset here, so no dialog or close request from a previous edit
        // carries over. Delete is offered only for an existing entry.
        original = item?.data
        deleteVisible.value = item != null
        saveEnabled.value = false
        deleteDialog.value = false
        discardDialogVisible.value = false
        closeRequested.value = false
        strength.value = null
        if (item == null) {
            // A new entry starts with empty fields and the requested type. original stays null, so
            // any edit with a service name differs from it.
            entry.value = AutofillEntry(KeyEntryPrimitive(null, null, null, null as Long?, null, null, type, "", null, null, "", ""))
        } else {
            entry.value = item
            // The list item is shown at once. When the full entry arrives, it replaces both the
            // shown entry and original, and the strength is computed from its password.
            viewModelScope.launch {
                val full = (getEntryUseCase(item).first() as? Result.Success<*>)?.data as AutofillEntry?
                if (full != null) {
                    original = full.data
                    entry.value = full
                    updateStrength(full.data.password)
                }
            }
        }
    }

    fun entry(): LiveData<AutofillEntry?> = entry
    fun metaValue(): LiveData<Strength?> = strength
    fun saveEnabled(): LiveData<Boolean> = saveEnabled
    fun deleteVisible(): LiveData<Boolean> = deleteVisible
    fun deleteDialogVisible(): LiveData<Boolean> = deleteDialog
    fun discardDialogVisible(): LiveData<Boolean> = discardDialogVisible
    fun closeRequested(): LiveData<Boolean> = closeRequested

    /**
     * An empty or missing password clears the meter without asking the use case.
     */
    private fun updateStrength(password: String?) {
        if (password.isNullOrEmpty()) {
            strength.value = null
            return
        }
        // A failed strength lookup leaves the meter empty.
        viewModelScope.launch {
            strength.value = (getPasswordStrengthUseCase(password).first() as? Result.Success<*>)?.data as Strength?
        }
    }

    /** A field of the edited entry changed; saving needs a service name. */
    fun setFieldValue(field: EntryField, value: String) {
        // With no entry in the editor, field changes are ignored.
        val d = entry.value?.data ?: return
        val changed = when (field) {
            EntryField.Service -> d.copy(service = value)
            EntryField.Username -> d.copy(username = value)
            EntryField.Password -> d.copy(password = value)
            EntryField.Url -> d.copy(url = value)
            EntryField.Notes -> d.copy(notes = value)
            EntryField.CreditNumber -> d.copy(creditNumber = value)
            EntryField.CardPin -> d.copy(notes = value)
            EntryField.CardDate -> d.copy(creditExpiry = value)
            EntryField.CardCvv -> d.copy(creditCvv = value)
        }
        entry.value = AutofillEntry(changed)
        if (field == EntryField.Password) {
            updateStrength(value)
        }
        // For example, setting the service to "Mail" on a new entry enables saving. Typing a
        // change and then undoing it disables saving again, because the copied data equals
        // original.
        saveEnabled.value = !changed.service.isNullOrBlank() && changed != original
    }

    /** The colour picked in the icon editor ("#RRGGBB"). */
    fun setSavedColor(color: String) {
        val d = entry.value?.data ?: return
        entry.value = AutofillEntry(d.copy(color = color))
        // Changing the colour enables saving whenever the service name is set, without comparing
        // against original.
        saveEnabled.value = !d.service.isNullOrBlank()
    }

    fun setSavedStyle(style: AutofillEntry.IconStyle) {
        val d = entry.value?.data ?: return
        entry.value = AutofillEntry(d.copy(style = style.styleName))
        // As with the colour, a style change enables saving whenever the service name is set.
        saveEnabled.value = !d.service.isNullOrBlank()
    }

    /** Saves the edited entry; the editor closes once the vault has it. */
    fun saveEntry() {
        // Without a service name, saving does nothing.
        val d = entry.value?.data ?: return
        if (d.service.isNullOrBlank()) {
            return
        }
        // Saving stays off while the save runs, so a second tap cannot start a second save.
        saveEnabled.value = false
        viewModelScope.launch {
            // Each result of the save flow is folded. A success closes the editor, a failure
            // reports it, and the third case does nothing.
            saveEntryUseCase(d).collect { result ->
                ResultFold.fold<AutofillEntry, Unit>(result, { saved ->
                    original = saved.data
                    entry.value = saved
                    metadataChanged.value = saved
                    // The list reloads so that it shows the saved entry. closeRequested then tells
                    // the editor to close.
                    reloadList()
                    closeRequested.value = true
                }, { e ->
                    SaveFailureHandler(this@EntryCache).invoke(e)
                    // The failure is logged and tracked by SaveFailureHandler. Saving is then
                    // turned back on so the user can try again.
                    dialog.value = ResultCode.Generic
                    saveEnabled.value = true
                }, { })
            }
        }
    }

    fun deleteEntry() {
        deleteDialog.value = true
    }

    /** Deletes the edited entry; the editor closes once it is gone. */
    fun confirmDelete() {
        deleteDialog.value = false
        val current = entry.value ?: return
        // The delete runs synchronously. Any answer other than ResultCode.Success, including a
        // failure, shows the not-found dialog and keeps the editor open.
        val result = deleteEntryUseCase.executeSync(current)
        if ((result as? Result.Success<*>)?.data == ResultCode.Success) {
            reloadList()
            closeRequested.value = true
        } else {
            dialog.value = ResultCode.NotFound
        }
    }

    /**
     * Unsaved changes are those that keep saving enabled. They need confirming before the editor
     * closes.
     */
    fun onBackPressed() {
        if (saveEnabled.value == true) {
            discardDialogVisible.value = true
        } else {
            closeRequested.value = true
        }
    }

    fun dismissDiscardDialog() {
        discardDialogVisible.value = false
    }

    fun discardChanges() {
        discardDialogVisible.value = false
        closeRequested.value = true
    }

    fun onIconEdit() {
        navigateFromEditor(Screen.ICON_SELECTION)
    }

    fun onGeneratePassword() {
        navigateFromEditor(Screen.GENERATE_PASSWORD)
    }

    fun onShowHistory() {
        // The history screen reads the entry from selectedEntry, so it is set before navigating
        // there.
        selectedEntry.value = entry.value
        navigateFromEditor(Screen.PASSWORD_HISTORY)
    }

    private fun navigateFromEditor(to: Screen) {
        viewModelScope.launch {
            // Only a non-null target is posted. With no target, the editor stays put.
            navigation(Screen.ENTRY_EDIT, to, null).first()?.let { navigationEvent.value = it }
        }
    }

    private fun reloadList() {
        // Cancels any running load first, so two list loads never write the list at the same time.
        job?.cancel()
        job = viewModelScope.launch(block = EntryListLoader(this))
    }

    // ---- the password history ----

    fun selectItem(item: AutofillEntry.Item) {
        // History items with no password are skipped. The message names the edited entry, falling
        // back to a blank title.
        val password = item.password ?: return
        copyToClipboardUseCase.executeSync(password)
        selectedItem.value = VaultCopyItem(entry.value?.title ?: "", VaultCopyItem.CopyType.OldPassword)
    }

    fun onPasswordsVisibilityToggled() {
        tracking.trackEvent("key_password_history_view", "key_password_history_visibility_action", null, null, false)
    }

    fun onEditorSheetDismissed() {
        selectedItem.value = null
    }

    fun onDeleteClicked() {
        deleteDialog.value = true
    }

    fun onDeleteDialogDismissed() {
        deleteDialog.value = false
    }

    /** Clears the entry's password history. */
    fun clearHistory(): Flow<Boolean> = flow {
        deleteDialog.value = false
        val d = entry.value?.data
        if (d == null) {
            emit(false)
            return@flow
        }
        saveEntryUseCase(d.copy(passwordList = emptyList())).collect { result ->
            val saved = (result as? Result.Success<*>)?.data as AutofillEntry?
            if (saved != null) {
                entry.value = saved
                selectedEntry.value = saved
            }
            // One value is emitted for each save result. For example, a failed result emits false
            // and leaves entry unchanged.
            emit(saved != null)
        }
    }

    companion object {
        private const val TAG = "EntryCache"

        /** The entries whose service name or user name holds the query, ignoring case. */
        @JvmStatic
        fun filterEntries(query: String, list: List<AutofillEntry>): List<AutofillEntry> =
            list.filter {
                (it.data.service ?: "").contains(query, ignoreCase = true) || (it.data.username ?: "").contains(query, ignoreCase = true)
            }
    }

    /**
     * A Flow that hands each upstream value to an ObserveContinuation, so the vault's loading side
     * effects run before the value goes downstream.
     */
    class CollectorWrapper(private val upstream: Flow<NavigationInstructions?>, private val cache: EntryCache) : Flow<NavigationInstructions?> {
        override suspend fun collect(collector: FlowCollector<NavigationInstructions?>) {
            upstream.collect(ObserveContinuation(collector, cache))
        }


        /**
         * Treats a null value as "vault open". It then starts the list load, reads the biometric
         * and autofill settings, and either offers autofill or hides the offer.
         */
        class ObserveContinuation<T>(private val downstream: FlowCollector<NavigationInstructions?>, private val cache: EntryCache) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val result = value as NavigationInstructions?

                if (result == null) {
                    decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 42257).intern()
                    cache.job = cache.viewModelScope.launch(block = EntryListLoader(cache))
                    cache.loadingState.value = Unit
                    // busyState is true only when the first answer is a Success holding true.
                    val loadResult = cache.isBiometricEnabledUseCase(Unit)
                    val firstResult = loadResult.first() as? Result.Success<Boolean>
                    cache.busyState.value = firstResult?.data == true
                    val saveResult = cache.isAutofillEnabledUseCase.executeSync(Unit)
                    cache.resultLiveData.value = (saveResult as? Result.Success<*>)?.data == true

                    // Autofill is offered only when neither autofill nor biometrics are enabled.
                    // In every other case, the offer is hidden.
                    if (cache.resultLiveData.value != true && cache.busyState.value == false) {
                        cache.viewModelScope.launch(block = TagCoroutine(cache))
                    } else {
                        cache.awaitCompletion()
                    }

                    // The job reference is cleared once this branch ends, after the loader was
                    // launched.
                    cache.job = null
                }

                // Every value, null included, goes downstream. Nulls are filtered out by the
                // collector in getInitialNavigation.
                downstream.emit(result)
            }

            private companion object {
                private val decodeKey = 3754898033696656897L

                // XORs each char with its index times the key and a fixed long mask.
                private fun decode(chars: CharArray, key: Int): String {
                    // Holds the shared lock because the loop's key and index live in the shared
                    // StringKeys fields, not in local variables.
                    return synchronized(StringKeys.lock) {
                        StringKeys.key = key
                        val result = CharArray(chars.size)
                        StringKeys.index = 0
                        while (StringKeys.index < chars.size) {
                            // Widens each char to a Long for the XOR with decodeKey, then keeps
                            // only the low bits when converting back to a char.
                            result[StringKeys.index] = ((chars[StringKeys.index].code xor StringKeys.index * StringKeys.key).toLong() xor decodeKey).toInt().toChar()
                            StringKeys.index++
                        }
                        String(result)
                    }
                }
            }

        }

    }
    /**
     * A no-argument function that returns Unit and does nothing else.
     */
    object CancelProvider : Lambda<Unit?>(0), Function0<Unit?> {
        override fun invoke(): Unit {
            return Unit
        }
    }

    /**
     * Called from saveEntry's failure branch. It logs and tracks the error, and its false result
     * is not read there.
     */
    class SaveFailureHandler(private val cache: EntryCache) : Lambda<Boolean?>(1), Function1<Exception, Boolean?> {
        override fun invoke(p1: Exception): Boolean {
            return onSaveFailed(p1)
        }

        private fun onSaveFailed(error: Exception): Boolean {
            // Writes the error's text to the log file under a tag built at run time.
            LogFileWriter.log(decode(-TextUtils.indexOf("", '0'), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 246, true, 14 - View.MeasureSpec.getMode(0), CharArray(14)).intern(), "saveEntryUseCase failed: $error", true)
            // Reports the failure as a normal-category error event, with the error's text as its
            // message.
            cache.crashReporter().trackEvent("key_set_entry", null, ErrorData("key_set_entry_error", error.toString(), ErrorData.ErrorCategory.NORMAL, "key_set_entry_failed", null), true)
            return false
        }


        private companion object {
            // Shifts each char, then optionally rotates and reverses the result.
            private fun decode(rotation: Int, delta: Int, reverse: Boolean, length: Int, chars: CharArray): String {
                // Holds the shared lock because the loop index, current char and shift are shared
                // fields on StateHolder.
                return synchronized(StateHolder.lock) {
                    var result: CharArray
                    result = CharArray(length)
                    StateHolder.index = 0
                    while (StateHolder.index < length) {
                        StateHolder.current = chars[StateHolder.index]
                        // Each char gets delta added and then bias subtracted, so every char is
                        // shifted by delta minus bias.
                        result[StateHolder.index] = (StateHolder.current.code + delta).toChar()
                        result[StateHolder.index] = (result[StateHolder.index].code - bias).toChar()
                        StateHolder.index++
                    }
                    // The rotation moves the first rotation chars to the end. For example, "abcde"
                    // with rotation 2 becomes "cdeab".
                    if (rotation > 0) {
                        StateHolder.shift = rotation
                        val temp = CharArray(length)
                        result.copyInto(temp, 0, 0, length)
                        temp.copyInto(result, length - StateHolder.shift, 0, StateHolder.shift)
                        temp.copyInto(result, 0, StateHolder.shift, length)
                    }
                    // Reversing runs after the rotation. For example, "cdeab" becomes "baedc".
                    if (reverse) {
                        val temp = CharArray(length)
                        StateHolder.index = 0
                        while (StateHolder.index < length) {
                            temp[StateHolder.index] = result[length - StateHolder.index - 1]
                            StateHolder.index++
                        }
                        result = temp
                    }
                    String(result)
                }
            }

            /**
             * Subtracted from every char in decode, after delta is added.
             */
            private var bias = 144
        }
    }

    /**
     * Another no-argument function that returns Unit and does nothing else.
     */
    object UnitProvider : Lambda<Unit?>(0), Function0<Unit?> {
        override fun invoke(): Unit {
            return Unit
        }
    }

    /**
     * Posts the given entry to the metadataChanged event and always reports true.
     */
    class EntryChangeHandler(private val cache: EntryCache) : Lambda<Boolean?>(1), Function1<AutofillEntry, Boolean?> {
        override fun invoke(entry: AutofillEntry): Boolean {
            cache.onMetadataChanged().value = entry
            return true
        }

    }
}
