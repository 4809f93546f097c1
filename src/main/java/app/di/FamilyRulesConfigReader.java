package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * List reader that reads each element as an object through FamilyRulesPlatformReader, yielding
 * Platform values.
 */
final class FamilyRulesConfigReader implements ResponseReader.ListReader {
	FamilyRulesConfigReader(GetUserProfileUuidsQuery.FamilyRulesConfig.FamilyRulesConfigMapper mapper) {
	}

	@Override
	public final Object read(ResponseReader.ListItemReader source) {
		// A fresh object reader is made for every element.
		return source.readObject(new FamilyRulesPlatformReader(this));
	}
}
