package app.di;

/**
 * Builds a new ActivityLaunchAction per lookup around the ServiceController resolved from the same
 * scope.
 */
final class ActivityLaunchActionFactory extends LambdaBase implements Function2 {
   
   public final static ActivityLaunchActionFactory INSTANCE = new ActivityLaunchActionFactory();

   ActivityLaunchActionFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      DependencyScope $this$factory2 = (DependencyScope) $this$factory;
      Parameters.ParameterList it = (Parameters.ParameterList) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // This fails if no ServiceController is bound in the scope that runs the factory.
      return new ActivityLaunchAction((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
