package app.di;

final class PlatformWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.Platform platform;

	PlatformWriter(GetUserProfileUuidsQuery.Platform platform) {
		this.platform = platform;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Platform.tags[0], this.platform.first);
		writer.writeString(GetUserProfileUuidsQuery.Platform.tags[1], this.platform.second);
		writer.writeValue(GetUserProfileUuidsQuery.Platform.tags[2], this.platform.third);
	}
}
