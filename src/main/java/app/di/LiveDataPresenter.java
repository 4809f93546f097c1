/*
 * Publishes the Boolean flag from FreaGroupSource as Result values on the result MediatorLiveData
 * inherited from UseCase. execute hands off to load, which detaches the LiveData kept from an
 * earlier call, pushes the source's current value at once if it has one, then adds the source so
 * each later emission becomes a Result.Success. NamedThreadFactory gives every thread it makes one
 * fixed name.
 */
package app.di;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataPresenter extends UseCase<Unit, Boolean> {

    private final FreaGroupSource source;
    /**
     * LiveData stored by the previous load so the next load can detach it from result; null before
     * the first call.
     */
    private LiveData<Boolean> liveData;

    public LiveDataPresenter(FreaGroupSource frea) {
        super();
        Intrinsics.checkNotNullParameter(frea, "frea");
        this.source = frea;
    }

    @Override
    public void execute(Unit parameters) {
        load(parameters);
    }


    private void load(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // the decoded string is discarded
        decode((char) KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 26).intern();
        LiveData<Boolean> liveData = this.liveData;
        // Detaching first stops repeated execute calls from stacking sources on result, and
        // MediatorLiveData rejects adding one source twice with different observers.
        if (liveData != null) {
            this.result.removeSource(liveData);
        }
        this.liveData = this.source.observeEnabled();
        Object notSet = this.source.observeEnabled().getValue();
        final Boolean notNull = (Boolean) notSet;
        // A null value means the source holds nothing yet, so result waits for the first emission
        // instead of getting a Success.
        if (notNull != null) {
            this.result.setValue(new Result.Success(notNull));
       }
        LiveData<Boolean> liveData2 = this.source.observeEnabled();
        MediatorLiveData<Result<Boolean>> useCaseContext = this.result;
        final LiveDataPresenter livedapresenter = this;

        // The mediator forwards emissions only while result has active observers; setValue, here
        // and in publish, must run on the main thread.
        useCaseContext.addSource(liveData2, bool -> publish(livedapresenter, bool));
    }

    private static final void publish(LiveDataPresenter this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.result.setValue(new Result.Success(it));
    }

    private static String decode(char mask, int offset, int length) {
        String str;
        // index is a shared static field, so the lock keeps concurrent callers from overwriting
        // each other's loop position.
        synchronized (SharedCounterHolder.lock) {
            char[] cCharArray = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                cCharArray[SharedCounterHolder.index] = (char) (chars[SharedCounterHolder.index + offset] ^ ((SharedCounterHolder.index * key) ^ mask));
                SharedCounterHolder.index++;
            }
            str = new String(cCharArray);
        }
        return str;
    }

    private static char[] chars;
    private static long key;

    static {
        // Runs once at class load, so chars and key are set before any decode call.
        initTables();
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        private ThreadFactory delegate;
        private String name;

        private NamedThreadFactory() {
        }

        public NamedThreadFactory(String name) {
            this.delegate = Executors.defaultThreadFactory();
            this.name = name;
        }

        @Override
        public final Thread newThread(Runnable r) {
            Thread thread = this.delegate.newThread(new BackgroundRunnable(r, 0));
            // Replaces the name the default factory assigned, so all threads from one factory
            // share a name.
            thread.setName(this.name);
            return thread;
        }
    }

    static void initTables() {
        chars = new char[26];
        key = -6754159247400484435L;
    }
}
