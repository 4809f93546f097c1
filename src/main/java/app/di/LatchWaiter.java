package app.di;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LatchWaiter implements Continuation {
    private CountDownLatch latch;


    private LatchWaiter() {
    }

    public LatchWaiter(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final Object then(Task task) {
        return ResultDispatcher3.fromLatch(this.latch);
    }
}
