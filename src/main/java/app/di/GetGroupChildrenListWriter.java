package app.di;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a group's list of Child objects, marshalling each element as a nested object through a
 * new ChildWriter.
 */
final class GetGroupChildrenListWriter implements ResponseWriter.ListWriter {
	GetGroupChildrenListWriter() {
	}

	@Override
	public final void write(List list, ResponseWriter.ListItemWriter sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			// Every element must be a GetUserProfileUuidsQuery.Child, or this cast throws
			// ClassCastException.
			GetUserProfileUuidsQuery.Child child = (GetUserProfileUuidsQuery.Child)iterator.next();
			sink.writeObject(new ChildWriter(child));
		}
	}
}
