package app.di;

final class ErrorLogger extends LambdaBase implements Function1
{
  public static final ErrorLogger INSTANCE;

  ErrorLogger()
  {
    super(1);
  }

  @Override
  public final Object invoke(Object value)
  {
    Exception it = (Exception)value;
    Intrinsics.checkNotNullParameter(it, "");
    return Unit.INSTANCE;
  }

  static {
    ErrorLogger errorLogger = new ErrorLogger();
    INSTANCE = errorLogger;
  }

}
