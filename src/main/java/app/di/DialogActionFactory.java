package app.di;

/**
 * Builds a new DialogAction per lookup, wrapping the ServiceController taken from the calling
 * scope.
 */
final class DialogActionFactory extends LambdaBase implements Function2 {
   
   public final static DialogActionFactory INSTANCE = new DialogActionFactory();

   DialogActionFactory(){
      super(2);
   }

   @Override
   public final Object invoke(Object $this$factory, Object p2) {
      DependencyScope $this$factory2 = (DependencyScope) $this$factory;
      Parameters.ParameterList it = (Parameters.ParameterList) p2;
      Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      KClass clazz$iv = Reflection.getOrCreateKotlinClass(ServiceController.class);
      // This fails if the scope has no unnamed ServiceController binding.
      return new DialogAction((ServiceController) $this$factory2.get(clazz$iv, null, null));
   }
}
