package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.PasswordActionUrls as three strings, type name, purchase
 * URL and help URL, the same layout ActionUrlsWriter uses for the security product's URLs.
 */
final class PasswordActionUrlsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls;

	PasswordActionUrlsWriter(GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls) {
		this.passwordActionUrls = passwordActionUrls;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.FIELDS[0], this.passwordActionUrls.typename);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.FIELDS[1], this.passwordActionUrls.purchaseUrl);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.FIELDS[2], this.passwordActionUrls.helpUrl);
	}
}
