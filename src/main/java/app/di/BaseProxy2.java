/*
 * Base for binder proxies such as AuthServiceProxy: it keeps the IBinder and descriptor given at
 * construction, and asBinder hands back that same binder.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy2 implements IInterface
{
    private final IBinder iBinder;
    private final String authServiceBinderDescriptor;

    @Override
    public IBinder asBinder() {
        return this.iBinder;
    }
    
    protected BaseProxy2(final IBinder iBinder, final String authServiceBinderDescriptor) {
        this.iBinder = iBinder;
        this.authServiceBinderDescriptor = authServiceBinderDescriptor;
    }
}
