package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that maps one child object with the childMapper of the GetGroupMapper held by its
 * owning list reader.
 */
final class GetGroupChildFieldReader implements ResponseReader.ObjectReader {
	private GetGroupChildReader owner;

	GetGroupChildFieldReader(GetGroupChildReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ResponseReader reader) {
		return this.owner.mapper.childMapper.map(reader);
	}
}
