/*
 * Koin singleton lambda that returns a new BankingProtectionImpl bound as BankingProtection. It
 * needs nothing from the scope, and because ScanModuleDefinition registers it as a singleton,
 * ContentBlockingController and every other resolver share that one object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

final class SessionManagerFactory extends Lambda implements Function2 {
   public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (BankingProtection)(new BankingProtectionImpl());
   }

   SessionManagerFactory() {
      super(2);
   }
}
