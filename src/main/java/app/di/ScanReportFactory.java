/*
 * Koin singleton lambda that builds the ScanController bound as AntiVirusEngine. It first asks
 * BrowserAction for an intent to the antivirus scan view, then resolves the tracker, clock,
 * package-install listener, app settings, features, notification and callback registry. It creates
 * new AntivirusSettings and InfectionStore objects over a Context, packs the service-side values
 * into a ScanServiceConfig, and passes everything to the ScanController constructor.
 */
package app.di;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ScanReportFactory extends Lambda implements Function2 {
   public static final ScanReportFactory INSTANCE = new ScanReportFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The deep-link intent is built once, when the engine singleton is created, and is carried
      // inside the service config.
      Intent resultIntent = ((BrowserAction)$this$single.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null)).createIntent(BrowserAction.DeepLinkTarget.TARGET_ANTIVIRUS_SCAN_VIEW, null);
      $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      EventTracker tracker = (EventTracker)$this$single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
      Clock clock = (Clock)$this$single.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
      PackageInstallListener packageInstallListener = (PackageInstallListener)$this$single.get(Reflection.getOrCreateKotlinClass(PackageInstallListener.class), null, null);
      Context settingsContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // AntivirusSettings and InfectionStore are constructed here rather than resolved, so each
      // belongs to this engine alone and no other Koin bean shares it.
      AntivirusSettings settings = new AntivirusSettings(settingsContext);
      Context storeContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      InfectionStore infectionStore = new InfectionStore(storeContext);
      $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      AppSettings appSettings = (AppSettings)$this$single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
      ProductFeatures features = (ProductFeatures)$this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      Context serviceContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      // foregroundNotification supplies the Notification that the service config carries;
      // BrowserAppFactory makes the same call for its repository.
      Notification notification = ((NotificationChannels)$this$single.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null)).foregroundNotification();
      CallbackRegistry callbackRegistry = (CallbackRegistry)$this$single.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);
      // ScanServiceConfig takes its values by position, so the order of endpoint, null slot,
      // notification, result intent, registry and false flag must match its constructor.
      ScanServiceConfig serviceConfig = new ScanServiceConfig(appSettings, features, serviceContext, "https://api.auth.example/doorman/v1/tokens", null, notification, resultIntent, callbackRegistry, false);
      return (AntiVirusEngine)(new ScanController(context, tracker, clock, packageInstallListener, settings, infectionStore, serviceConfig));
   }

   ScanReportFactory() {
      super(2);
   }
}
