/*
 * Success handler that unboxes a Boolean result; a null input fails with NullPointerException and
 * a non-Boolean input with ClassCastException.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnboxBoolean extends Lambda implements Function1 {
   public static final UnboxBoolean INSTANCE = new UnboxBoolean();

   @Override
   public final Object invoke(Object it) {
      return ((Boolean)it).booleanValue();
   }

   UnboxBoolean() {
      super(1);
   }
}
