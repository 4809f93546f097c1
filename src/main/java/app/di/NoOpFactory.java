/*
 * Provider that returns a new EntryScreenKt on every get().
 */
package app.di;

import javax.inject.Provider;

public final class NoOpFactory implements Provider {
   @Override
   public final Object get() {
      return new EntryScreenKt();
   }
}
