package app.di;

import java.util.Iterator;
import java.util.List;

final class GetGroupDevicesListWriter implements RecordWriter.ListWriter {
	GetGroupDevicesListWriter() {
	}

	@Override
	public final void write(List list, RecordWriter.ItemSink sink) {
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			GetUserProfileUuidsQuery.Device device = (GetUserProfileUuidsQuery.Device)iterator.next();
			sink.writeObject(new DeviceWriter(device));
		}
	}
}
