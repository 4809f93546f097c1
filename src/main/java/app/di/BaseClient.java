/*
 * Builds a client from ClientSettings: it wraps the callbacks in adapters, hands the host name and
 * supervisor to ConnectionManager, and keeps the account and scope set taken from the settings.
 * The scope set is every scope of the settings run through expandScopes and then checked, so that
 * expansion can add nothing new. getRequiredScopes exposes that set only when requiresSignIn
 * reports true, and an empty set otherwise.
 */
package app.di;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;


import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class BaseClient<T extends IInterface> extends ConnectionManager<T>
		implements Api.Client{

	private final Set<Scope> scopes;
	private final Account account;
	private final ClientSettings clientSettings;
	
	
	@Deprecated
	public BaseClient(Context context, Looper looper, int clientSupervisor, ClientSettings clientSettings,
	                  GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		// The casts need the listeners passed here to also implement ConnectionCallbacks and
		// ConnectionFailureCallback, or a ClassCastException is thrown.
		this(context, looper, clientSupervisor, clientSettings,
				(ConnectionCallbacks)connectionCallbacks, (ConnectionFailureCallback)connectionFailedListener);
	}
	
	public BaseClient(Context context, Looper looper, int clientSupervisor,
	                  ClientSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailureCallback failedListener) {
		// Both callbacks are checked non-null here; only the protected constructor accepts null,
		// and it then passes null adapters to the superclass.
		this(context, looper, BindFlags.getInstance(context), ClientHelper.getInstance(), clientSupervisor,
				clientSettings, Preconditions.checkNotNull(callbacks), Preconditions.checkNotNull(failedListener));
	}
	
	protected BaseClient(Context context, Looper looper, BindFlags clientSupervisor, ClientHelper availability,
	                     int clientSupervisor1, ClientSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailureCallback failedListener) {
		super(context, looper, clientSupervisor, availability, clientSupervisor1,
				callbacks == null ? null : new ConnectionCallbacksAdapter(callbacks),
				failedListener == null ? null : new ConnectionFailedAdapter(failedListener),
				clientSettings.getHostName());
		this.clientSettings = clientSettings;
		this.account = clientSettings.getAccount();
		this.scopes = validateScopes(clientSettings.getAllScopes());
	}

	
	/**
	 * expandScopes runs during construction, so an override executes before the subclass's own
	 * fields are set. Example: settings scopes {A, B} expanded to {A, B, C} fail on C with
	 * IllegalStateException.
	 */
	private Set<Scope> validateScopes(Set<Scope> scopes) {
		Set<Scope> validatedScopes = expandScopes(scopes);
		for (Scope scope : validatedScopes) {
			if (!scopes.contains(scope)) {
				throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes"
						+ " instead");
			}
		}
		
		return validatedScopes;
	}

	@Override
	public final Account getAccount() {
		return account;
	}

	@Override
	protected final Set<Scope> getScopes() {
		return scopes;
	}

	protected final ClientSettings getClientSettings() {
		return clientSettings;
	}
	
	protected Set<Scope> expandScopes(Set<Scope> scopes) {
		return scopes;
	}

	@Override
	public Set<Scope> getRequiredScopes() {
		return requiresSignIn() ? scopes : Collections.emptySet();
	}
	
}
