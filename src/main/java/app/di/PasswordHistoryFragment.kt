/*
 * Shows the password history of the entry selected in a shared EntryCache and lets the user reveal
 * the passwords or delete the history. onCreateView builds a Compose tree that observes the
 * cache's selected entry, selected item and delete-dialog flag, plus a local visibility flag, and
 * passes them to PasswordHistoryScreen. That screen lists the entry, hosts the editor sheet and
 * shows the delete confirmation. A second ComposeView, returned by getAnchorView, holds the eye
 * and delete buttons. Both trees read the same passwordsVisibleLive, so a toggle in the button row
 * redraws the list.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class PasswordHistoryFragment : JobFragment() {
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of that
     * activity see the same selection and dialog state.
     */
    private val entryCache: EntryCache by sharedViewModel()
    /**
     * Starts false, so passwords begin hidden each time the fragment is created; it is the single
     * source for both Compose trees.
     */
    private val passwordsVisibleLive = MutableLiveData(false)
    private val cancel = false

    /**
     * cancel is never reassigned, so this always returns false.
     */
    override fun isDismissible(): Boolean
        = cancel

    /**
     * Falls back to an empty title when the fragment is not attached to a context.
     */
    override fun getTitle(): CharSequence
        = context?.getString(R.string.autofill_item_history) ?: ""

    override fun getScreenName(): String
        = "key_password_history_view"

    /**
     * The view is passed down to the screen so that launchNavigation can later read the hosting
     * context from it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(inflater.context)
        view.setContent {
            // selectedEntry may be null; the screen then omits the list but still hosts the editor
            // sheet and dialog.
            val selected by entryCache.selectedEntry.observeAsState()
            val passwordsVisible by passwordsVisibleLive.observeAsState(false)
            val deleteDialogVisible by entryCache.deleteDialogVisible.observeAsState(false)
            val selectedVaultCopyItem by entryCache.selectedItem.observeAsState()
            // The same ScaffoldState is shared by the Scaffold and the editor sheet call below.
            val state = rememberScaffoldState()

            AppTheme {
                PasswordHistoryScreen(
                    state,
                    this@PasswordHistoryFragment,
                    selected,
                    passwordsVisible,
                    selectedVaultCopyItem,
                    deleteDialogVisible,
                    view
                )
            }
        }
        return view
    }

    /**
     * Lazy because viewLifecycleOwner throws until the fragment's view exists, so the first
     * getAnchorView call must come after onCreateView.
     */
    private val composeView: ComposeView by lazy {
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                PasswordHistoryContent()
            }
        }
    }

    override fun getAnchorView(): View {
        return composeView
    }

    @Composable
    private fun PasswordHistoryContent() {
        // onClick below inverts this value as read at the last composition, then writing the
        // LiveData triggers recomposition of both trees.
        val passwordsVisible by passwordsVisibleLive.observeAsState(false)
        Row {
            IconButton(
                modifier = Modifier.testTag("eye_icon"),
                onClick = {
                    entryCache.onPasswordsVisibilityToggled()
                    passwordsVisibleLive.value = !passwordsVisible
                }
            ) {
                EyeIconContent(passwordsVisible)
            }

            // Only notifies the cache; the dialog appears once deleteDialogVisible emits true into
            // onCreateView's observer.
            IconButton(
                modifier = Modifier.testTag("delete_icon"),
                onClick = {
                    entryCache.onDeleteClicked()
                }
            ) {
                DeleteIconContent()
            }
        }
    }

    @Composable
    private fun EyeIconContent(passwordsVisible: Boolean) {
        // Hidden passwords show the 24 drawable, visible ones the 48 drawable.
        val painter = painterResource(
            if (!passwordsVisible) {
                R.drawable.baseline_visibility_24
            } else {
                R.drawable.baseline_visibility_48
            }
        )

        return Icon(
            painter = painter,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
        )
    }

    @Composable
    private fun DeleteIconContent() {
        val painter = rememberVectorPainter(Icons.Filled.Delete)

        return Icon(
            painter = painter,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }

    // Waits for the first result of the delete request and leaves the screen if it succeeded
    private fun launchNavigation(view: ComposeView) {
        lifecycleScope.launch {
            // The lambda returns true for every value, so first() ends collection after the first
            // emission whatever it holds.
            entryCache.clearHistory().first { isUpdating ->
                if (isUpdating && view.context is VaultItemStore) {
                    (view.context as VaultItemStore).navigateBack()
                }
                true
            }
        }
    }

    @Composable
    private fun PasswordHistoryScreen(
        state: ScaffoldState,
        fragment: PasswordHistoryFragment,
        selected: AutofillEntry?,
        passwordsVisible: Boolean,
        selectedVaultCopyItem: VaultCopyItem?,
        deleteDialogVisible: Boolean,
        view: ComposeView,
    ) {
        // When no entry is selected, no Scaffold is drawn at all.
        selected?.let {
            Scaffold(
                scaffoldState = state,
                content = {
                    PasswordHistoryListContent(
                        selected,
                        passwordsVisible
                    )
                }
            )
        }

        // Called on every recomposition with the currently selected item; dismissal is reported
        // back through onEditorSheetDismissed.
        EditorSheet.showEditorSheet(
            null,
            selectedVaultCopyItem,
            null,
            null,
            state,
            fragment.lifecycleScope
        ) {
            fragment.entryCache.onEditorSheetDismissed()
        }

        // Both the outside-tap dismissal and the cancel button clear the flag through the cache;
        // the confirm button instead starts launchNavigation and leaves the flag unchanged.
        if (deleteDialogVisible) {
            AlertDialog(
                onDismissRequest = { fragment.entryCache.onDeleteDialogDismissed() },
                confirmButton = {
                    TextButton(onClick = { fragment.launchNavigation(view) }) {
                        Text(stringResource(R.string.delete))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { fragment.entryCache.onDeleteDialogDismissed() }) {
                        Text(stringResource(R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.password_history_delete_title)) },
                text = { Text(stringResource(R.string.password_history_delete_message)) }
            )
        }
    }

    @Composable
    private fun PasswordHistoryListContent(
        entry: AutofillEntry,
        visible: Boolean
    ) {
        // Tapping an item stores it in the cache as selectedItem, which feeds
        // selectedVaultCopyItem and so the editor sheet call above.
        return VaultItemContent(
            onItemClick = {
                entryCache.selectItem(it)
            },
            entry = entry,
            visible = visible
        )
    }
}
