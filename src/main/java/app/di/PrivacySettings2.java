/*
 * Typed settings store for VPN privacy state, keyed by SettingKeyEnum and built on SettingsStore.
 * The constructor hands SettingsStore an empty string and a map of defaults built before the super
 * call. The turn-on and turn-off getters read stored dates and turn the epoch-zero date into null,
 * meaning never recorded.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.interfaces.privacy.ProtectionLogState;
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.ucf.privacy.SitesHistoryData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySettings2 extends SettingsStore<PrivacySettings2.SettingKeyEnum> {
   public PrivacySettings2(Context context) {
      super(context, "", createDefaults(context));
   }

   // Runs before the super call so the defaults can be handed to it.
   private static Map<SettingKeyEnum, Object> createDefaults(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Only nine of the sixteen keys get a default here; the subscription service info, both turn
      // times, available sites, profile id and version, and the first-toggle flag have none.
      Map<SettingKeyEnum, Object> defaultMap = (Map) new HashMap<>();
      defaultMap.put(PrivacySettings2.SettingKeyEnum.CACHED_SUBSCRIPTION_TOKEN, "");
      SettingKeyEnum key = PrivacySettings2.SettingKeyEnum.PRIVACY_TOKEN_RECEIVED;
      boolean bool = false;
      defaultMap.put(key, false);
      defaultMap.put(PrivacySettings2.SettingKeyEnum.PRIVACY_ENFORCEMENT_ENABLED, false);
      defaultMap.put(PrivacySettings2.SettingKeyEnum.VPN_PERMISSION_GRANTED_PREVIOUSLY, false);
      defaultMap.put(PrivacySettings2.SettingKeyEnum.PROVISIONED, false);
      defaultMap.put(PrivacySettings2.SettingKeyEnum.VPN_USER_INITIATED, false);
      defaultMap.put(PrivacySettings2.SettingKeyEnum.VPN_SITES_HISTORY, new SitesHistoryData((List)(new ArrayList())));
      // The protection log starts disabled, with -1 for start, end and expiry, in the constructor
      // order isEnabled, start, end, expiry that ProtectionLogCallback.convert also uses.
      defaultMap.put(PrivacySettings2.SettingKeyEnum.PROTECTION_LOG_STATE, new ProtectionLogState(bool, -1L, -1L, -1L));
      // Tracking statistics start as two separate empty String-to-Integer maps, so the two counts
      // never share a map.
      defaultMap.put(PrivacySettings2.SettingKeyEnum.TRACKING_STATISTICS_STATUS, new TrackingStatisticsStatus(new HashMap<String, Integer>(), new HashMap<String, Integer>()));
      return defaultMap;
   }

   public Date getLastTurnOnTime() {
      // A stored value equal to new Date(0) counts as unset and yields null; any other value,
      // including a null read, fails the equality test, so the key is read a second time and
      // returned.
      Date storedTime = getDateValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_ON_TIME);
      boolean isSet = false;
      if (!Intrinsics.areEqual(storedTime, new Date(0L))) {
         isSet = true;
      }

      Date result;
      if (isSet) {
         result = getDateValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_ON_TIME);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same rule as getLastTurnOnTime, applied to LAST_TURN_OFF_TIME: epoch zero gives null,
    * anything else is returned from a second read.
    */
   public Date getLastTurnOffTime() {
      Date storedTime = getDateValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_OFF_TIME);
      boolean isSet = false;
      if (!Intrinsics.areEqual(storedTime, new Date(0L))) {
         isSet = true;
      }

      Date result;
      if (isSet) {
         result = getDateValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_OFF_TIME);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Each key carries a fixed integer id, 0 to 15 in declaration order, exposed through
    * Identifiable.getId; ids are unique across the enum.
    */
   public static enum SettingKeyEnum implements Identifiable {
      CACHED_SUBSCRIPTION_TOKEN(0),
      PRIVACY_TOKEN_RECEIVED(1),
      PRIVACY_ENFORCEMENT_ENABLED(2),
      VPN_PERMISSION_GRANTED_PREVIOUSLY(3),
      PROVISIONED(4),
      VPN_USER_INITIATED(5),
      VPN_SITES_HISTORY(6),
      CACHED_SUBSCRIPTION_SERVICE_INFO(7),
      LAST_TURN_ON_TIME(8),
      LAST_TURN_OFF_TIME(9),
      PROTECTION_LOG_STATE(10),
      TRACKING_STATISTICS_STATUS(11),
      VPN_AVAILABLE_SITES(12),
      PRIVACY_PROFILE_ID(13),
      PRIVACY_PROFILE_VERSION(14),
      FIRST_TOGGLE_TRACKED(15);

      private final int id;

      private SettingKeyEnum(int id) {
         this.id = id;
      }

      @Override
      public int getId() {
         return this.id;
      }
   }
}
