package app.di;

import android.content.Context;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The loginless SMS session behind ServiceController2 (ServiceController2Factory). It keeps the
 * session's state and hands it to its observers: UNINITIALISED until started, WAITING while it
 * runs, and back to UNINITIALISED when stopped. A disabled session does not start.
 */
public final class SmsLoginSession implements ServiceController2 {
    private final Context context;
    private final List<Observer<Result<AsyncState>>> observers = new ArrayList<>();
    private AsyncState state = AsyncState.UNINITIALISED;
    private boolean enabled = true;

    public SmsLoginSession(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void observe(Observer<Result<AsyncState>> observer) {
        observers.add(observer);
        observer.onNext(new Result.Success<>(state));
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }

    @Override
    public synchronized boolean isRunning() {
        return state == AsyncState.WAITING;
    }

    @Override
    public synchronized String getStatusText() {
        return state.name();
    }

    @Override
    public synchronized void start() {
        if (enabled) {
            setState(AsyncState.WAITING);
        }
    }

    @Override
    public synchronized void stop() {
        setState(AsyncState.UNINITIALISED);
    }

    @Override
    public synchronized void refresh() {
        setState(state);
    }

    private void setState(AsyncState newState) {
        state = newState;
        for (Observer<Result<AsyncState>> observer : new ArrayList<>(observers)) {
            observer.onNext(new Result.Success<>(newState));
        }
    }
}
