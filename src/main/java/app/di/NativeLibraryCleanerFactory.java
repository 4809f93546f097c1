/*
 * Koin factory lambda that creates a NativeLibraryCleaner. invoke casts its two arguments to Scope
 * and ParametersHolder, rejects nulls, and resolves PrivacySettings from the scope for the
 * constructor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class NativeLibraryCleanerFactory extends Lambda implements Function2 {
  public static final NativeLibraryCleanerFactory INSTANCE = new NativeLibraryCleanerFactory();

  NativeLibraryCleanerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolution fails if the scope has no unqualified PrivacySettings binding.
    return new NativeLibraryCleaner((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
