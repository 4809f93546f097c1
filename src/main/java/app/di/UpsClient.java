package app.di;

import android.content.Context;
import java.util.Objects;

/**
 * The UPS client (UpsWorker builds UpsClient.Impl); its implementation had been nested by the
 * shrinker in FallbackInitializer as UpsClient and is moved here.
 */
public final class UpsClient {
    private UpsClient() {
    }

    /**
     * Thin DeviceRegistrar that forwards registration to a DeviceAnalyticsClient built in the
     * constructor.
     */
    public static final class Impl implements DeviceRegistrar {
        private DeviceAnalyticsClient client;

        private Impl() {
        }

        /**
         * context, upsUrl and authSession are required; clientId is not checked and is passed on
         * as given.
         */
        public Impl(Context context, String upsUrl, AuthSession authSession, String clientId) {
            Objects.requireNonNull(context, "context");
            Objects.requireNonNull(upsUrl, "upsUrl");
            Objects.requireNonNull(authSession, "ccrAuthenticator");
            this.client = new DeviceAnalyticsClient(context, upsUrl, authSession, HttpConnector.getInstance(), clientId, new ResultFactory(), null);
        }

        @Override
        public final int register(String brandKey, DeviceIdCallback deviceIdCallback) {
            // Delegates entirely to the client and returns its result unchanged. An instance made
            // with the private constructor has a null client.
            return client.registerDevice(brandKey, deviceIdCallback);
        }
    }
}
