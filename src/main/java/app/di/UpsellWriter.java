package app.di;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.Upsell as its type name string and a single vpn boolean;
 * SecurityWriter calls it only when an upsell is present.
 */
final class UpsellWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.Upsell upsell;

	UpsellWriter(GetUserProfileUuidsQuery.Upsell upsell) {
		this.upsell = upsell;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.Upsell.FIELDS[0], this.upsell.typename);
		writer.writeBoolean(GetUserProfileUuidsQuery.Upsell.FIELDS[1], this.upsell.vpn);
	}
}
