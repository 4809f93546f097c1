/*
 * Returns the fragment it was given, making that fragment the ViewModelStoreOwner for the
 * RetryErrorTracker view model.
 */
package app.di;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IssueOwnerProducer extends Lambda implements Function0 {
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
