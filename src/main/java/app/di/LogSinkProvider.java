/*
 * Static access point for LogSink; only its static initializer sets the volatile sink, to a
 * NoOpLogSink.
 */
package app.di;

public final class LogSinkProvider
{
    private final static LogSink DEFAULT_SINK;
    private volatile static LogSink sink;
    
    public static LogSink getSink() {
        return LogSinkProvider.sink;
    }
    
    static {
        DEFAULT_SINK = new NoOpLogSink((AccessorTagHolder)null);
        LogSinkProvider.sink = LogSinkProvider.DEFAULT_SINK;
    }
}
