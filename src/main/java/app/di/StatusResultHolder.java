package app.di;

import com.google.android.gms.common.api.Status;

/**
 * The status itself serves as the result.
 */
public final class StatusResultHolder extends SignInState {
    public StatusResultHolder(LegacyConnection legacyConnection) {
        super(legacyConnection);
    }

    @Override
    protected final ApiResult createResult(Status status) {
        return status;
    }
}
