package app.di;

/**
 * Empty-result handler for status results; it does nothing.
 */
final class EmptyStatusSupplier extends LambdaBase implements Function0 {
  public static final EmptyStatusSupplier INSTANCE = new EmptyStatusSupplier();
  
  EmptyStatusSupplier() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
