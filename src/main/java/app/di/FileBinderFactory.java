/*
 * Koin definition body that creates a PermissionCheck around a FileStore looked up in the calling
 * scope. The ParametersHolder argument is required to be non-null but is otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FileBinderFactory extends Lambda<PermissionCheck> implements Function2<Scope, ParametersHolder, PermissionCheck> {
   public static final FileBinderFactory INSTANCE = new FileBinderFactory();

   FileBinderFactory() {
      // The arity 2 given to the Kotlin Lambda base matches the two parameters of invoke.
      super(2);
   }

   @Override
   public final PermissionCheck invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Passing null for qualifier and parameters asks Koin for the unqualified FileStore
      // definition.
      return new PermissionCheck(
         (FileStore)factory.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null)
      );
   }
}
