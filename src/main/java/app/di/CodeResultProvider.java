/*
 * Singleton supplier whose get() casts ProxyFactory.codeResult() to int and returns it boxed as an
 * Integer, through the one shared INSTANCE.
 */
package app.di;

public final class CodeResultProvider implements FlagValueSupplier
{
    public static final CodeResultProvider INSTANCE;
    
    private CodeResultProvider() {
    }
    
    @Override
    public final Object get() {
        return (int) ProxyFactory.codeResult();
    }
    
    static {
        INSTANCE = new CodeResultProvider();
    }
}
