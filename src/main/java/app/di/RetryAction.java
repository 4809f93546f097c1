/*
 * Retry callback for the connection-issue dialog: it tells the RetryErrorTracker view model that
 * retry was clicked, then dismisses the fragment, in that order.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RetryAction extends Lambda implements Function0 {
  private ConnectionIssueFragment fragment;
  
  RetryAction(ConnectionIssueFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    ConnectionIssueFragment.viewModelOf(this.fragment).onRetryClicked();
    this.fragment.dismiss();
    return Unit.INSTANCE;
  }
}
