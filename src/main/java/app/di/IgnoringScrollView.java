/*
 * Scroll container that passes up touches that land inside one chosen view instead of scrolling.
 * onScrollChanged stores the vertical scroll position, and onTouchEvent adds it to each touch's y
 * before comparing against ignoreView's left, right, top and bottom. setIgnoreView chooses the
 * view, and setVerticalOffset can seed the offset before any scroll happens. With no ignore view,
 * or a null event, every touch goes to NestedScrollView as usual.
 */
package app.di;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class IgnoringScrollView extends NestedScrollView {
   private int verticalOffset;
   private View ignoreView;

   public IgnoringScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void setIgnoreView(View ignoreView) {
      this.ignoreView = ignoreView;
   }

   public final void setVerticalOffset(int verticalOffset) {
      this.verticalOffset = verticalOffset;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent ev) {
      if (ev != null) {
         float ex = ev.getX();
         float ey = ev.getY();
         // Touch position shifted by the current scroll offset
         float y = ey + (float)this.verticalOffset;
         View ignoreView = this.ignoreView;
         // All four edges are inclusive. Example: ignoreView with top 100 and bottom 300, offset
         // 250, touch at ey 40 gives y 290, so the event is not consumed.
         if (ignoreView != null
               && (float)ignoreView.getLeft() <= ex
               && (float)ignoreView.getRight() >= ex
               && (float)ignoreView.getTop() <= y
               && (float)ignoreView.getBottom() >= y) {
            // Touches on the ignored view are not handled by the scroll view
            return false;
         }
      }

      return super.onTouchEvent(ev);
   }

   @Override
   public final void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      this.verticalOffset = t;
   }
}
