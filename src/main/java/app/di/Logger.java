package app.di;

public interface Logger {
    void log(final java.lang.String message);
}
