/*
 * Builds the arguments for ClockSource2.Render from one autofill entry: its type, style lookup,
 * parsed color string and service, plus a trailing padding taken from a dimension resource. Clicks
 * go straight to onClick, and the caller's change flags are shifted before being passed on.
 */
package app.di

import android.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ItemColorLambda(
    private val entry: AutofillEntry,
    private val onClick: () -> Unit,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer allows skipping, the existing
        // group is kept and nothing is rendered.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null color string falls back to "#0099FF", and Color.parseColor throws
            // IllegalArgumentException on a malformed one. The changed argument keeps bits 10–12
            // of changedBits, moved to bits 16–18; for example, 0x1C00 shl 6 gives 0x70000.
            ClockSource2.Render(
                cardType = AutofillEntry.EntryType.typeOf(entry.data.type),
                iconStyle = AutofillEntry.IconStyle.lookup.find(entry.data.style),
                // ARGB int from the hex string, moved into the upper 32 bits of the packed color value
                color = ColorSpecs.color(
                    Color.parseColor(entry.data.color ?: "#0099FF").toULong() shl 32
                ),
                service = entry.data.service,
                modifier = ModifierChain.create(
                    modifier = Modifier,
                    start = 0.0f,
                    top = 0.0f,
                    end = ContextHelper.dimensionResource(2131165298, composer),
                    bottom = 0.0f,
                    mask = 11
                ),
                onClick = onClick,
                composer = composer,
                changed = (changedBits shl 6) and 0x70000,
                defaults = 0
            )
        }
    }
}
