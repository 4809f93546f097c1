package app.di;

import java.util.Calendar;

/**
 * Settings of application control: whether it is on, how unknown and new apps are treated, the
 * daily quota and bedtime, and the browser lite-mode switch names.
 */
public interface AccessSettings {

    boolean isAppControlActive();

    boolean isApplicationControlEnabled();

    void setControlEnabled(boolean enabled);

    boolean isBlockNewAppsEnabled();

    void setBlockUnknown(boolean blockUnknown);

    void setQuotaEnabled(boolean enabled);

    boolean isBedTime(Calendar now);

    boolean isUsageSuspended();

    void setChromeLiteModeSwitch(String liteModeSwitch);

    void setChromeLiteModeSwitchOld(String liteModeSwitch);

    void reset();
}
