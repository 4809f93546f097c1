/*
 * Rebuilds a zak sign-in response from a safe-parcel encoded Parcel. The payload holds a status
 * code, a ConnectionResult and a zav, each read by field id until the object's end offset. The
 * result is what AbstractSignInCallbacks decodes for transaction code 8 and passes to
 * onSignInResponse.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

/** Creator class for {@link zak}. */
public final class SignInResponseCreator implements Parcelable.Creator<zak> {
  @Override
  public final zak createFromParcel(final Parcel data) {
    int dataEnd = SafeParcelReader.validateObjectHeader(data);

    // These defaults stay in place when the sender leaves a field out, so a partial payload still
    // gives a zak with 0 or null values.
    int statusCode = 0;
    ConnectionResult connectionResult = null;
    zav resolveAccountResponse = null;
    while (data.dataPosition() < dataEnd) {
      int currentHeader = SafeParcelReader.readHeader(data);
      // Dispatch is by field id rather than by position, so the sender may write fields in any
      // order.
      switch (SafeParcelReader.getFieldId(currentHeader)) {
        case 1:
          statusCode = SafeParcelReader.readInt(data, currentHeader);
          break;
        case 2:
          connectionResult = SafeParcelReader.createParcelable(
              data, currentHeader, ConnectionResult.CREATOR);
          break;
        case 3:
          resolveAccountResponse = SafeParcelReader.createParcelable(
              data, currentHeader, zav.CREATOR);
          break;
        default:
          // An unknown id is skipped by its declared length, so extra fields from a newer sender
          // do not break decoding.
          SafeParcelReader.skipUnknownField(data, currentHeader);
          break;
      }
    }

    // Makes sure the read ended exactly at the object's declared end before the response is built.
    SafeParcelReader.ensureAtEnd(data, dataEnd);
    return new zak(statusCode, connectionResult, resolveAccountResponse);
  }

  @Override
  public final zak[] newArray(final int size) {
    return new zak[size];
  }
}
