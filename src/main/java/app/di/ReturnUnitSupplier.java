package app.di;

final class ReturnUnitSupplier extends LambdaBase implements Function0<Unit> {
  public static final ReturnUnitSupplier INSTANCE = new ReturnUnitSupplier();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplier() {
    super(0);
  }
}
