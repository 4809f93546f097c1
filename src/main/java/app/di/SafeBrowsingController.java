/*
 * Implements BrowserConnection as a bridge to static browser services. The constructor starts a
 * Cosmos fetch whose result updates the safe-search settings, writes the enabled and strict flags
 * and the banking test URL into static fields, and forwards banner events into this instance's
 * token relay. The setters write the same static fields, so every controller shares them and the
 * last write wins. The subscribe methods attach caller observers to static service relays or to
 * the instance token relay.
 */
package app.di;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.services.browser.connection.BrowserNotificationService;
import com.telteno.ucf.services.browser.connection.BrowserSettingsService;
import com.telteno.ucf.services.browser.connection.LaunchMainActivityService;
import com.telteno.ucf.services.browser.connection.SafeBrowserTracker;
import com.telteno.ucf.services.browser.connection.SafeBrowserVisibilityService;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SafeBrowsingController implements BrowserConnection {
   private final PublishSubject<Result<BrowserSession>> sessionRelay;
   /**
    * Receives every banner event forwarded from BrowserNotificationService and hands it to token
    * observers.
    */
   private final PublishSubject<Result<String>> tokenRelay;

   public SafeBrowsingController(boolean enabled, boolean strictMode, String secureBrowsingBankingTestUrl, CosmosClient cosmos) {
      Intrinsics.checkNotNullParameter(secureBrowsingBankingTestUrl, "secureBrowsingBankingTestUrl");
      Intrinsics.checkNotNullParameter(cosmos, "cosmos");
      // A new observer is created for each controller, so constructing several controllers starts
      // several fetches, and each one stores its safe-search result.
      cosmos.fetchValues(new CosmosSettingsObserver());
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
      PublishSubject relay = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(relay, "create()");
      this.tokenRelay = relay;
      relay = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(relay, "create()");
      this.sessionRelay = relay;
   }

   @Override
   public final void refresh() {
      // Forces the enabled flag on, whatever the constructor or setEnabled set earlier.
      BrowserSettingsService.enabled = Boolean.TRUE;
   }

   @Override
   public final LiveData isBrowserVisible() {
      // Returns the service's shared live data, so every caller observes the same visibility
      // value.
      MutableLiveData<Boolean> visible = SafeBrowserVisibilityService.isBrowserVisible();
      Intrinsics.checkNotNullExpressionValue(visible, "isBrowserVisible()");
      return (LiveData)visible;
   }

   @Override
   public final PublishSubject<Result<BrowserSession>> sessionRelay() {
      // Callers get the subject itself and can both emit to it and observe it.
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
   public final void connect(DisposableObserver<Result<Unit>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      // The caller's observer is attached to the static settings relay, so it receives that
      // relay's events instead of anything from this instance.
      BrowserSettingsService.settingsRelay.subscribe(observer);
   }

   @Override
   public final void subscribeToken(DisposableObserver<Result<String>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      // PublishSubject does not replay, so an observer only sees banner events forwarded after it
      // subscribes.
      this.tokenRelay.subscribe(observer);
   }

   @Override
   public final void subscribeTracker(DisposableObserver<Result<Integer>> observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      SafeBrowserTracker.trackerRelay.subscribe(observer);
   }
}
