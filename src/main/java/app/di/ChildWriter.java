package app.di;

final class ChildWriter implements FieldWriter {
	private GetUserProfileUuidsQuery.Child child;

	ChildWriter(GetUserProfileUuidsQuery.Child child) {
		this.child = child;
	}

	@Override
	public final void write(RecordWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[0], this.child.first);
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[1], this.child.second);
		writer.writeString(GetUserProfileUuidsQuery.Child.tags[2], this.child.third);
		writer.writeList(GetUserProfileUuidsQuery.Child.tags[3], this.child.names, new ChildNamesListWriter());
	}
}
