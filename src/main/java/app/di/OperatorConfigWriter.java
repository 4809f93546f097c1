package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.OperatorConfig. It writes the type name, then the nested
 * family rules object, which may be absent, then a phone prefix string and three booleans for SMS
 * invite, email invite and usingFsIdp.
 */
final class OperatorConfigWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.OperatorConfig config;

	OperatorConfigWriter(GetUserProfileUuidsQuery.OperatorConfig config) {
		this.config = config;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.FIELDS[0], this.config.typename);
		ResponseField tag = GetUserProfileUuidsQuery.OperatorConfig.FIELDS[1];
		FamilyRulesConfigWriter familyRulesWriter;
		// A missing familyRulesConfig passes null to writeObject, so FamilyRulesConfigWriter and
		// the platform list below it are skipped.
		if (this.config.familyRulesConfig != null) {
			GetUserProfileUuidsQuery.FamilyRulesConfig familyRules = this.config.familyRulesConfig;
			familyRulesWriter = new FamilyRulesConfigWriter(familyRules);
		} else {
			familyRulesWriter = null;
		}

		writer.writeObject(tag, familyRulesWriter);
		// The remaining scalars follow at indexes 2 to 5; only index 2 is a string, the rest are
		// booleans, so each writer call must match its FIELDS type.
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.FIELDS[2], this.config.phonePrefix);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.FIELDS[3], this.config.smsInvite);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.FIELDS[4], this.config.emailInvite);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.FIELDS[5], this.config.usingFsIdp);
	}
}
