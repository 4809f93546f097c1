/*
 * Keeps track of whether the EULA version the user accepted still matches the latest known one,
 * storing versions and flags in EulaSettings and publishing the result of isEulaOutdated through
 * LiveData. The latest version comes from a one-time, network-constrained WorkManager job that
 * refreshLatestEulaVersion enqueues. Its WorkInfo is observed with this object as the
 * LifecycleOwner, whose registry is marked STARTED in the constructor and not moved afterwards in
 * this class. The eulaAccepted value is posted after construction, after the worker succeeds, and
 * in acceptLatestEula. The two static counters and the tables read by decode are shared by every
 * instance.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.services.eula.EulaWorker;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkInfo;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.lifecycle.Observer;

/**
 * Implementation of {@link Eula}. It is also its own started {@link LifecycleOwner}, used to observe the eula worker.
 */
public final class EulaManager implements Eula, LifecycleOwner {
    /**
     * Formatted once in the constructor with both arguments null, then handed to the worker as
     * key_user_agent.
     */
    private final String userAgent;
    private final EulaSettings settings;
    /**
     * Holds the result of isEulaOutdated rather than an acceptance flag: true only when both
     * versions are non-empty and differ.
     */
    private final MutableLiveData<Boolean> eulaAccepted;
    /**
     * Owned by this instance and set to STARTED once, so observers registered with this owner are
     * active straight away and no destroy event in this class removes them.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Passed unchanged to the worker input as key_eula_url.
     */
    private final String eulaUrl;
    // Counters stepped by every method; their parity picks branches that fail on purpose
    private static int flowCounter = 1;
    /**
     * Written only as a sum taken % 128; the inputs start non-negative, so it stays in 0..127,
     * like flowCounter.
     */
    private static int flowMirror;

    // Constructor
    public EulaManager(Context context, String eulaUrl, UserAgentBuilder userAgentBuilder) {
        this.eulaUrl = eulaUrl;

        // Must exist before the next line, because isEulaOutdated reads versions through settings.
        settings = new EulaSettings(context);
        eulaAccepted = new MutableLiveData<>();
        // postValue may be called from any thread; observers receive the value later on the main
        // thread instead of during construction.
        eulaAccepted.postValue(isEulaOutdated());
        lifecycleRegistry = new LifecycleRegistry(this);
        Lifecycle.State requiredState = Lifecycle.State.STARTED;
        // STARTED makes LiveData observers tied to this owner receive updates without any further
        // lifecycle event.
        lifecycleRegistry.markState(requiredState);
        userAgent = userAgentBuilder.format(null, null);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Steps the counter by 39 and keeps the sum % 128 in flowMirror. For example, a
        // flowCounter of 1 gives 40, which is even, so the ternary yields 80 and the registry is
        // returned at once.
        int i = flowCounter;     // retrieve class variable
        i = i + 39;         // update variable
        flowMirror = i % 128;      // save variable
        if ((i % 2 != 0 ? 20 : 80) != 20) {
            return lifecycleRegistry;
        }
        LifecycleRegistry registry = this.lifecycleRegistry;
        ((Object) null).hashCode();
        return registry;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) {
        int i = flowCounter;
        i = i + 103;
        flowMirror = i % 128;
        i = i % 2;
        // Each argument to the decode call below is a constant shifted by the sign or the high
        // bits of a platform value; the interned result is not kept.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte key = (byte) (11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int length = -61 - (ViewConfiguration.getTouchSlop() >> 8);
        long uptimeMillis = SystemClock.uptimeMillis();
        int charBase = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 232257959;
        short shift = (short) (-50 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        decode(key, length, charBase, shift, -1849960493 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                .intern();
        // Null for a config without a record, in which case nothing is stored.
        ProtectionLogRecord requestFileFromConnector = privacyConfig.getRecord();
        boolean enabled = privacyConfig.isEnabled();
        // Settings change only when the config is enabled and carries a record.
        if ((enabled ? 71 : 69) == 71) {
            int j = flowMirror;             // retrieve class variable
            j = j + 45;              // update variable
            flowCounter = j % 128;           // save variable

            j = j % 2;
            if (requestFileFromConnector != null) {
                // The keys are collected first so that a single setValues call writes them
                // together.
                AbstractMap<EulaSettings.Key, Object> settingsMap = new HashMap<>();
                String acceptedVersion = requestFileFromConnector.acceptedEulaVersion;
                // A null version is left out of the map, so setValues is not given a value for
                // that key.
                if (acceptedVersion != null) {
                    settingsMap.put(EulaSettings.Key.ACCEPTED_EULA_VERSION, acceptedVersion);
                }
                if (!(requestFileFromConnector.latestEulaVersion == null)) {
                    int k = flowMirror;
                    k = k + 39;
                    flowCounter = k % 128;
                    if (k % 2 != 0) {
                        settingsMap.put(EulaSettings.Key.LATEST_EULA_VERSION, requestFileFromConnector.latestEulaVersion);
                    } else {
                        settingsMap.put(EulaSettings.Key.LATEST_EULA_VERSION, requestFileFromConnector.latestEulaVersion);
                        ((Object) null).hashCode();
                    }
                }
                // Unlike the versions, both flags are put without a null check.
                settingsMap.put(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, requestFileFromConnector.isInitialEulaAccepted);
                settingsMap.put(EulaSettings.Key.CUSTOM_TERM_ACCEPTANCE, requestFileFromConnector.customTermAcceptance);
                settings.setValues(settingsMap);
                int m = flowCounter;
                m = m + 5;
                flowMirror = m % 128;
                m = m % 2;
            }
        }

        int n = flowMirror;
        n = n + 93;
        flowCounter = n % 128;
        n = n % 2;
    }

    @Override
    public void refresh() {
        int i = flowMirror;
        i = i + 77;
        flowCounter = i % 128;
        i = i % 2;
        // Clears the stored values; eulaAccepted is not posted again here, so its observers keep
        // the previous value until another method posts.
        settings.reset();
        int j = flowCounter;
        j = j + 125;
        flowMirror = j % 128;
        if ((j % 2 != 0 ? 28 : '^') != 28) {
            return;
        }
        int unused = 2 / 0;
    }

    @Override
    public LiveData<Boolean> getSettingsAcceptedLiveData() {
        int i = flowCounter;     // retrieve class variable
        i = i + 87;      // update variable
        flowMirror = i % 128;   // save variable

        i = i % 2;
        // Returns the LiveData held by settings itself, not a copy.
        MutableLiveData<Boolean> liveData = settings.customTermAcceptance;
        int j = flowCounter;     // retrieve class variable
        j = j + 13;      // update variable
        flowMirror = j % 128;   // save variable

        j = j % 2;
        return liveData;
    }


    /**
     * Refresh the latest eula version with a one-time worker and report the outcome to the observer's onNext, as a
     * success holding the version or as a failure.
     *
     * @param observer receives the result
     */
    @Override
    public void refreshLatestEulaVersion(final io.reactivex.rxjava3.core.Observer<Result<String>> observer) {

        // Captured so the anonymous observer below can reach settings, eulaAccepted and the
        // version methods.
        final EulaManager manager = this;

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The decoded string is interned and discarded; nothing below uses it.
        decode((byte) (TextUtils.lastIndexOf("", '0') + 12),
                (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 62,
                -232257958 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (short) ((ViewConfiguration.getTapTimeout() >> 16) - 50),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1849960493)
                .intern();

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // The job stays pending until a network connection is available.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints workConstraints = constraintsBuilder.build();

        String countWorker = "get_latest_eula_version";
        Data.Builder dataBuilder = new Data.Builder();
        // These three keys form the worker's whole input: the action to perform, the URL and the
        // user agent.
        dataBuilder.put("key_action_name", countWorker);
        dataBuilder.put("key_eula_url", eulaUrl);
        dataBuilder.put("key_user_agent", userAgent);
        Data inputData = dataBuilder.build();

        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(EulaWorker.class);
        requestBuilder.setConstraints(workConstraints);
        OneTimeWorkRequest.Builder backoffBuilder = requestBuilder
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS);
        backoffBuilder.setInputData(inputData);
        final OneTimeWorkRequest request = backoffBuilder.build();

        // Returns null when WorkManager was not initialized, so the null check turns that into an
        // IllegalStateException before any work is enqueued.
        WorkManager workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most "
                    + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        }
        int i = flowCounter;               // retrieve class variable
        i = i + 107;        // update variable
        flowMirror = i % 128;             // save variable
        i = i % 2;

        // The unique work name is the literal "key_action_name". With KEEP, an unfinished chain
        // already under that name is left as is and this request is not added.
        workManager.beginUniqueWork("key_action_name", ExistingWorkPolicy.KEEP, Collections.singletonList(request))
                .enqueue();

        WorkManager observedManager = WorkManagerImpl.getInstance();
        if (observedManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most "
                    + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        }
        int trynewVar = flowCounter;               // retrieve class variable
        trynewVar = trynewVar + 115;        // update variable
        flowMirror = trynewVar % 128;             // save variable

        if (trynewVar % 2 != 0) {
            ((Object) null).hashCode();
        }

        // The observer is tied to this object as owner and watches the id of the request built
        // above; each WorkInfo emission for that id runs onChanged.
        LiveDataExtensions.observe(observedManager.getWorkInfoByIdLiveData(request.getId()), this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                final String latestEulaVersion;
                WorkInfo workInfo = (WorkInfo) value;
                // A null WorkInfo, or any state other than SUCCEEDED or FAILED (such as ENQUEUED,
                // RUNNING or CANCELLED), produces no call to the observer.
                if (workInfo != null) {
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        final Object outputValue = workInfo.getOutputData().getKeyValueMap().get("key_eula_version");
                        // A value that is missing or of another type counts as no version.
                        if (outputValue instanceof String) {
                            latestEulaVersion = (String) outputValue;
                        } else {
                            latestEulaVersion = null;
                        }
                        // An empty string is treated like null, so an output of "" ends in the
                        // failure branch.
                        if (latestEulaVersion != null && !latestEulaVersion.isEmpty()) {
                            // Stored before onNext so that an observer such as the one in accept,
                            // which calls acceptLatestEula, reads the new latest version.
                            manager.settings.setValue(EulaSettings.Key.LATEST_EULA_VERSION, latestEulaVersion);
                            observer.onNext(new Result.Success<>(latestEulaVersion));

                            boolean belowConditionCheck = false;

                            // The double negation means the accepted version is empty. For
                            // example, latest "2", accepted "" and the initial EULA accepted lead
                            // to acceptLatestEula storing "2" as accepted.
                            if (!TextUtils.isEmpty(manager.getLatestEulaVersion()) && !(!(TextUtils.isEmpty(manager.getAcceptedEulaVersion())))) {
                                if (manager.isInitialEulaAccepted()) {
                                    belowConditionCheck = true;
                                }
                            }
                            if (belowConditionCheck) {
                                manager.acceptLatestEula();
                            }

                            // Posted last so the value reflects any acceptance made just above.
                            manager.eulaAccepted.postValue(manager.isEulaOutdated());
                        } else {
                            // The tag is computed and dropped; only the failure result reaches the
                            // observer.
                            getLogTag();
                            observer.onNext(new Result.Failure(new Exception("Worked Successful, but version missing")));
                        }
                    } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                        getLogTag();
                        // Failures go through onNext as a Result.Failure; onError and onComplete
                        // are not called by this method.
                        observer.onNext(new Result.Failure(new Exception("refreshLatestEulaVersion() worker failed")));
                    }
                }
            }
        });

        int finallyVar = flowCounter;
        finallyVar = finallyVar + 15;
        flowMirror = finallyVar % 128;
        if ((finallyVar % 2 != 0 ? 82 : 'H') != 82) {
            return;
        }
        int unused = 18 / 0;
    }

    @Override
    public String getLatestEulaVersion() {
        String str;
        int i = flowCounter;
        i = i + 53;
        flowMirror = i % 128;
        if ((i % 2 != 0 ? 28 : 13) != 28) {
            // Delegates to settings; the value may be null or empty, which isEulaOutdated treats
            // alike through TextUtils.isEmpty.
            str = settings.getLatestEulaVersion();
        } else {
            str = settings.getLatestEulaVersion();
            int unused = 38 / 0;
        }
        return str;
    }

    /**
     * Maps a missing stored value to "", so callers get either "" or the stored string; the value
     * is read again for the return.
     */
    public String getAcceptedEulaVersion() {
        int i = flowMirror;
        i = i + 45;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 18 : 60) != 18) {
            if (settings.getStringValue(EulaSettings.Key.ACCEPTED_EULA_VERSION) == null) {
                return "";
            }
        } else {
            String storedValue = settings.getStringValue(EulaSettings.Key.ACCEPTED_EULA_VERSION);
            ((Object) null).hashCode();
            if (storedValue == null) {
                return "";
            }
        }
        String stringValue = settings.getStringValue(EulaSettings.Key.ACCEPTED_EULA_VERSION);
        int j = flowMirror;
        j = j + 105;
        flowCounter = j % 128;
        j = j % 2;
        return stringValue;
    }

    @Override
    public void acceptLatestEula() {
        int i = flowCounter;
        i = i + 113;
        flowMirror = i % 128;

        if ((i % 2 != 0 ? 5 : 16) != 5) {
            // After this copy, both versions are equal, so isEulaOutdated returns false and
            // eulaAccepted is posted as false.
            settings.setValue(EulaSettings.Key.ACCEPTED_EULA_VERSION, settings.getLatestEulaVersion());
            eulaAccepted.postValue(isEulaOutdated());
        } else {
            settings.setValue(EulaSettings.Key.ACCEPTED_EULA_VERSION, settings.getLatestEulaVersion());
            eulaAccepted.postValue(isEulaOutdated());
            ((Object) null).hashCode();
        }
    }

    @Override
    public boolean isInitialEulaAccepted() {
        boolean booleanValue;

        int i = flowCounter;     // retrieve class variable

        i = i + 41;      // update variable
        flowMirror = i % 128;   // save variable
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // Reads the flag that accept sets and that onPrivacyConfigChanged may overwrite from a
            // record.
            booleanValue = settings.getBooleanValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED);
        } else {
            booleanValue = settings.getBooleanValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED);
            ((Object) null).hashCode();
        }

        int j = flowMirror;     // retrieve class variable
        j = j + 3;      // update variable
        flowCounter = j % 128;   // save variable
        if ((j % 2 == 0 ? 'B' : 'Y') != 'Y') {
            ((Object) null).hashCode();
        }
        return booleanValue;
    }

    @Override
    public void accept() {
        // Written before the fetch starts so that the auto-accept check in
        // refreshLatestEulaVersion sees the initial EULA as accepted.
        settings.setValue(EulaSettings.Key.IS_INITIAL_EULA_ACCEPTED, true);

        final EulaManager manager = EulaManager.this;
        // Because the worker reports both success and failure through onNext, either outcome runs
        // acceptLatestEula. After a failure this copies whatever latest version is already stored;
        // onError only logs.
        refreshLatestEulaVersion(new DisposableObserver() {
            @Override
            public final void onError(Throwable error) {
                LogFileWriter.log(getLogTag(), "Eula version worker failed", true);
            }


            @Override
            public final void onNext(Object value) {
                manager.acceptLatestEula();
                // Marks this one-shot observer disposed after its first value.
                dispose();
            }

            @Override
            public final void onComplete() {
            }
        });

        int i = flowCounter;
        i = i + 1;
        flowMirror = i % 128;
        i = i % 2;
    }

    /**
     * Outdated means both versions are present and different. Examples: accepted "1", latest "2"
     * gives true; accepted "", latest "2" gives false; accepted "1", latest "" gives false;
     * accepted "2", latest "2" gives false.
     */
    final boolean isEulaOutdated() {
        int i = flowCounter;

        i = i + 57;      // update variable
        flowMirror = i % 128;   // save variable
        i = i % 2;
        String acceptedEulaVersion = getAcceptedEulaVersion();
        if (((!TextUtils.isEmpty(acceptedEulaVersion)) ? 1 : 0) != 0) {
            String latestEulaVersion = getLatestEulaVersion();
            // A non-empty latest version yields the backslash and goes on to the comparison; an
            // empty one returns false.
            if (((!TextUtils.isEmpty(latestEulaVersion)) ? '\\' : 'P') != '\\') {
                return false;
            }

            boolean eulaOutdated = !acceptedEulaVersion.equals(latestEulaVersion);
            int j = flowMirror;     // retrieve class variable
            j = j + 71;      // update variable
            flowCounter = j % 128;   // save variable
            if (j % 2 == 0) {
                int unused = 10 / 0;
            }
            return eulaOutdated;
        }

        return false;
    }

    @Override
    public void setCustomTermAcceptance(boolean accepted) {
        int i = flowCounter;     // retrieve class variable
        i = i + 53;      // update variable
        flowMirror = i % 128;   // save variable
        i = i % 2;
        // Only settings change here; eulaAccepted is not posted again.
        settings.setValue(EulaSettings.Key.CUSTOM_TERM_ACCEPTANCE, accepted);
        i = flowCounter;     // retrieve class variable
        i = i + 25;      // update variable
        flowMirror = i % 128;   // save variable
        i = i % 2;
    }

    @Override
    public LiveData<Boolean> getEulaAcceptedLiveData() {
        int i = flowCounter;     // retrieve class variable
        i = i + 93;      // update variable
        flowMirror = i % 128;   // save variable
        i = i % 2;
        // The same instance is returned on every call, so every caller observes the values posted
        // by the methods above.
        MutableLiveData<Boolean> mutableLiveData = eulaAccepted;
        int j = flowMirror;     // retrieve class variable
        j = j + 123;      // update variable
        flowCounter = j % 128;   // save variable
        j = j % 2;
        return mutableLiveData;
    }

    // Builds a string from the encoded table: each char adds the previous one to a shifted, xor-ed table entry
    private static String decode(byte key, int length, int charBase, short shift, int offset) {
        String result;
        // Every step below reads and writes static fields of DecodeState3, so the lock keeps
        // concurrent calls from mixing their positions and previous characters.
        synchronized (DecodeState3.lock) {
            StringBuilder sb = new StringBuilder();
            // A sum of -1 signals that the character count should come from the table entry at
            // keyPart3 + offset instead.
            int count = length + keyPart2;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteData != null) {
                    count = (byte) (byteData[keyPart3 + offset] + keyPart2);
                } else {
                    count = (short) (shortData[keyPart3 + offset] + keyPart2);
                }
            }
            // A count of zero or less gives an empty string.
            if (count > 0) {
                // The walk starts at the last entry of the range and moves downward, one entry per
                // character after the first.
                DecodeState3.index = offset + count - 2 + keyPart3 + (fromTable != 0 ? 1 : 0);
                DecodeState3.key = key;
                // The first character comes only from the arguments and keyPart1, not from the
                // table.
                DecodeState3.current = (char) (charBase + keyPart1);
                sb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.position = 1;
                while (DecodeState3.position < count) {
                    if (byteData != null) {
                        byte entry = byteData[DecodeState3.index--];
                        // Each further character is the previous character plus the entry shifted
                        // by shift and xor-ed with key, narrowed to a char.
                        DecodeState3.current = (char) (DecodeState3.previous + ((byte) (entry + shift) ^ DecodeState3.key));
                    } else {
                        short entry = shortData[DecodeState3.index--];
                        DecodeState3.current = (char) (DecodeState3.previous + ((short) (entry + shift) ^ DecodeState3.key));
                    }
                    sb.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.position++;
                }
            }
            result = sb.toString();
        }
        return result;
    }


    /**
     * Read by decode while it is non-null; since this class assigns it at initialization and
     * shortData is not assigned here, the byteData branches are the ones taken.
     */
    private static byte[] byteData = {56, 39, 63, 42, 56, 81, 7, 52, 37, 96, 2, 38, 63, 47, 60, 56, 54, 48, 48, 46, 109, 0};

    private static short[] shortData;

    /**
     * Added to charBase to form the first character in decode.
     */
    private static int keyPart1 = 232258027;

    /**
     * Added to length to form the character count in decode.
     */
    private static int keyPart2 = 83;

    /**
     * Added to offset to form the table index in decode.
     */
    private static int keyPart3 = 1849960493;

    /**
     * Returns an interned string from decode; accept's onError passes it to LogFileWriter.log, and
     * the other callers in this class discard it.
     */
    private static String getLogTag() {
        int i = flowCounter;
        i = i + 37;
        flowMirror = i % 128;
        i = i % 2;
        String tag = decode((byte) (Color.rgb(0, 0, 0) + 16777227), Color.green(0) - 61,
                AndroidCharacter.getMirror('0') - 232258006,
                (short) (-51 - ExpandableListView.getPackedPositionChild(0L)),
                (ViewConfiguration.getScrollBarSize() >> 8) - 1849960493).intern();
        int j = flowCounter;
        j = j + 3;
        flowMirror = j % 128;
        j = j % 2;
        return tag;
    }

}
