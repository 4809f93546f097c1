package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class OperatorConfigWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.OperatorConfig config;

	OperatorConfigWriter(GetUserProfileUuidsQuery.OperatorConfig config) {
		this.config = config;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.tags[0], this.config.first);
		ResponseField tag = GetUserProfileUuidsQuery.OperatorConfig.tags[1];
		FamilyRulesConfigWriter familyRulesWriter;
		if (this.config.familyRules != null) {
			GetUserProfileUuidsQuery.FamilyRulesConfig familyRules = this.config.familyRules;
			familyRulesWriter = new FamilyRulesConfigWriter(familyRules);
		} else {
			familyRulesWriter = null;
		}

		writer.writeObject(tag, familyRulesWriter);
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.tags[2], this.config.second);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.tags[3], this.config.third);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.tags[4], this.config.fourth);
		writer.writeBoolean(GetUserProfileUuidsQuery.OperatorConfig.tags[5], this.config.fifth);
	}
}
