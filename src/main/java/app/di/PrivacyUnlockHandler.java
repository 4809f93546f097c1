/*
 * Use case that, once executed, watches two sources and turns a VPN-enabled subscription into a
 * stored privacy token. Execution adds the group-data source and the sublicense source to the
 * inherited result, using observers built in the constructor. A group update with the VPN feature,
 * while privacy is active and no token has been received, asks the provider to provision a
 * sublicense. A sublicense carrying a non-empty privacy secret is then stored and the unlocked use
 * case runs.
 */
package app.di;

import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyUnlockHandler extends UseCase {
    private final Observer<FreaGroupData> freaObserver;
    private final FreaGroupSource frea;
    private final Observer<ProvisionSublicense> sublicenseObserver;
    private final SublicenseProvider avenue;
    private final PrivacySettings privacy;
    private final PrivacyUnlockedDialogUseCase handlePrivacyUnlockedUseCase;
    public PrivacyUnlockHandler(FreaGroupSource  frea, SublicenseProvider avenue, PrivacySettings privacy, PrivacyUnlockedDialogUseCase handlePrivacyUnlockedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(frea, "frea");
        Intrinsics.checkNotNullParameter(avenue, "avenue");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(handlePrivacyUnlockedUseCase, "handlePrivacyUnlockedUseCase");
        this.frea = frea;
        this.avenue = avenue;
        this.privacy = privacy;
        this.handlePrivacyUnlockedUseCase = handlePrivacyUnlockedUseCase;
        // Both observers are created once, here, and each forwards to a static handler with this
        // instance as this$0.
        this.freaObserver = freaGroup -> {
            handleFreaGroup(this, freaGroup);
        };
        this.sublicenseObserver =  sublicense -> {
            handleSublicense(this, sublicense);
        };
    }
    private static final void handleFreaGroup(PrivacyUnlockHandler this$0, FreaGroupData freaGroup) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        decodeString((byte) 0, -77, -1647329580, (short) 87, 1145176944).intern();

        // The null check comes first because the group may be null; the token check stops
        // provisioning from being requested again once a token has been received.
        if (freaGroup != null && freaGroup.getSecuritySubscription().getVpnFeature() && this$0.privacy.isActiveFlag() && !this$0.privacy.isTokenReceived()) {
            decodeString((byte) 0, -77, -1647329580, (short) 87, 1145176944).intern();
            this$0.avenue.provisionSublicense();
        }
    }
    private static final void handleSublicense(PrivacyUnlockHandler this$0, ProvisionSublicense sublicense) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        decodeString((byte) 1, -77, -1647329580, (short) 88, 1145176944).intern();

        if (sublicense != null) {
            CharSequence sharedSecret = sublicense.getShared_secret_privacy();
            // True when the secret is null or empty; in that case nothing is stored and the
            // unlocked use case does not run.
            boolean overrideExistingSettings = (sharedSecret == null || sharedSecret.length() == 0);
            // Requiring that no token has been received means a repeated sublicense emission
            // neither overwrites the stored token nor reruns the unlocked use case.
            if (!overrideExistingSettings && !this$0.privacy.isTokenReceived()) {
                decodeString((byte) 0, -77, -1647329580, (short) 87, 1145176944).intern();
                this$0.privacy.storeToken(sublicense.getShared_secret_privacy());
                this$0.handlePrivacyUnlockedUseCase.executeSync(Unit.INSTANCE);
            }
        }
    }
    @Override
    public final void execute(Object parameters) {
        subscribe((Unit) parameters);
    }
    private void subscribe(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decodeString((byte) 0, -77, -1647329580, (short) 87, 1145176944).intern();
        // Both sources feed the same result, and their emissions drive the two handlers
        // independently.
        result.addSource(frea.getGroupData(), freaObserver);
        result.addSource(avenue.observeSublicense(), sublicenseObserver);
    }
    private final static byte[] byteTable;
    private static short[] shortTable;
    private final static int indexOffset;
    private final static int lengthBias;
    private final static int charBase;
    // Decodes a string from byteTable (or shortTable), reading the table backwards from the computed index.
    private static String decodeString(byte pkt, int off, int mask, short mat, int seq) {
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // The length starts as off + lengthBias. Every call here passes off = -77, giving -1,
            // which marks the length as held in the table itself.
            int numBytes = off + lengthBias;
            boolean isByte = numBytes == -1;
            if (isByte) {
                if (byteTable != null) {
                    // The length is read from the entry at indexOffset + seq, and the cast narrows
                    // the sum with the bias to the table's element type.
                    numBytes = (byte) (byteTable[indexOffset + seq] + lengthBias);
                } else {
                    numBytes = (short) (shortTable[indexOffset + seq] + lengthBias);
                }
            }
            if (numBytes > 0) {
                // When the length comes from the table, this starts at indexOffset + seq +
                // numBytes - 1, so the numBytes - 1 backward reads stop just above the length
                // entry.
                ByteCipherState.index = seq + numBytes - 2 + indexOffset + (isByte ? 1 : 0);
                ByteCipherState.key = pkt;
                // The first character comes only from mask and charBase; no table entry is read
                // for it.
                ByteCipherState.current = (char) (mask + charBase);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                for (ByteCipherState.position = 1; ByteCipherState.position < numBytes; ByteCipherState.position++) {
                    if (byteTable != null) {
                        byte prev = byteTable[ByteCipherState.index--];
                        prev += mat;
                        // Each character is the previous one plus the entry, shifted by mat and
                        // XORed with key, so every character depends on all the ones before it.
                        ByteCipherState.current = (char) ((ByteCipherState.previous) + (prev ^ ByteCipherState.key));
                    } else {
                        short prev = shortTable[ByteCipherState.index--];
                        prev += mat;
                        ByteCipherState.current = (char) (ByteCipherState.previous + (prev ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                }
            }
            // A computed length of zero or less yields an empty string.
            return builder.toString();
        }
    }
    static {
        indexOffset = -1145176944;
        lengthBias = 76;
        charBase = 1647329659;
        byteTable = new byte[] {-44, -101, -69, -57, -121, -101, -57, -110, -87, -80, -101, -84, -60, -105, -94, -82, -92, -88, -81, -97, -77, -100, -80, -90, -53, -108, -104, -83, -74, -101, -70, -68};
    }
}
