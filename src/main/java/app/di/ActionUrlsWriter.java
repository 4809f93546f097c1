package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class ActionUrlsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.ActionUrls actionUrls;

	ActionUrlsWriter(GetUserProfileUuidsQuery.ActionUrls actionUrls) {
		this.actionUrls = actionUrls;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[0], this.actionUrls.firstUrl);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[1], this.actionUrls.secondUrl);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[2], this.actionUrls.thirdUrl);
	}
}
