package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * List reader for a group's children; each element is read as an object through a new
 * GetGroupChildFieldReader.
 */
final class GetGroupChildReader implements ResponseReader.ListReader {
	/**
	 * Package-visible so GetGroupChildFieldReader can reach childMapper through its owner.
	 */
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupChildReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ResponseReader.ListItemReader source) {
		return source.readObject(new GetGroupChildFieldReader(this));
	}
}
