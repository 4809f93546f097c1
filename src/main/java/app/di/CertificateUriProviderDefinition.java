/*
 * Koin singleton definition that creates TrustedUriSource as a CertificateUriProvider over the
 * scope's Context; the cast to the interface matches the type it is indexed under.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class CertificateUriProviderDefinition extends Lambda implements Function2 {
   public static final CertificateUriProviderDefinition INSTANCE = new CertificateUriProviderDefinition();

   CertificateUriProviderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope $this$single = (Scope)p1;
      ParametersHolder it = (ParametersHolder)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // Built on the first TrustedUriSource lookup, not at startup, because the module that
      // registers it is created with createdAtStart set to false.
      return (TrustedUriSource)(new CertificateUriProvider(context));
   }
}
