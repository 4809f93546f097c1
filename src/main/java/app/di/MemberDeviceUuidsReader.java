package app.di;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a group member's device ids (GetUserProfileUuidsQuery.Member.deviceUuids), one string an item.
 */
final class MemberDeviceUuidsReader implements ResponseReader.ListReader {
    MemberDeviceUuidsReader() {
    }

    @Override
    public final Object read(ResponseReader.ListItemReader item) {
        return item.readString();
    }
}
