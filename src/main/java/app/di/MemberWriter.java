package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Member as four strings, for type name, profile UUID, user
 * UUID and profile type, then its device UUID list.
 */
final class MemberWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Member member;

	MemberWriter(GetUserProfileUuidsQuery.Member member) {
		this.member = member;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Member.FIELDS[0], this.member.typename);
		writer.writeString(GetUserProfileUuidsQuery.Member.FIELDS[1], this.member.profileUuid);
		writer.writeString(GetUserProfileUuidsQuery.Member.FIELDS[2], this.member.userUuid);
		writer.writeString(GetUserProfileUuidsQuery.Member.FIELDS[3], this.member.profileType);
		// Unlike Child, a member also carries a user UUID, so the list sits at index 4 rather than
		// 3; the indexes must track FIELDS.
		writer.writeList(GetUserProfileUuidsQuery.Member.FIELDS[4], this.member.deviceUuids, new MemberNamesListWriter());
	}
}
