/*
 * Immutable value holding two flags, proceed and shouldReset, with field-based equality; the
 * one-argument constructor sets shouldReset to false.
 */
package app.di;

public final class PreInitResult {
    public final boolean proceed;
    public final boolean shouldReset;

    public PreInitResult(boolean proceed) {
        this(proceed, false);
    }

    public PreInitResult(boolean proceed, boolean shouldReset) {
        this.proceed = proceed;
        this.shouldReset = shouldReset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreInitResult)) {
            return false;
        }
        PreInitResult that = (PreInitResult) other;
        if (this.proceed != that.proceed) {
            return false;
        }
        return this.shouldReset == that.shouldReset;
    }

    /**
     * proceed weighs 31 and shouldReset weighs 1, so the four combinations hash to 0, 1, 31 and 32
     * and never collide.
     */
    @Override
    public final int hashCode() {
        int result = this.proceed ? 1 : 0;
        int normalized = this.shouldReset ? 1 : 0;
        return (result * 31) + normalized;
    }

    @Override
    public final String toString() {
        return "PreInitResult(proceed=" + this.proceed + ", shouldReset=" + this.shouldReset + ')';
    }
}
