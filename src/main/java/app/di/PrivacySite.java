/*
 * Immutable value describing a site: an id, a group id, four display names, a flag id and a
 * latitude/longitude pair. Every string must be non-null, which the constructor enforces. equals,
 * hashCode and toString all cover the same nine fields, so two sites with equal fields are
 * interchangeable as map keys or set members.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacySite {

	/**
	 * Private with no accessor here, so the coordinates are read only by equals, hashCode and
	 * toString.
	 */
	private final double latitude;
	private final double longitude;
	public final String id;
	public final String groupId;
	public final String displayNameShort;
	public final String displayNameLong;
	public final String displayNameLine1;
	public final String displayNameLine2;
	public final String flagId;

	/**
	 * Each string argument is checked, and a null throws before any field is set.
	 */
	public PrivacySite(String id, String groupId, String displayNameShort, String displayNameLong, String displayNameLine1, String displayNameLine2, String flagId, double latitude, double longitude) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(groupId, "groupId");
		Intrinsics.checkNotNullParameter(displayNameShort, "displayNameShort");
		Intrinsics.checkNotNullParameter(displayNameLong, "displayNameLong");
		Intrinsics.checkNotNullParameter(displayNameLine1, "displayNameLine1");
		Intrinsics.checkNotNullParameter(displayNameLine2, "displayNameLine2");
		Intrinsics.checkNotNullParameter(flagId, "flagId");
		this.id = id;
		this.groupId = groupId;
		this.displayNameShort = displayNameShort;
		this.displayNameLong = displayNameLong;
		this.displayNameLine1 = displayNameLine1;
		this.displayNameLine2 = displayNameLine2;
		this.flagId = flagId;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PrivacySite)) {
			return false;
		}
		PrivacySite other = (PrivacySite) obj;
		if (!Intrinsics.areEqual((Object) this.id, (Object) other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.groupId, (Object) other.groupId)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.displayNameShort, (Object) other.displayNameShort)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.displayNameLong, (Object) other.displayNameLong)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.displayNameLine1, (Object) other.displayNameLine1)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.displayNameLine2, (Object) other.displayNameLine2)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.flagId, (Object) other.flagId)) {
			return false;
		}
		// The boxed Double comparison uses Double.equals, so NaN equals NaN while 0.0 and -0.0
		// differ, unlike ==.
		if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(other.latitude))) {
			return false;
		}
		if (!Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(other.longitude))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each field's hash is folded in as result * 31 + next, in the same order as equals.
		// Double.hashCode works from the bit pattern, which keeps it consistent with the
		// Double.equals check above. Because the strings are never null, hashCode is called on
		// them without a null check.
		int result = (((((((((((((((this.id.hashCode() * 31)
		+ this.groupId.hashCode()) * 31)
		+ this.displayNameShort.hashCode()) * 31)
		+ this.displayNameLong.hashCode()) * 31)
		+ this.displayNameLine1.hashCode()) * 31)
		+ this.displayNameLine2.hashCode()) * 31)
		+ this.flagId.hashCode()) * 31)
		+ Double.hashCode(this.latitude)) * 31)
		+ Double.hashCode(this.longitude);
		return result;
	}

	@Override
	public final String toString() {
		// Produces text of the form PrivacySite(id=..., groupId=..., ..., longitude=...).
		StringBuilder sb = new StringBuilder();
		sb.append("PrivacySite(id=");
		sb.append(this.id);
		sb.append(", groupId=");
		sb.append(this.groupId);
		sb.append(", displayNameShort=");
		sb.append(this.displayNameShort);
		sb.append(", displayNameLong=");
		sb.append(this.displayNameLong);
		sb.append(", displayNameLine1=");
		sb.append(this.displayNameLine1);
		sb.append(", displayNameLine2=");
		sb.append(this.displayNameLine2);
		sb.append(", flagId=");
		sb.append(this.flagId);
		sb.append(", latitude=");
		sb.append(this.latitude);
		sb.append(", longitude=");
		sb.append(this.longitude);
		sb.append(')');
		return sb.toString();
	}
}
