package app.di;

import android.os.Parcel;

/**
 * Helpers that encode booleans as ints.
 */
public final class ParcelUtils {
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    // Always writes true, the value passed in is not used.
    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(1);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    private ParcelUtils() {
    }
}
