/*
 * Single shared callback that takes an Exception, checks it is non-null and returns Unit.
 * NotificationController passes it as the error handler when folding user profile results.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ErrorLoggerTag extends Lambda implements Function1
{
  public static final ErrorLoggerTag INSTANCE;

  ErrorLoggerTag()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object value)
  {
    Exception it = (Exception)value;
    // A null argument throws here, so no null error reaches the profile fold quietly.
    Intrinsics.checkNotNullParameter(it, "error");
    return Unit.INSTANCE;
  }

  static {
    ErrorLoggerTag errorLoggerTag = new ErrorLoggerTag();
    INSTANCE = errorLoggerTag;
  }

}
