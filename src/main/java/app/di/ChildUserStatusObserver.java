/*
 * One-argument callback that sets the privacy VPN flag from the current user's type. It reads the
 * latest value of the service state model's current-user status and passes true to setVpnEnabled
 * only when that user's type is CHILD_USER.
 */
package app.di;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChildUserStatusObserver extends Lambda implements Function1 {
   private SecurityFragment securityFragment;

   @Override
   public final Object invoke(Object checkedObject) {
      // The argument must be a non-null Boolean; null fails on unboxing.
      boolean checked = (Boolean)checkedObject;
      PrivacyVpnViewModel privacyVpnViewModel = SecurityFragment.access$getPrivacyVpnModel(this.securityFragment);
      Object value = SecurityFragment.access$getServiceStateModel(this.securityFragment).currentUserProvider.observeStatus().getValue();
      // An unset value counts as no user status
      Object currentValue = value;
      CurrentUser userStatus = (CurrentUser)currentValue;
      // Example: with no status yet, null is compared with CHILD_USER and false is passed; with a
      // child user, true is passed.
      privacyVpnViewModel.setVpnEnabled((userStatus != null ? userStatus.type : null) == UserType.CHILD_USER);
      return Unit.INSTANCE;
   }

   ChildUserStatusObserver(SecurityFragment securityFragment) {
      super(1);
      this.securityFragment = securityFragment;
   }
}
