package app.di;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    private VpnSitesFragment fragment;

    private GroupClickListener() {
        super();
    }

    public GroupClickListener(VpnSitesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final View clicked, final int groupPosition,
            final long id) {
        return VpnSitesFragment.handleGroupClick(this.fragment, parent, groupPosition);
    }
}
