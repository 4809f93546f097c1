/*
 * Contract for a source of the current user's group status and profile, with calls to request both
 * again and to release them.
 */
package app.di;

import androidx.lifecycle.LiveData;

public interface GroupStatusSource {
	public void refresh();
	
	public LiveData<CurrentUser> observeStatus();

	public LiveData<UserProfile> getUserProfile();

	public void clear();
}
