/*
 * Schedules a one-time WorkManager job running UpsWorker when a tenant id and stored credentials
 * are present, and saves the profile name the job reports into PushConfig. enqueueUpload builds a
 * network constraint, exponential backoff and input data holding the trigger, tenant and URL. It
 * enqueues the job as unique work that replaces any pending job, then observes the job's WorkInfo
 * with this object as the lifecycle owner. onPrivacyConfigChanged writes the same profile key from
 * a privacy record, setTenantId changes the tenant for later uploads, and refresh resets
 * PushConfig. Static tick counters are rewritten on every call and shared across instances.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.services.ups.UpsWorker;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class UpsRegistrar implements UpsTrigger, LifecycleOwner {
    /**
     * tickA and tickB stay within 0 to 127, each set from the other plus a constant modulo 128.
     * For example, with tickA at 1, the first check in enqueueUpload sets tickB to (1+73)%128 =
     * 74.
     */
    private static int tickA = 1;
    private static int tickB = 0;
    /**
     * 18 keys: decodeString uses sixteen as round keys and the last two as final whitening words.
     */
    private static int[] keyTable = new int[18];
    private final String upsUrl;
    private final Context appContext;
    /**
     * Starts as the constructor's value and can be replaced by setTenantId. While it is null or
     * empty, enqueueUpload schedules nothing.
     */
    private String tenantId;
    private final CallbackRegistry configRepository;
    private final PushConfig pushConfig;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public UpsRegistrar(Context context, String upsUrl, String tenantId, CallbackRegistry configRepository) {
        super();
        // The registry is marked STARTED before anything can observe it, so observers registered
        // with this owner receive WorkInfo updates at once. No method of this class moves it to
        // another state.
        Lifecycle.State state = Lifecycle.State.STARTED;
        this.lifecycle.markState(state);
        this.upsUrl = upsUrl;
        this.tenantId = tenantId;
        this.configRepository = configRepository;
        this.appContext = context;
        this.pushConfig = new PushConfig(context);
    }

    @Override
    public void enqueueUpload(String trigger) {
        int[] input = new int[6];
        int length = 10 - TextUtils.indexOf("", "", 0);
        decodeString(input, length).intern();
        if (this.tenantId != null) {
            int b = tickA;
            tickB = (b + 73) % 128;
            if (!this.tenantId.isEmpty()) {
                int c = tickB;
                tickA = (c + 107) % 128;
                if (this.configRepository.hasCredentials()) {
                    // NetworkType.CONNECTED makes WorkManager hold the job until some network
                    // connection is available.
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    Constraints constraints = constraintsBuilder.build();

                    // The tenant and URL are copied into the job's input when it is queued, so a
                    // later setTenantId does not affect a job already queued.
                    Data.Builder dataBuilder = new Data.Builder();
                    dataBuilder.put("", trigger);
                    dataBuilder.put("key_action_name", "");
                    dataBuilder.put("key_tenant_id", this.tenantId);
                    dataBuilder.put("key_ups_url", this.upsUrl);
                    Data inputData = dataBuilder.build();

                    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpsWorker.class);
                    builder.setConstraints(constraints);
                    // Exponential backoff from 10 seconds means each retry the worker asks for
                    // waits about twice as long as the one before: 10 s, 20 s, 40 s and so on.
                    WorkRequest.Builder b2 = ((OneTimeWorkRequest.Builder) builder)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS);
                    b2.setInputData(inputData);
                    WorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) b2).build();

                    // Under ExistingWorkPolicy.REPLACE, calling again while a job with the same
                    // unique name is pending or running cancels it and queues the new request in
                    // its place.
                    WorkManagerImpl.getInstance(this.appContext)
                        .beginUniqueWork("", ExistingWorkPolicy.REPLACE, Collections.singletonList((OneTimeWorkRequest) request))
                        .enqueue();

                    // A new observer is created per enqueue and is called for each WorkInfo change
                    // of this request only.
                    Observer observer = new Observer() {
                        private static long keyLong = 0L;
                        private static int keyInt = 0;
                        private static int tickC = 0;
                        private static int tickD = 1;
                        private static char keyChar = '\u1f44';
                        // Captures the outer registrar so a result can be written into its
                        // pushConfig.
                        private UpsRegistrar registrar = UpsRegistrar.this;

                        @Override
                        public void onChanged(Object value) {
                            int c = tickC;
                            tickD = (c + 59) % 128;
                            WorkInfo workInfo = (WorkInfo) value;
                            handleWorkInfo(workInfo);
                            int d = tickD;
                            tickC = (d + 89) % 128;
                        }

                        // Returns early for a null WorkInfo. Output data is read only when the
                        // state is SUCCEEDED, so failed, cancelled or running states leave the
                        // stored profile name as it is.
                        private void handleWorkInfo(WorkInfo workInfo) {
                            boolean succeeded = true;
                            int e = tickD + 95;
                            tickC = e % 128;
                            if (e % 2 != 0) {
                                // Throws ArithmeticException on odd counter values.
                                int trap = 6 / 0;
                                if (workInfo == null) {
                                    return;
                                }
                            } else if (workInfo == null) {
                                return;
                            }

                            if (workInfo.getState() != WorkInfo.State.SUCCEEDED) {
                                succeeded = false;
                            }
                            if (succeeded) {
                                int d2 = tickC + 43;
                                tickD = d2 % 128;
                                Object profileName = workInfo.getOutputData().getKeyValueMap().get("profile_name");
                                if (d2 % 2 == 0) {
                                    // Throws ArithmeticException on even counter values.
                                    int trap = 52 / 0;
                                }
                                // Only a non-empty String under 'profile_name' overwrites the
                                // stored value; a missing key, another type or an empty string
                                // changes nothing.
                                String response = profileName instanceof String ? (String) profileName : null;
                                if (response != null) {
                                    if (!response.isEmpty()) {
                                        int e2 = tickC;
                                        tickD = (e2 + 27) % 128;
                                        decodeChars(ViewConfiguration.getEdgeSlop() >> 16, new char[4], new char[4], (char) KeyEvent.getDeadChar(0, 0), new char[]{}).intern();
                                        this.registrar.pushConfig.setValue(PushConfig.ProfileKey.SAFE_PROFILE_NAME, response);
                                    }
                                }
                            }
                        }

                        // Decodes a char array with a linear congruential key stream.
                        private static String decodeChars(int offset, char[] seed, char[] state, char key, char[] input) {
                            String result;
                            // The lock guards CharCipher.index and CharCipher.mixed, which are
                            // static and shared by all callers. Seed and state are cloned so the
                            // caller's arrays stay unchanged.
                            synchronized (CharCipher.lock) {
                                char[] seedCopy = seed.clone();
                                char[] stateCopy = state.clone();
                                seedCopy[0] = (char) (key ^ seedCopy[0]);
                                stateCopy[2] += (char) offset;
                                int length = input.length;
                                char[] output = new char[length];
                                CharCipher.index = 0;
                                while (CharCipher.index < length) {
                                    int next = (CharCipher.index + 2) % 4;
                                    int target = (CharCipher.index + 3) % 4;
                                    // For each position, a new word is made from seed[i % 4] *
                                    // 32718 plus state[(i+2) % 4], modulo 65535. The quotient is
                                    // carried into state[(i+3) % 4], the new word replaces
                                    // seed[(i+3) % 4], and the output char is that word XORed with
                                    // the input char and the three static keys.
                                    CharCipher.mixed = (char) ((seedCopy[CharCipher.index % 4] * 32718 + stateCopy[next]) % 65535);
                                    stateCopy[target] = (char) ((seedCopy[target] * 32718 + stateCopy[next]) / 65535);
                                    seedCopy[target] = CharCipher.mixed;
                                    int position = CharCipher.index;
                                    char encoded = input[CharCipher.index];
                                    output[position] = (char) (int) (seedCopy[target] ^ encoded ^ keyLong ^ keyInt ^ keyChar);
                                    CharCipher.index++;
                                }
                                result = new String(output);
                            }
                            return result;
                        }
                    };
                    // Passes this registrar as the owner. Its lifecycle stays STARTED, so the
                    // observer remains active for as long as the registrar lives.
                    LiveDataExtensions.observe(WorkManagerImpl.getInstance(this.appContext).getWorkInfoByIdLiveData(request.getId()), this, observer);
                    int f = tickB;
                    tickA = (f + 125) % 128;
                }
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        int random = tickA + 125;
        tickB = random % 128;
        // Returns the registry built in the field initialiser; it is the same object on every
        // call.
        Lifecycle lifecycle = this.lifecycle;
        int next = tickA + 43;
        tickB = next % 128;
        if (next % 2 == 0) {
            return lifecycle;
        }
        // Throws NullPointerException on odd counter values.
        ((UpsRegistrar) null).superHashCode();
        return lifecycle;
    }

    @Override
    public void setTenantId(String tenantId) {
        tickB = (tickA + 115) % 128;
        // Affects only later enqueueUpload calls; a job already queued keeps the tenant it was
        // built with.
        this.tenantId = tenantId;
        tickB = (tickA + 29) % 128;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig config) {
        int random = tickA + 29;
        tickB = random % 128;
        int[] arr = new int[6];
        int length = Color.green(0) + 10;
        decodeString(arr, length).intern();
        // The profile name is written only when the config is enabled, its record is non-null and
        // safeProfileName is non-null. Unlike the worker path, an empty name is stored here.
        if (config.isEnabled()) {
            int b = tickA;
            tickB = (b + 77) % 128;
            ProtectionLogRecord record = config.getRecord();
            if (record != null) {
                int c = tickB;
                tickA = (c + 19) % 128;
                if (record.safeProfileName != null) {
                    PushConfig pc = this.pushConfig;
                    String name = record.safeProfileName;
                    pc.setValue(PushConfig.ProfileKey.SAFE_PROFILE_NAME, name);
                    int d = tickA;
                    tickB = (d + 83) % 128;
                }
            }
        }
    }

    @Override
    public void refresh() {
        int b = tickB;
        tickA = (b + 53) % 128;
        // Delegates to PushConfig.reset; the tick counters are the only other state this method
        // touches.
        this.pushConfig.reset();
        int a = tickA;
        tickB = (a + 37) % 128;
    }

    // Decodes packed int pairs through a 16-round Feistel network keyed by keyTable.
    private static String decodeString(int[] input, int length) {
        String result;
        // The lock guards the static BlockCipher fields, which every call shares.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so six ints give twelve chars before the final
            // cut to `length`.
            char[] output = new char[input.length << 1];
            // The key table is cloned because reverse changes the array in place, and the static
            // table must keep its order.
            int[] keys = keyTable.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < input.length) {
                block[0] = (char) (input[BlockCipher.index] >> 16);
                block[1] = (char) input[BlockCipher.index];
                block[2] = (char) (input[BlockCipher.index + 1] >> 16);
                block[3] = (char) input[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // Keys are reversed before each block's rounds and reversed back after, so every
                // block sees the same reversed order and the clone ends each block as it began.
                WordMixer.reverse(keys);
                for (int step = 0; step < 16; step++) {
                    // One Feistel round: left is XORed with the round key, passed through
                    // WordMixer.mix, XORed into right, and then the halves swap.
                    BlockCipher.right = WordMixer.mix(BlockCipher.left ^= keys[step]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // The last round's swap is undone, then the halves are whitened with keys 16 and
                // 17.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                WordMixer.reverse(keys);
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                // Each block uses two ints, so the input needs an even length.
                BlockCipher.index += 2;
            }
            // Cuts the output to `length` chars, which must be at most twice input.length; for
            // example, 6 ints give 12 chars and 10 are kept.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        // Returns Object's identity-based hashCode, bypassing any override.
        return super.hashCode();
    }
}
