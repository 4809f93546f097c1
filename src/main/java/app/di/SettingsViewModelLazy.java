/*
 * Creates a Koin factory for PrivacyViewModel3 when invoked. It takes the owner from ownerProducer
 * and hands it to getViewModelFactory with the class, the qualifier in viewModelClass, the factory
 * producer, a null fifth argument and the scope, returning whatever that call produces.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;

/**
 * Looks up the PrivacyViewModel3 only when invoked, so the owner is resolved at first use
 * rather than at construction.
 */
public final class SettingsViewModelLazy extends Lambda implements Function0 {
   private Function0 ownerProducer;
   private Qualifier viewModelClass;
   private Function0 factoryProducer;
   private Scope scope;

   @Override
   public final Object invoke() {
      // Every invoke fetches the owner again and repeats the factory call, since this class caches
      // nothing. The cast throws ClassCastException if the producer returns a non-owner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
      Qualifier viewModelClass = this.viewModelClass;
      Function0 factoryProducer = this.factoryProducer;
      Scope scope = this.scope;
      return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(PrivacyViewModel3.class), viewModelClass, factoryProducer, null, scope);
   }

   /**
    * The arguments are kept as given; null values only surface when invoke uses them.
    */
   public SettingsViewModelLazy(Function0 ownerProducer, Qualifier viewModelClass, Function0 factoryProducer, Scope scope) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.viewModelClass = viewModelClass;
      this.factoryProducer = factoryProducer;
      this.scope = scope;
   }
}
