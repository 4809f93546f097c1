package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends LambdaBase implements Function0 {
  private Fragment fragment;

  public Object invoke() {
    return this.fragment;
  }
  
  public FragmentSupplier(Fragment first) {
    super(0);
    this.fragment = first;
  }
}
