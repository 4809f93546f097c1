/*
 * Immutable value pairing a required Android Context with an optional HermeticFileOverrides,
 * exposed through the FlagContext getters. equals accepts any FlagContext and compares through its
 * getters. hashCode mixes the same two fields, counting null overrides as 0, so equal objects hash
 * alike.
 */
package app.di;

import android.content.Context;

final class FlagsContext extends FlagContext {
  
  private final Context context;
  
  private final HermeticFileOverrides hermeticFileOverrides;

  FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
    // Rejects a null context at once, since equals and hashCode dereference it without checks.
    // Null overrides are allowed.
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  final Context getContext() {
    return context;
  }

  @Override
  final HermeticFileOverrides getHermeticFileOverrides() {
    return hermeticFileOverrides;
  }

  @Override
  public final String toString() {
    final String value = String.valueOf(context);
    final String value2 = String.valueOf(hermeticFileOverrides);
    // 46 is the length of the fixed text: 21 for the opening label, 24 for the overrides label and
    // 1 for the closing brace. It only presizes the builder.
    return new StringBuilder(value.length() + 46 + value2.length()).append("FlagsContext{context=").append(value).append(", hermeticFileOverrides=").append(value2).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FlagContext) {
      final FlagContext flagContext = (FlagContext)obj;
      if (this.context.equals(flagContext.getContext())) {
        final HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
        if ((hermeticFileOverrides == null) ? (flagContext.getHermeticFileOverrides() == null) : hermeticFileOverrides.equals(flagContext.getHermeticFileOverrides())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    final int hashCode = this.context.hashCode();
    final HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
    int hashCode2;
    if (hermeticFileOverrides == null) {
      hashCode2 = 0;
    }
    else {
      hashCode2 = hermeticFileOverrides.hashCode();
    }
    // Example: with null overrides the result is (h ^ 0xF4243) * 1000003, since XOR with 0 changes
    // nothing. The int multiplication wraps on overflow.
    return (hashCode ^ 0xF4243) * 1000003 ^ hashCode2;
  }
}
