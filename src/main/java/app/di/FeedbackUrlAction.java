/*
 * Callback that sends feedback to a URL read from the app's string resources. It resolves the
 * string with the given resource id through the fragment and passes it to the menu model's
 * sendFeedback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FeedbackUrlAction extends Lambda implements Function0 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke() {
      MenuViewModel menuViewModel = SecurityFragment.access$getExportModel(this.securityFragment);
      // The fragment's getString needs an attached context and throws if the fragment is detached.
      String url = this.securityFragment.getString(2131951981);
      // A null result would throw here, so sendFeedback never receives null.
      Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.app_menu_feedback_url)");
      menuViewModel.sendFeedback(url);
      return Unit.INSTANCE;
   }

   FeedbackUrlAction(SecurityFragment securityFragment) {
      super(0);
      this.securityFragment = securityFragment;
   }
}
