package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * List reader for a group's devices; each element is read as an object through a new
 * GetGroupDeviceFieldReader.
 */
final class GetGroupDeviceReader implements ResponseReader.ListReader {
	/**
	 * Package-visible so GetGroupDeviceFieldReader can reach deviceMapper through its owner.
	 */
	final GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper;

	GetGroupDeviceReader(GetUserProfileUuidsQuery.GetGroup.GetGroupMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ResponseReader.ListItemReader source) {
		return source.readObject(new GetGroupDeviceFieldReader(this));
	}
}
