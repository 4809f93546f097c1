/*
 * Rebuilds a zaa from a safe-parcel encoded Parcel. It reads tagged fields up to the object's end
 * offset, taking two int fields and an Intent while skipping unknown ids. It then checks that the
 * read ended exactly at that offset.
 */
package app.di;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class AuthResultCreator implements Parcelable.Creator<zaa> {
  @Override
  public final zaa createFromParcel(final Parcel data) {
    int dataEnd = SafeParcelReader.validateObjectHeader(data);

    int authResult = 0;
    Intent pendingIntent = null;
    int connectionResult = 0;
    // Fields may arrive in any order because each one is chosen by its id. An absent field keeps
    // its default of 0 or null.
    while (data.dataPosition() < dataEnd) {
      int currentHeader = SafeParcelReader.readHeader(data);
      switch (SafeParcelReader.getFieldId(currentHeader)) {
        case 1:
          authResult = SafeParcelReader.readInt(data, currentHeader);
          break;
        case 2:
          connectionResult = SafeParcelReader.readInt(data, currentHeader);
          break;
        case 3:
          pendingIntent = SafeParcelReader.createParcelable(
              data, currentHeader, Intent.CREATOR);
          break;
        default:
          // Skipping unknown ids keeps decoding working when the payload carries extra fields.
          SafeParcelReader.skipUnknownField(data, currentHeader);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(data, dataEnd);
    // The constructor takes field 1, then field 2, then the field 3 Intent, which is not the order
    // the locals are declared in.
    return new zaa(authResult, connectionResult, pendingIntent);
  }

  @Override
  public final zaa[] newArray(final int size) {
    return new zaa[size];
  }
}
