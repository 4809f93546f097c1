package app.di;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the set of notifications currently shown; equality and hash follow the list
 * contents.
 */
public final class ActiveNotificationList {

	public final ArrayList<ActiveNotification> notifications;

	public ActiveNotificationList(ArrayList<ActiveNotification> notifications) {
		// Rejects a null list up front, so hashCode can call the list directly.
		Intrinsics.checkNotNullParameter(notifications, "notifications");
		this.notifications = notifications;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActiveNotificationList)) {
			return false;
		}
		ActiveNotificationList other = (ActiveNotificationList) obj;
		if (!Intrinsics.areEqual(this.notifications, other.notifications)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.notifications.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ActiveNotifications(notifications=");
		sb.append(this.notifications);
		sb.append(')');
		return sb.toString();
	}

	/**
	 * One shown notification, identified by id plus an optional tag.
	 */
	public static final class ActiveNotification {
		public final int id;
		public final String tag;

		public ActiveNotification(int id, String tag) {
			this.id = id;
			this.tag = tag;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ActiveNotification)) {
				return false;
			}
			ActiveNotification other = (ActiveNotification) obj;
			if (this.id != other.id) {
				return false;
			}
			// Tag may be null; two null tags count as equal.
			if (!Intrinsics.areEqual((Object) this.tag, (Object) other.tag)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int hashCode = Integer.hashCode(this.id);
			String tag = this.tag;
			// A null tag hashes as 0, keeping hashCode consistent with equals.
			return (hashCode * 31) + (tag == null ? 0 : tag.hashCode());
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("ActiveNotification(id=");
			sb.append(this.id);
			sb.append(", tag=");
			sb.append(this.tag);
			sb.append(')');
			return sb.toString();
		}
	}
}
