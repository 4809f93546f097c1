package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class MemberWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Member member;

	MemberWriter(GetUserProfileUuidsQuery.Member member) {
		this.member = member;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Member.tags[0], this.member.first);
		writer.writeString(GetUserProfileUuidsQuery.Member.tags[1], this.member.second);
		writer.writeString(GetUserProfileUuidsQuery.Member.tags[2], this.member.third);
		writer.writeString(GetUserProfileUuidsQuery.Member.tags[3], this.member.fourth);
		writer.writeList(GetUserProfileUuidsQuery.Member.tags[4], this.member.names, new MemberNamesListWriter());
	}
}
