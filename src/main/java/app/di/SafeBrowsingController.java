package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.services.browser.connection.BrowserNotificationService;
import com.telteno.ucf.services.browser.connection.BrowserSettingsService;
import com.telteno.ucf.services.browser.connection.LaunchMainActivityService;
import com.telteno.ucf.services.browser.connection.SafeBrowserTracker;
import com.telteno.ucf.services.browser.connection.SafeBrowserVisibilityService;

public final class SafeBrowsingController implements BrowserConnection {
   private final SubjectRelay<Result<BrowserSession>> sessionRelay;
   private final SubjectRelay<Result<String>> tokenRelay;

   public SafeBrowsingController(boolean enabled, boolean strictMode, String secureBrowsingBankingTestUrl, CosmosClient cosmos) {
      Intrinsics.checkNotNullParameter(secureBrowsingBankingTestUrl, "secureBrowsingBankingTestUrl");
      Intrinsics.checkNotNullParameter(cosmos, "cosmos");
      cosmos.subscribe(new CosmosSettingsObserver());
      BrowserSettingsService.enabled = enabled;
      BrowserSettingsService.strictMode = strictMode;
      BrowserNotificationService.bankingTestUrl = secureBrowsingBankingTestUrl;
      // Forward banner events into the token relay.
      BrowserNotificationService.bannerRelay.subscribe(new Observer<Result<String>>() {
         @Override
         public final void onNext(Result<String> value) {
            Intrinsics.checkNotNullParameter(value, "");
            SafeBrowsingController.this.tokenRelay.onNext(value);
         }

         @Override
         public final void onComplete() {
         }

         @Override
         public final void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
         }

         @Override
         public final void onSubscribe(Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "");
         }
      });
      SubjectRelay relay = SubjectRelay.create();
      Intrinsics.checkNotNullExpressionValue(relay, "create()");
      this.tokenRelay = relay;
      relay = SubjectRelay.create();
      Intrinsics.checkNotNullExpressionValue(relay, "create()");
      this.sessionRelay = relay;
   }

   @Override
   public final void enable() {
      BrowserSettingsService.enabled = Boolean.TRUE;
   }

   @Override
   public final LiveData isBrowserVisible() {
      LiveValue<Boolean> visible = SafeBrowserVisibilityService.isBrowserVisible();
      Intrinsics.checkNotNullExpressionValue(visible, "isBrowserVisible()");
      return (LiveData)visible;
   }

   @Override
   public final SubjectRelay<Result<BrowserSession>> sessionRelay() {
      return this.sessionRelay;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      BrowserSettingsService.enabled = enabled;
   }

   @Override
   public final void setStrictMode(boolean strictMode) {
      BrowserSettingsService.strictMode = strictMode;
   }

   @Override
   public final void subscribeLaunchMainActivity(DisposableObserver<Result<Unit>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      LaunchMainActivityService.Holder holder = LaunchMainActivityService.holder;
      LaunchMainActivityService.launchEvents().subscribe(observer);
   }

   @Override
   public final void subscribeSettings(DisposableObserver<Result<Unit>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      BrowserSettingsService.settingsRelay.subscribe(observer);
   }

   @Override
   public final void subscribeToken(DisposableObserver<Result<String>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      this.tokenRelay.subscribe(observer);
   }

   @Override
   public final void subscribeTracker(DisposableObserver<Result<Integer>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      SafeBrowserTracker.trackerRelay.subscribe(observer);
   }
}
