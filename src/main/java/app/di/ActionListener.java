package app.di;

/**
 * Callback with no arguments for a single user action.
 */
public interface ActionListener {
    void onAction();
}
