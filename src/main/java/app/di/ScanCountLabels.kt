@file:JvmName("ScanCountLabels")

package app.di

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * One counter of the scan screen (files or apps checked): the number, large, over its label. The
 * corporate layout sets both in the secondary font family, as its other scan screen texts.
 */
@JvmName("ScanCounter")
@Composable
fun ScanCounter(corporate: Boolean = false, value: String, title: String) {
    val fontFamily = if (corporate) ButtonStyles.getSecondaryItems() else null
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, fontSize = 24.sp, fontFamily = fontFamily, textAlign = TextAlign.Center)
        Text(title, style = MaterialTheme.typography.caption, fontFamily = fontFamily, textAlign = TextAlign.Center)
    }
}
