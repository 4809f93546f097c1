package app.di;
import com.google.firebase.crashlytics.internal.Logger;
import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultWaiter implements EventSink, SettingsListener {

    private CountDownLatch latch;
    private AppSettingsTask.SettingsCallback callback;
    private Object lock;
    private int timeout;
    private TimeUnit timeUnit;

    private ResultWaiter() {
    }

    public ResultWaiter(AppSettingsTask.SettingsCallback cosmosSettingsCallback, TimeUnit timeUnit) {
        this.lock = new Object();
        this.callback = cosmosSettingsCallback;
        this.timeout = 500;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void dispatch(String str, Bundle bundle) {
        synchronized (this.lock) {
            Logger.getLogger();
            this.latch = new CountDownLatch(1);
            this.callback.store.send("", str, bundle);
            Logger.getLogger();
            try {
                if (this.latch.await(500L, this.timeUnit)) {
                    Logger.getLogger();
                } else {
                    Logger.getLogger();
                }
            } catch (InterruptedException unused) {
                Logger.getLogger();
            }
            this.latch = null;
        }
    }

    @Override
    public final void sendEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch == null) {
            return;
        }
        if ("".equals(str)) {
            countDownLatch.countDown();
        }
    }
}
