/*
 * Singleton supplier whose get() casts ProxyFactory.metadataCode() to int and returns it boxed as
 * an Integer, through the one shared INSTANCE.
 */
package app.di;

public final class MetadataCodeProvider implements FlagValueSupplier
{
    public static final MetadataCodeProvider INSTANCE;
    
    private MetadataCodeProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.metadataCode();
    }
    
    static {
        INSTANCE = new MetadataCodeProvider();
    }
}
