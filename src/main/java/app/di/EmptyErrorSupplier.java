package app.di;

/**
 * Empty-result handler for error results; it does nothing.
 */
final class EmptyErrorSupplier extends LambdaBase implements Function0 {
  public static final EmptyErrorSupplier INSTANCE = new EmptyErrorSupplier();
  
  EmptyErrorSupplier() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
