package app.di;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

/**
 * Rebuilds the parcelled messenger wrapper from the strong binder it carries; newArray sizes
 * arrays of that same wrapper type.
 */
public final class MessengerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new zzd(readStrongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
