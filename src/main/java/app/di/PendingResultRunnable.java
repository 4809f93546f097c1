/*
 * Applies the transformer to a result and posts the outcome to the handler: message 0 carries the
 * new pending result, and message 1 carries a RuntimeException the transform threw. The finally
 * block always clears the in-progress flag, releases the input result and detaches this transform
 * from its client, if the weak reference still holds one.
 */
package app.di;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

final class PendingResultRunnable
        implements Runnable {

    final TransformedResultImpl transformed;

    final Result result;

    PendingResultRunnable(TransformedResultImpl transformed, Result result) {
        this.transformed = transformed;
        this.result = result;
    }

    @Override
    public final void run() {
        GoogleApiClient connection;
        try {
            // Set only for the transform itself; finally resets it even when an exception escapes.
            SignInState.signInInProgress.set(true);
            PendingResult pendingResult = Preconditions.checkNotNull(transformed.transformer).transform(result);
            transformed.handler.sendMessage(transformed.handler.obtainMessage(0, pendingResult));
            return;
        } catch (RuntimeException e) {
            transformed.handler.sendMessage(transformed.handler.obtainMessage(1, e));
            return;
        } finally {
            SignInState.signInInProgress.set(false);
            TransformedResultImpl.releaseResult(transformed, result);
            connection = (GoogleApiClient) transformed.clientRef.get();
            if (connection != null) {
                connection.detach(transformed);
            }
        }
    }
}
