package app.di;

import android.content.Context;

/**
 * Single-instance binding, so every TrustedUriSource lookup returns the same
 * CertificateUriProvider built from the Context.
 */
final class CertificateUriProviderDefinition extends LambdaBase implements Function2 {
   public static final CertificateUriProviderDefinition INSTANCE = new CertificateUriProviderDefinition();

   CertificateUriProviderDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      return (TrustedUriSource)(new CertificateUriProvider(context));
   }
}
