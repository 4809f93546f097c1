package app.di;

final class GetGroupMemberReader implements ParcelReader.ListReader {
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupMemberReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readObject(new GetGroupMemberFieldReader(this));
	}
}
