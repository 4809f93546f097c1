package app.di

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telteno.ms.swisscom.sa.R

/**
 * The bodies of the security settings screen's recovery-code reminder and lock time dialogs
 * (SecuritySettings reads them as SecuritySettingsIcons.INSTANCE; its rows' icons and the password
 * dialog's button label are the first commit's ComposableBlocks).
 */
object SecuritySettingsIcons {

    /** The text a lock time is shown with (the settings row and the lock time dialog). */
    fun lockTimeText(resources: android.content.res.Resources, lockTime: RefreshInterval): String = when (lockTime) {
        RefreshInterval.Immediately -> resources.getString(R.string.lock_time_immediately)
        RefreshInterval.Minutes5, RefreshInterval.Minutes15, RefreshInterval.Minutes30 ->
            resources.getQuantityString(R.plurals.lock_time_minutes, lockTime.amount, lockTime.amount)
        RefreshInterval.Hours1, RefreshInterval.Hours10 ->
            resources.getQuantityString(R.plurals.lock_time_hours, lockTime.amount, lockTime.amount)
        RefreshInterval.Week -> resources.getString(R.string.lock_time_week, lockTime.amount)
    }

    /** Reminder to make a new recovery code (the master password changed): make it now, or later. */
    fun reminderContent(scrollState: ScrollState, onAction: () -> Unit, onDismiss: () -> Unit): @Composable () -> Unit = {
        Column(Modifier.verticalScroll(scrollState).padding(dimensionResource(R.dimen.margin_medium))) {
            Text(stringResource(R.string.recovery_code_reminder_title), style = MaterialTheme.typography.h6)
            Text(
                stringResource(R.string.recovery_code_reminder_message),
                Modifier.padding(vertical = dimensionResource(R.dimen.margin_medium)),
                style = MaterialTheme.typography.body1
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onDismiss) { Text(stringResource(R.string.recovery_code_reminder_later)) }
                TextButton(onAction) { Text(stringResource(R.string.recovery_code_reminder_create)) }
            }
        }
    }

    /** The lock times to pick from; the current one is marked. */
    fun lockTimeContent(onSelect: (RefreshInterval) -> Unit, option: RefreshInterval): @Composable () -> Unit = {
        val resources = LocalContext.current.resources
        Column(Modifier.padding(dimensionResource(R.dimen.margin_medium))) {
            Text(stringResource(R.string.security_settings_lock_automatically), style = MaterialTheme.typography.h6)
            RefreshInterval.values().forEach { time ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(time) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(time == option, { onSelect(time) })
                    Text(lockTimeText(resources, time), style = MaterialTheme.typography.body1)
                }
            }
        }
    }
}
