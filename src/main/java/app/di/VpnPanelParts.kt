@file:JvmName("VpnPanelParts")

package app.di

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The VPN screen's panel parts (VpnPanelsKt): the ring around the VPN button, the statistics rows and the
// status text, written from VpnPanelsKt's calls; plus Java-callable names for the Compose members it uses.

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

/** A statistics row that calls onClick when tapped (no click action when onClick is null). */
@JvmName("ClickableStatisticItem")
@Composable
fun ClickableStatisticItem(
    amount: String, unit: String? = null, title: String, description: String, tag: String, modifier: Modifier,
    onClick: (() -> Unit)? = null
) {
    StatisticItem(amount, unit, title, description, if (onClick != null) modifier.clickable(onClick = onClick) else modifier, tag)
}

/** The VPN button's status line: text at the metrics' font size, in color (else the metrics' colour). */
@JvmName("StyledText")
@Composable
fun StyledText(
    text: String, metrics: TextMetrics, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null
) {
    val fontSize = Float.fromBits(metrics.fontSize.toInt()).sp
    val textColor = if (color != Color.Unspecified) color else Color(metrics.color.toULong())
    Text(
        text, modifier, textColor, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, style = style ?: LocalTextStyle.current
    )
}

/** The colour of a text style (its span style's colour). */
@JvmName("textColor")
fun textColor(style: TextStyle): Color = style.color

/** A shadow with an explicit clip flag. */
@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape, clip: Boolean) = modifier.shadow(elevation, shape, clip)

/** The size of the coordinates' bounds in the root. */
@JvmName("rootBoundsSize")
fun rootBoundsSize(coordinates: LayoutCoordinates): Size = coordinates.boundsInRoot().size

@JvmName("sizeWidth")
fun sizeWidth(size: Size) = size.width

@JvmName("sizeHeight")
fun sizeHeight(size: Size) = size.height
