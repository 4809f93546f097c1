package app.di;

/**
 * Tracks navigation fragments through attach, detach and remove, and reports their count and
 * whether it is empty.
 */
public interface VaultItemStore {
    void attach(BaseNavigationFragment fragment);

    int count();

    void detach(BaseNavigationFragment fragment);

    void remove(BaseNavigationFragment fragment);

    boolean isEmpty();
}
