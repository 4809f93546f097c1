package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class PlatformWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Platform platform;

	PlatformWriter(GetUserProfileUuidsQuery.Platform platform) {
		this.platform = platform;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Platform.tags[0], this.platform.first);
		writer.writeString(GetUserProfileUuidsQuery.Platform.tags[1], this.platform.second);
		writer.writeBoolean(GetUserProfileUuidsQuery.Platform.tags[2], this.platform.third);
	}
}
