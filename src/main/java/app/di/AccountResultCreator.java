/*
 * Rebuilds a zai from a safe-parcel encoded Parcel by reading tagged fields until the object's end
 * offset. Field 1 becomes the status code and field 2 a zat.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class AccountResultCreator implements Parcelable.Creator<zai> {
  @Override
  public final zai createFromParcel(final Parcel data) {
    int dataEnd = SafeParcelReader.validateObjectHeader(data);

    int statusCode = 0;
    zat resolveAccountResponse = null;
    // The loop runs from the object header to dataEnd. A field that never appears keeps its
    // default, which is 0 or null.
    while (data.dataPosition() < dataEnd) {
      int currentHeader = SafeParcelReader.readHeader(data);
      switch (SafeParcelReader.getFieldId(currentHeader)) {
        case 1:
          statusCode = SafeParcelReader.readInt(data, currentHeader);
          break;
        case 2:
          resolveAccountResponse = SafeParcelReader.createParcelable(
              data, currentHeader, zat.CREATOR);
          break;
        default:
          // Skipping unknown ids lets a payload with extra fields still decode.
          SafeParcelReader.skipUnknownField(data, currentHeader);
          break;
      }
    }

    // Confirms the read position ended exactly at dataEnd before the object is built.
    SafeParcelReader.ensureAtEnd(data, dataEnd);
    return new zai(statusCode, resolveAccountResponse);
  }

  @Override
  public final zai[] newArray(final int size) {
    return new zai[size];
  }
}
