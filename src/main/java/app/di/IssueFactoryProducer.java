package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the RetryErrorTracker factory lazily. Qualifier and parameters come in as null from
 * ConnectionIssueFragment.
 */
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
    ViewModelOwner owner = (ViewModelOwner)this.ownerProducer.invoke();
    return ResultDispatcher2.viewModelFactoryOf(owner, Reflection.getOrCreateKotlinClass(RetryErrorTracker.class), this.qualifier, this.parameters,
        null, this.scope);
  }
}
