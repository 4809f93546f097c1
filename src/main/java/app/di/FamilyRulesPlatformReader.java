package app.di;

final class FamilyRulesPlatformReader implements ParcelReader.FieldValueReader {
	FamilyRulesPlatformReader(FamilyRulesConfigReader owner) {
	}

	@Override
	public final Object read(ParcelReader reader) {
		return GetUserProfileUuidsQuery.Platform.PlatformMapper.map(reader);
	}
}
