package app.di;

final class MemberValueReader implements ParcelReader.ListReader {
	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readString();
	}
}
