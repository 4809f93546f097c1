package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton lambda that returns a FinderStateHolder bound as AccountStore, its state kept in a FinderRepository.
 */
final class FinderStateHolderFactory extends Lambda implements Function2 {
   public static final FinderStateHolderFactory INSTANCE = new FinderStateHolderFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The finder's state is kept in its store.
      return (AccountStore)(new FinderStateHolder(new FinderRepository((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null))));
   }

   FinderStateHolderFactory() {
      super(2);
   }
}
