package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class DeviceSecurityWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity;

	DeviceSecurityWriter(GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity) {
		this.deviceSecurity = deviceSecurity;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[0], this.deviceSecurity.first);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[1], this.deviceSecurity.second);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[2], this.deviceSecurity.third);
		writer.writeBoolean(GetUserProfileUuidsQuery.DeviceSecurity.tags[3], this.deviceSecurity.fourth);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[4], this.deviceSecurity.fifth);
	}
}
