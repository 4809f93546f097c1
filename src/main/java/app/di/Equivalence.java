package app.di;

import java.io.Serializable;

/**
 * A strategy for determining whether two instances are considered equivalent, and for computing
 * hash codes in a manner consistent with that equivalence.
 */
public abstract class Equivalence<T> {

    /** Constructor for use by subclasses. */
    protected Equivalence() {}

    /**
     * Returns {@code true} if the given objects are the same reference, or both non-null and
     * equivalent according to {@link #doEquivalent}.
     */
    public final boolean equivalent(T a, T b) {
        // The same reference, including both null, is equivalent without calling doEquivalent.
        if (a == b) {
            return true;
        }
        // Only non-null pairs reach doEquivalent; one null and one non-null give false.
        if (a != null && b != null) {
            return doEquivalent(a, b);
        }
        return false;
    }

    /** Performs equivalence comparison of two non-null objects. */
    protected abstract boolean doEquivalent(T a, T b);

    /**
     * Returns a hash code for {@code t}, or 0 when {@code t} is null.
     */
    public final int hash(T t) {
        // Null hashes to 0, so doHash never receives null.
        if (t == null) {
            return 0;
        }
        return doHash(t);
    }

    /**
     * Returns a hash code for the non-null argument {@code t}.
     */
    protected abstract int doHash(T t);

    /** Equivalence based on {@link Object#equals} and {@link Object#hashCode}. */
    static final class EqualsEquivalence extends Equivalence<Object> implements Serializable {
        static final EqualsEquivalence INSTANCE = new EqualsEquivalence();
        @Override protected final boolean doEquivalent(Object a, Object b) {
            // a is never null here, because equivalent filters nulls first.
            return a.equals(b);
        }
        @Override protected final int doHash(Object o) {
            return o.hashCode();
        }
        /**
         * Deserialization yields the shared INSTANCE, so only one instance is ever in use.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** Equivalence based on reference identity and {@link System#identityHashCode}. */
    static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
        /**
         * Always false is correct: equivalent has already returned true for the same reference, so
         * distinct references are never equivalent.
         */
        @Override protected final boolean doEquivalent(Object a, Object b) {
            return false;
        }
        @Override protected final int doHash(Object o) {
            // The identity hash ignores any overridden hashCode, which matches reference
            // comparison.
            return System.identityHashCode(o);
        }
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
