package app.di;

import android.content.Intent;

public interface ServiceController
{
    void monitorService();

    void monitorService(String serviceName);

    void clearBrowserData();

    void handleIntent(Intent intent);

    void blockPackageIfNeeded(String pkg);

    void setRestriction(Navigator.RestrictionType restrictionType, boolean isEnabled);

    void setRestriction(boolean isEnabled);

    void cancelRestriction(String pkg);

    void disableAllRestrictions();

    void performAction(BrowserAction action);

    // Activity launches the use cases ask for (the callers hold this type as their activity launcher).
    void launch();

    void launch(String parameters);

    void launchWithParameters(String parameters);

    void launchWithFlag(boolean enable);

    void showDialog();

    void openExternalBrowser(String url);

    void openInAppBrowser(String url);

    void stopService();
}
