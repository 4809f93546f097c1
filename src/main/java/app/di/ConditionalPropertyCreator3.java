/*
 * Rebuilds a zzp object from a Parcel written in the SafeParcel format. createFromParcel reads the
 * object header to learn where the object ends. It then reads one field header at a time and
 * dispatches on the field id to fill a local of the matching type. Unknown ids are skipped, so
 * absent fields keep their defaults. After the loop ensureAtEnd checks that reading stopped
 * exactly at the object's end, and the values go to the zzp constructor in field-id order.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ConditionalPropertyCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Returns the object's end position in the parcel; the loop below reads until dataPosition
        // reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
        // Defaults apply when a field is absent: fields 9 and 16 default to true, field 25 to an
        // empty string, field 11 to the int minimum widened to long, and the rest to null, false
        // or zero.
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        long longField6 = 0;
        long longField7 = 0;
        String stringField8 = null;
        boolean booleanField9 = true;
        boolean booleanField10 = false;
        long longField13 = 0;
        String stringField12 = null;
        long longField14 = 0;
        long longField22 = 0;
        int intField15 = 0;
        boolean booleanField16 = true;
        boolean booleanField18 = false;
        String stringField19 = null;
        // Kept boxed so an absent field 21 stays null rather than false.
        Boolean booleanField21 = null;
        ArrayList<String> stringListField23 = null;
        String stringField24 = null;
        String stringField25 = "";
        long longField11 = -2147483648L;

        while (source.dataPosition() < validateObjectHeader) {
            // Each header carries a field id and its payload size; getFieldId extracts the id.
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    stringField2 = SafeParcelReader.createString(source, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(source, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(source, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(source, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.readLong(source, header);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(source, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(source, header);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(source, header);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(source, header);
                    break;
                case 11:
                    longField11 = SafeParcelReader.readLong(source, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(source, header);
                    break;
                case 13:
                    longField13 = SafeParcelReader.readLong(source, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.readLong(source, header);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(source, header);
                    break;
                case 16:
                    booleanField16 = SafeParcelReader.readBoolean(source, header);
                    break;
                case 18:
                    booleanField18 = SafeParcelReader.readBoolean(source, header);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(source, header);
                    break;
                case 21:
                    booleanField21 = SafeParcelReader.readBooleanObject(source, header);
                    break;
                case 22:
                    longField22 = SafeParcelReader.readLong(source, header);
                    break;
                case 23:
                    stringListField23 = SafeParcelReader.createStringList(source, header);
                    break;
                case 24:
                    stringField24 = SafeParcelReader.createString(source, header);
                    break;
                case 25:
                    stringField25 = SafeParcelReader.createString(source, header);
                    break;
                // Ids 1, 17 and 20, and any id above 25, land here, and their payload is skipped
                // using the size from the header.
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end position, for example when a
        // field read ran past it.
        SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
        return new zzp(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16, booleanField18, stringField19, booleanField21, longField22, stringListField23, stringField24, stringField25);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's elements start out null for the caller to fill.
        return new zzp[i];
    }
}
