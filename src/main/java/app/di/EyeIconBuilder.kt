/*
 * Draws a clickable icon whose image follows a Boolean state and flips that state on each click.
 */
package app.di

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

@Composable
internal fun EyeIconBuilder(visible: MutableState<Boolean>) {
    // Reading visible.value here makes the icon recompose with the other drawable on every toggle.
    val painter = painterResource(if (visible.value) 2131231013 else 2131231125)
    val tint = colorResource(2131099711)
    // Keyed on the state object, so one toggle instance survives recompositions.
    val toggle = remember(visible) { EyeToggleAction(visible) }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.clickable(onClick = toggle).testTag("eye_icon"),
        tint = tint
    )
}
