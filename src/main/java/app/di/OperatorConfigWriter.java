package app.di;

final class OperatorConfigWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.OperatorConfig config;

	OperatorConfigWriter(GetUserProfileUuidsQuery.OperatorConfig config) {
		this.config = config;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.tags[0], this.config.first);
		FieldTag tag = GetUserProfileUuidsQuery.OperatorConfig.tags[1];
		FamilyRulesConfigWriter familyRulesWriter;
		if (this.config.familyRules != null) {
			GetUserProfileUuidsQuery.FamilyRulesConfig familyRules = this.config.familyRules;
			familyRulesWriter = new FamilyRulesConfigWriter(familyRules);
		} else {
			familyRulesWriter = null;
		}

		writer.writeObject(tag, familyRulesWriter);
		writer.writeString(GetUserProfileUuidsQuery.OperatorConfig.tags[2], this.config.second);
		writer.writeValue(GetUserProfileUuidsQuery.OperatorConfig.tags[3], this.config.third);
		writer.writeValue(GetUserProfileUuidsQuery.OperatorConfig.tags[4], this.config.fourth);
		writer.writeValue(GetUserProfileUuidsQuery.OperatorConfig.tags[5], this.config.fifth);
	}
}
