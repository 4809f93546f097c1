package app.di;

final class ChildValueReader implements ParcelReader.ListReader {
	@Override
	public final Object read(ParcelReader.ParcelSource source) {
		return source.readString();
	}
}
