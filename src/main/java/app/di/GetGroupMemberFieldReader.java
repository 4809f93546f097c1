package app.di;

final class GetGroupMemberFieldReader implements ParcelReader.FieldValueReader {
	private GetGroupMemberReader owner;

	GetGroupMemberFieldReader(GetGroupMemberReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ParcelReader reader) {
		return this.owner.mapper.memberMapper.map(reader);
	}
}
