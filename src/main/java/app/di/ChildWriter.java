package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Child as type name, profile UUID and profile type strings,
 * followed by its device UUID list.
 */
final class ChildWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Child child;

	ChildWriter(GetUserProfileUuidsQuery.Child child) {
		this.child = child;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Child.FIELDS[0], this.child.typename);
		writer.writeString(GetUserProfileUuidsQuery.Child.FIELDS[1], this.child.profileUuid);
		writer.writeString(GetUserProfileUuidsQuery.Child.FIELDS[2], this.child.profileType);
		// The list goes through ChildNamesListWriter, which writes each UUID as a plain string; a
		// new writer is made per call.
		writer.writeList(GetUserProfileUuidsQuery.Child.FIELDS[3], this.child.deviceUuids, new ChildNamesListWriter());
	}
}
