package app.di

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/**
 * How a card on the main screen appears and goes: it fades in while growing to its height, and
 * fades out while shrinking away, so the content below it moves smoothly.
 */
object CardAnimations {
    val enter: EnterTransition = fadeIn() + expandVertically()
    val exit: ExitTransition = fadeOut() + shrinkVertically()
}
