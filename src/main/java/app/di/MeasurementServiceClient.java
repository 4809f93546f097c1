/*
 * Connects to the measurement service through ApiConnection and turns the returned binder into a
 * MeasurementServiceInterface. The remaining overrides supply the descriptor, start action and
 * minimum version values that the base class asks for.
 */
package app.di;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ApiConnection {

    public MeasurementServiceClient(
            Context context,
            Looper looper,
            ApiConnection.ConnectionCallbacks2 connectionCallbacks,
            ApiConnection.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        MeasurementServiceInterface measurementServiceInterface ;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A same-process implementation is returned directly; otherwise calls cross the binder
        // through MeasurementServiceProxy.
        IInterface localIInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (localIInterface instanceof MeasurementServiceInterface) {
            measurementServiceInterface = (MeasurementServiceInterface) localIInterface;
        } else {
            measurementServiceInterface = new MeasurementServiceProxy(iBinder);
        }
        return measurementServiceInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor MeasurementServiceStub registers, or queryLocalInterface will
        // not find a local match.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
