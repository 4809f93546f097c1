package app.di;

/**
 * Read-only status values; the package-private constructor keeps subclasses inside this package.
 */
public abstract class StatusRecord
{
    StatusRecord() { }

    public abstract String label();
    public abstract long startTime();
    public abstract long duration();
    public abstract int status();
    public abstract int retries();
}
