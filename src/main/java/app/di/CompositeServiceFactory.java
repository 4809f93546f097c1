/*
 * Koin definition lambda that builds a PromoVisibility for CompositeServiceModule. It resolves a
 * TenantIdResolver, a Context and a CampaignCodeValidator from the calling scope, in that order,
 * and creates a new string LiveData for each instance.
 */
package app.di;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

final class CompositeServiceFactory extends Lambda implements Function2 {
   
   public final static CompositeServiceFactory INSTANCE = new CompositeServiceFactory();

   CompositeServiceFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      Scope $this$factory2 = (Scope) $this$factory;
      ParametersHolder it = (ParametersHolder) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // All three lookups are unnamed and take no parameters. A failure in any of them stops
      // construction, including the Context lookup.
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(TenantIdResolver.class);
      TenantIdResolver tenantIdResolver = (TenantIdResolver) $this$factory2.get(clazz$iv, null, null);
      // The Context is resolved but not passed on
      $this$factory2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // Created per call, so each PromoVisibility owns its own holder, which starts from the
      // string "0".
      MutableLiveData<String> valueHolder = new MutableLiveData<>("0");
      CampaignCodeValidator campaignCodeValidator = (CampaignCodeValidator) $this$factory2.get(Reflection.getOrCreateKotlinClass(CampaignCodeValidator.class), null, null);
      // Arguments are passed in this order: resolver, value holder, validator.
      return new PromoVisibility(tenantIdResolver, valueHolder, campaignCodeValidator);
   }
}
