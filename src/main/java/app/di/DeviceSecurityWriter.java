package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.DeviceSecurity as five fields: type name, status and
 * license UUID as strings, a shared-license boolean, and the license owner UUID.
 */
final class DeviceSecurityWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity;

	DeviceSecurityWriter(GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity) {
		this.deviceSecurity = deviceSecurity;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.FIELDS[0], this.deviceSecurity.typename);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.FIELDS[1], this.deviceSecurity.status);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.FIELDS[2], this.deviceSecurity.licenseUuid);
		// licenseShared is the only boolean here, so it must use writeBoolean at index 3; indexes
		// pair each value with the FIELDS entry of the same position.
		writer.writeBoolean(GetUserProfileUuidsQuery.DeviceSecurity.FIELDS[3], this.deviceSecurity.licenseShared);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.FIELDS[4], this.deviceSecurity.licenseOwnerUuid);
	}
}
