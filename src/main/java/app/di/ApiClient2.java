package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

// Represents an API.
// The parameterized type 'O' is the extra API-specific options which need passing
// to any methods accessing this API.
public final class ApiClient2<O extends ApiClient2.ApiOptions> {


    /**
     * Connection state and sign-in queries that the API framework calls on every built client.
     */
    public interface Client extends ClientType {
        public Set<Scope> getRequiredScopes();
        public String getServiceDescriptor();
        public int getMinApkVersion();
        public Feature[] getAvailableFeatures();

        public boolean isConnected();
        public boolean isConnecting();

        // Connecting
        public void connect(IAccountAccessor accountAccessor, Set<Scope> scopes);
        public void setConnectionStateCallback(ApiConnection.ConnectionStateCallback callback);

        // Disconnecting
        public void disconnect();

        public void setPackageName(String packageName);
        public String getPackageName();

        public boolean requiresSignIn();

        public boolean isSignedIn();

        void setConnectionCallbacks(ApiConnection.ConnectionCallbacks callbacks);
    }


        // Builds clients for an API.
        //
        // T is the output client type.
        // O is the generic extra API options type provided to API methods to be used by client T.
        public static abstract class ClientBuilder<T extends Client, O> extends ApiClient2.BaseClientBuilder<T, O> {

            // Must be overridden by builders that create clients.
            public T buildClient(Context context,
                                 Looper looper, ClientSettings clientSettings,
                                 O apiOptions,
                                 ConnectionListener connectionCallbacks,
                                 ConnectionFailedListener connectionFailedListener) {
                // The default always throws, so a builder that does not override this cannot
                // create clients.
                throw new UnsupportedOperationException("buildClient must be implemented");
            }

            // Delegates to buildClient.
            @Deprecated
            public T buildClientLegacy(Context context,
                                 Looper looper,
                                 ClientSettings clientSettings,
                                 O apiOptions,
                                 GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                 GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
                // The legacy callback types are passed straight on, so they must be usable as the
                // newer listener types.
                return buildClient(context, looper, clientSettings, apiOptions,
                        connectionCallbacks, connectionFailedListener);
            }

        }


    /**
     * Marker type; it declares nothing, and serves only as the bound for client keys and builders.
     */
    public interface ClientType {

    }

    private final ClientBuilder<?, O> clientBuilder;

    private final ClientKeyHolder<?> clientKeyHolder;


    /**
     * C ties the builder and key to the same client type, so a key cannot be paired with a builder
     * for another client.
     */
    public <C extends ApiClient2.Client> ApiClient2(String name,
                              ApiClient2.ClientBuilder<C, O> clientBuilder,
                              ClientKeyHolder<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKeyHolder = clientKey;
    }

    public final String name;

    public final ApiClient2.ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    /**
     * Returned as the general key type; callers only see the client type as a wildcard.
     */
    public final ApiClient2.ClientKey<?> getClientKey() {
        return this.clientKeyHolder;
    }


    /**
     * Final concrete key; a key compares by identity, since ClientKey defines no equality of its
     * own.
     */
    public static final class ClientKeyHolder<C extends ApiClient2.Client> extends ClientKey<C> {

    }

    public interface ApiOptions {

        /**
         * One shared instance for APIs that take no options; the private constructor keeps it the
         * only one.
         */
        NoOptions NO_OPTIONS = new NoOptions();

        // Options carrying a Google sign-in account.
        interface SignInOptions extends OptionsBase {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        // Options carrying an account.
        interface AccountOptions extends OptionsBase, OptionsMarker {
            Account getAccount();
        }


        public static final class NoOptions implements OptionsMarker {
            private NoOptions()
            {
            }
        }

    }


    // Identifies a kind of API client.
    public static class ClientKey<C extends ApiClient2.ClientType> {

    }


    /**
     * Empty here; its type parameters carry the client and options types for subclasses.
     */
    public static abstract class BaseClientBuilder<
            // Client type describing this particular API.
            T extends ApiClient2.ClientType,
            // Extra API-specific options needing to be passed in.
            E> {

    }


}
