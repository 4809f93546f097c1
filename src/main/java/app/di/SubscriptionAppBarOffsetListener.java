package app.di;
import kotlin.Unit;
import android.os.SystemClock;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.google.android.material.appbar.AppBarLayout;
import java.util.Collection;
import java.util.List;

public final class SubscriptionAppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {
    private SubscriptionFragment presenter;

    private SubscriptionAppBarOffsetListener() {
    }

    public SubscriptionAppBarOffsetListener(SubscriptionFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SubscriptionFragment.onAppBarOffsetChanged(presenter, appBarLayout, verticalOffset);
    }
}
