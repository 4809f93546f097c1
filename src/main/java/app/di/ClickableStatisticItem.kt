package app.di

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Written from VpnPanelsKt's call (the VPN screen's panel).

/** A statistics row that calls onClick when tapped (no click action when onClick is null). */
@JvmName("ClickableStatisticItem")
@Composable
fun ClickableStatisticItem(
    amount: String, unit: String? = null, title: String, description: String, tag: String, modifier: Modifier,
    onClick: (() -> Unit)? = null
) {
    StatisticItem(amount, unit, title, description, if (onClick != null) modifier.clickable(onClick = onClick) else modifier, tag)
}
