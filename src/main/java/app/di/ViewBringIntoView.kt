/*
 * Scrolls a Compose rectangle into view through an Android View. It maps the rectangle from local
 * layout coordinates to root coordinates and passes it to requestRectangleOnScreen. bringIntoView
 * needs the constructor that takes a view; after the no-argument one, reading the lateinit view
 * throws.
 */
package app.di

import androidx.compose.ui.layout.LayoutCoordinates
import android.graphics.Rect
import android.view.View
import kotlin.coroutines.coroutineContext

class ViewBringIntoView : BringIntoViewRequester {

    private lateinit var view: View

    constructor(view: View) {
        this.view = view
    }

    constructor()

    override suspend fun bringIntoView(srcLocalRect: LayoutRect, fromCoordinates: LayoutCoordinates) {
        // The local origin in root space is the offset added by translate. A local rect
        // (0,0,10,10) whose origin sits at root (5,20) becomes (5,20,15,30).
        val point = fromCoordinates.localToRoot(Vec4Codec.zero)
        val translated = srcLocalRect.translate(point)
        // toInt drops the fractional parts, rounding toward zero.
        val rect = Rect(
            translated.left.toInt(),
            translated.top.toInt(),
            translated.right.toInt(),
            translated.bottom.toInt()
        )
        // With false, the view may animate the scroll instead of jumping.
        view.requestRectangleOnScreen(rect, false)
    }

    companion object {
        @JvmStatic
        suspend fun <R> awaitFrame(onFrame: (frameTimeNanos: Long) -> R): R {
            // If there is no FrameClock in the context, withFrameNanos runs directly; otherwise it
            // runs inside awaitNextFrame.
            val monotonicClock = coroutineContext[FrameClock.Key]
                ?: return scopeOf(coroutineContext).withFrameNanos(onFrame)
            return monotonicClock.awaitNextFrame { scopeOf(coroutineContext).withFrameNanos(onFrame) }
        }
    }
}
