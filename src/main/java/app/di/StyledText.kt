package app.di

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Written from VpnPanelsKt's call (the VPN screen's panel).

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
