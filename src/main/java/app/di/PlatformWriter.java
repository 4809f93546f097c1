package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Platform as its type name, platform name string and
 * enabled flag; FamilyRulesPlatformListWriter creates one per list element.
 */
final class PlatformWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Platform platform;

	PlatformWriter(GetUserProfileUuidsQuery.Platform platform) {
		this.platform = platform;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Platform.FIELDS[0], this.platform.typename);
		writer.writeString(GetUserProfileUuidsQuery.Platform.FIELDS[1], this.platform.platform);
		writer.writeBoolean(GetUserProfileUuidsQuery.Platform.FIELDS[2], this.platform.enabled);
	}
}
