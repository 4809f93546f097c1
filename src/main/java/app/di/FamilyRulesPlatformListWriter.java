package app.di;

import java.util.Iterator;
import java.util.List;

final class FamilyRulesPlatformListWriter implements RecordWriter.ListWriter {
	FamilyRulesPlatformListWriter() {
	}

	@Override
	public final void write(List list, RecordWriter.ItemSink sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			GetUserProfileUuidsQuery.Platform platform = (GetUserProfileUuidsQuery.Platform)iterator.next();
			sink.writeObject(new PlatformWriter(platform));
		}
	}
}
