package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PurchaseStatusErrorIgnorer extends Lambda implements Function1 {
   public static final PurchaseStatusErrorIgnorer INSTANCE = new PurchaseStatusErrorIgnorer();

   PurchaseStatusErrorIgnorer() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Exception) value, "");
      return Unit.INSTANCE;
   }
}
