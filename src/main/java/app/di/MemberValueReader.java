package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one list element as a string, the read-side counterpart of MemberNamesListWriter.
 */
final class MemberValueReader implements ResponseReader.ListReader {
	@Override
	public final Object read(ResponseReader.ListItemReader source) {
		return source.readString();
	}
}
