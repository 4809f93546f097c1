package app.di;

final class GetGroupChildReader implements ParcelReader.ListReader {
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupChildReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readObject(new GetGroupChildFieldReader(this));
	}
}
