package app.di;

final class FamilyRulesConfigWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.FamilyRulesConfig familyRules;

	FamilyRulesConfigWriter(GetUserProfileUuidsQuery.FamilyRulesConfig familyRules) {
		this.familyRules = familyRules;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[0], this.familyRules.first);
		writer.writeValue(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[1], this.familyRules.second);
		writer.writeList(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[2], this.familyRules.platforms, new FamilyRulesPlatformListWriter());
		writer.writeValue(GetUserProfileUuidsQuery.FamilyRulesConfig.tags[3], this.familyRules.third);
	}
}
