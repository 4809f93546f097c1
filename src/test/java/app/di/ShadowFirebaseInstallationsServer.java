package app.di;

import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain stand-in for the Firebase Installations server, which can't be had here: the Installations client's requests
 * (FirebaseInstallationServiceClient, whose methods would call the server on the internet) are answered on this
 * machine. Registering an installation keeps the installation id the client made and sent, with a refresh token and
 * an auth token made from that id and the project named in the request; asking for a new auth token answers one made
 * from the installation id and the refresh token sent; deleting an installation keeps nothing to delete. No key is
 * checked and no server is reached. Registered, with the client's package instrumented, in
 * src/test/resources/robolectric.properties.
 */
@Implements(FirebaseInstallationServiceClient.class)
public class ShadowFirebaseInstallationsServer {
    /** How long an auth token it answers holds, in seconds (the client asks for a new one when it runs out). */
    private static final long TOKEN_SECONDS = 7 * 24 * 60 * 60;

    @Implementation
    protected InstallationResponse createFirebaseInstallation(String apiKey, String fid, String projectId, String appId,
            String iidToken) {
        return InstallationResponse.builder()
                .setUri("projects/" + projectId + "/installations/" + fid)
                .setFid(fid)
                .setRefreshToken(fid + ":" + appId + ":refresh")
                .setAuthToken(authToken(fid + ":" + projectId))
                .setResponseCode(InstallationResponse.ResponseCode.OK)
                .build();
    }

    @Implementation
    protected TokenResult generateAuthToken(String apiKey, String fid, String projectId, String refreshToken) {
        return authToken(refreshToken + ":" + System.currentTimeMillis());
    }

    @Implementation
    protected void deleteFirebaseInstallation(String apiKey, String fid, String projectId, String refreshToken) {
    }

    private static TokenResult authToken(String madeFrom) {
        return TokenResult.builder().setToken(madeFrom + ":auth").setTokenExpirationTimestamp(TOKEN_SECONDS)
                .setResponseCode(TokenResult.ResponseCode.OK).build();
    }
}
