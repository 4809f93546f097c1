package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory shared through INSTANCE; it builds a PermissionCheck whose only dependency is
 * FileStore.
 */
final class FileBinderFactory extends Lambda implements Function2<Scope, ParameterList, PermissionCheck> {
   public static final FileBinderFactory INSTANCE = new FileBinderFactory();

   FileBinderFactory() {
      super(2);
   }

   @Override
   public final PermissionCheck invoke(Scope factory, ParameterList parameterList) {
      Intrinsics.INotificationSideChannel(factory, "$this$factory");
      Intrinsics.INotificationSideChannel(parameterList, "it");
      // FileStore is resolved by class with both extra arguments null; the parameter list is
      // checked but never read.
      return new PermissionCheck(
         (FileStore)factory.INotificationSideChannel(Reflection.IActivityManager(FileStore.class), null, null)
      );
   }
}
