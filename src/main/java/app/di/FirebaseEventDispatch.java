package app.di;

import java.util.Map;

public final class FirebaseEventDispatch implements Runnable {
    private Map.Entry entry;
    private Listener2 listener;

    public FirebaseEventDispatch(Map.Entry entry, Listener2 listener) {
        this.entry = entry;
        this.listener = listener;
    }

    private FirebaseEventDispatch() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dispatcher2.dispatch(this.entry, this.listener);
    }
}
