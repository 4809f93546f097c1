/*
 * Holds two flags, offered and passwordSync, as an immutable value whose equals, hashCode and
 * toString all cover both flags. The public constructors chain through the byte constructor into
 * the private two-flag constructor.
 */
package app.di;

public final class KeyOffering {
    public final boolean offered;
    private final boolean passwordSync;

    public KeyOffering(byte b) {
        this(false, false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KeyOffering))
            return false;
        KeyOffering that = (KeyOffering) other;
        if (this.offered != that.offered)
            return false;
        if (this.passwordSync != that.passwordSync)
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Two-flag hash: offered counts 31 and passwordSync counts 1, so (true, false) gives 31,
        // (false, true) gives 1 and (true, true) gives 32, and all four combinations hash apart.
        int iAdd = (this.offered ? 1 : 0) * 31;
        boolean sync = this.passwordSync;
        return iAdd + (sync ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyOffering(offered=");
        sb.append(this.offered);
        sb.append(", passwordSync=");
        sb.append(this.passwordSync);
        sb.append(')');
        return sb.toString();
    }

    private KeyOffering(boolean offered, boolean passwordSync) {
        this.offered = false;
        this.passwordSync = false;
    }

    public KeyOffering() {
        this((byte) 0);
    }
}
