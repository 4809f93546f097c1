/*
 * Holds the extra scopes one API adds to a client's shared scopes.
 */
package app.di;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ApiSettings {
	public Set<Scope> scopes;
}
