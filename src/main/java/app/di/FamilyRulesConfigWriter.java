package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class FamilyRulesConfigWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.FamilyRulesConfig familyRules;

	FamilyRulesConfigWriter(GetUserProfileUuidsQuery.FamilyRulesConfig familyRules) {
		this.familyRules = familyRules;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[0], this.familyRules.first);
		writer.writeBoolean(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[1], this.familyRules.second);
		writer.writeList(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[2], this.familyRules.platforms, new FamilyRulesPlatformListWriter());
		writer.writeBoolean(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[3], this.familyRules.third);
	}
}
