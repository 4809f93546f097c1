/*
 * Links a pending result to either a result transform or a result callback. onResult receives the
 * outcome: successful results are submitted to an executor task when a transform is set and go
 * straight to the callback otherwise, while failures are stored and forwarded. With a transform, a
 * failure is mapped by transform.onFailure and passed to the next link in the chain; without one,
 * it reaches the callback only while the client is still reachable. Delivery paths synchronize on
 * the shared lock object.
 */
package app.di;

import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.TransformedResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Transformed result implementation.
 */
public final class TransformedResultImpl<R extends Result> extends TransformedResult<R> implements ResultCallback<R> {

    private ResultTransform<? super R, ? extends Result> transform;
    TransformedResultImpl<? extends Result> next;
    private volatile ResultCallback<? super R> resultCallback;
    private PendingResult<R> pendingResult;
    private Status failureStatus;
    ResultHolder resultHolder;
    
    WeakReference<GoogleApiClient> clientRef;
    private boolean registered;
    Object lock;

    private final boolean canDeliver() {
        // The client is held weakly, so once it has been collected no callback is invoked.
        GoogleApiClient client = clientRef.get();
        return resultCallback != null && client != null;
    }

    private final void setFailureStatus(Status status) {
        synchronized (lock) {
            failureStatus = status;
            deliverFailure(status);
        }
    }

    private final void maybeDeliver() {
        // With neither a transform nor a callback there is no one to deliver to, so the pending
        // result is not subscribed at all.
        if (transform == null && resultCallback == null) {
            return;
        }

        GoogleApiClient client = clientRef.get();
        // The registered flag ensures this instance is added to the client at most once, and only
        // when a transform exists.
        if (!registered && transform != null && client != null) {
            client.addPendingResult(this);
            registered = true;
        }

        // A failure recorded earlier is replayed instead of subscribing to the pending result.
        if (failureStatus != null) {
            deliverFailure(failureStatus);
            return;
        }

        PendingResult<R> result = pendingResult;
        if (result != null) {
            result.setResultCallback(this);
        }
    }

    private final void deliverFailure(Status status) {
        synchronized (lock) {
            if (transform != null) {
                Status newStatus = Preconditions.checkNotNull(transform.onFailure(status), "onFailure must not return null");
                // The mapped status is passed to next, which stores it under its own lock and
                // forwards it again, so a failure cascades link by link along a chain of
                // transforms.
                Preconditions.checkNotNull(next).setFailureStatus(newStatus);
            } else if (canDeliver()) {
                ((ResultCallbacks<? super R>) Preconditions.checkNotNull(resultCallback)).onFailure(status);
            }
        }
    }

    static final void releaseResult(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String resultString = String.valueOf(result);
                Log.w("TransformedResultImpl", new StringBuilder(String.valueOf(resultString).length() + 18).append("Unable to release ").append(resultString).toString(), e);
            }
        }
    }

    @Override
    public final void onResult(R result) {
        synchronized (lock) {
            if (result.getStatus().isSuccess()) {
                if (transform != null) {
                    GacTransformExecutor.getExecutor().submit(new PendingResultRunnable(this, result));
                } else if (canDeliver()) {
                    ((ResultCallbacks<? super R>) Preconditions.checkNotNull(resultCallback)).onSuccess(result);
                }
            } else {
                setFailureStatus(result.getStatus());
                // A failed result is released after its status has been forwarded, because only
                // the status, not the result object, travels downstream.
                releaseResult(result);
            }
        }
    }

    public final void setPendingResult(PendingResult<?> pr) {
        synchronized (lock) {
            pendingResult = (PendingResult<R>) pr;
            maybeDeliver();
        }
    }
}
