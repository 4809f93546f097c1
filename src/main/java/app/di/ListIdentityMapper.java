package app.di;

import java.util.List;

/**
 * Passes a list through unchanged.
 */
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
