/*
 * Carries the account, scopes, host name, client name and options a client is built with. The
 * constructor turns null inputs into empty or default values and precomputes allScopes, the shared
 * scopes joined with every API's extra scopes; getScopes(api) makes the same join for a single
 * API. The Builder collects account, names and scopes and builds with no per-API settings and no
 * view, so allScopes then equals the shared scopes.
 */
package app.di;

import com.google.android.gms.common.api.Api;
import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings{
	
	
    public final Account account;
	
	
    private final Set<Scope> scopes, allScopes;
	
	private final String hostName;
	
	public final String clientName;
	
	public final NoOptions options;
	
	private final View view;
	
	private final int flags;
	
	private final Map<Api<?>, ApiSettings> apiSettings;

	public Integer clientId;
	

	@Deprecated
	public final String getAccountName() {
		return account != null ? account.name : null;
	}

	public final Account getAccount() {
		return account;
	}

	public final Set<Scope> getScopes() {
		return scopes;
	}

	public final Set<Scope> getAllScopes() {
		return allScopes;
	}

	public final NoOptions getOptions() {
		return options;
	}

	public final String getHostName() {
		return hostName;
	}

	/**
	 * Example: shared {A} and the API's settings {B} give a new set {A, B}; with no settings for
	 * that API, or none of its own scopes, the shared unmodifiable set itself is returned.
	 */
	public final Set<Scope> getScopes(Api<?> api) {
		ApiSettings apiSettings = this.apiSettings.get(api);
		if (apiSettings == null || apiSettings.scopes.isEmpty()) {
			return scopes;
		}
		Set<Scope> combined = new HashSet<>(scopes);
		combined.addAll(apiSettings.scopes);
		return combined;
	}

	public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiSettings> apiSettings,
	                       View view, String clientName, String hostName, NoOptions options) {
		this.account = account;
		this.scopes = scopes == null ? Collections.emptySet() :
				Collections.unmodifiableSet(scopes);
		this.apiSettings = apiSettings == null ? Collections.emptyMap() : apiSettings;
		this.view = view;
		this.flags = 0;
		this.clientName = clientName;
		this.hostName = hostName;
		this.options = options == null ? NoOptions.DEFAULT : options;

		// The union is built in a fresh set so the shared scope set is left unchanged.
		Set<Scope> allScopes = new HashSet<>(this.scopes);
		for (ApiSettings apiSettings1 : this.apiSettings.values()) {
			allScopes.addAll(apiSettings1.scopes);
		}
		this.allScopes = Collections.unmodifiableSet(allScopes);
	}

	public static final class Builder {
		private Account account;
		private ScopeArraySet<Scope> scopes;
		private String hostName, clientName;
		private NoOptions options = NoOptions.DEFAULT;

		public final Builder addScopes(Collection<Scope> scope) {
			// The set is made only on first use; if no scopes are ever added, build passes null
			// and the settings get an empty set.
			if (scopes == null) {
				scopes = new ScopeArraySet<>();
			}
			scopes.addAll(scope);
			return this;
		}

		public final Builder setAccount(Account account) {
			this.account = account;
			return this;
		}

		public final Builder setHostName(String hostName) {
			this.hostName = hostName;
			return this;
		}

		public final Builder setClientName(String clientName) {
			this.clientName = clientName;
			return this;
		}

		public final ClientSettings build() {
			return new ClientSettings(account, scopes, null, null,
					clientName, hostName, options);
		}
	}
	
	public final void setClientId(Integer clientId) {
		this.clientId = clientId;
	}
	
	
}
