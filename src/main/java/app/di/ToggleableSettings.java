package app.di;

import androidx.lifecycle.LiveData;

public interface ToggleableSettings extends BaseListener, Refreshable {

    LiveData<Boolean> observeVisible();
    void setVisible(boolean value);

    LiveData<Boolean> observeActive();
    void setSelected(boolean value);

    LiveData<Boolean> observeLocked();
    boolean isChecked();
    void setChecked(boolean value);
}
