package app.di;

public final class NoOpFactory implements Provider2 {
   @Override
   public final Object get() {
      return new EntryScreenKt();
   }
}
