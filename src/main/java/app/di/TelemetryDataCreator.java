/*
 * Reads TelemetryData back from a Parcel written in the safe-parcel format, field by field.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator<TelemetryData> {
	
	@Override
	public final TelemetryData createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		int i = 0;
		ArrayList<MethodInvocation> methodInvocation = null;
		
		// validateObjectHeader gave the end position, so the loop stops there. Field 1 is the int
		// and field 2 the MethodInvocation list; unknown fields are skipped, so parcels with extra
		// fields still parse.
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(readHeader)) {
				case 1:
					i = SafeParcelReader.readInt(parcel, readHeader);
					break;
				case 2:
					methodInvocation = SafeParcelReader.createTypedList(parcel, readHeader, MethodInvocation.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, readHeader);
					break;
			}
		}
		
		// Absent fields keep 0 and null: a parcel with only field 1, set to 7, yields
		// TelemetryData(7, null).
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new TelemetryData(i, methodInvocation);
	}
	
	@Override
	public final TelemetryData[] newArray(int size) {
		return new TelemetryData[size];
	}
}
