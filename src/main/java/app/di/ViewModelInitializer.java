package app.di;

public final class ViewModelInitializer extends LambdaBase implements Function0 {
  private Function0 ownerProducer;
  private ViewModelQualifier key;
  private Function0 factoryProducer;
  private Scope4 scope;

  public Object invoke() {
    ViewModelOwner owner = (ViewModelOwner)this.ownerProducer.invoke();
    ViewModelQualifier key = this.key;
    Function0 factoryProducer = this.factoryProducer;
    Scope4 scope = this.scope;
    return ResultDispatcher2.resolveViewModel(owner, Reflection.kotlinClassOf(UrlLoadController.class), key, factoryProducer, null, scope);
  }
  
  public ViewModelInitializer(Function0 ownerProducer, ViewModelQualifier key, Function0 factoryProducer, Scope4 scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.key = key;
    this.factoryProducer = factoryProducer;
    this.scope = scope;
  }
}
