/*
 * Rebuilds a zzas from SafeParcel data in a Parcel: it reads field headers up to the object's end
 * offset, keeps the Bundle found under field id 2, skips any other field, and wraps the result.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzas;

public final class BundleWrapperCreator implements Parcelable.Creator {
    public BundleWrapperCreator() {
        super();
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Stays null when no field 2 is present, so the zzas is then built around a null bundle.
        Bundle bundle = null;

        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Unknown ids are skipped by their header length, so extra fields do not stop the
            // read.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                bundle = SafeParcelReader.createBundle(in, header);
            }
        }

        // Confirms that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzas(bundle);
    }

    @Override // android.os.Parcelable$Creator
    public Object[] newArray(int size) {
        return new zzas[size];
    }
}
