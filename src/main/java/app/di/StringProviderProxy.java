/*
 * Client-side proxy that hands an IBinder and the IStringProvider descriptor to its superclass; it
 * adds no methods.
 */
package app.di;

import android.os.IBinder;

public final class StringProviderProxy
extends InterfaceProxy
implements IStringProvider {
    StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
