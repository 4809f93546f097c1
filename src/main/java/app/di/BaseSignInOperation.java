/*
 * Base for sign-in API calls: each subclass runs against a SignInServiceClient and is bound to
 * SignInApis.signInApi and the given GoogleApiClient.
 */
package app.di;


import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.GoogleApiClient;
abstract class BaseSignInOperation<R extends Result> extends Requests.RequestCall<R, SignInServiceClient> {
    public BaseSignInOperation(GoogleApiClient legacyConnection) {
        super(SignInApis.signInApi, legacyConnection);
    }
}
