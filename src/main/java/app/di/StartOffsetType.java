/*
 * Holds a single int, and equality, hashing and toString all use only that int; none() exposes -1
 * as the no-offset value, and MARKER is a shared instance of the nested Marker class, which gets
 * its public constructor through a byte overload.
 */
package app.di;

public final class StartOffsetType {
    public static final Marker MARKER = new Marker((byte) 0);
    private int value;
    private static final int NONE = -1;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.value;
        if (!(obj instanceof StartOffsetType)) {
            return false;
        }
        return i == ((StartOffsetType) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return "StartOffsetType(value=" + i + ')';
    }

    public static final int none() {
        return NONE;
    }
}
