package app.di;

final class ReturnUnitSupplierH extends LambdaBase implements Function0<Unit> {
  public static final ReturnUnitSupplierH INSTANCE = new ReturnUnitSupplierH();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierH() {
    super(0);
  }
}
