package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Subscription as its type name plus two nested product
 * objects, security and password. Each is written through its own writer, or as a null marshaller
 * when absent.
 */
final class SubscriptionWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Subscription subscription;

	SubscriptionWriter(GetUserProfileUuidsQuery.Subscription subscription) {
		this.subscription = subscription;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Subscription.FIELDS[0], this.subscription.typename);
		ResponseField tag = GetUserProfileUuidsQuery.Subscription.FIELDS[1];
		SecurityWriter securityWriter;
		// A missing security object passes null to writeObject, and SecurityWriter with its nested
		// action URLs and upsell is skipped.
		if (this.subscription.security != null) {
			GetUserProfileUuidsQuery.Security security = this.subscription.security;
			securityWriter = new SecurityWriter(security);
		} else {
			securityWriter = null;
		}

		writer.writeObject(tag, securityWriter);
		// tag must be moved to FIELDS[2] so the password object is not written under the security
		// field.
		tag = GetUserProfileUuidsQuery.Subscription.FIELDS[2];
		PasswordWriter passwordWriter;
		// A missing password likewise passes null, skipping PasswordWriter.
		if (this.subscription.password != null) {
			GetUserProfileUuidsQuery.Password password = this.subscription.password;
			passwordWriter = new PasswordWriter(password);
		} else {
			passwordWriter = null;
		}

		writer.writeObject(tag, passwordWriter);
	}
}
