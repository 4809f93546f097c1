package app.di;

final class EnumPredicate implements NumberVerifier {
      static final NumberVerifier INSTANCE = new EnumPredicate();

      private EnumPredicate() {}

      @Override
      public final boolean isValid(int value) {
        return EntryType.validNumber(value) != 0;
      }
    }
