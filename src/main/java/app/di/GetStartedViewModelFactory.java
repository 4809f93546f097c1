package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class GetStartedViewModelFactory extends Lambda implements Function0 {
  private Function0 ownerProducer;
  private Qualifier qualifier;
  private Function0 factoryProducer;
  private Scope scope;

  @Override
  public final Object invoke() {
    ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner)ownerProducer.invoke();
    Qualifier qualifier = this.qualifier;
    Function0 function0 = factoryProducer;
    Scope scope = this.scope;
    return GetViewModelFactoryKt.getViewModelFactory(viewModelOwner, Reflection.getOrCreateKotlinClass(GetStartedViewModel.class), qualifier, 
        function0, null, scope);
  }

  public GetStartedViewModelFactory(Function0 ownerProducer, Qualifier qualifier, Function0 factoryProducer, Scope scope) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.qualifier = qualifier;
    this.factoryProducer = factoryProducer;
    this.scope = scope;
  }
}
