package app.di;

import android.content.Context;

/**
 * Session store handed to the cosmos client; built from the Context and shared as a singleton
 * (SessionStoreDefinition). No caller reads a member yet.
 */
public final class SessionStore {
    private final Context context;

    public SessionStore(Context context) {
        this.context = context;
    }
}
