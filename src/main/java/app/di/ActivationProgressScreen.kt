package app.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ms.swisscom.sa.R

/**
 * The activation progress screen (ActivationProgressFragment): a progress indicator while the activation runs;
 * once a step failed, its message with the cancel and send-report actions. [onContinue] lets the user stop
 * waiting while it runs.
 */
@Composable
fun ActivationProgressScreen(
    cancelVisible: Boolean,
    active: Boolean,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
    onSendReport: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (active) {
            CircularProgressIndicator()
            Text(stringResource(R.string.activation_progress_text), modifier = Modifier.padding(top = 16.dp))
            TextButton(onClick = onContinue) { Text(stringResource(R.string.activation_progress_continue)) }
        }
        if (cancelVisible) {
            Text(stringResource(R.string.activation_progress_failed))
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = onSendReport) { Text(stringResource(R.string.corporate_activation_send_log)) }
        }
    }
}
