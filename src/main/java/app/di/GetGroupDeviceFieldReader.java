package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that maps one device object with the deviceMapper of the GetGroupMapper held by
 * its owning list reader.
 */
final class GetGroupDeviceFieldReader implements ResponseReader.ObjectReader {
	private GetGroupDeviceReader owner;

	GetGroupDeviceFieldReader(GetGroupDeviceReader owner) {
		this.owner = owner;
	}

	@Override
	public final Object read(ResponseReader reader) {
		return this.owner.mapper.deviceMapper.map(reader);
	}
}
