package app.di;

import java.util.Iterator;
import java.util.List;

final class GetGroupMembersListWriter implements RecordWriter.ListWriter {
	GetGroupMembersListWriter() {
	}

	@Override
	public final void write(List list, RecordWriter.ItemSink sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			GetUserProfileUuidsQuery.Member member = (GetUserProfileUuidsQuery.Member)iterator.next();
			sink.writeObject(new MemberWriter(member));
		}
	}
}
