package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * List reader for a group's members; each element is read as an object through a new
 * GetGroupMemberFieldReader.
 */
final class GetGroupMemberReader implements ResponseReader.ListReader {
	/**
	 * Package-visible so GetGroupMemberFieldReader can reach memberMapper through its owner.
	 */
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupMemberReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ResponseReader.ListItemReader source) {
		return source.readObject(new GetGroupMemberFieldReader(this));
	}
}
