package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Security. It writes nine scalars: trial and VPN feature
 * flags, license size, remaining licenses and days left as ints, a custom-typed expiry date, and
 * status and default action strings. Two nested objects follow, action URLs and upsell, each
 * written only when present.
 */
final class SecurityWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Security security;

	SecurityWriter(GetUserProfileUuidsQuery.Security security) {
		this.security = security;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Security.FIELDS[0], this.security.typename);
		writer.writeBoolean(GetUserProfileUuidsQuery.Security.FIELDS[1], this.security.trial);
		writer.writeBoolean(GetUserProfileUuidsQuery.Security.FIELDS[2], this.security.vpnFeature);
		writer.writeInt(GetUserProfileUuidsQuery.Security.FIELDS[3], this.security.licenseSize);
		writer.writeInt(GetUserProfileUuidsQuery.Security.FIELDS[4], this.security.remainingLicenseSize);
		writer.writeInt(GetUserProfileUuidsQuery.Security.FIELDS[5], this.security.daysLeft);
		// The cast requires FIELDS[6] to be a CustomTypeField or it throws ClassCastException.
		// Here the expiry date comes before status, while PasswordWriter writes status first, so
		// the two writers are not interchangeable.
		writer.writeCustom((ResponseField.CustomTypeField)GetUserProfileUuidsQuery.Security.FIELDS[6], this.security.expiryDate);
		writer.writeString(GetUserProfileUuidsQuery.Security.FIELDS[7], this.security.status);
		writer.writeString(GetUserProfileUuidsQuery.Security.FIELDS[8], this.security.defaultAction);
		ResponseField tag = GetUserProfileUuidsQuery.Security.FIELDS[9];
		// Starts as null so that an absent actionUrls reaches writeObject as null without an else
		// branch.
		ActionUrlsWriter actionUrlsWriter = null;
		GetUserProfileUuidsQuery.ActionUrls currentActionUrls = this.security.actionUrls;
		if (currentActionUrls != null) {
			GetUserProfileUuidsQuery.ActionUrls actionUrls = this.security.actionUrls;
			actionUrlsWriter = new ActionUrlsWriter(actionUrls);
		}

		writer.writeObject(tag, actionUrlsWriter);
		// tag is reassigned before the second nested object; keeping FIELDS[9] here would write
		// upsell under the action URLs field.
		tag = GetUserProfileUuidsQuery.Security.FIELDS[10];
		UpsellWriter upsellWriter;
		// A missing upsell passes null, so UpsellWriter runs only for a present value.
		if (this.security.upsell != null) {
			GetUserProfileUuidsQuery.Upsell upsell = this.security.upsell;
			upsellWriter = new UpsellWriter(upsell);
		} else {
			upsellWriter = null;
		}

		writer.writeObject(tag, upsellWriter);
	}
}
