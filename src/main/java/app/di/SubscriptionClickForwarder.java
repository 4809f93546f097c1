package app.di;
import android.os.Process;
import android.view.View;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

public final class SubscriptionClickForwarder implements View.OnClickListener {
    private SubscriptionFragment fragment;

    private SubscriptionClickForwarder() {
    }

    public SubscriptionClickForwarder(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment.handleClick(this.fragment);
    }
}
