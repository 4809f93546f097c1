package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

final class SecurityWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Security security;

	SecurityWriter(GetUserProfileUuidsQuery.Security security) {
		this.security = security;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Security.tags[0], this.security.first);
		writer.writeBoolean(GetUserProfileUuidsQuery.Security.tags[1], this.security.second);
		writer.writeBoolean(GetUserProfileUuidsQuery.Security.tags[2], this.security.third);
		writer.writeInt(GetUserProfileUuidsQuery.Security.tags[3], this.security.fourth);
		writer.writeInt(GetUserProfileUuidsQuery.Security.tags[4], this.security.fifth);
		writer.writeInt(GetUserProfileUuidsQuery.Security.tags[5], this.security.sixth);
		writer.writeCustom((ResponseField.CustomTypeField)GetUserProfileUuidsQuery.Security.tags[6], this.security.seventh);
		writer.writeString(GetUserProfileUuidsQuery.Security.tags[7], this.security.eighth);
		writer.writeString(GetUserProfileUuidsQuery.Security.tags[8], this.security.ninth);
		ResponseField tag = GetUserProfileUuidsQuery.Security.tags[9];
		ActionUrlsWriter actionUrlsWriter = null;
		GetUserProfileUuidsQuery.ActionUrls currentActionUrls = this.security.actionUrls;
		if (currentActionUrls != null) {
			GetUserProfileUuidsQuery.ActionUrls actionUrls = this.security.actionUrls;
			actionUrlsWriter = new ActionUrlsWriter(actionUrls);
		}

		writer.writeObject(tag, actionUrlsWriter);
		tag = GetUserProfileUuidsQuery.Security.tags[10];
		UpsellWriter upsellWriter;
		if (this.security.upsell != null) {
			GetUserProfileUuidsQuery.Upsell upsell = this.security.upsell;
			upsellWriter = new UpsellWriter(upsell);
		} else {
			upsellWriter = null;
		}

		writer.writeObject(tag, upsellWriter);
	}
}
