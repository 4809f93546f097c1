/*
 * Settings store with a single profile-name key, built from a non-null Android context.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PushConfig extends SettingsStore<PushConfig.ProfileKey> {

	public enum ProfileKey implements Identifiable {
		SAFE_PROFILE_NAME;

		/**
		 * Fixed at 0 for the only constant.
		 */
		private final int id = 0;

		@Override
		public final int getId() {
			return id;
		}
	}

	// Validates the argument before the superclass constructor runs.
	private static Context requireContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	public PushConfig(Context context) {
		super(requireContext(context), "");
	}
}
