/*
 * Lets the user pick an entry's icon colour and style on a Compose screen, with all selection
 * state held as LiveData in IconCustomiseViewModel. onCreateView seeds the view model from the
 * fragment arguments, then draws the options panel and, when flagged, a discard dialog from the
 * observed state. A separate, lazily built save button stores the chosen colour as hex and the
 * chosen style in the previous back stack entry's saved state, then navigates back.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomiseIconFragment : JobFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Arguments are copied into the view model only while it holds no unsaved edits, so a
            // recreated view keeps the user's changes.
            if (!viewModel.value.hasUnsavedChanges()) {
            // A missing argument leaves null; a value of another type makes the cast throw
            // ClassCastException.
            viewModel.value.entryType.value = arguments?.getSerializable("entry_type_param") as AutofillEntry.EntryType?
            viewModel.value.selectedStyle.value = arguments?.getSerializable("entry_style_param") as AutofillEntry.IconStyle?
            arguments?.getString("entry_color_param")?.let {
                // toColorInt throws IllegalArgumentException for a string it cannot parse as a
                // colour.
                viewModel.value.selectedColor.value = Color(it.toColorInt())
            }
            viewModel.value.label.value = arguments?.getString("entry_service_param")
            }

            setContent entry@ {
                // Each state is null until its LiveData first holds a value, and the content
                // recomposes whenever one changes.
                val entryType by viewModel.value.entryType.observeAsState()
                val iconStyle by viewModel.value.selectedStyle.observeAsState()
                val colorValue by viewModel.value.selectedColor.observeAsState()
                val serviceName by viewModel.value.label.observeAsState()
                val showUnsavedChangesDialog by viewModel.value.showDiscardDialog.observeAsState()
                val gridState = rememberLazyListState()

                // Scroll the list to the currently selected colour
                LaunchedEffect(gridState) {
                    val indexOf = AutofillEntry.iconNames().indexOf(viewModel.value.selectedColor.value?.toHex())
                    // indexOf gives -1 when the colour is null or its hex is not in iconNames, and
                    // then no scroll happens.
                    if (indexOf != -1)
                        gridState.animateScrollToItem(indexOf)
                }

                AppTheme {
                        // A missing colour falls back to Color.Unspecified. Its unsigned value
                        // becomes a Long here, and the selection callback converts back the same
                        // way.
                        OptionsPanel.optionsPanel(entryType, iconStyle,
                            (colorValue ?: Color.Unspecified).value.toLong(),
                            serviceName, gridState,
                            {
                                viewModel.value.selectColor(it.value.toLong())
                            },
                            {
                                viewModel.value.selectStyle(it)
                            }, currentComposer, 0)

                    // Comparing with true treats the null that the LiveData holds before any value
                    // as hidden.
                    if (showUnsavedChangesDialog == true) {
                        DiscardChangesDialog(
                            {
                                // Only hides the dialog; the pending edits stay in the view model.
                                viewModel.value.dismissDiscardDialog()
                            },
                            {
                                // The cast assumes the hosting context implements
                                // VaultItemStore; any other host throws
                                // ClassCastException.
                                viewModel.value.discardChanges()

                                (context as VaultItemStore).navigateBack()
                            })
                    }
                }
            }
        }
    }

    override fun getTitle(): CharSequence
        = context?.getString(R.string.customise_icon) ?: ""

    /**
     * True only while the view model reports edits that are not saved.
     */
    override fun isContentVisible(): Boolean
        = viewModel.value.hasUnsavedChanges()

    override fun shouldKeepState(): Boolean {
        // Always returns true, after passing the close request on to the view model.
        viewModel.value.requestClose()

        return true
    }

    override fun getScreenName(): String
        = "key_customise_icon_view"

    /**
     * Koin resolves the view model on the first read of value and keeps it for this fragment.
     */
    private val viewModel: Lazy<IconCustomiseViewModel> = viewModel()
    /**
     * The first call builds the save button view.
     */
    override fun getAnchorView(): View
        = composeView.value

    /**
     * Built lazily so requireContext() is only read once the fragment is attached; the
     * composition is disposed when the view leaves its window and created again when it is
     * attached once more, so it follows each view lifecycle.
     */
    private val composeView = lazy {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                // Starting at false keeps the button disabled until hasChanges emits.
                val saveEnabled by viewModel.value.hasChanges.observeAsState(false)

                IconButton(onClick = {
                    val selection = viewModel.value.saveSelection()
                    val colorValue = selection.color
                    val value = selection.style

                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        // The colour is stored as a hex string under saved_color and the style
                        // under saved_style; a null part is skipped, so its key is not set.
                        colorValue?.let { set("saved_color", it.toHex())}
                        value?.let { set("saved_style", it)}
                    }

                    (context as VaultItemStore).navigateBack()
                },
                    modifier = Modifier.testTag("save_icon"),
                    enabled = saveEnabled) {
                    val saveIcon = painterResource(R.drawable.ic_detail_save)

                    Icon(saveIcon, contentDescription = null,
                        tint = if (saveEnabled) MaterialTheme.colors.primary else
                            MaterialTheme.colors.primary.copy(alpha = 0.38f))
                }
            }
        }
    }

    companion object {
    }
}
