package app.di;

import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

public interface LocationProvider
{
    Location getLastKnownLocation(String provider);

    void removeUpdates(LocationListener listener);

    void requestLocationUpdates(String provider, LocationListener listener, Looper looper);

    boolean isProviderEnabled(String provider);
}
