@file:JvmName("StatusLabels")

package app.di

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Centred status text of the given size; style replaces the current text style when given.
 */
@JvmName("StatusLabel")
@Composable
fun StatusLabel(text: String, fontSize: TextUnit, style: TextStyle? = null, modifier: Modifier = Modifier) {
    Text(text, modifier, fontSize = fontSize, textAlign = TextAlign.Center, style = style ?: LocalTextStyle.current)
}
