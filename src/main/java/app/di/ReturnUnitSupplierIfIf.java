package app.di;

final class ReturnUnitSupplierIfIf extends LambdaBase implements Function0<Unit> {
  public static final ReturnUnitSupplierIfIf INSTANCE = new ReturnUnitSupplierIfIf();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierIfIf() {
    super(0);
  }
}
