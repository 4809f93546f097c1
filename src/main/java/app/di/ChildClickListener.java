package app.di;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ExpandableListView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChildClickListener
        implements ExpandableListView.OnChildClickListener {

    private ChildClickActionHandler handler;

    private ChildClickListener() {
    }

    public ChildClickListener(ChildClickActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent,
                                      View controller,
                                      int groupPosition,
                                      int childPosition,
                                      long id) {

        return ChildClickActionHandler.handleChildClick(handler,
                parent,
                groupPosition,
                childPosition);

    }
}
