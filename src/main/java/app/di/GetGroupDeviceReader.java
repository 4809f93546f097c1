package app.di;

final class GetGroupDeviceReader implements ParcelReader.ListReader {
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupDeviceReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readObject(new GetGroupDeviceFieldReader(this));
	}
}
