package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built by its Koin factory from the CallbackRegistry and handed to the sign-in web session's view
 * model, which no file holds: only the constructor is called, so only the constructor is written.
 */
public final class SessionRepository {
    private final CallbackRegistry callbackRegistry;

    public SessionRepository(CallbackRegistry callbackRegistry) {
        Intrinsics.checkNotNullParameter(callbackRegistry, "callbackRegistry");
        this.callbackRegistry = callbackRegistry;
    }
}
