package app.di;

final class PasswordWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.Password password;

	PasswordWriter(GetUserProfileUuidsQuery.Password password) {
		this.password = password;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[0], this.password.first);
		writer.writeValue(GetUserProfileUuidsQuery.Password.tags[1], this.password.second);
		writer.writeScalar(GetUserProfileUuidsQuery.Password.tags[2], this.password.third);
		writer.writeScalar(GetUserProfileUuidsQuery.Password.tags[3], this.password.fourth);
		writer.writeValue(GetUserProfileUuidsQuery.Password.tags[4], this.password.fifth);
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[5], this.password.sixth);
		writer.writeScalar(GetUserProfileUuidsQuery.Password.tags[6], this.password.seventh);
		writer.writeCustom((FieldTag.TagRef)GetUserProfileUuidsQuery.Password.tags[7], this.password.eighth);
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[8], this.password.ninth);
		FieldTag tag = GetUserProfileUuidsQuery.Password.tags[9];
		PasswordActionUrlsWriter actionUrlsWriter;
		if (this.password.passwordActionUrls != null) {
			GetUserProfileUuidsQuery.PasswordActionUrls actionUrls = this.password.passwordActionUrls;
			actionUrlsWriter = new PasswordActionUrlsWriter(actionUrls);
		} else {
			actionUrlsWriter = null;
		}

		writer.writeObject(tag, actionUrlsWriter);
	}
}
