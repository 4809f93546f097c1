/*
 * Single shared callback that takes an Exception, checks it is non-null and returns Unit.
 * NotificationController passes it as the error handler when folding provisioning results.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1
{
  public static final ErrorLogger INSTANCE;

  ErrorLogger()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object value)
  {
    // An argument that is not an Exception fails this cast with ClassCastException.
    Exception it = (Exception)value;
    Intrinsics.checkNotNullParameter(it, "");
    return Unit.INSTANCE;
  }

  static {
    ErrorLogger errorLogger = new ErrorLogger();
    INSTANCE = errorLogger;
  }

}
