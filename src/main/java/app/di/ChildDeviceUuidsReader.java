package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a child's device ids (GetUserProfileUuidsQuery.Child.deviceUuids), one string an item.
 */
final class ChildDeviceUuidsReader implements ResponseReader.ListReader {
    ChildDeviceUuidsReader() {
    }

    @Override
    public final Object read(ResponseReader.ListItemReader item) {
        return item.readString();
    }
}
