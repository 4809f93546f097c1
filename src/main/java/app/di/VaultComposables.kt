package app.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Composables of the vault screens that the screens name and no file held.
 */

/** The recovered master password, shown in full, with a button that copies it. */
@Composable
fun CopyPasswordButton(cursor: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(cursor, style = MaterialTheme.typography.h6, modifier = Modifier.testTag("recovered_password"))
        Button(onClick = onClick, modifier = Modifier.testTag("copy_button")) {
            Text(stringResource(android.R.string.copy))
        }
    }
}
