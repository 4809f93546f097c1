package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.MyUuids as four string fields: type name, type, user UUID
 * and profile UUID, each paired with the FIELDS entry of the same index.
 */
final class MyUuidsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.MyUuids myUuids;

	MyUuidsWriter(GetUserProfileUuidsQuery.MyUuids myUuids) {
		this.myUuids = myUuids;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.FIELDS[0], this.myUuids.typename);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.FIELDS[1], this.myUuids.type);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.FIELDS[2], this.myUuids.userUuid);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.FIELDS[3], this.myUuids.profileUuid);
	}
}
