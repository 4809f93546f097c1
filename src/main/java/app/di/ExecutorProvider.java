/*
 * Static access point for the ThreadPoolFactory. Only the static initializer sets the private
 * volatile factory, to a DefaultExecutorFactory built with a null tag.
 */
package app.di;

public final class ExecutorProvider
{
    private final static ThreadPoolFactory DEFAULT_FACTORY;
    private volatile static ThreadPoolFactory factory;
    
    public static ThreadPoolFactory getFactory() {
        return ExecutorProvider.factory;
    }
    
    static {
        DEFAULT_FACTORY = new DefaultExecutorFactory((AccessorTag)null);
        ExecutorProvider.factory = ExecutorProvider.DEFAULT_FACTORY;
    }
}
