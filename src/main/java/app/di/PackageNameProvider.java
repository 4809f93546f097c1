/*
 * Supplies the package name by asking the injected context provider for a Context on every call. A
 * null name raises NullPointerException instead of being returned.
 */
package app.di;

import android.content.Context;

public final class PackageNameProvider implements ValueFactory<String> {
  private final ContextProvider<Context> contextProvider;

  public PackageNameProvider(ContextProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object provide() {
    String packageName = this.contextProvider.provide().getPackageName();
    if (packageName != null) {
      return packageName;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
