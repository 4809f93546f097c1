package app.di;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a list of strings item by item into an Apollo list sink; ChildWriter uses it for a
 * child's device UUIDs.
 */
final class ChildNamesListWriter implements ResponseWriter.ListWriter {
	ChildNamesListWriter() {
	}

	@Override
	public final void write(List list, ResponseWriter.ListItemWriter sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			// Every element must be a String, or this cast throws ClassCastException.
			String name = (String)iterator.next();
			sink.writeString(name);
		}
	}
}
