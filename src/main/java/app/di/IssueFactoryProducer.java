/*
 * Supplies the ViewModelProvider factory for the connection-issue fragment's lazy view model,
 * asking Koin for a RetryErrorTracker factory bound to the owner, the captured scope and the
 * optional qualifier and parameters.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class IssueFactoryProducer extends Lambda implements Function0 {
  private Function0 ownerProducer;
  
  private Qualifier qualifier;
  
  private Function0 parameters;
  
  private Scope scope;
  
  public IssueFactoryProducer(Function0 ownerProducer, Qualifier qualifier, Function0 parameters, Scope scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.scope = scope;
  }
  
  @Override
  public final Object invoke() {
    // The owner is fetched each time a factory is requested; with the fragment's producer this is
    // always the fragment itself, which must be a ViewModelStoreOwner for the cast to hold.
    ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
    return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(RetryErrorTracker.class), this.qualifier, this.parameters,
        null, this.scope);
  }
}
