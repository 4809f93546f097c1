package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that builds one Platform by delegating to the static PlatformMapper.read.
 */
final class FamilyRulesPlatformReader implements ResponseReader.ObjectReader {
	FamilyRulesPlatformReader(FamilyRulesConfigReader owner) {
	}

	@Override
	public final Object read(ResponseReader reader) {
		return GetUserProfileUuidsQuery.Platform.PlatformMapper.read(reader);
	}
}
