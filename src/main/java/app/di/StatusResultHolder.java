/*
 * Builds the result from a Status by returning the Status itself, as Status is already a Result.
 */
package app.di;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class StatusResultHolder extends SignInState {
    public StatusResultHolder(GoogleApiClient legacyConnection) {
        super(legacyConnection);
    }

    @Override
    protected final Result createResult(Status status) {
        // No wrapping: callers get back the same Status instance that was passed in.
        return status;
    }
}
