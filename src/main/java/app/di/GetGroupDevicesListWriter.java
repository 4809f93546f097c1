package app.di;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a group's list of Device objects, marshalling each element as a nested object through a
 * new DeviceWriter.
 */
final class GetGroupDevicesListWriter implements ResponseWriter.ListWriter {
	GetGroupDevicesListWriter() {
	}

	@Override
	public final void write(List list, ResponseWriter.ListItemWriter sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			// Every element must be a GetUserProfileUuidsQuery.Device, or this cast throws
			// ClassCastException.
			GetUserProfileUuidsQuery.Device device = (GetUserProfileUuidsQuery.Device)iterator.next();
			sink.writeObject(new DeviceWriter(device));
		}
	}
}
