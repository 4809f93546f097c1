package app.di;

/**
 * Holds the value LogDispatcher prints in each log line between the level and the tag; LogDispatcher
 * creates the holder on first use and nothing fills the value, so it stays null.
 */
final class PasswordField {
    static PasswordField instance;

    private Object value;

    Object getValue() {
        return value;
    }
}
