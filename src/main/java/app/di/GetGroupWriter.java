package app.di;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Serializes a GetUserProfileUuidsQuery.GetGroup, the root of the writer tree. It writes type name
 * and owner UUID, then the nested myUuids and subscription objects, three lists of members,
 * children and devices, and finally the operator config. Each nested object and list element gets
 * its own writer, which in turn creates writers for deeper levels, so one marshal call walks the
 * whole group.
 */
final class GetGroupWriter implements ResponseFieldMarshaller {
	private GetUserProfileUuidsQuery.GetGroup group;

	GetGroupWriter(GetUserProfileUuidsQuery.GetGroup group) {
		this.group = group;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(GetUserProfileUuidsQuery.GetGroup.FIELDS[0], this.group.typename);
		writer.writeString(GetUserProfileUuidsQuery.GetGroup.FIELDS[1], this.group.ownerUuid);
		// tag is reused for each nested-object field; it must be reassigned from FIELDS before
		// each writeObject so every value lands under its own field.
		ResponseField tag = GetUserProfileUuidsQuery.GetGroup.FIELDS[2];
		MyUuidsWriter myUuidsWriter;
		// A missing myUuids leaves the writer null, so writeObject gets null and no MyUuidsWriter
		// runs.
		if (this.group.myUuids != null) {
			GetUserProfileUuidsQuery.MyUuids myUuids = this.group.myUuids;
			myUuidsWriter = new MyUuidsWriter(myUuids);
		} else {
			myUuidsWriter = null;
		}

		writer.writeObject(tag, myUuidsWriter);
		tag = GetUserProfileUuidsQuery.GetGroup.FIELDS[3];
		SubscriptionWriter subscriptionWriter;
		// A missing subscription likewise passes null; when present, SubscriptionWriter descends
		// further into security and password.
		if (this.group.subscription != null) {
			GetUserProfileUuidsQuery.Subscription subscription = this.group.subscription;
			subscriptionWriter = new SubscriptionWriter(subscription);
		} else {
			subscriptionWriter = null;
		}

		writer.writeObject(tag, subscriptionWriter);
		// The three lists use indexes 4 to 6 in member, child, device order; each list writer
		// casts its elements to its own type, so swapping lists between fields would throw
		// ClassCastException.
		writer.writeList(GetUserProfileUuidsQuery.GetGroup.FIELDS[4], this.group.members, new GetGroupMembersListWriter());
		writer.writeList(GetUserProfileUuidsQuery.GetGroup.FIELDS[5], this.group.children, new GetGroupChildrenListWriter());
		writer.writeList(GetUserProfileUuidsQuery.GetGroup.FIELDS[6], this.group.devices, new GetGroupDevicesListWriter());
		tag = GetUserProfileUuidsQuery.GetGroup.FIELDS[7];
		OperatorConfigWriter operatorConfigWriter;
		// A missing operatorConfig passes null; otherwise OperatorConfigWriter also writes the
		// nested family rules.
		if (this.group.operatorConfig != null) {
			GetUserProfileUuidsQuery.OperatorConfig operatorConfig = this.group.operatorConfig;
			operatorConfigWriter = new OperatorConfigWriter(operatorConfig);
		} else {
			operatorConfigWriter = null;
		}

		writer.writeObject(tag, operatorConfigWriter);
	}
}
