package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.finder.FinderStatus;

public interface AccountStore extends ToggleableSettings {

    boolean isSignedIn();

    void setSignedIn(boolean signedIn);

    LiveData<Boolean> observeSignedIn();

    boolean isPremium();

    LiveData<FinderStatus> observeFinderStatus();

    void setPremium(boolean premium);

    boolean isTrial();

    /**
     * isRefreshing and setRefreshing are a flag pair, separate from refresh() itself.
     */
    boolean isRefreshing();

    void setRefreshing(boolean refreshing);

    void refresh();

    /**
     * Checks for a finder status without observing the LiveData.
     */
    boolean hasFinderStatus();
}
