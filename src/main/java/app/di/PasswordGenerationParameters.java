/*
 * Immutable settings for generating a password: a float slider position, its truncated int form,
 * and four switches for lowercase, uppercase, digit and symbol characters. Both public
 * constructors produce the defaults: position 16.0f with every switch on. New values are made only
 * through copy$default, which takes a bitmask saying which arguments to ignore in favour of the
 * source instance's fields. equals and hashCode cover the five stored inputs and leave out the
 * derived int.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordGenerationParameters {
    final float sliderPosition;
    final boolean lowercase;
    final boolean uppercase;
    final boolean numbers;
    final boolean symbols;
    /**
     * Derived in the constructor by a cast, which truncates toward zero: 16.9f gives 16, and any
     * copy recomputes it from the new position.
     */
    final int sliderPositionInt;

    /**
     * The byte argument is not read; the call always forwards the default values.
     */
    public PasswordGenerationParameters(final byte b) {
        this(16.0f, true, true, true, true);
    }

    private PasswordGenerationParameters(final float sliderPosition, final boolean lowercase, final boolean uppercase, final boolean numbers, final boolean symbols) {
        this.sliderPosition = sliderPosition;
        this.lowercase = lowercase;
        this.uppercase = uppercase;
        this.numbers = numbers;
        this.symbols = symbols;
        this.sliderPositionInt = (int)sliderPosition;
    }

    /**
     * Each set bit in n replaces the matching argument with the source's value: 0x1 position, 0x2
     * lowercase, 0x4 uppercase, 0x8 numbers, 0x10 symbols. Example: n = 0x11 keeps the old
     * position and symbols and takes the three other passed values; n = 0 uses every passed value;
     * n = 0x1F returns an equal copy.
     */
    public static PasswordGenerationParameters copy$default(PasswordGenerationParameters passwordGenerationParameters, float sliderPosition, boolean lowercase, boolean uppercase, boolean numbers, boolean symbols, final int n) {
        if ((n & 0x1) != 0x0) {
            sliderPosition = passwordGenerationParameters.sliderPosition;
        }
        if ((n & 0x2) != 0x0) {
            lowercase = passwordGenerationParameters.lowercase;
        }
        if ((n & 0x4) != 0x0) {
            uppercase = passwordGenerationParameters.uppercase;
        }
        if ((n & 0x8) != 0x0) {
            numbers = passwordGenerationParameters.numbers;
        }
        if ((n & 0x10) != 0x0) {
            symbols = passwordGenerationParameters.symbols;
        }
        return new PasswordGenerationParameters(sliderPosition, lowercase, uppercase, numbers, symbols);
    }

    public PasswordGenerationParameters() {
        this((byte)0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordGenerationParameters)) {
            return false;
        }
        // The floats are boxed and compared with Float.equals, so NaN matches NaN and 0.0f does
        // not match -0.0f, unlike the == operator.
        return Intrinsics.areEqual((Object)this.sliderPosition, (Object)((PasswordGenerationParameters)o).sliderPosition) && this.lowercase == ((PasswordGenerationParameters)o).lowercase && this.uppercase == ((PasswordGenerationParameters)o).uppercase && this.numbers == ((PasswordGenerationParameters)o).numbers && this.symbols == ((PasswordGenerationParameters)o).symbols;
    }

    @Override
    public final int hashCode() {
        // Each switch counts as 1 or 0 and is folded in with a multiplier of 31 after the float
        // hash, so two instances that are equal by equals always give the same hash.
        final int hashCode = Float.hashCode(this.sliderPosition);
        final boolean lowercase = this.lowercase;
        int n;
        if ((n = (lowercase ? 1 : 0)) != 0) {
            n = 1;
        }
        final int uppercase = this.uppercase ? 1 : 0;
        final boolean numbers = this.numbers;
        int n2;
        if ((n2 = (numbers ? 1 : 0)) != 0) {
            n2 = 1;
        }
        int n3;
        if ((n3 = (this.symbols ? 1 : 0)) != 0) {
            n3 = 1;
        }
        return (((hashCode * 31 + n) * 31 + uppercase) * 31 + n2) * 31 + n3;
    }

    @Override
    public final String toString() {
        return "PasswordGenerationParameters(sliderPosition=" + this.sliderPosition + ", lowercase=" + this.lowercase + ", uppercase=" + this.uppercase + ", numbers=" + this.numbers + ", symbols=" + this.symbols + ')';
    }
}
