/*
 * Settings store whose entries are addressed by four client-id keys, built from a non-null Android
 * context.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PushClientIdStore extends SettingsStore<PushClientIdStore.ClientIdKey> {

	public enum ClientIdKey implements Identifiable {
		/**
		 * Ids are passed explicitly rather than taken from ordinal(), so reordering the constants
		 * keeps each key's id 0–3.
		 */
		PUSH_CLIENT_ID(0),
		FCM_CLIENT_ID(1),
		FCM_REGISTRATION_APP_VERSION(2),
		FCM_SENDER_ID(3);

		private final int id;

		ClientIdKey(int i) {
			this.id = i;
		}

		@Override
		public final int getId() {
			return this.id;
		}
	}

	// Validates the argument before the superclass constructor runs.
	private static Context requireContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	public PushClientIdStore(Context context) {
		super(requireContext(context), "");
	}
}
