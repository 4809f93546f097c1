/*
 * Holds two flags, offeredAll and offeredChild, as an immutable value compared, hashed and printed
 * on both flags; the public constructors lead through the byte constructor to the private two-flag
 * one.
 */
package app.di;

public final class PrivacyOffering {
    public final boolean offeredAll;
    public final boolean offeredChild;

    public PrivacyOffering(byte b) {
        this(false, false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PrivacyOffering))
            return false;
        PrivacyOffering that = (PrivacyOffering) other;
        if (this.offeredAll != that.offeredAll)
            return false;
        if (this.offeredChild != that.offeredChild)
            return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // offeredAll weighs 31 and offeredChild 1, so (true, true) hashes to 32 and (false, true)
        // to 1, keeping the four combinations distinct.
        int iAdd = (this.offeredAll ? 1 : 0) * 31;
        boolean child = this.offeredChild;
        return iAdd + (child ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacyOffering(offeredAll=");
        sb.append(this.offeredAll);
        sb.append(", offeredChild=");
        sb.append(this.offeredChild);
        sb.append(')');
        return sb.toString();
    }

    private PrivacyOffering(boolean offeredAll, boolean offeredChild) {
        super();
        this.offeredAll = false;
        this.offeredChild = false;
    }

    public PrivacyOffering() {
        this((byte) 0);
    }
}
