package app.di;

final class ActionUrlsWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.ActionUrls actionUrls;

	ActionUrlsWriter(GetUserProfileUuidsQuery.ActionUrls actionUrls) {
		this.actionUrls = actionUrls;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[0], this.actionUrls.firstUrl);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[1], this.actionUrls.secondUrl);
		writer.writeString(GetUserProfileUuidsQuery.ActionUrls.tags[2], this.actionUrls.thirdUrl);
	}
}
