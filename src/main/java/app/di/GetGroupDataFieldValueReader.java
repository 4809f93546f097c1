package app.di;

final class GetGroupDataFieldValueReader implements ParcelReader.FieldValueReader {
	private GetUserProfileUuidsQuery.GetGroupData.GetGroupDataMapper mapper;

	GetGroupDataFieldValueReader(GetUserProfileUuidsQuery.GetGroupData.GetGroupDataMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ParcelReader reader) {
		return this.mapper.inner.map(reader);
	}
}
