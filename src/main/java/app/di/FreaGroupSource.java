/*
 * Refreshable group source: it exposes the enabled state and current group as LiveData, selects a
 * group by id, and loads groups wrapped in Result.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

public interface FreaGroupSource extends Refreshable {

    LiveData<Boolean> observeEnabled();
    void reload();

    LiveData<FreaGroupData> getGroupData();
    void setGroupId(String groupId);

    LiveData<Result<FreaGroupData>> loadGroups(boolean refresh, boolean showProgress);
}
