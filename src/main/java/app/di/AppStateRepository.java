package app.di;

import android.content.pm.PackageInfo;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;
import androidx.lifecycle.Observer;

public interface AppStateRepository extends ToggleableSettings
{
    LiveData<AppControlAppStats> getStateLiveData();

    LiveData<Event> getState();

    LiveData<Boolean> currentState();

    LiveData<Boolean> controlState();

    void refresh();

    void setActiveDate(Date date);

    void addStateObserver(Observer<Result<FeatureUpdate>> observer);

    LiveData<Boolean> isDeviceAdminSkipped();

    void setDeviceAdminSkipped(boolean skipped);

    int getScoreStamp();

    void recheckInstalledAppsCache();

    void disableAllRestrictions();

    LiveData<SyncFeature> getSyncFeature();

    int getStateVersion();

    Date getActiveDate();

    void removeStateObserver(Observer<Result<FeatureUpdate>> observer);

    void setSyncEnabled(boolean enabled);

    LiveData<Boolean> isFakeShutdownEnabled();

    void setFakeShutdownEnabled(boolean enabled);

    Date getScoreDate();

    void setLocked(boolean locked);

    LiveData<Boolean> isSyncEnabled();

    void setNotificationShown(boolean shown);

    void reload();

    List<PackageInfo> getInstalledPackages();

    LiveData<Boolean> isActive();

    void setScoreDate(Date date);

    void addFeatureObserver(Observer<Result<FeatureUpdate>> observer);

    void setActive(boolean active);

    void removeFeatureObserver(Observer<Result<FeatureUpdate>> observer);
}
