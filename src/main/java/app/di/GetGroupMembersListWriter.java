package app.di;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a group's list of Member objects, marshalling each element as a nested object through a
 * new MemberWriter.
 */
final class GetGroupMembersListWriter implements ResponseWriter.ListWriter {
	GetGroupMembersListWriter() {
	}

	@Override
	public final void write(List list, ResponseWriter.ListItemWriter sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			// Every element must be a GetUserProfileUuidsQuery.Member, or this cast throws
			// ClassCastException.
			GetUserProfileUuidsQuery.Member member = (GetUserProfileUuidsQuery.Member)iterator.next();
			sink.writeObject(new MemberWriter(member));
		}
	}
}
