/*
 * Wraps a single offered flag as an immutable value whose equality and hash depend on that flag
 * alone; the no-argument constructor goes through the byte constructor to the private one.
 */
package app.di;

public final class Offering {
    public final boolean offered;

    public Offering(byte b) {
        this(false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Offering))
            return false;
        Offering that = (Offering) other;
        return this.offered == that.offered;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 1 when offered and 0 otherwise, which matches equals.
        return this.offered ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Offering(offered=");
        sb.append(this.offered);
        sb.append(')');
        return sb.toString();
    }

    private Offering(boolean offered) {
        this.offered = false;
    }

    public Offering() {
        this((byte) 0);
    }
}
