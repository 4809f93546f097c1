/*
 * Feeds the receiver's interactions to an AnchorListener over a fresh list, so state tracks
 * whether any added anchor remains.
 */
package app.di

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

suspend fun InteractionSource.collectAnchors(state: MutableState<Boolean>) {
    val list = mutableListOf<Trace.Added>()
    interactions.collect(AnchorListener(list, state))
}
