package app.di;

/**
 * Binds operations to the sign-in API and the given connection.
 */
abstract class BaseSignInOperation<R extends ApiResult> extends Requests.RequestCall<R, SignInServiceClient> {
    public BaseSignInOperation(LegacyConnection legacyConnection) {
        super(SignInApis.signInApi, legacyConnection);
    }
}
