package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that maps one member object with the memberMapper of the GetGroupMapper held by
 * its owning list reader.
 */
final class GetGroupMemberFieldReader implements ResponseReader.ObjectReader {
	private GetGroupMemberReader owner;

	GetGroupMemberFieldReader(GetGroupMemberReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ResponseReader reader) {
		return this.owner.mapper.memberMapper.map(reader);
	}
}
