/*
 * Runs a supplier. If that throws SecurityException, runs it once more with the Binder calling
 * identity cleared, so the call is made as this process.
 */
package app.di;

import android.os.Binder;

public final class IdentityRetry {

    public static Object call(ThrowingSupplier supplier) 
    {
        try
        {
            return supplier.get();
        }
        
        catch (SecurityException securityexception) {
            // Denied: retry below with the calling identity cleared
        }
        
        long l = Binder.clearCallingIdentity();
        Object obj1;
        try
        {
            obj1 = supplier.get();
        }
        
        finally
        {
            // Restored even when the retry throws; a second SecurityException reaches the caller.
            Binder.restoreCallingIdentity(l);
        }

        return obj1;
    }

}
