package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Device: four string fields for type name, device UUID,
 * type code and name, then its nested security object through DeviceSecurityWriter.
 */
final class DeviceWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Device device;

	DeviceWriter(GetUserProfileUuidsQuery.Device device) {
		this.device = device;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Device.FIELDS[0], this.device.typename);
		writer.writeString(GetUserProfileUuidsQuery.Device.FIELDS[1], this.device.deviceUuid);
		writer.writeString(GetUserProfileUuidsQuery.Device.FIELDS[2], this.device.deviceTypeCode);
		writer.writeString(GetUserProfileUuidsQuery.Device.FIELDS[3], this.device.deviceName);
		ResponseField tag = GetUserProfileUuidsQuery.Device.FIELDS[4];
		DeviceSecurityWriter deviceSecurityWriter;
		// When the device has no security object no nested writer is built and writeObject
		// receives null, so DeviceSecurityWriter only ever runs on a non-null value.
		if (this.device.security != null) {
			GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity = this.device.security;
			deviceSecurityWriter = new DeviceSecurityWriter(deviceSecurity);
		} else {
			deviceSecurityWriter = null;
		}

		writer.writeObject(tag, deviceSecurityWriter);
	}
}
