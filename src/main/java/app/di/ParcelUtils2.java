/*
 * Static helpers for writing binders to parcels and reading parcelables from them.
 */
package app.di;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils2
{
    private final static ClassLoader classLoader;
    
    public static void writeBinder(final Parcel parcel, final IInterface interface1) {
        // A null interface writes a null binder, so asBinder is never called on null.
        if (interface1 == null) {
            parcel.writeStrongBinder(null);
        }
        else {
            parcel.writeStrongBinder(interface1.asBinder());
        }
    }
    
    public static <T extends Parcelable> T readParcelable(final Parcel parcel, final Parcelable.Creator<T> creator) {
        T t;
        // Expects a leading int flag: 0 means null and nothing more is read; any other value hands
        // the rest to creator.createFromParcel.
        if (parcel.readInt() == 0) {
            t = null;
        }
        else {
            t = (T)creator.createFromParcel(parcel);
        }
        return t;
    }
    
    private ParcelUtils2() {
    }
    
    static {
        classLoader = ParcelUtils2.class.getClassLoader();
    }
}
