package app.di;

final class DeviceSecurityWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity;

	DeviceSecurityWriter(GetUserProfileUuidsQuery.DeviceSecurity deviceSecurity) {
		this.deviceSecurity = deviceSecurity;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[0], this.deviceSecurity.first);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[1], this.deviceSecurity.second);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[2], this.deviceSecurity.third);
		writer.writeValue(GetUserProfileUuidsQuery.DeviceSecurity.tags[3], this.deviceSecurity.fourth);
		writer.writeString(GetUserProfileUuidsQuery.DeviceSecurity.tags[4], this.deviceSecurity.fifth);
	}
}
