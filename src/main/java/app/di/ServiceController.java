package app.di;

public interface ServiceController extends Refreshable
{
    // Activity launches the use cases ask for (the callers hold this type as their activity launcher).
    void launch();

    void launch(String parameters);

    void launch(BrowserAction.DeepLinkTarget target);

    void launchWithParameters(String parameters);

    void launchWithFlag(boolean enable);

    void showDialog();

    void openExternalBrowser(String url);

    void openInAppBrowser(String url);

    void stopService();
}
