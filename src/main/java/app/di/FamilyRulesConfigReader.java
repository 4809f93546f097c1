package app.di;

final class FamilyRulesConfigReader implements ParcelReader.ListReader {
	FamilyRulesConfigReader(GetUserProfileUuidsQuery.FamilyRulesConfig.FamilyRulesConfigMapper mapper) {
	}

	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readObject(new FamilyRulesPlatformReader(this));
	}
}
