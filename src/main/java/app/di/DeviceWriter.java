package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class DeviceWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Device device;

	DeviceWriter(GetUserProfileUuidsQuery.Device device) {
		this.device = device;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Device.tags[0], this.device.first);
		writer.writeString(GetUserProfileUuidsQuery.Device.tags[1], this.device.second);
		writer.writeString(GetUserProfileUuidsQuery.Device.tags[2], this.device.third);
		writer.writeString(GetUserProfileUuidsQuery.Device.tags[3], this.device.fourth);
		ResponseField tag = GetUserProfileUuidsQuery.Device.tags[4];
		DeviceSecurityWriter deviceSecurityWriter;
		if (this.device.deviceSecurity != null) {
			GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity = this.device.deviceSecurity;
			deviceSecurityWriter = new DeviceSecurityWriter(deviceSecurity);
		} else {
			deviceSecurityWriter = null;
		}

		writer.writeObject(tag, deviceSecurityWriter);
	}
}
