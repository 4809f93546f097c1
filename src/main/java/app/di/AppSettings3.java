/*
 * Holds app-wide settings under a fixed set of keys and gives some of those keys starting values.
 * The class is a SettingsStore keyed by its own SettingKey enum. The constructor checks the
 * context, hands it and the default map to the parent store, then registers this object as its own
 * change listener, whose callback does nothing. A single shared instance is reached through the
 * static getter and setter and stays null until setInstance is called.
 */
package app.di;

import android.content.Context;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.AbstractMap;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings3 extends SettingsStore<AppSettings3.SettingKey> implements SettingsListener {
	private static AppSettings3 instance;
	public static final ConstructorTag DEFAULT = new ConstructorTag((byte) 0);

	/**
	 * Each constant carries an explicit id from 0 to 11, and getId returns that number rather than
	 * the ordinal, so reordering the constants keeps their ids.
	 */
	public enum SettingKey implements Identifiable {
		LAST_UPDATE_DATE(0),
		SCHEDULED_UPDATE_TIME(1),
		SCHEDULED_PROMOTION_TIME(2),
		PROMOTION_MESSAGE_URL_LAUNCHED(3),
		EMAIL_ADDRESS(4),
		IS_TENANT_ID_PROVISIONING_NEEDED(5),
		TENANT_ID(6),
		PENDING_UPDATE(7),
		FINDER_STATUS(8),
		FCM_SENDER_ID(9),
		CORPORATE_SUBSCRIPTION_STATUS(10),
		SUBSCRIPTION_STATUS(11);

		private final int id;

		SettingKey(int id) {
			this.id = id;
		}

		@Override
		public final int getId() {
			return this.id;
		}
	}

	/**
	 * The byte argument is ignored; the public constructor only delegates to the private one.
	 */
	public static final class ConstructorTag {
		private ConstructorTag() {
		}

		public ConstructorTag(byte b) {
			this();
		}
	}

	public static final AppSettings3 getInstance() {
		return instance;
	}

	public static final void setInstance(AppSettings3 appSettings) {
		instance = appSettings;
	}

	public AppSettings3(Context context) {
		// The context check runs inside the super argument list because nothing may come before
		// super; a null context throws before the store is built.
		super(requireContext(context), "", defaultSettings());
		addSettingsChangedListener(this);
	}

	private static Context requireContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	/**
	 * Seven of the twelve keys get defaults here, and both dates start at epoch zero.
	 * EMAIL_ADDRESS is put with a null value, which HashMap allows, so that key is present but
	 * holds null.
	 */
	private static AbstractMap<SettingKey, Object> defaultSettings() {
		AbstractMap<SettingKey, Object> settings = new HashMap<>();
		settings.put(SettingKey.FINDER_STATUS, "0");
		settings.put(SettingKey.FCM_SENDER_ID, "");
		settings.put(SettingKey.LAST_UPDATE_DATE, new Date(0L));
		settings.put(SettingKey.SCHEDULED_UPDATE_TIME, new Date(0L));
		settings.put(SettingKey.EMAIL_ADDRESS, null);
		settings.put(SettingKey.CORPORATE_SUBSCRIPTION_STATUS, ServiceState.Undefined);
		settings.put(SettingKey.SUBSCRIPTION_STATUS, ServiceState.Undefined);
		return settings;
	}

	@Override
	public final void onSettingsChanged(Object obj) {
	}
}
