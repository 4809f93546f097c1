/*
 * Settings store for a tracking-permission flag and a previous-heartbeat time, handed defaults for
 * both keys at construction, built from a non-null Android context.
 */
package app.di;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PushSettings extends SettingsStore<PushSettings.TrackingKey> {

	public enum TrackingKey implements Identifiable {
		/**
		 * Ids are explicit, not ordinal-based, so reordering keeps 0 and 1.
		 */
		TRACKING_ALLOWED(0),
		PREVIOUS_HEART_BEAT(1);

		private final int id;

		TrackingKey(int i) {
			this.id = i;
		}

		@Override
		public final int getId() {
			return this.id;
		}
	}

	// Validates the argument before the defaults are built and the superclass constructor runs.
	private static Context requireContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	/**
	 * Builds a fresh map per call, so each store gets its own defaults: tracking off and the
	 * heartbeat at the epoch, Date(0).
	 */
	private static Map<PushSettings.TrackingKey, Object> defaultValues() {
		Map<PushSettings.TrackingKey, Object> map = new HashMap<>();
		map.put(PushSettings.TrackingKey.TRACKING_ALLOWED, (Object) false);
		map.put(PushSettings.TrackingKey.PREVIOUS_HEART_BEAT, new Date(0L));
		return map;
	}

	public PushSettings(Context context) {
		super(requireContext(context), "", defaultValues());
	}
}
