package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetStartedViewModelFactory extends Lambda implements Function0 {
  private Function0 ownerProducer;
  private ViewModelQualifier qualifier;
  private Function0 factoryProducer;
  private QualifierValue scope;

  @Override
  public final Object invoke() {
    ViewModelOwner viewModelOwner = (ViewModelOwner)ownerProducer.invoke();
    ViewModelQualifier qualifier = this.qualifier;
    Function0 function0 = factoryProducer;
    QualifierValue scope = this.scope;
    return ResultDispatcher2.viewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(GetStartedViewModel.class), qualifier, 
        function0, null, scope);
  }

  public GetStartedViewModelFactory(Function0 ownerProducer, ViewModelQualifier qualifier, Function0 factoryProducer, QualifierValue scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.qualifier = qualifier;
    this.factoryProducer = factoryProducer;
    this.scope = scope;
  }
}
