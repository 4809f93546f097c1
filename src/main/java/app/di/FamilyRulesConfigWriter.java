package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.FamilyRulesConfig as type name, enabled flag, a list of
 * platforms written through PlatformWriter, and a flag for blocking usage by adults.
 */
final class FamilyRulesConfigWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.FamilyRulesConfig familyRules;

	FamilyRulesConfigWriter(GetUserProfileUuidsQuery.FamilyRulesConfig familyRules) {
		this.familyRules = familyRules;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.FamilyRulesConfig.FIELDS[0], this.familyRules.typename);
		writer.writeBoolean(GetUserProfileUuidsQuery.FamilyRulesConfig.FIELDS[1], this.familyRules.enabled);
		// The platform list is handed to FamilyRulesPlatformListWriter, which wraps each Platform
		// in its own PlatformWriter; the two booleans on either side keep their FIELDS indexes 1
		// and 3.
		writer.writeList(GetUserProfileUuidsQuery.FamilyRulesConfig.FIELDS[2], this.familyRules.platforms, new FamilyRulesPlatformListWriter());
		writer.writeBoolean(GetUserProfileUuidsQuery.FamilyRulesConfig.FIELDS[3], this.familyRules.blockUsageForAdults);
	}
}
