package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class ChildWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Child child;

	ChildWriter(GetUserProfileUuidsQuery.Child child) {
		this.child = child;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[0], this.child.first);
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[1], this.child.second);
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[2], this.child.third);
		writer.writeList(GetUserProfileUuidsQuery.Child.tags[3], this.child.names, new ChildNamesListWriter());
	}
}
