package app.di;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.content.Context;
import android.util.TypedValue;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheFactory implements HttpLoader {
    private Call.Factory client;

    private DiskCacheFactory() {}

    public DiskCacheFactory(Context c) {
        this(CacheUtils.defaultCacheDir(c));
    }

    private DiskCacheFactory(File directory) {
        this(directory, CacheUtils.diskCacheSize(directory));
    }

    private DiskCacheFactory(File directory, long maxSize) {
        this(createClient(directory, maxSize));
    }

    private static OkHttpClient createClient(File directory, long maxSize) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(new Cache(directory, maxSize));
        return new OkHttpClient(builder);
    }

    private DiskCacheFactory(OkHttpClient httpClient) {
        client = httpClient;
    }

    @Override
    public final Response load(Request request) {
        return client.newCall(request).execute();
    }
}
