package app.di;

import androidx.fragment.app.Fragment;

/**
 * Supplies this fragment as the view-model owner.
 */
public final class UnlockedOwnerProducer extends LambdaBase implements Function0 {
  private Fragment fragment;
  
  public UnlockedOwnerProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
