/*
 * Declares initial and latest EULA acceptance, LiveData for EULA and settings acceptance, a
 * custom-term switch, and the latest version, refreshed through an Observer.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import androidx.lifecycle.LiveData;

public interface Eula extends BaseListener, Refreshable {

    void acceptLatestEula();

    void accept();

    boolean isInitialEulaAccepted();

    LiveData<Boolean> getEulaAcceptedLiveData();

    void setCustomTermAcceptance(boolean isRequired);

    LiveData<Boolean> getSettingsAcceptedLiveData();

    String getLatestEulaVersion();

    void refreshLatestEulaVersion(Observer<Result<String>> callback);

}
