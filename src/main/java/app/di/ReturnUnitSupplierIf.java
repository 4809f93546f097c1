package app.di;

final class ReturnUnitSupplierIf extends LambdaBase implements Function0<Unit> {
  public static final ReturnUnitSupplierIf INSTANCE = new ReturnUnitSupplierIf();

  @Override
  public final Unit invoke() {
    return Unit.INSTANCE;
  }

  ReturnUnitSupplierIf() {
    super(0);
  }
}
