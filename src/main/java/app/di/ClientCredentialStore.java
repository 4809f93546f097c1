package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/* Settings store for the client credentials. */
public final class ClientCredentialStore extends SettingsStore<ClientCredentialStore.CredentialKey> {
    public enum CredentialKey implements Identifiable {
        CLIENT_UUID(0),
        CLIENT_PASSWORD(1);

        private final int id;

        CredentialKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return id;
        }
    }

    /* Constructs a new instance of the ClientCredentialStore class. */
    public ClientCredentialStore(Context context) {
        super(context, "");
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
