package app.di

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme: MaterialTheme with the app's typography (ButtonStyles). Screens wrap
 * their Compose content in it.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = ButtonStyles.getTypography(), content = content)
}

/**
 * The same theme for screens that pass their layout variant flag (SecurityFragment's corporate
 * layout, the scan history's processing state). What the flag changed in the theme is not known;
 * it changes nothing here.
 */
@Composable
fun AppTheme(variant: Boolean = false, content: @Composable () -> Unit) {
    AppTheme(content)
}
