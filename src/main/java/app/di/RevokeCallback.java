/*
 * Callback that completes a RevokeOperation with the Status the service reports through onRevoke.
 */
package app.di;

import com.google.android.gms.common.api.Status;

final class RevokeCallback extends BaseSignInCallbacks {
    final RevokeOperation operation;

    RevokeCallback(RevokeOperation revokeOperation) {
        this.operation = revokeOperation;
    }

    @Override
    public final void onRevoke(Status status) {
        this.operation.setResult(status);
    }
}
