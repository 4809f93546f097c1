package app.di

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity

// Written from VpnPanelsKt's call (the VPN screen's panel).

/** The ring behind the VPN button: a circle of the button's half width plus the ring radius, coloured by state. */
@JvmName("StatusCircle")
@Composable
fun StatusCircle(state: ConnectionState2?, radius: Float, ringRadius: Float, buttonWidth: Float) {
    val color = when (state) {
        ConnectionState2.CONNECTED, ConnectionState2.NO_NETWORK -> MaterialTheme.colors.primary
        ConnectionState2.CONNECTING -> MaterialTheme.colors.secondary
        else -> MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    }
    val height = with(LocalDensity.current) { (radius * 2).toDp() }
    Canvas(Modifier.fillMaxWidth().height(height)) {
        drawCircle(color, radius = maxOf(radius, buttonWidth / 2f) - ringRadius / 4f, style = Stroke(ringRadius / 8f))
    }
}
