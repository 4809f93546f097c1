package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Written from VpnPanelsKt's call (the VPN screen's panel).

/** One statistics row: the amount (and its unit, if any) beside a title and a description; tag names it for tests. */
@JvmName("StatisticItem")
@Composable
fun StatisticItem(amount: String, unit: String? = null, title: String, description: String, modifier: Modifier, tag: String) {
    Row(modifier.testTag(tag)) {
        Text(if (unit != null) "${amount.trim()} $unit" else amount.trim(), style = MaterialTheme.typography.h6)
        Column(Modifier.fillMaxWidth()) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            Text(description, style = MaterialTheme.typography.body2)
        }
    }
}
