package app.di;

/**
 * Holds the one LogListener that receives the lines; null stops delivery.
 */
public interface ListenerRegistrar {
    void setListener(LogListener listener);
}
