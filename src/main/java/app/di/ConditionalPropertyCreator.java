/*
 * Rebuilds a zzcl from a safe-parcel Parcel by reading tagged fields until the object's end
 * position, so fields can arrive in any order. InitializeTask constructs the same type with the
 * same argument order used here.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzcl;

public final class ConditionalPropertyCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value bounds the loop below and marks where this object's fields stop in
        // the parcel.
        int end = SafeParcelReader.cancel(parcel);
        long version = 0L;
        boolean flag = false;
        long moduleVersion = 0L;
        String tag = null;
        String appId = null;
        String appOrigin = null;
        Bundle params = null;
        String appInfo = null;
        // Each pass reads one field header and dispatches on the id taken from it. An id seen
        // twice overwrites the earlier value, and a missing id leaves zero, false or null.
        fields : while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.setServiceForeground(parcel);
            switch (SafeParcelReader.setServiceForeground(header)) {
                default: {
                    // Ids other than 1 to 8 go to this helper together with the header, and then
                    // the loop continues.
                    SafeParcelReader.INotificationSideChannel$Stub$Proxy(parcel, header);
                    continue fields;
                }
                case 8: {
                    appInfo = SafeParcelReader.INotificationSideChannel(parcel, header);
                    continue fields;
                }
                case 7: {
                    params = SafeParcelReader.IActivityManager(parcel, header);
                    continue fields;
                }
                case 6: {
                    appOrigin = SafeParcelReader.INotificationSideChannel(parcel, header);
                    continue fields;
                }
                case 5: {
                    appId = SafeParcelReader.INotificationSideChannel(parcel, header);
                    continue fields;
                }
                case 4: {
                    tag = SafeParcelReader.INotificationSideChannel(parcel, header);
                    continue fields;
                }
                case 3: {
                    flag = SafeParcelReader.INotificationSideChannel$Stub(parcel, header);
                    continue fields;
                }
                case 2: {
                    moduleVersion = SafeParcelReader.asBinder(parcel, header);
                    continue fields;
                }
                // This case has no body, so id 1 drops out of the switch to the read below. Every
                // other case has already continued the loop.
                case 1: 
            }
            // field 1 is read after leaving the switch
            version = SafeParcelReader.asBinder(parcel, header);
        }
        // Runs once the position has reached end, passing that bound back to the reader.
        SafeParcelReader.setServiceForeground(parcel, end);
        // Example: a parcel holding only ids 1 and 4 yields version and tag set, moduleVersion 0,
        // flag false, and the other strings and params null.
        return new zzcl(version, moduleVersion, flag, tag, appId, appOrigin, params, appInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new zzcl[size];
    }
}
