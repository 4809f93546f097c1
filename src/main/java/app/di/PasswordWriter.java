package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class PasswordWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Password password;

	PasswordWriter(GetUserProfileUuidsQuery.Password password) {
		this.password = password;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[0], this.password.first);
		writer.writeBoolean(GetUserProfileUuidsQuery.Password.tags[1], this.password.second);
		writer.writeInt(GetUserProfileUuidsQuery.Password.tags[2], this.password.third);
		writer.writeInt(GetUserProfileUuidsQuery.Password.tags[3], this.password.fourth);
		writer.writeBoolean(GetUserProfileUuidsQuery.Password.tags[4], this.password.fifth);
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[5], this.password.sixth);
		writer.writeInt(GetUserProfileUuidsQuery.Password.tags[6], this.password.seventh);
		writer.writeCustom((ResponseField.CustomTypeField)GetUserProfileUuidsQuery.Password.tags[7], this.password.eighth);
		writer.writeString(GetUserProfileUuidsQuery.Password.tags[8], this.password.ninth);
		ResponseField tag = GetUserProfileUuidsQuery.Password.tags[9];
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
