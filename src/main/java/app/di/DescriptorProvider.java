/*
 * Singleton supplier whose get() returns DescriptorFlag.descriptor() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class DescriptorProvider implements FlagValueSupplier
{
    public static final DescriptorProvider INSTANCE;
    
    private DescriptorProvider() {
    }
    
    @Override
    public final Object get() {
        return DescriptorFlag.descriptor();
    }
    
    static {
        INSTANCE = new DescriptorProvider();
    }
}
