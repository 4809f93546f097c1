/*
 * Wraps one Fragment as a zero-argument function. Every invoke returns the instance captured at
 * construction.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HostFragmentSupplier extends Lambda implements Function0 {
   private Fragment fragment;

   @Override
   public final Object invoke() {
      return this.fragment;
   }

   public HostFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
