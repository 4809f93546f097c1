package app.di;

/**
 * Every call sets TRUE; the value it is given is ignored.
 */
final class PrivacyErrorForwarder extends LambdaBase implements Function1 {
  private PrivacyProtectionUnlockedViewModel viewModel;
  
  PrivacyErrorForwarder(PrivacyProtectionUnlockedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke(Object param1Object) {
    this.viewModel.privacyErrorEvent.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
