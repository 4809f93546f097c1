/*
 * Applies the safe-search settings from fetched Cosmos values. It walks android, then
 * safeBrowsingSettings, then safesearchSettings, treating any missing level as null. It then
 * notifies the BrowserSettingsService listener, if one is set, and stores the array there.
 */
package app.di;

import com.telteno.ucf.interfaces.browser.SafeSearchSetting;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.services.browser.connection.BrowserSettingsService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SafeSearchUpdater extends Lambda implements Function1 {
   public static final SafeSearchUpdater INSTANCE = new SafeSearchUpdater();

   SafeSearchUpdater() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      CosmosMergedValues values = (CosmosMergedValues)value;
      Intrinsics.checkNotNullParameter(values, "data");
      CosmosMergedValues.Android android = values.android;
      CosmosMergedValues.Android.SafeBrowsingSettings safeBrowsingSettings;
      SafeSearchSetting[] safesearchSettings;
      if (android != null && (safeBrowsingSettings = android.safeBrowsingSettings) != null) {
         safesearchSettings = safeBrowsingSettings.safesearchSettings;
      } else {
         // A missing level still leads to a null being passed on and stored, which clears any
         // earlier settings.
         safesearchSettings = null;
      }

      // The listener is called before the field is updated, so reading
      // BrowserSettingsService.safeSearchSettings inside the callback still returns the previous
      // array.
      if (BrowserSettingsService.listener != null) {
         BrowserSettingsService.listener.onSafeSearchSettingsUpdated(safesearchSettings);
      }

      BrowserSettingsService.safeSearchSettings = safesearchSettings;
      return Unit.INSTANCE;
   }
}
