package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class MyUuidsWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.MyUuids myUuids;

	MyUuidsWriter(GetUserProfileUuidsQuery.MyUuids myUuids) {
		this.myUuids = myUuids;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.tags[0], this.myUuids.first);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.tags[1], this.myUuids.second);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.tags[2], this.myUuids.third);
		writer.writeString(GetUserProfileUuidsQuery.MyUuids.tags[3], this.myUuids.fourth);
	}
}
