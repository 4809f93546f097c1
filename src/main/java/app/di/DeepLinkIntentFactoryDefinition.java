package app.di;

import android.content.Context;

/**
 * Single-instance binding under BrowserAction, shared with ServiceControllerDefinition, which
 * resolves it by that interface.
 */
final class DeepLinkIntentFactoryDefinition extends LambdaBase implements Function2 {
   public static final DeepLinkIntentFactoryDefinition INSTANCE = new DeepLinkIntentFactoryDefinition();

   DeepLinkIntentFactoryDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (BrowserAction)(new DeepLinkIntentFactory((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
   }
}
