package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda implements Function0 {
  private Function0 ownerProducer;
  private ViewModelQualifier key;
  private Function0 factoryProducer;
  private Scope scope;

  public Object invoke() {
    ViewModelOwner owner = (ViewModelOwner)this.ownerProducer.invoke();
    ViewModelQualifier key = this.key;
    Function0 factoryProducer = this.factoryProducer;
    Scope scope = this.scope;
    return ResultDispatcher2.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(UrlLoadController.class), key, factoryProducer, null, scope);
  }
  
  public ViewModelInitializer(Function0 ownerProducer, ViewModelQualifier key, Function0 factoryProducer, Scope scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.key = key;
    this.factoryProducer = factoryProducer;
    this.scope = scope;
  }
}
