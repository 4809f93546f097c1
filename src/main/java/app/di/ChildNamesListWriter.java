package app.di;

import java.util.Iterator;
import java.util.List;

final class ChildNamesListWriter implements RecordWriter.ListWriter {
	ChildNamesListWriter() {
	}

	@Override
	public final void write(List list, RecordWriter.ItemSink sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			String name = (String)iterator.next();
			sink.writeString(name);
		}
	}
}
