/*
 * Koin definition body that constructs a StoreEvaluator from the PrivacySettings in the invoking
 * scope. The passed parameters are checked for null but never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StoreEvaluatorFactory extends Lambda<StoreEvaluator> implements Function2<Scope, ParametersHolder, StoreEvaluator> {
   /**
    * The class keeps no fields, so this one instance can be reused for every registration.
    */
   public static final StoreEvaluatorFactory INSTANCE = new StoreEvaluatorFactory();

   StoreEvaluatorFactory() {
      super(2);
   }

   @Override
   public final StoreEvaluator invoke(Scope factory, ParametersHolder parameterList) {
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameterList, "it");
      // Passing null qualifier and parameters makes Koin return the default PrivacySettings. A
      // missing definition throws here.
      return new StoreEvaluator(
         (PrivacySettings)factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null)
      );
   }
}
