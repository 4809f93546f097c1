package app.di;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a list of Platform objects, wrapping each in a new PlatformWriter so every element is
 * marshalled as a nested object.
 */
final class FamilyRulesPlatformListWriter implements ResponseWriter.ListWriter {
	FamilyRulesPlatformListWriter() {
	}

	@Override
	public final void write(List list, ResponseWriter.ListItemWriter sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			// Every element must be a GetUserProfileUuidsQuery.Platform, or this cast throws
			// ClassCastException.
			GetUserProfileUuidsQuery.Platform platform = (GetUserProfileUuidsQuery.Platform)iterator.next();
			sink.writeObject(new PlatformWriter(platform));
		}
	}
}
