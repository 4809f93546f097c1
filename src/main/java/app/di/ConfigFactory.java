package app.di;

/**
 * Returns a new Navigator.RunningStats on every call; nothing is cached.
 */
public final class ConfigFactory implements Provider2 {

    @Override
    public final Object get() {
        return new Navigator.RunningStats();
    }
}
