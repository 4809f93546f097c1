/*
 * Reads and writes GetServiceRequest in the SafeParcel format: an object header followed by
 * fields, each tagged with a numeric id. createFromParcel loops until the end offset given by the
 * header and dispatches on each field id. Fields that are absent keep their defaults, and the
 * request is built from the locals. writeToParcel writes ids 1 to 15 with 9 unused, then completes
 * the header. Both methods must agree on each id's type, or a field is misread.
 */
package app.di;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's fields stop, derived from the header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals start at zero, null or false, which the request receives for any field missing
        // from the parcel.
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        String firstString = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] moreFeatures = null;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        String secondString = null;
        // Fields may arrive in any order, since each one's id is decoded from its own header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    moreFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids, including 9, are skipped whole so decoding continues with the next
                // field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 15, omitting 9.
        return new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, binder, scopes, bundle, account, features, moreFeatures, firstFlag, fourthInt, secondFlag, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // Keeps the header position so finishObjectHeader can fill in the object's length once
        // every field is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.IActivityManager);
        SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.setServiceForeground);
        SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.INotificationSideChannel);
        // With false, a null value is left out rather than written, so the reader keeps that field
        // at its default.
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.cancel, false);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.stopServiceToken, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.asInterface, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.getDefaultImpl, false);
        // flags is passed on to nested Parcelables such as the account, scopes and features.
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.notify, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.INotificationSideChannel$Stub, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.cancelAll, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, getServiceRequest.setDefaultImpl);
        SafeParcelWriter.writeInt(parcel, 13, getServiceRequest.onTransact);
        SafeParcelWriter.writeBoolean(parcel, 14, getServiceRequest.INotificationSideChannel$Stub$Proxy);
        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.INotificationSideChannel(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
