package app.di

internal class LayoutConstraintLambda(
    private val view: ConstraintRef,
    private val root: ConstraintRef?,
    private val targetRight: Int,
    private val targetLeft: Int,
) : (ConstraintRef.Placement) -> Unit {
    override fun invoke(scope: ConstraintRef.Placement) {
        // The view is always placed at the origin.
        ConstraintRef.Placement.place(view, 0, 0, null)
        val root = root
        // With no root, only the view is placed.
        if (root != null) {
            // The root goes at the horizontal gap between the two targets, e.g. 300 and 100 give x
            // = 200.
            ConstraintRef.Placement.place(root, targetRight - targetLeft, 0, null)
        }
    }
}
