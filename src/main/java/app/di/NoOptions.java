/*
 * Options type for an API that takes no options. Every NoOptions instance equals every other, and
 * the hash comes from a fixed array.
 */
package app.di;

import java.util.Arrays;

public final class NoOptions implements ApiOptions {
  public static final NoOptions INSTANCE = new NoOptions();

  NoOptions() {}

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof NoOptions)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Boolean falseValue = Boolean.FALSE;
    // The array is constant, so every instance gets the same hash, which matches equals.
    return Arrays.hashCode(new Object[] {
        falseValue, falseValue, null, falseValue, falseValue, null, null, null, null});
  }
}
