package app.di;

final class ReturnUnitSupplierC extends LambdaBase implements Function0<Unit> {
  public static final ReturnUnitSupplierC INSTANCE = new ReturnUnitSupplierC();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierC() {
    super(0);
  }
}
