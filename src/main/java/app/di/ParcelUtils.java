/*
 * Static helpers that encode booleans as parcel ints, so both sides of a binder call agree on one
 * format.
 */
package app.di;

import android.os.Parcel;

public final class ParcelUtils {
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    // Writes 1 for true and 0 for false.
    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }

    /**
     * Any nonzero int reads as true, not only 1.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    private ParcelUtils() {
    }
}
