/*
 * Places view at the origin and, only when root is present, places root at x = targetRight −
 * targetLeft on the same top edge.
 */
package app.di

import androidx.compose.ui.layout.Placeable

internal class LayoutConstraintLambda(
    private val view: Placeable,
    private val root: Placeable?,
    private val targetRight: Int,
    private val targetLeft: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { view.place(0, 0) }
        val root = root
        if (root != null) {
            // For example, targetRight 300 and targetLeft 100 put root at x 200.
            with(scope) { root.place(targetRight - targetLeft, 0) }
        }
    }
}
