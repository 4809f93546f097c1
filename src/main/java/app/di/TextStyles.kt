@file:JvmName("TextStyles")

package app.di

import androidx.compose.ui.text.TextStyle

/**
 * Status label style of the corporate layout: the secondary font family, as the other
 * variant-only styles use (ScanButtonComposer).
 */
fun statusLabel(): TextStyle = TextStyle(fontFamily = ButtonStyles.getSecondaryItems())
