package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes one GetUserProfileUuidsQuery.ActionUrls into an Apollo ResponseWriter as three string
 * fields.
 */
final class ActionUrlsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.ActionUrls actionUrls;

	ActionUrlsWriter(GetUserProfileUuidsQuery.ActionUrls actionUrls) {
		this.actionUrls = actionUrls;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// Each value is paired with the FIELDS entry of the same index, so this order must follow
		// the FIELDS array: type name, purchase URL, help URL.
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.FIELDS[0], this.actionUrls.typename);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.FIELDS[1], this.actionUrls.purchaseUrl);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.FIELDS[2], this.actionUrls.helpUrl);
	}
}
