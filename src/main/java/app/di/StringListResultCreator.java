/*
 * Rebuilds a zag from a safe-parcel encoded Parcel, taking a string list from field 1 and a single
 * string from field 2. Any other field ids are skipped.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class StringListResultCreator implements Parcelable.Creator<zag> {
  @Override
  public final zag createFromParcel(final Parcel data) {
    int dataEnd = SafeParcelReader.validateObjectHeader(data);

    ArrayList<String> resolutionRequiredScopes = null;
    String versionString = null;
    // Reading stops at dataEnd. A missing field leaves its value null.
    while (data.dataPosition() < dataEnd) {
      int currentHeader = SafeParcelReader.readHeader(data);
      switch (SafeParcelReader.getFieldId(currentHeader)) {
        case 1:
          resolutionRequiredScopes = SafeParcelReader.createStringList(data, currentHeader);
          break;
        case 2:
          versionString = SafeParcelReader.createString(data, currentHeader);
          break;
        default:
          // Skipping unknown ids allows extra fields to pass without failing.
          SafeParcelReader.skipUnknownField(data, currentHeader);
          break;
      }
    }

    // Makes sure the read ended exactly at dataEnd before the zag is built.
    SafeParcelReader.ensureAtEnd(data, dataEnd);
    return new zag(resolutionRequiredScopes, versionString);
  }

  @Override
  public final zag[] newArray(final int size) {
    return new zag[size];
  }
}
