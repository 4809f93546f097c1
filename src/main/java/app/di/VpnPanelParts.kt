@file:JvmName("VpnPanelParts")

package app.di

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Java-callable names for the Compose members the VPN screen's panel (VpnPanelsKt) uses.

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
