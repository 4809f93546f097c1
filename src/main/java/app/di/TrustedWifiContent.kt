/*
 * Draws the Done button shown as the fragment's anchor view, only while the view model reports
 * unsaved changes; clicking it saves and navigates back through NavigateBackAction.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

@Composable
fun TrustedWifiContent(fragment: TrustedWifiFragment, composeView: ComposeView) {
    // Treated as false until the LiveData emits, so the button starts hidden.
    val visible by fragment.viewModel.hasUnsavedChanges.observeAsState(false)
    if (visible) {
        AppTheme {
            Button(
                onClick = NavigateBackAction(fragment, composeView),
                modifier = Modifier.padding(end = dimensionResource(2131165298)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(2131099962),
                    contentColor = MaterialTheme.colors.onPrimary
                )
            ) {
                Text(text = stringResource(R.string.done))
            }
        }
    }
}
