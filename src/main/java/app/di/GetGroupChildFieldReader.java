package app.di;

final class GetGroupChildFieldReader implements ParcelReader.FieldValueReader {
	private GetGroupChildReader owner;

	GetGroupChildFieldReader(GetGroupChildReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ParcelReader reader) {
		return this.owner.mapper.childMapper.map(reader);
	}
}
