package app.di;

import androidx.fragment.app.Fragment;

/**
 * Supplies the issue fragment as its own view-model owner.
 */
public final class IssueOwnerProducer extends LambdaBase implements Function0 {
  private Fragment fragment;
  
  public IssueOwnerProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
