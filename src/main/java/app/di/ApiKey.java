/*
 * Identifies an API client by its client, options and client ID, so equal combinations compare and
 * hash as equal and can act as one key in hash-based collections.
 */
package app.di;

import java.util.Arrays;

public final class ApiKey<O extends ApiClient2.ApiOptions> {
    private final String clientId;
    public final ApiClient2<O> client;
    private final int hash;
    private final O options;

    private ApiKey(ApiClient2<O> apiClient, O options, String clientId) {
        this.client = apiClient;
        this.options = options;
        this.clientId = clientId;
        // Computed once from the three final fields, so the cached value stays consistent with
        // equals for the key's lifetime.
        this.hash = Arrays.hashCode(new Object[]{this.client, this.options, clientId});
    }

    public static <O extends ApiClient2.ApiOptions> ApiKey<O> of(ApiClient2<O> apiClient, O options, String clientId) {
        return new ApiKey<>(apiClient, options, clientId);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        // Each field matches when both are the same reference, or when this side is non-null and
        // equals the other. For example, two null client IDs match, but a null ID never matches a
        // non-null one.
        if ((this.client == apiKey.client || (this.client != null && this.client.equals(apiKey.client)))
                && (this.options == apiKey.options || (this.options != null && this.options.equals(apiKey.options)))
                && (this.clientId == apiKey.clientId || (this.clientId != null && this.clientId.equals(apiKey.clientId)))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.hash;
    }
}
