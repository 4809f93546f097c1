package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Password. It writes ten fields: trial and idpFeature
 * flags, license size, remaining licenses and days left as ints, status and default action
 * strings, a custom-typed expiry date, and a nested action URLs object written through
 * PasswordActionUrlsWriter.
 */
final class PasswordWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Password password;

	PasswordWriter(GetUserProfileUuidsQuery.Password password) {
		this.password = password;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Password.FIELDS[0], this.password.typename);
		writer.writeBoolean(GetUserProfileUuidsQuery.Password.FIELDS[1], this.password.trial);
		writer.writeInt(GetUserProfileUuidsQuery.Password.FIELDS[2], this.password.licenseSize);
		writer.writeInt(GetUserProfileUuidsQuery.Password.FIELDS[3], this.password.remainingLicenseSize);
		writer.writeBoolean(GetUserProfileUuidsQuery.Password.FIELDS[4], this.password.idpFeature);
		writer.writeString(GetUserProfileUuidsQuery.Password.FIELDS[5], this.password.status);
		writer.writeInt(GetUserProfileUuidsQuery.Password.FIELDS[6], this.password.daysLeft);
		// The cast requires FIELDS[7] to be a CustomTypeField or it throws ClassCastException;
		// Apollo then encodes expiryDate with the scalar adapter registered for that custom type.
		writer.writeCustom((ResponseField.CustomTypeField)GetUserProfileUuidsQuery.Password.FIELDS[7], this.password.expiryDate);
		writer.writeString(GetUserProfileUuidsQuery.Password.FIELDS[8], this.password.defaultAction);
		ResponseField tag = GetUserProfileUuidsQuery.Password.FIELDS[9];
		PasswordActionUrlsWriter actionUrlsWriter;
		// A missing actionUrls passes null to writeObject, so no PasswordActionUrlsWriter is made.
		if (this.password.actionUrls != null) {
			GetUserProfileUuidsQuery.PasswordActionUrls actionUrls = this.password.actionUrls;
			actionUrlsWriter = new PasswordActionUrlsWriter(actionUrls);
		} else {
			actionUrlsWriter = null;
		}

		writer.writeObject(tag, actionUrlsWriter);
	}
}
