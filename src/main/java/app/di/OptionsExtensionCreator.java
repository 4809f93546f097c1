/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel in the safe-parcel layout. It
 * reads field headers until the object's end position, keeps fields 1 and 2 as ints and field 3 as
 * a Bundle, and hands any other field id to SafeParcelReader.INotificationSideChannel$Stub$Proxy.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Gives an array of the requested length for Parcelable array reads; its elements start as
        // null.
        return new GoogleSignInOptionsExtensionParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads fields
        // until dataPosition reaches it.
        int end = SafeParcelReader.cancel(parcel);
        // Fields missing from the parcel keep these defaults of 0, 0 and null.
        int i = 0;
        int i2 = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.setServiceForeground(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.onTransact(parcel, header);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.onTransact(parcel, header);
            } else if (fieldId != 3) {
                // Fields with other ids are not stored, so they leave the values above unchanged.
                SafeParcelReader.INotificationSideChannel$Stub$Proxy(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.setServiceForeground(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(i, i2, bundle);
    }
}
