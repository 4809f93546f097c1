package app.di;

import android.content.Context;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The loginless SMS session behind ServiceController2 (ServiceController2Factory). It keeps the
 * session's state and hands it to its observers: UNINITIALISED until started, WAITING while it
 * waits for the sign-in SMS, SUCCEEDED once the SMS retriever hands one over, TIMED_OUT when the
 * retriever gives up, FAILED on an error, and back to UNINITIALISED when stopped. A disabled session
 * does not start. While it waits, an SmsRetrieverReceiver registered for the retriever's broadcast
 * reports to it (SmsCallback).
 */
public final class SmsLoginSession implements ServiceController2, SmsCallback {
    private static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    private final Context context;
    private final List<Observer<Result<AsyncState>>> observers = new ArrayList<>();
    private AsyncState state = AsyncState.UNINITIALISED;
    private boolean enabled = true;
    private SmsRetrieverReceiver receiver;
    // The sign-in SMS the retriever handed over, kept for the session.
    private String message;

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
        // The sign-in SMS handed over, or null: the sign-in's only caller takes it as its attribution.
        return message;
    }

    @Override
    public synchronized void start() {
        if (enabled) {
            if (receiver == null) {
                receiver = new SmsRetrieverReceiver();
                receiver.setCallback(this);
                context.registerReceiver(receiver, new IntentFilter(SMS_RETRIEVED_ACTION), Context.RECEIVER_EXPORTED);
            }
            setState(AsyncState.WAITING);
        }
    }

    @Override
    public synchronized void stop() {
        unregister();
        setState(AsyncState.UNINITIALISED);
    }

    @Override
    public synchronized void refresh() {
        setState(state);
    }

    @Override
    public synchronized void onMessageReceived(String message) {
        this.message = message;
        unregister();
        setState(AsyncState.SUCCEEDED);
    }

    @Override
    public synchronized void onTimeout() {
        unregister();
        setState(AsyncState.TIMED_OUT);
    }

    @Override
    public synchronized void onDelivered() {
    }

    @Override
    public synchronized void onError(String message) {
        unregister();
        setState(AsyncState.FAILED);
    }

    @Override
    public synchronized void onError(Exception e) {
        unregister();
        setState(AsyncState.FAILED);
    }

    private void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void setState(AsyncState newState) {
        state = newState;
        for (Observer<Result<AsyncState>> observer : new ArrayList<>(observers)) {
            observer.onNext(new Result.Success<>(newState));
        }
    }
}
