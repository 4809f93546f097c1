/*
 * Koin singleton definition that assembles the app-state repository. When Koin first resolves
 * AppStateRepository, invoke pulls each collaborator out of the resolving Scope, derives the
 * browser's package and activity class names, reads the default-browser setting and the foreground
 * notification, and returns an AppControlRepository typed as AppStateRepository.
 * ScanModuleDefinition binds this lambda with Kind.Singleton, so Koin builds the result once and
 * caches it.
 */
package app.di;

import android.app.Notification;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.telteno.browser.BrowserActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class BrowserAppFactory extends Lambda implements Function2 {
   /**
    * Shared stateless instance that ScanModuleDefinition hands to Koin; the class has no fields,
    * so one object serves every resolution.
    */
   public static final BrowserAppFactory INSTANCE = new BrowserAppFactory();

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Kotlin's non-null contract check, so a null receiver or holder throws here before any
      // dependency is resolved.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each get resolves by Kotlin class with no qualifier and no parameters; if no definition
      // matches, Koin throws rather than returning null.
      Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      $this$single.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
      Context storeContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      CosmosClient cosmosClient = (CosmosClient)$this$single.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
      Clock clock = (Clock)$this$single.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
      EventTracker tracker = (EventTracker)$this$single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
      FinderController finderController = (FinderController)$this$single.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null);
      PackageInstallListener packageInstallListener = (PackageInstallListener)$this$single.get(Reflection.getOrCreateKotlinClass(PackageInstallListener.class), null, null);
      AccessOverrideStore overrideStore = (AccessOverrideStore)$this$single.get(Reflection.getOrCreateKotlinClass(AccessOverrideStore.class), null, null);
      Intrinsics.checkNotNullExpressionValue("My Security", "context.getString(R.string.APP_NAME)");
      Intrinsics.checkNotNullExpressionValue("My Security", "context.getString(R.string.APP_NAME_LONG)");
      Intrinsics.checkNotNullExpressionValue("Safe Browser", "context.getString(R.string.BROWSER_NAME)");
      // Package name plus the activity's fully qualified class name are the two parts an Android
      // component name is built from.
      String browserPackage = context.getPackageName();
      Intrinsics.checkNotNullExpressionValue(browserPackage, "context.packageName");
      String browserActivity = BrowserActivity.class.getName();
      Intrinsics.checkNotNullExpressionValue(browserActivity, "BrowserActivity::class.java.name");
      // The flag is read once, when the singleton is built, and passed to the repository by value.
      boolean enableDefaultBrowser = ((AppSettings)$this$single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)).isDefaultEnabled();
      // The Notification is obtained here from NotificationChannels and handed to the repository
      // already built.
      Notification notification = ((NotificationChannels)$this$single.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null)).foregroundNotification();
      // LiveData.getValue reads the current value without subscribing and gives null until a value
      // has been set.
      Object policyValue = ((DeviceAdmin)$this$single.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null)).observeActive().getValue();
      Object notSet = null;
      return (AppStateRepository)(new AppControlRepository(storeContext, cosmosClient, clock, tracker, finderController, packageInstallListener, overrideStore, "My Security", "My Security", "Safe Browser", browserPackage, browserActivity, enableDefaultBrowser, notification, false));
   }

   BrowserAppFactory() {
      super(2);
   }
}
