package app.di;

final class UpsellWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.Upsell upsell;

	UpsellWriter(GetUserProfileUuidsQuery.Upsell upsell) {
		this.upsell = upsell;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Upsell.tags[0], this.upsell.first);
		writer.writeValue(GetUserProfileUuidsQuery.Upsell.tags[1], this.upsell.second);
	}
}
