/*
 * Measures every view an adapter produces, tracking the largest width and height, and turns
 * touches inside its rectangle into a pressed, selected child. setAdapter registers a
 * DataSetObserver that remeasures on change and empties the child list on invalidation. Touch
 * moves map y to an index through the subclass's positionForY, clamped into range, moving the
 * pressed state; a release clicks the selected child. update only asks the callback to invalidate.
 */
package app.di;

import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;

import java.util.ArrayList;

/**
 * Measures all the views of the given adapter and provides the maximum
 * dimensions for them. How the children are displayed is up to each
 * particular subclass.
 */
public abstract class MeasuredAdapterView implements TouchOverlay.Layer {
    //容器
    protected ArrayList<View> children;
    //数据
    private Adapter adapter;

    /**
     * Kept so the same observer can be unregistered when the adapter is replaced.
     */
    private DataSetObserver observer;

    //选择的位置
    protected int selectedPosition;
    //左、上
    protected int left, top;
    //最大宽度、高度
    protected int maxChildWidth, maxChildHeight;
    //宽度、高度
    protected int width, height;

    public TouchOverlay.Layer.Callback callback;

    public MeasuredAdapterView() {
    }

    /**
     * Sets the adapter and observes its data changes.
     */
    public final void setAdapter(Adapter adapter) {
        //先注销监听
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter == null) {
            // A null adapter drops the children and leaves no selection, marked by -1.
            children = null;
            selectedPosition = -1;
            return;
        }

        final MeasuredAdapterView owner = this;
        observer = new DataSetObserver() {
            @Override
            public final void onChanged() {
                // A change rebuilds the whole list and the maximum sizes.
                owner.measureChildren();
            }

            @Override
            public final void onInvalidated() {
                // Only clears the list and keeps the max sizes.
                if (owner.children != null) {
                    owner.children.clear();
                }
            }
        };

        //数据更改的监听
        this.adapter.registerDataSetObserver(observer);
        // Children are measured here so the list is ready before the adapter reports a change.
        measureChildren();
        // Selection starts at the first child.
        setSelectedPosition(0);
    }

    //设置选择位置
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    //测量子视图
    protected final void measureChildren() {
        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        if (children == null) {
            children = new ArrayList(count);
        } else {
            children.clear();
        }

        // Reset on each pass, so smaller content lowers the maximums.
        maxChildWidth = 0;
        maxChildHeight = 0;

        //再写入
        for (int i = 0; i < count; ++i) {
            // No convertView is passed, so every child is a separate instance.
            View child = adapter.getView(i, null, null);
            // A spec of 0 is UNSPECIFIED with size zero, so each child reports its natural size.
            child.measure(0, 0);
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            children.add(child);
        }
        // Clamps the old selection into 0..count-1; selection 5 with 3 items becomes 2, and with
        // no items min gives -1, which max raises to 0.
        setSelectedPosition(Math.max(0, Math.min(selectedPosition, count - 1)));

    }

    @Override
    public void update(int x, int y, boolean visible, float fraction, int alpha) {
        if (callback != null) {
            TouchOverlay.Layer.Callback callback = this.callback;
            callback.invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Half-open ranges: with left 10 and width 100, x from 10 to 109 is inside and 110 is not.
        if ((x >= left) && (x < (left + width)) &&
                (y >= top) && (y < (top + height))) {
            if (children.isEmpty()) {
                // A touch inside with no children is still consumed.
                return true;
            }
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    View selectedChild = children.get(selectedPosition);
                    // positionForY may return any value; clamping keeps the index inside the list.
                    setSelectedPosition(Math.max(0,
                            Math.min(children.size() - 1, positionForY(y))));
                    View newSelectedChild = children.get(selectedPosition);
                    // The pressed state moves only when the selection changes.
                    if (selectedChild != newSelectedChild) {
                        selectedChild.setPressed(false);
                        newSelectedChild.setPressed(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release clicks the selected child and clears its press; ACTION_DOWN and
                    // other actions change nothing but are still consumed.
                    children.get(selectedPosition).performClick();
                    children.get(selectedPosition).setPressed(false);
                    break;
            }
            return true;
        }
        // Touches outside the rectangle are reported as not handled.
        return false;
    }

    /**
     * Callers clamp the result, so it may fall outside the child range.
     */
    protected abstract int positionForY(int y);


}
