/*
 * Hosts a Compose screen for adding or editing a password or credit-card entry, keeping all screen
 * state in the EntryCache view model shared with the host activity. The content view draws the
 * matching field editor and the delete and discard dialogs from EntryCache LiveData, and sends
 * every edit back through EntryCache calls. A separate anchor view carries the delete and save
 * buttons. Results that other screens place in the current back stack entry's SavedStateHandle are
 * observed from onViewCreated until onDestroy and forwarded to EntryCache, while close and
 * navigation events are observed for the whole fragment lifecycle.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.content.res.AppCompatResources
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EntryEditFragment : JobFragment() {
    /**
     * Starts false and is returned as-is by isDismissible.
     */
    private var flagged = false

	override fun getScreenName(): String
		= "key_edit_entry_view"

	/**
	 * sharedViewModel scopes the cache to the activity, so this fragment and any screen that reads
	 * the same cache see one instance.
	 */
	private val entryCache: EntryCache by sharedViewModel()

    /**
     * Built on first access, which needs an attached context and a created view, because
     * viewLifecycleOwner throws before onCreateView has returned a view; the composition is
     * disposed when that view lifecycle is destroyed.
     */
    private val anchorComposeView by lazy {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {

                // Both flags default to false until the LiveData emits, so the delete button is
                // hidden and save is disabled at first.
                val deleteVisible by entryCache.deleteVisible().observeAsState(false)
                val saveEnabled by entryCache.saveEnabled().observeAsState(false)

                Row {

                    if (deleteVisible) {
                        IconButton(
                            onClick = {
                                entryCache.deleteEntry()
                            },
                            modifier = Modifier.testTag("delete_icon")
                        ) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }

                    IconButton(
                        enabled = saveEnabled,
                        onClick = {
                            entryCache.saveEntry()
                        },
                        modifier = Modifier.testTag("save_icon")
                    ) {
                        val icon = painterResource(R.drawable.ic_save_active)
                        // A disabled save icon is tinted with onSurface at 38 percent alpha, while
                        // an enabled one uses full onSurface.
                        val color = if (saveEnabled) MaterialTheme.colors.onSurface else MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
                        Icon(icon, contentDescription = null, tint = color)
                    }
                }
            }
        }
    }

    /**
     * Each holder pairs a SavedStateHandle key with a callback into EntryCache; the list is cast
     * to Any? holders so that one loop can wire all three without knowing their value types.
     */
    private val fragmentResults by lazy {
        val fragment = this

        listOf(
            FragmentResultHolder<String>(fragment, "generated_password") { result ->
                entryCache.setFieldValue(EntryField.Password, result)
            },
            FragmentResultHolder<String>(fragment, "saved_color") { result ->
                // The ARGB value goes into the upper 32 bits of the Compose color
                entryCache.setSavedColor(result)
            },

            FragmentResultHolder<AutofillEntry.IconStyle>(fragment, "saved_style") { result ->
                entryCache.setSavedStyle(result)
            }
        ) as List<FragmentResultHolder<Any?>>
    }

	/**
	 * Returns an empty string when the fragment has no context; the when must cover every
	 * CredentialOperation because its value is used.
	 */
	override fun getTitle(): CharSequence
		= context?.let { context ->
            val stringResId = when (entryCache.operation) {
                CredentialOperation.AddPassword -> R.string.title_add_password
                CredentialOperation.AddCreditCard -> R.string.title_add_credit_card
                CredentialOperation.EditPassword,
                CredentialOperation.EditCreditCard -> R.string.title_edit_password
            }

            context.getString(stringResId)

        } ?: ""

	override fun isContentVisible() = true

    /**
     * Tells EntryCache about the back press as a side effect, then always asks to keep state.
     */
    override fun shouldKeepState(): Boolean {
        entryCache.onBackPressed()

        return true
    }

    override fun isDismissible(): Boolean {
        return flagged
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment rather than the view as lifecycle owner, so the observer
        // stays active across view recreation and ends only when the fragment is destroyed.
        entryCache.closeRequested().observe(
            this
        ) {

            when {
                // Navigation back only happens when the close flag is true and the hosting context
                // implements VaultItemStore; otherwise the event is ignored.
                it && context is VaultItemStore -> {
                    (context as VaultItemStore).navigateBack()
                }
            }
        }

        entryCache.navigationEvent().observe(
            this
        ) {

            // Each instruction is handled once: after FlowNavigator runs it, the value is reset to
            // null, and the null that this reset delivers back to this observer is skipped here.
            if (it != null) {

                FlowNavigator.handleInstructions(this, it)

                entryCache.navigationEvent().setValue(null)
            }
        }

    }

    /**
     * For each holder, reads the SavedStateHandle of the current back stack entry and observes the
     * LiveData under its key; with no back stack entry the LiveData stays null and that result is
     * not observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        fragmentResults.forEach { result ->

            val backStackEntry = NavHostFragment.findNavController(result.fragment).currentBackStackEntry
            val savedStateHandle = backStackEntry?.savedStateHandle
            result.liveData = savedStateHandle?.getLiveData<Any?>(result.resultParamId)
            result.liveData?.observe(result.fragment, result.observer)
        }
    }

    /**
     * Removes each observer and drops the LiveData reference that onViewCreated set.
     */
    override fun onDestroy() {
        super.onDestroy()

        fragmentResults.forEach { result ->
            result.liveData?.removeObserver(result.observer)
            result.liveData = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Passes the ic_save drawable to setBackground before the content is set.
        val composeView = ComposeView(inflater.getContext())
        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_save)

        setBackground(icon)

        composeView.setContent {

            // Nothing is drawn for the editor until entry() emits a non-null model, though the
            // dialogs below can still show.
            val itemFactoryProvider by entryCache.entry().observeAsState()
            val metaValue by entryCache.metaValue().observeAsState()
            val deleteDialogVisible by entryCache.deleteDialogVisible().observeAsState(false)
            val discardDialogVisible by entryCache.discardDialogVisible().observeAsState(false)

            AppTheme {

                itemFactoryProvider?.let { model ->

                    when (entryCache.operation) {
                        CredentialOperation.AddCreditCard,
                        CredentialOperation.EditCreditCard -> {
                            // The second argument is true only for AddCreditCard, so
                            // EditCreditCard gets false.
                            PasswordItemEditor.CreditCardEntryFields(
                                model,
                                entryCache.operation == CredentialOperation.AddCreditCard,
                                onIconEdit = {
                                    entryCache.onIconEdit()
                                },
                                onValueChange = { field: EntryField, value: String ->
                                    entryCache.setFieldValue(field, value)
                                }
                            )
                        }

                        CredentialOperation.AddPassword,
                        CredentialOperation.EditPassword -> {
                            // isEditing is true only for AddPassword; passwordStrength comes from
                            // metaValue and can be null before it emits.
                            PasswordItemEditor.EntryFields(
                                entry = model,
                                isEditing = entryCache.operation == CredentialOperation.AddPassword,
                                passwordStrength = metaValue,
                                onIconEdit = {
                                    entryCache.onIconEdit()
                                },
                                onGeneratePassword = {
                                    entryCache.onGeneratePassword()
                                },
                                onValueChange = { field: EntryField, value: String ->
                                    entryCache.setFieldValue(field, value)
                                }
                            )
                        }
                    }
                }

                if (deleteDialogVisible) {
                    // Dismissing the dialog and pressing Cancel both call dismissDialog, and only
                    // the confirm button calls confirmDelete.
                    AlertDialog(
                        onDismissRequest = {
                            entryCache.dismissDialog()
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                entryCache.confirmDelete()
                            }) { Text(stringResource(R.string.delete)) }
                        },
                        dismissButton = {
                            TextButton(onClick = {
                                entryCache.dismissDialog()
                            }) { Text(stringResource(R.string.cancel)) }
                        },
                        title = {
                            Text(stringResource(R.string.delete_entry_title))
                        },
                        text = {
                            Text(stringResource(R.string.delete_entry_message))
                        }
                    )
                }

                // Dismissing and discarding go to separate EntryCache calls, so either choice can
                // update the state that closes this dialog.
                if (discardDialogVisible) {
                    DiscardChangesDialog(
                        onDismiss = { entryCache.dismissDiscardDialog() },
                        onDiscard = { entryCache.discardChanges() },
                    )
                }
            }
        }

        return composeView

    }

    /**
     * The first call builds the lazy anchor view, and later calls return that same view instance.
     */
    override fun getAnchorView(): View  = anchorComposeView
}
