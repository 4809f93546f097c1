package app.di;
import android.graphics.Color;
import android.util.TypedValue;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class RunnableTask implements Runnable {
    private Job job;
    private Provider3 provider;

    private RunnableTask() {
    }

    public RunnableTask(Job job, Provider3 provider) {
        this.job = job;
        this.provider = provider;
    }

    @Override
    public final void run() {
        Repository.run(this.job, this.provider);
    }
}
