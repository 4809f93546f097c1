/*
 * One-argument callback that returns its argument unchanged once cast to List. A non-list throws
 * ClassCastException, and null passes through.
 */
package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListIdentityMapper extends Lambda implements Function1 {
   public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

   ListIdentityMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      List list = (List) it;
      return list;
   }
}
