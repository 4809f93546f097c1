package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from the CallbackRegistry and handed to the web pages' view model
 * (SignInWebViewModel), which loads the pages with the signed-in session's access token.
 */
public final class SessionRepository {
    private final CallbackRegistry callbackRegistry;

    public SessionRepository(CallbackRegistry callbackRegistry) {
        Intrinsics.checkNotNullParameter(callbackRegistry, "callbackRegistry");
        this.callbackRegistry = callbackRegistry;
    }

    /** The signed-in session's access token. */
    public final String getAccessToken() {
        return callbackRegistry.getSession().getAccessToken();
    }
}
