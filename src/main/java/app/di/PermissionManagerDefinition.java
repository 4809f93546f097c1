package app.di;

import android.content.Context;

/**
 * Single-instance binding, so every FileStore lookup returns one shared PermissionManager built
 * from the Context.
 */
final class PermissionManagerDefinition extends LambdaBase implements Function2 {
   public static final PermissionManagerDefinition INSTANCE = new PermissionManagerDefinition();

   PermissionManagerDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Scope4 $this$single = (Scope4)p1;
      ParameterList it = (ParameterList)p2;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      return (FileStore)(new PermissionManager(context));
   }
}
