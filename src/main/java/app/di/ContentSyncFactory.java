/*
 * Definition lambda for SettingsSyncer. invoke null-checks the Scope and the ParametersHolder,
 * resolves PrivacySettings from the scope by type, and constructs the syncer with it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a SettingsSyncer per request from the PrivacySettings resolved in the calling scope.
 */
final class ContentSyncFactory extends Lambda implements Function2 {
  /**
   * Stateless shared instance: each call of invoke depends only on its arguments.
   */
  public static final ContentSyncFactory INSTANCE = new ContentSyncFactory();

  ContentSyncFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup fails if the scope cannot supply an unqualified PrivacySettings.
    return new SettingsSyncer((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
