/*
 * Completes a pending task with the ParcelFileDescriptor that the remote service returns under the
 * "chunk_file_descriptor" key, after the inherited handler has processed the callback.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

final class ChunkFileDescriptorCallback extends ResultCallback3<ParcelFileDescriptor> {
    ChunkFileDescriptorCallback(Sessions.ServiceHelper service, TaskCompletionSource completionCallback) {
        super(service, completionCallback);
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle1) {
        super.onGetChunkFileDescriptor(bundle, bundle1);
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
        // If the key is missing, getParcelable yields null, and null becomes the task result.
        this.completionCallback.setResult(parcelFileDescriptor);
    }
}
