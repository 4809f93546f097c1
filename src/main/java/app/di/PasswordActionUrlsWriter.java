package app.di;

final class PasswordActionUrlsWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls;

	PasswordActionUrlsWriter(GetUserProfileUuidsQuery.PasswordActionUrls passwordActionUrls) {
		this.passwordActionUrls = passwordActionUrls;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[0], this.passwordActionUrls.first);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[1], this.passwordActionUrls.second);
		writer.writeString(GetUserProfileUuidsQuery.PasswordActionUrls.tags[2], this.passwordActionUrls.third);
	}
}
