package app.di;

/**
 * Builds a new NavigationCommand per lookup, wrapping the ServiceController that the calling scope
 * resolves.
 */
final class NavigationCommandFactory extends LambdaBase implements Function2 {
   
   public final static NavigationCommandFactory INSTANCE = new NavigationCommandFactory();

   NavigationCommandFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      DependencyScope $this$factory2 = (DependencyScope) $this$factory;
      Parameters.ParameterList it = (Parameters.ParameterList) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // The parameter list is checked for null but never read; the scope alone supplies the
      // dependency.
      return new NavigationCommand((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
