package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class PasswordActionUrlsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls;

	PasswordActionUrlsWriter(GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls) {
		this.passwordActionUrls = passwordActionUrls;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[0], this.passwordActionUrls.first);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[1], this.passwordActionUrls.second);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[2], this.passwordActionUrls.third);
	}
}
