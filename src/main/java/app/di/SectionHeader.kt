package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

/**
 * A settings section's header (the trusted Wi-Fi permission block, WifiSettingsKt.PermissionLink): its title and,
 * when given, its description under it. No file holds its body: written from its caller's call.
 */
@Composable
fun SectionHeader(title: Int, description: Int = 0) {
    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_medium))) {
        Text(stringResource(title), style = MaterialTheme.typography.subtitle1)
        if (description != 0) {
            Text(stringResource(description), style = MaterialTheme.typography.body2)
        }
    }
}
