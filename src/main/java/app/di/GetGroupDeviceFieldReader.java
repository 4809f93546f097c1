package app.di;

final class GetGroupDeviceFieldReader implements ParcelReader.FieldValueReader {
	private GetGroupDeviceReader owner;

	GetGroupDeviceFieldReader(GetGroupDeviceReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ParcelReader reader) {
		return this.owner.mapper.deviceMapper.map(reader);
	}
}
