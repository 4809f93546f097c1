package app.di;

import java.util.Iterator;
import java.util.List;

final class GetGroupChildrenListWriter implements RecordWriter.ListWriter {
	GetGroupChildrenListWriter() {
	}

	@Override
	public final void write(List list, RecordWriter.ItemSink sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			GetUserProfileUuidsQuery.Child child = (GetUserProfileUuidsQuery.Child)iterator.next();
			sink.writeObject(new ChildWriter(child));
		}
	}
}
