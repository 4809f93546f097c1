package app.di;

/**
 * The activity that hosts the navigation fragments: fragments report being shown (attach), hidden
 * (detach) and changed, read the host's top offset and ask it to navigate back.
 */
public interface VaultItemStore {
    void attach(BaseNavigationFragment fragment);

    int getTopOffset();

    void detach(BaseNavigationFragment fragment);

    void onFragmentStateChanged(BaseNavigationFragment fragment);

    boolean navigateBack();
}
