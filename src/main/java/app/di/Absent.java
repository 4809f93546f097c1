/*
 * The shared empty Optional: isPresent is false, get throws IllegalStateException, and equality is
 * identity, so only the same object compares equal.
 */
package app.di;

final class Absent extends Optional {
    static final Absent INSTANCE = new Absent();

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    private Absent() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash code the same for every call, which matches
        // identity-based equals.
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
