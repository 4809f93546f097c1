package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton lambda that returns a FinderStateHolder bound as AccountStore.
 */
final class FinderStateHolderFactory extends Lambda implements Function2 {
   public static final FinderStateHolderFactory INSTANCE = new FinderStateHolderFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The byte argument is a fixed 0 passed to the constructor.
      return (AccountStore)(new FinderStateHolder((byte)0));
   }

   FinderStateHolderFactory() {
      super(2);
   }
}
