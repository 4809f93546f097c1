/*
 * Shared enum check for the protobuf lite runtime. A number counts as valid exactly when
 * EntryType.validNumber maps it to something nonzero.
 */
package app.di;

import com.google.protobuf.Internal;

final class EnumPredicate implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new EnumPredicate();

      private EnumPredicate() {}

      @Override
      public final boolean isInRange(int value) {
        return EntryType.validNumber(value) != 0;
      }
    }
