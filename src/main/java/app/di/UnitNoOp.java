package app.di;

final class UnitNoOp extends LambdaBase implements Function0
{
  public static final UnitNoOp INSTANCE;

  UnitNoOp()
  {
    super(0);
  }

  @Override
  public final Object invoke()
  {
    return Unit.INSTANCE;
  }

  static {
    UnitNoOp unit = new UnitNoOp();
    INSTANCE = unit;
  }

}
