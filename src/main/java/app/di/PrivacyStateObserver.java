/*
 * Chooses the outcome screen once activation leaves CONNECTING. CONNECTING is skipped so the
 * dialog stays open; CONNECTED and NO_NETWORK both lead to the setup-succeeded screen, and any
 * other state, null included, leads to the setup-failed screen, after which the dialog is
 * dismissed.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class PrivacyStateObserver<T> implements Observer {
  private PrivacyProtectionUnlockedFragment fragment;
  
  @Override
  public final void onChanged(Object value) {
    ConnectionState2 connectionState = (ConnectionState2)value;
    if (connectionState == ConnectionState2.CONNECTING)
      return; 
    if (connectionState == ConnectionState2.CONNECTED || connectionState == ConnectionState2.NO_NETWORK) {
      PrivacyProtectionUnlockedFragment.viewModelOf(this.fragment).navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination)ScreenId.PRIVACY_PROTECTION_SETUP_SUCCEEDED));
    } else {
      PrivacyProtectionUnlockedFragment.viewModelOf(this.fragment).navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination)ScreenId.PRIVACY_PROTECTION_SETUP_FAILED));
    } 
    this.fragment.dismiss();
  }
  
  public PrivacyStateObserver(PrivacyProtectionUnlockedFragment fragment) {
    this.fragment = fragment;
  }
}
