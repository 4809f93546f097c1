/*
 * Serializes and deserializes zzks objects in the SafeParcel format. write emits one
 * header-delimited object with numbered fields. createFromParcel reads fields by id until the
 * recorded end, so their order in the parcel does not matter. The ids must agree between the two
 * methods, because each id decides which constructor argument receives the value.
 */
package app.di;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzks;

public final class AppMetadataCreator implements Parcelable.Creator {
    public static void write(final zzks attribute, final Parcel parcel, final int n) {
        // beginObjectHeader reserves a size slot; its returned position lets finishObjectHeader
        // back-fill the object's length once all fields are written.
        final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.stopServiceToken);
        SafeParcelWriter.writeString(parcel, 2, attribute.setServiceForeground, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.cancel);
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.IActivityManager, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.INotificationSideChannel, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.INotificationSideChannel$Stub, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.notify, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, which
        // bounds the loop below.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults survive when a field id is absent: 0 for the primitive fields and null
        // for the boxed and string ones.
        int n = 0;
        String name = null;
        long timestamp = 0L;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Each header packs a field id with its encoded size, and the id picks the target
            // variable.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    n = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    continue;
                }
                case 5: {
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    continue;
                }
                case 6: {
                    stringValue = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    origin = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    continue;
                }
                default: {
                    // Skipping by the size in the header lets a parcel that carries extra field
                    // ids still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Throws unless the read position is exactly at end, which rejects a truncated or overrun
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzks(n, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Required by Parcelable.Creator for typed arrays; the elements start as null.
        return new zzks[n];
    }
}
