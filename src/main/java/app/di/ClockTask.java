package app.di;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClockTask implements Runnable {
    private ClockTarget target;

    private   ClockTask() {

    }

    public ClockTask(ClockTarget Target) {

        this.target = Target  ;
    }

    @Override
    public final void run() {
        target.setVisible(false);
    }
}
