/*
 * Draws a clickable CardSurface 54 dp high on the given modifier, using the theme's medium shape
 * with its start corners squared and the theme surface color, and fills it with
 * ItemComposables.content. Clicks reach onToggle through a callback kept across recompositions.
 */
package app.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ItemLayoutLambda(
    private val onToggle: () -> Unit,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // If the caller left the modifier's flag bits (0xE) unset, the composer is asked whether
        // the modifier changed: 4 means changed, 2 means unchanged.
        val dirty = if ((changed and 0xE) == 0) {
            changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked flags equal 18; for example, changed = 16 with an unchanged
        // modifier gives dirty = 18.
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val shape = AppTheme.shapes(composer).medium.copy(
                topStart = CornerSizes.zero(),
                bottomStart = CornerSizes.zero()
            )
            val containerColor = AppTheme.colors(composer).surface.value.value

            // remembered click callback, recreated only when onToggle changes
            composer.startReplaceableGroup(1157296644)
            // A new callback is made on first composition, when the slot holds Composer.Empty, or
            // when onToggle changed. Otherwise the stored one is reused, so clickable gets the
            // same lambda.
            val invalid = composer.changed(onToggle)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ToggleClickCallback(onToggle)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()

            @Suppress("UNCHECKED_CAST")
            CardSurface(
                modifier = modifier.clickable(onClick = onClick as () -> Unit).height(54.dp),
                shape = shape,
                color = containerColor,
                contentColor = 0L,
                border = null,
                elevation = 0f,
                content = ItemComposables.content,
                composer = composer,
                changed = 1572864,
                defaults = 56
            )
        }
    }
}
