package app.di;

import android.content.Intent;

public interface ServiceController
{
    void monitorService();

    void monitorService(String serviceName);

    void clearBrowserData();

    void handleIntent(Intent intent);

    void blockPackageIfNeeded(String pkg);

    void setRestriction(RestrictionType restrictionType, boolean isEnabled);

    void setRestriction(boolean isEnabled);

    void cancelRestriction(String pkg);

    void disableAllRestrictions();

    void performAction(BrowserAction action);
}
