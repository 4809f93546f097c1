/*
 * Writes and reads zzau objects as SafeParcel data. write() opens an object header, emits fields 2
 * to 5 (a string, a nested zzas parcelable, a string, a long) and closes the header.
 * createFromParcel loops over field headers and maps the same ids back into constructor arguments,
 * skipping any other id. Both methods must keep the same id numbering, or a written object no
 * longer reads back.
 */
package app.di;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

public final class ConditionalPropertyCreator2 implements Parcelable.Creator {
    /**
     * Field ids 2 to 5 form the contract with createFromParcel. The trailing false on the string
     * and parcelable writes leaves a null value out, and the reader then keeps its null default.
     */
    public static void write(zzau obj, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, obj.cancel, false);
        SafeParcelWriter.writeParcelable(out, 3, obj.INotificationSideChannel, flags, false);
        SafeParcelWriter.writeString(out, 4, obj.stopServiceToken, false);
        SafeParcelWriter.writeLong(out, 5, obj.setServiceForeground);
        // Closing the header records the object's size at headerStart, which validateObjectHeader
        // later turns into the end offset.
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String str1 = null;
        zzas params = null;
        // Defaults for absent fields: null strings and params, and a timestamp of 0.
        long timestamp = 0;
        String str2 = null;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int i = SafeParcelReader.getFieldId(header);
            if (i == 2) {
                str1 = SafeParcelReader.createString(in, header);
                continue;
            }
            if (i == 3) {
                params = SafeParcelReader.createParcelable(in, header, zzas.CREATOR);
                continue;
            }
            if (i == 4) {
                str2 = SafeParcelReader.createString(in, header);
                continue;
            }
            if (i == 5) {
                timestamp = SafeParcelReader.readLong(in, header);
                continue;
            }
            // Any id other than 2 to 5 is skipped rather than rejected.
            SafeParcelReader.skipUnknownField(in, header);
        }

        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field order 2, 3, 4, 5, so the long from field 5 comes last.
        return new zzau(str1, params, str2, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        return new zzau[size];
    }
}
