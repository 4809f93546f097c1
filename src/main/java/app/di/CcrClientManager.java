/*
 * Keeps a client UUID and password in a ClientCredentialStore and lazily builds a CcrClient
 * session from them. It drops that session whenever the credentials, the client id or the legacy
 * settings change, so that the next getSession call rebuilds it. Setters write their new value and
 * then emit true on a boolean BehaviorSubject. Authentication failures that the session's callback
 * reports are emitted as response codes on an integer subject. The session field is the shared
 * state: setters and refresh set it to null, getSession recreates it under the instance lock, and
 * cancelSession passes a pause flag to it.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.di.ClientCredentialStore.CredentialKey;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Manages the stored credentials and the session of a CCR client.
 */
public final class CcrClientManager implements CallbackRegistry {

    // Placeholder key table for decode; the rounds read 18 words from it.
    private static int[] keyTable = new int[18];

    // Counters driving the parity checks in the methods below.
    private static int dispatcherA = 0;
    /**
     * Both counters are static, so all instances share them; each update has the form (x + k) %
     * 128 with non-negative x and k, which keeps them in 0 to 127.
     */
    private static int dispatcherB = 1;

    /**
     * Carries the response codes reported by the session's onAuthenticationFailed callback.
     */
    private final BehaviorSubject<Result<Integer>> intSubject;
    /**
     * Receives true after setCredentials or setClientId has stored a new value.
     */
    private final BehaviorSubject<Result<Boolean>> boolSubject;
    private final ResultFactory resultFactory;
    private final ClientCredentialStore credentialStore;
    private final Context context;
    private final UserAgentBuilder userAgentBuilder;
    private final EventTracker eventTracker;
    /**
     * Built on demand by getSession and set to null to force a rebuild with the current stored
     * credentials and name.
     */
    private AuthSession session;
    /**
     * Used as-is when usePlainName is true; otherwise used as a String.format pattern that takes
     * id.
     */
    private String name;
    private Boolean usePlainName;
    private String id;


    public CcrClientManager(Context context, String name, String id,
                            ResultFactory resultFactory, UserAgentBuilder userAgentBuilder, Boolean usePlainName,
                            EventTracker eventTracker) {
        this.context = context;
        this.name = name;
        this.id = id;
        this.intSubject = BehaviorSubject.create();
        this.boolSubject = BehaviorSubject.create();
        this.resultFactory = resultFactory;
        // Each manager builds its own store from the context, and every credential read and write
        // below goes through it.
        this.credentialStore = new ClientCredentialStore(context);
        this.userAgentBuilder = userAgentBuilder;
        this.usePlainName = usePlainName;
        this.eventTracker = eventTracker;
    }

    @Override
    public void setCredentials(String uuid, String password) {
        decode(new int[]{
                1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
        }, TextUtils.lastIndexOf("", '0', 0) + 11).intern();
        // Only an existing session needs checking, because getSession always builds a new one from
        // the stored values.
        if (session != null) {
            dispatcherB = (dispatcherA + 5) % 128;
            String storedUuid = credentialStore.getStringValue(CredentialKey.CLIENT_UUID);
            // The UUID is compared first; the password is only compared when the UUID is
            // unchanged, and either mismatch drops the session.
            boolean uuidChanged = !storedUuid.equals(uuid);
            if (dispatcherB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (uuidChanged) {
                LogFileWriter.log(decode(new int[]{
                        1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                }, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 9).intern(), "Credentials changed, reset ccr client", true);
                session = null;
            } else {
                dispatcherB = (dispatcherA + 43) % 128;
                String storedPassword = credentialStore.getStringValue(CredentialKey.CLIENT_PASSWORD);
                if (!storedPassword.equals(password)) {
                    LogFileWriter.log(decode(new int[]{
                            1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                    }, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 9).intern(), "Credentials changed, reset ccr client", true);
                    session = null;
                }
            }
        }
        // Both values are written even when no session exists, and the boolean subject is notified
        // afterwards, so observers see the stored state.
        credentialStore.setValue(CredentialKey.CLIENT_UUID, uuid);
        credentialStore.setValue(CredentialKey.CLIENT_PASSWORD, password);
        boolSubject.onNext(new Result.Success<>(true));
        dispatcherB = (dispatcherA + 115) % 128;
        if (dispatcherB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public AuthSession getSession() {
        // Holding the instance lock keeps two callers from each building a client and overwriting
        // the other's session.
        synchronized (this) {
            AuthSession currentSession = session;
            // A session is also rebuilt when its UUID no longer matches the stored one, which
            // covers a store changed through setValues or reset.
            if (currentSession == null
                    || !currentSession.getClientUuid().equals(credentialStore.getStringValue(CredentialKey.CLIENT_UUID))) {
                AuthSession oldSession = session;
                if (oldSession != null) {
                    LogFileWriter.log(decode(new int[]{
                            1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                    }, 10 - Float.compare(TypedValue.complexToFloat(0), 0.0F)).intern(), "ccr client uuid does not match the stored value", true);
                }
                String clientName;
                if (usePlainName) {
                    clientName = name;
                    decode(new int[]{1604807946, -732535524, -641735575, -2017197020,
                            -795640882, 197684618}, 10 - TextUtils.indexOf("", "", 0, 0)).intern();
                } else {
                    // For example, a name of "client-%s" with id "42" gives "client-42".
                    clientName = String.format(name, id);
                }
                decode(new int[]{
                        1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                }, Float.compare(ViewConfiguration.getScrollFriction(), 0.0F) + 9).intern();
                // The UUID and password are read from the store at this point, so the new session
                // reflects the latest setCredentials or legacy update.
                session = new CcrClient(
                        context,
                        clientName,
                        credentialStore.getStringValue(CredentialKey.CLIENT_UUID),
                        credentialStore.getStringValue(CredentialKey.CLIENT_PASSWORD),
                        HttpConnector.getInstance(),
                        userAgentBuilder.format("CCR/na", null),
                        resultFactory,
                        new AuthSession.Callback() {
                            @Override
                            public void onAuthenticationFailed(int responseCode) {
                                dispatcherA = (dispatcherB + 21) % 128;
                                dispatcherB = (dispatcherA + 57) % 128;
                                if (dispatcherB % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                                // Because the subject is a BehaviorSubject, later subscribers also
                                // receive the most recent failure code.
                                intSubject.onNext(new Result.Success<>(responseCode));
                            }
                        },
                        eventTracker);
                // In formatted-name mode a freshly built session is paused when id is null or
                // empty, since TextUtils.isEmpty is true for both, and unpaused otherwise.
                if (!usePlainName) {
                    cancelSession(TextUtils.isEmpty(id));
                }
            }
            // Returns the existing session when it is still valid, otherwise the one built above.
            return session;
        }
    }

    @Override
    public String getUuid() {
        dispatcherB = (dispatcherA + 7) % 128;
        // Reads straight from the store, so a UUID written by setCredentials or by legacy settings
        // shows up here even before a session exists.
        String uuid = credentialStore.getStringValue(CredentialKey.CLIENT_UUID);
        dispatcherA = (dispatcherB + 97) % 128;
        if (dispatcherA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return uuid;
    }

    @Override
    public boolean hasCredentials() {
        boolean hasCrendentials = false;
        String uuid = credentialStore.getStringValue(CredentialKey.CLIENT_UUID);
        // True only when both values are non-null and non-empty; a stored UUID without a password
        // still counts as no credentials.
        if (!TextUtils.isEmpty(uuid)
                && !TextUtils.isEmpty(credentialStore.getStringValue(CredentialKey.CLIENT_PASSWORD))) {
            dispatcherA = (dispatcherB + 99) % 128;
            dispatcherA = (dispatcherB + 119) % 128;
            hasCrendentials = true;
        }
        dispatcherB = (dispatcherA + 89) % 128;
        return hasCrendentials;
    }

    @Override
    public void subscribeIntResults(Observer<Result<Integer>> observer) {
        dispatcherB = (dispatcherA + 9) % 128;
        if (dispatcherB % 2 == 0) {
            // BehaviorSubject replays its latest value on subscribe, so the observer immediately
            // gets the last failure code, if there was one.
            intSubject.subscribe(observer);
            int length = ((Object[]) null).length;
        } else {
            intSubject.subscribe(observer);
        }
        dispatcherA = (dispatcherB + 117) % 128;
        if (dispatcherA % 2 != 0) {
            int quotient = 71 / 0;
        }
    }

    @Override
    public void subscribeBoolResults(Observer<Result<Boolean>> observer) {
        dispatcherB = (dispatcherA + 61) % 128;
        if (dispatcherB % 2 == 0) {
            // A new observer immediately receives the last true emitted by a setter, if any setter
            // has run.
            boolSubject.subscribe(observer);
            int length = ((Object[]) null).length;
        } else {
            boolSubject.subscribe(observer);
        }
    }

    @Override
    public void cancelSession(boolean clearCache) {
        dispatcherB = (dispatcherA + 103) % 128;
        AuthSession authSession;
        if (dispatcherB % 2 == 0) {
            decode(new int[]{1604807946, -732535524, -641735575, -2017197020,
                    -795640882, 197684618}, 41 << ViewConfiguration.getFadingEdgeLength() * 122).intern();
            // With no session there is nothing to pause, and the call does not create one.
            authSession = session;
            if (authSession == null) {
                return;
            }
        } else {
            decode(new int[]{
                    1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
            }, 10 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
            authSession = session;
            if (authSession == null) {
                return;
            }
        }
        // The flag is passed through unchanged as the session's paused state.
        authSession.setPaused(clearCache);
        dispatcherB = (dispatcherA + 31) % 128;
    }

    @Override
    public void setClientId(String clientId) {
        dispatcherB = (dispatcherA + 117) % 128;
        AuthSession currentSession = session;
        if (dispatcherB % 2 == 0) {
            int quotient = 89 / 0;
        }
        // The session is only dropped when one exists and the id differs; a null previous id
        // counts as changed, while setting the same id again keeps the session.
        if (currentSession != null) {
            String oldClientId = id;
            boolean idChanged = true;
            if (oldClientId != null) {
                dispatcherB = (dispatcherA + 3) % 128;
                idChanged = !oldClientId.equals(clientId);
            }
            if (idChanged) {
                session = null;
                dispatcherA = (dispatcherB + 11) % 128;
            }
        }
        // The id is stored whether or not a session existed, and it is formatted into the name the
        // next time a session is built.
        id = clientId;
        boolSubject.onNext(new Result.Success<>(true));
    }

    @Override
    public void setClientName(String clientName) {
        dispatcherB = (dispatcherA + 115) % 128;
        if (dispatcherB % 2 != 0) {
            // In formatted-name mode the name is a pattern and is left untouched, so this call has
            // no effect there.
            if (!usePlainName) {
                return;
            }
        } else {
            boolean plain = usePlainName;
            int quotient = 36 / 0;
            if (!plain) {
                return;
            }
        }
        // The current session is not dropped, so it keeps its old name until something else forces
        // a rebuild.
        name = clientName;
        dispatcherA = (dispatcherB + 45) % 128;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig config) {
        decode(new int[]{
                1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
        }, View.resolveSizeAndState(0, 0, 0) + 10).intern();
        String uuid;
        String password;
        // Legacy credentials are only imported when the API version changed and the config carries
        // a record.
        ProtectionLogRecord record = config.getRecord();
        if (config.isApiVersionChanged()) {
            dispatcherB = (dispatcherA + 13) % 128;
            if (dispatcherB % 2 != 0) {
                if (record == null) {
                    return;
                }
            } else {
                int quotient = 84 / 0;
                if (record == null) {
                    return;
                }
            }
            // Collecting both values first lets them be written in a single setValues call; a null
            // field is skipped, so it does not overwrite the stored value.
            AbstractMap<CredentialKey, Object> credentialMap = new HashMap<>();
            uuid = record.ccrClientUuid;
            if (uuid != null) {
                dispatcherA = (dispatcherB + 97) % 128;
                LogFileWriter.log(decode(new int[]{
                        1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                }, Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 11).intern(), "Update client uuid from legacy settings", true);
                credentialMap.put(CredentialKey.CLIENT_UUID, record.ccrClientUuid);
            }
            password = record.ccrClientPassword;
            if (password != null) {
                dispatcherA = (dispatcherB + 21) % 128;
                LogFileWriter.log(decode(new int[]{
                        1604807946, -732535524, -641735575, -2017197020, -795640882, 197684618
                }, (Process.myPid() >> 22) + 10).intern(), "Update client password from legacy settings", true);
                credentialMap.put(CredentialKey.CLIENT_PASSWORD, record.ccrClientPassword);
            }
            // For example, a record with only a UUID yields a one-entry map, which is stored and
            // drops the session; a record with neither value changes nothing.
            if (!credentialMap.isEmpty()) {
                credentialStore.setValues(credentialMap);
                session = null;
                dispatcherA = (dispatcherB + 47) % 128;
            }
        }
    }

    @Override
    public void refresh() {
        dispatcherA = (dispatcherB + 117) % 128;
        // Clears the stored credentials first, so any session built afterwards starts from the
        // store's reset state.
        credentialStore.reset();
        AuthSession authSession = session;
        if (authSession != null) {
            dispatcherB = (dispatcherA + 123) % 128;
            // The old session is reset before the reference is cleared, so getSession builds a new
            // one on its next call.
            authSession.reset();
            session = null;
            if (dispatcherB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        dispatcherB = (dispatcherA + 103) % 128;
    }

    // Decodes an obfuscated string packed as pairs of 32-bit words.
    private static String decode(int[] array, int length) {
        // The loop index and the left and right halves are static fields of WordMixer, so the lock
        // keeps concurrent decodes from overwriting each other's state.
        synchronized (WordMixer.lock) {
            char[] charArray = new char[4];

            // Each pair of ints yields four chars, so a six-int array gives 12 chars, written at
            // positions 0-3, 4-7 and 8-11 for indexes 0, 2 and 4.
            char[] decoded = new char[array.length << 1];
            // Working on a copy lets the reverse calls below reorder the words without changing
            // the static table.
            int[] words = keyTable.clone();

            for (WordMixer.index = 0; WordMixer.index < array.length; WordMixer.index += 2) {

                charArray[0] = (char) (array[WordMixer.index] >> 16);
                charArray[1] = (char) array[WordMixer.index];
                charArray[2] = (char) (array[WordMixer.index + 1] >> 16);
                charArray[3] = (char) array[WordMixer.index + 1];
                // Splitting each int into its high and low 16 bits and joining them again rebuilds
                // the same 32-bit pattern as the left and right halves.
                WordMixer.left = (charArray[0] << 16) + charArray[1];
                WordMixer.right = (charArray[2] << 16) + charArray[3];

                // The words are reversed before the rounds and again after them, so every pair
                // starts with the table in its original order.
                WordMixer.reverse(words);
                for (int i = 0; i < 16; i++) {
                    WordMixer.left ^= words[i];
                    // Each round XORs the left half with the next word, mixes it into the right
                    // half, then swaps the halves.
                    WordMixer.right = WordMixer.mix(WordMixer.left) ^ WordMixer.right;
                    int tmp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = tmp;
                }
                // These three XORs swap the halves, undoing the swap made by the last round,
                // before the two remaining words are XORed in.
                WordMixer.left ^= WordMixer.right;
                WordMixer.right ^= WordMixer.left;
                WordMixer.left ^= WordMixer.right;
                WordMixer.right ^= words[16];
                WordMixer.left ^= words[17];
                int left = WordMixer.left;
                int right = WordMixer.right;
                // The unsigned shift takes the high 16 bits of each half as a char without sign
                // extension.
                charArray[0] = (char) (WordMixer.left >>> 16);
                charArray[1] = (char) WordMixer.left;
                charArray[2] = (char) (WordMixer.right >>> 16);
                charArray[3] = (char) WordMixer.right;

                WordMixer.reverse(words);
                decoded[WordMixer.index << 1] = charArray[0];
                decoded[(WordMixer.index << 1) + 1] = charArray[1];
                decoded[(WordMixer.index << 1) + 2] = charArray[2];
                decoded[(WordMixer.index << 1) + 3] = charArray[3];
            }
            // Only the first length chars are kept, which drops any padding left by the fixed four
            // chars per pair.
            return new String(decoded, 0, length);
        }
    }


}
