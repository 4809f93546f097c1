package app.di;
import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunner implements Runnable {

    private SessionViewModel sessionViewModel;

    private String text;

    private CallbackRunner() {
    }

    @Override
    public final void run() {
        SessionViewModel.update(this.sessionViewModel, this.text);
    }

    public CallbackRunner(SessionViewModel sessionViewModel, String text) {
        this.sessionViewModel = sessionViewModel;
        this.text = text;
    }
}
