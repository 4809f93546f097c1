/*
 * Gathers values from three settings stores into one ProtectionLogRecord. loadSnapshot reads every
 * value at call time and builds a new record on each call. Parental control category statuses come
 * from getCategorySettings through getCategoryStatusMap, which gives null when no category
 * settings are stored. Anti-theft settings contribute a single boolean: whether the
 * enabled-commands count is above zero. Null stores are rejected in the constructor, and a null
 * sender id is rejected in loadSnapshot.
 */
package app.di;

import com.telteno.core.settings.legacy.ParentalControlSettings;

import java.util.Date;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a {@link ProtectionLogRecord} snapshot from the general app,
 * parental control and anti-theft settings.
 */
public final class SettingsSnapshotLoader implements SettingsProvider {

	private final SafeSettings appSettings;
	private final ParentalControlSettings pcSettings;
	private final AntiTheftSettings atSettings;

	/**
	 * @param appSettings general app settings
	 * @param pcSettings parental control settings
	 * @param atSettings anti-theft settings
	 */
	public SettingsSnapshotLoader(
			SafeSettings appSettings,
			ParentalControlSettings pcSettings,
			AntiTheftSettings atSettings
	) {
		// Kotlin Intrinsics throws on a null argument, so a missing store fails at construction
		// instead of later inside loadSnapshot.
		Intrinsics.checkNotNullParameter(appSettings, "appSettings");
		Intrinsics.checkNotNullParameter(pcSettings, "pcSettings");
		Intrinsics.checkNotNullParameter(atSettings, "atSettings");

		this.appSettings = appSettings;
		this.pcSettings = pcSettings;
		this.atSettings = atSettings;
	}

	/**
	 * @param googleCloudSenderId sender id stored in the snapshot as given
	 */
	@Override
	public ProtectionLogRecord loadSnapshot(String googleCloudSenderId) {
		Intrinsics.checkNotNullParameter(googleCloudSenderId, "googleCloudSenderId");
		// Arguments are matched to the record's constructor by position only, and many of them
		// share a type (strings, booleans, dates), so a swapped pair still compiles; keep this
		// order in step with that constructor.
		final ProtectionLogRecord snapshot = new ProtectionLogRecord(
				appSettings.getDateValue(SafeSettings.SettingKey.LAST_FULL_SCAN_DATE),
				appSettings.getBooleanValue(SafeSettings.SettingKey.VIRUS_SCAN_UPON_STORAGE_MOUNTED),
				appSettings.getBooleanValue(SafeSettings.SettingKey.VIRUS_SCAN_UPON_INSTALLATION),
				appSettings.getBooleanValue(SafeSettings.SettingKey.IS_BOOT_SCAN_ENABLED),
				appSettings.getBooleanValue(SafeSettings.SettingKey.SCHEDULED_SCAN),
				Period.Factory.fromValue(appSettings.getIntegerValue(SafeSettings.SettingKey.SCAN_FREQUENCY)),
				appSettings.getBooleanValue(SafeSettings.SettingKey.INFECTION_STATUS),
				pcSettings.getBooleanValue(ParentalControlSettings.ParentalControlKey.CATEGORY_CONTROL_ENABLED),
				getCategoryStatusMap(getCategorySettings()),
				appSettings.getDateValue(SafeSettings.SettingKey.LAST_UPDATE_DATE),
				appSettings.getDateValue(SafeSettings.SettingKey.SCHEDULED_UPDATE_TIME),
				appSettings.getDateValue(SafeSettings.SettingKey.SCHEDULED_PROMOTION_TIME),
				appSettings.getStringValue(SafeSettings.SettingKey.TENANT_ID),
				appSettings.getBooleanValue(SafeSettings.SettingKey.IS_TENANT_ID_PROVISIONING_NEEDED),
				appSettings.getStringValue(SafeSettings.SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED),
				appSettings.getIntegerValue(SafeSettings.SettingKey.PENDING_UPDATE),
				appSettings.getBooleanValue(SafeSettings.SettingKey.USER_ENABLED_ACCESSIBILITY_ONCE),
				appSettings.getStringValue(SafeSettings.SettingKey.CCR_CLIENT_UUID),
				appSettings.getStringValue(SafeSettings.SettingKey.CCR_CLIENT_PASSWORD),
				appSettings.getDateValue(SafeSettings.SettingKey.LAST_COSMOS_SETTINGS_CHECK_DATE),
				appSettings.getStringValue(SafeSettings.SettingKey.ACCEPTED_EULA_VERSION),
				appSettings.getStringValue(SafeSettings.SettingKey.LATEST_EULA_VERSION),
				appSettings.getBooleanValue(SafeSettings.SettingKey.IS_INITIAL_EULA_ACCEPTED),
				appSettings.getBooleanValue(SafeSettings.SettingKey.CUSTOM_TERM_ACCEPTANCE),
				appSettings.getLongValue(SafeSettings.SettingKey.CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME),
				appSettings.getStringValue(SafeSettings.SettingKey.PUSH_CLIENT_ID),
				appSettings.getStringValue(SafeSettings.SettingKey.FCM_CLIENT_ID),
				appSettings.getStringValue(SafeSettings.SettingKey.FCM_REGISTRATION_APP_VERSION),
				googleCloudSenderId,
				appSettings.getBooleanValue(SafeSettings.SettingKey.TRACKING_ALLOWED),
				appSettings.getStringValue(SafeSettings.SettingKey.SAFE_PROFILE_NAME),
				atSettings.getIntegerValue(AntiTheftSettings.SettingKey.USER_ENABLED_COMMANDS) > 0
		);

		return snapshot;
	}

	/**
	 * Reads the stored category settings object by key and type; getCategoryStatusMap treats a
	 * null result as having no statuses.
	 */
	private ParentalControlSettings.CategorySettings getCategorySettings() {
		return pcSettings.getValue(
				ParentalControlSettings.ParentalControlKey.DIGI_PARENTING_CATEGORY_SETTINGS,
				ParentalControlSettings.CategorySettings.class
		);
	}

	/**
	 * Returns the CategoryStatuses field itself, so the snapshot holds the same map object that
	 * the category settings hold, not a separate copy.
	 */
	private Map getCategoryStatusMap(
			ParentalControlSettings.CategorySettings categorySettings
	) {
		if (categorySettings != null) {
			return categorySettings.CategoryStatuses;
		}
		else {
			return null;
		}
	}
}
