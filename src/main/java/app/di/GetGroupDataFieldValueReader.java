package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that maps the group value by calling getGroupMapper on the GetGroupDataMapper it
 * was built with.
 */
final class GetGroupDataFieldValueReader implements ResponseReader.ObjectReader {
	private GetUserProfileUuidsQuery.GetGroupData.GetGroupDataMapper mapper;

	GetGroupDataFieldValueReader(GetUserProfileUuidsQuery.GetGroupData.GetGroupDataMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final Object read(ResponseReader reader) {
		// The mapper is fixed at construction, so every read uses the same getGroupMapper.
		return this.mapper.getGroupMapper.map(reader);
	}
}
