/*
 * A Kotlin no-argument function object that returns the fragment it was built with.
 * ThirdPartyLicenseFragment uses it as the view-model owner producer.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
  private Fragment fragment;

  public Object invoke() {
    return this.fragment;
  }
  
  public FragmentSupplier(Fragment first) {
    super(0);
    this.fragment = first;
  }
}
