/*
 * Singleton supplier whose get() returns ConsentFlagGate.serviceToken() on every call; the private
 * constructor leaves INSTANCE as the sole instance.
 */
package app.di;

public final class ServiceTokenFactory implements FlagValueSupplier
{
    public static final ServiceTokenFactory INSTANCE;
    
    private ServiceTokenFactory() {
    }
    
    @Override
    public final Object get() {
        return ConsentFlagGate.serviceToken();
    }
    
    static {
        INSTANCE = new ServiceTokenFactory();
    }
}
