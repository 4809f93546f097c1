/*
 * Factory producer for UrlLoadController. When invoked, it resolves the owner from ownerProducer
 * and asks Koin for a ViewModelProvider factory for that class. The request uses the stored
 * qualifier, factory producer and scope.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
  private Function0 ownerProducer;
  private Qualifier key;
  private Function0 factoryProducer;
  private Scope scope;

  public Object invoke() {
    // The owner is resolved on each call rather than at construction. The cast fails if the
    // producer returns something that is not a ViewModelStoreOwner.
    ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
    Qualifier key = this.key;
    Function0 factoryProducer = this.factoryProducer;
    Scope scope = this.scope;
    return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(UrlLoadController.class), key, factoryProducer, null, scope);
  }
  
  /**
   * The key and factoryProducer may be null; ThirdPartyLicenseFragment passes null for both.
   */
  public ViewModelInitializer(Function0 ownerProducer, Qualifier key, Function0 factoryProducer, Scope scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.key = key;
    this.factoryProducer = factoryProducer;
    this.scope = scope;
  }
}
