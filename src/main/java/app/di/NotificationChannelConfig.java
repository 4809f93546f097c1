/*
 * Holds one notification channel's settings (id, name, badge flag, corporate flag and importance)
 * as an immutable value with field-by-field equality, hashing and a readable toString.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelConfig {
	final String channelId;
	final String channelName;
	final boolean showBadge;
	final boolean isCorporateChannel;
	final int channelImportance;

	/**
	 * A null id or name throws before any field is set, which is what lets hashCode call their
	 * hashCode without null checks.
	 */
	public NotificationChannelConfig(String channelId, String channelName, boolean showBadge, boolean isCorporateChannel, int channelImportance) {
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(channelName, "channelName");
		this.channelId = channelId;
		this.channelName = channelName;
		this.showBadge = showBadge;
		this.isCorporateChannel = isCorporateChannel;
		this.channelImportance = channelImportance;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NotificationChannelConfig)) {
			return false;
		}
		NotificationChannelConfig that = (NotificationChannelConfig) other;
		if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.channelName, that.channelName)) {
			return false;
		}
		if (this.showBadge != that.showBadge) {
			return false;
		}
		if (this.isCorporateChannel != that.isCorporateChannel) {
			return false;
		}
		// All five fields must match; the two strings are compared by value, not by reference.
		return this.channelImportance == that.channelImportance;
	}

	@Override
	public final int hashCode() {
		// Fields are combined in declaration order with factor 31, and booleans add 1 or 0. Two
		// configs that differ only in showBadge end up differing by 31 times 31, which is 961,
		// because two more multiplications follow that term.
		int result = this.channelId.hashCode();
		result = (result * 31) + this.channelName.hashCode();
		result = (result * 31) + (this.showBadge ? 1 : 0);
		result = (result * 31) + (this.isCorporateChannel ? 1 : 0);
		return (result * 31) + Integer.hashCode(this.channelImportance);
	}

	@Override
	public final String toString() {
		// For example, id "a", name "b", showBadge true, corporate false and importance 3 print as
		// NotificationChannelConfig(channelId=a, channelName=b, showBadge=true,
		// isCorporateChannel=false, channelImportance=3).
		StringBuilder builder = new StringBuilder("NotificationChannelConfig(channelId=").append(this.channelId).append(", channelName=").append(this.channelName).append(", showBadge=").append(this.showBadge).append(", isCorporateChannel=").append(this.isCorporateChannel).append(", channelImportance=").append(this.channelImportance);
		builder.append(')');
		return builder.toString();
	}
}
