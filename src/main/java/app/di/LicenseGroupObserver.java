/*
 * Works out whether a licensed feature is enabled and publishes the answer as
 * Result.Success(Boolean) on the result MediatorLiveData. loadLicenseState asks viewConfigChecker
 * which source to use, then on the first call only attaches either the provisioning offerings or
 * the group-data result; each emission recomputes the flag in updateLicenseState or
 * handleGroupData. Both paths require a build key and a non-child profile. They then accept an
 * offered key or a positive license size, and otherwise fall back to checkLicenseState, which
 * negates the vault checker's Boolean. The static accessors let the nested GroupDataCheck reach
 * private members.
 */
package app.di;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LicenseGroupObserver extends UseCase {

    /**
     * Subtracted from every table lookup in decodeString; set once in initDecodeTables.
     */
    private static int decodeKey;
    private static boolean useCharMode;
    /**
     * decodeString tests byte mode before char mode, so while both flags are true only the byte
     * path runs.
     */
    private static boolean useByteMode;
    /**
     * Sixteen-entry table indexed by the shifted input values in decodeString.
     */
    private static char[] decodeTable;
    private static int nextState;
    private static int currentState;

    /**
     * Becomes true after the first loadLicenseState, so the LiveData source is attached once per
     * instance; later calls only re-run observeGroupUseCase.execute.
     */
    private boolean licenseRequested;
    private final ObserveGroupUseCase observeGroupUseCase;
    private final ProductFeatures buildConfiguration;
    /**
     * May be null, because the constructor does not check it; checkLicenseState then returns
     * false.
     */
    private final VaultStateChecker dilHandler;
    private final AppSettings2 appSettings;
    private final Provisioning provisioning;
    /**
     * In loadLicenseState, true selects the offerings source and false selects the group-data
     * source.
     */
    private final ViewConfigChecker viewConfigChecker;

    static {
        // initDecodeTables has to run here, before any decodeString call, because it fills the
        // table, the key and the mode flags.
        currentState = 1;
        initDecodeTables();
        int temp = nextState + 17;
        currentState = temp % 128;
        int u = temp % 2;
    }

    /**
     * Static accessor that lets GroupDataCheck read the private field; obj must be non-null.
     */
    public static final ProductFeatures getBuildConfiguration(LicenseGroupObserver obj) {
        int w = nextState + 65;
        currentState = w % 128;
        w = w % 2;
        ProductFeatures bc = obj.buildConfiguration;
        w = currentState + 19;
        nextState = w % 128;
        int q = w % 2;
        return bc;
    }

    /**
     * Lets GroupDataCheck call the private checkLicenseState.
     */
    public static final boolean accessCheckLicenseState(LicenseGroupObserver receiver) {
        int w = nextState + 65;
        currentState = w % 128;
        w = w % 2;
        boolean state = receiver.checkLicenseState();
        w = currentState + 65;
        nextState = w % 128;
        w = w % 2;
        return state;
    }

    /**
     * Static accessor for appSettings, used by GroupDataCheck.
     */
    public static final AppSettings2 getAppSettings(LicenseGroupObserver receiver) {
        int p = currentState + 69;
        nextState = p % 128;
        boolean odd = p % 2 != 0;
        AppSettings2 result = receiver.appSettings;

        if (odd) {
            ((LicenseGroupObserver) null).superHashCode();
        }

        p = currentState + 113;
        nextState = p % 128;

        if (p % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    @Override
    public final void execute(Object parameters) {
        int temp = nextState + 29;
        currentState = temp % 128;
        if (temp % 2 == 0) {
            loadLicenseState((Unit) parameters);
            temp = 44 / 0;
        } else {
            loadLicenseState((Unit) parameters);
        }
        temp = currentState + 105;
        nextState = temp % 128;
        temp = temp % 2;
    }

    public LicenseGroupObserver(
            ObserveGroupUseCase observeGroupUseCase,
            ProductFeatures buildConfiguration,
            VaultStateChecker dilHandler,
            AppSettings2 appSettings,
            Provisioning provisioning,
            ViewConfigChecker shouldUseFateLicensingUseCase
    ) {
        super();
        // Every argument except dilHandler is checked, so a null one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(observeGroupUseCase, "observeGroupUseCase");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(shouldUseFateLicensingUseCase, "shouldUseFateLicensingUseCase");
        this.observeGroupUseCase = observeGroupUseCase;
        this.buildConfiguration = buildConfiguration;
        this.dilHandler = dilHandler;
        this.appSettings = appSettings;
        this.provisioning = provisioning;
        this.viewConfigChecker = shouldUseFateLicensingUseCase;
    }

    /**
     * Uses MediatorLiveData.addSource, which Android requires on the main thread; the parameter
     * must be non-null.
     */
    public final void loadLicenseState(Unit parameters) {
        int temp = nextState + 77;
        currentState = temp % 128;
        int u = temp % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decodeString(
                null,
                null,
                TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                new byte[]{-113, -118, -119, -112, -113, -118, -114, -115, -123, -124,
                        -119, -116, -122, -117, -125, -121, -118, -118, -119, -120,
                        -121, -125, -126, -127, -122, -123, -124, -125, -126, -127}
        ).intern();
        // The checker's synchronous result goes to fold together with functions that unbox a
        // Boolean payload, rethrow an Exception, or supply false; the cast to Boolean unboxes, so
        // a null fold result would throw.
        boolean shouldUseFate = (Boolean) ResultFold.fold(
                viewConfigChecker.executeSync(Unit.INSTANCE),
                (Function1) BooleanUnboxer.INSTANCE,
                (Function1) ExceptionRethrower.INSTANCE,
                (Function0) FalseSupplier.INSTANCE
        );

        // The guard matters because MediatorLiveData.addSource throws when one source is added
        // again with a different observer.
        if (!licenseRequested) {
            int test = nextState + 65;
            currentState = test % 128;
            if (test % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Offering path: each value from provisioning.getOfferings() is recomputed in
            // updateLicenseState.
            if (shouldUseFate) {
                result.addSource(provisioning.getOfferings(), offering -> {
                    int y = nextState + 41;
                    currentState = y % 128;
                    if (y % 2 == 0) {
                        updateLicenseState(this, (OfferingDetails) offering);
                        ((LicenseGroupObserver) null).superHashCode();
                    } else {
                        updateLicenseState(this, (OfferingDetails) offering);
                    }
                    y = nextState + 119;
                    currentState = y % 128;
                    y = y % 2;
                });
            } else {
                // Group path: each Result emitted by observeGroupUseCase goes to handleGroupData.
                result.addSource((LiveData) observeGroupUseCase.result, groupDataResult -> {
                    int temp1 = nextState + 35;
                    currentState = temp1 % 128;
                    handleGroupData(this, (Result) groupDataResult);
                    int temp2 = currentState + 89;
                    nextState = temp2 % 128;
                    int w = temp2 % 2;
                });
            }
            licenseRequested = true;
        }

        // Runs on every call on either path with TRUE as its argument; its emissions reach
        // handleGroupData only when the group source was attached.
        observeGroupUseCase.execute(Boolean.TRUE);
    }

    /**
     * Publishes false unless the build has a key and the profile is not a child; an offered key
     * then gives true, and otherwise checkLicenseState decides. Example: a key, a non-child
     * profile, offered false and a vault payload of false give true, because InvertedBoolSetter
     * stores the negation.
     */
    private static final void updateLicenseState(LicenseGroupObserver obj, OfferingDetails offering) {
        int temp = nextState + 65;
        currentState = temp % 128;
        temp = temp % 2;
        Intrinsics.checkNotNullParameter(obj, "this$0");
        MediatorLiveData<Result<Boolean>> mutableLiveData2 = obj.result;
        boolean licenseEnabled = false;

        if (obj.buildConfiguration.hasKey() && !obj.appSettings.getIsSafeUserProfileTypeChild()) {
            temp = nextState + 83;
            currentState = temp % 128;
            if (offering.key.offered) {
                licenseEnabled = true;
            } else {
                int i = currentState + 55;
                nextState = i % 128;
                boolean checked = obj.checkLicenseState();
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                licenseEnabled = checked;
            }
        }

        // A Success is set on each call, even when the gate fails, so observers always receive an
        // answer.
        mutableLiveData2.setValue(new Result.Success(Boolean.valueOf(licenseEnabled)));
    }

    /**
     * Passes GroupDataCheck, ExceptionIgnorer and UnitResultSupplier to fold; of the three, only
     * GroupDataCheck sets a value, so the other two cases publish nothing here.
     */
    private static final void handleGroupData(LicenseGroupObserver obj, Result result) {
        Intrinsics.checkNotNullParameter(obj, "this$0");
        Intrinsics.checkNotNullParameter(result, "groupDataResult");

        // Publishes whether the group's license allows the feature
        final class GroupDataCheck extends Lambda implements Function1 {
            private LicenseGroupObserver observer;

            @Override
            public final Object invoke(Object obj) {
                FreaGroupData data = (FreaGroupData) obj;
                Intrinsics.checkNotNullParameter(data, "groupData");
                MediatorLiveData liveData = LicenseGroupObserver.getResultLiveData(observer);
                // Same gate as updateLicenseState, with a positive license size in place of an
                // offered key; the check short-circuits, so checkLicenseState runs only when the
                // size is zero or less. Example: a size of 3 gives true without the vault check.
                boolean licensed = LicenseGroupObserver.getBuildConfiguration(observer).hasKey()
                        && !LicenseGroupObserver.getAppSettings(observer).getIsSafeUserProfileTypeChild()
                        && (data.getPasswordSubscription().getLicenseSize() > 0
                        || LicenseGroupObserver.accessCheckLicenseState(observer));
                liveData.setValue(new Result.Success(Boolean.valueOf(licensed)));
                return Unit.INSTANCE;
            }

            GroupDataCheck(LicenseGroupObserver observer) {
                super(1);
                this.observer = observer;
            }
        }

        ResultFold.fold(result, (Function1) new GroupDataCheck(obj), (Function1) ExceptionIgnorer.INSTANCE, (Function0) UnitResultSupplier.INSTANCE);
        int temp = currentState + 91;
        nextState = temp % 128;
        if (temp % 2 != 0) {
            ((LicenseGroupObserver) null).superHashCode();
        }
    }

    /**
     * Returns false when dilHandler is null; otherwise the ref holds the negation of the checker's
     * Boolean payload, and ExceptionDiscarder and NoOpUnitSupplier leave it at its default of
     * false.
     */
    private boolean checkLicenseState() {
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        VaultStateChecker handler = dilHandler;

        if (handler != null) {
            ResultFold.fold(handler.executeSync(Unit.INSTANCE), (Function1) new InvertedBoolSetter(flagRef), (Function1) ExceptionDiscarder.INSTANCE, (Function0) NoOpUnitSupplier.INSTANCE);
            int temp = nextState + 69;
            currentState = temp % 128;
            temp = temp % 2;
        }

        boolean result = flagRef.element;
        int temp = currentState + 13;
        nextState = temp % 128;
        int s = temp % 2;
        return result;
    }

    /**
     * Static accessor for the result LiveData, used by GroupDataCheck.
     */
    public static final MediatorLiveData getResultLiveData(LicenseGroupObserver receiver) {
        int w = currentState + 89;
        nextState = w % 128;
        MediatorLiveData liveData = receiver.result;
        if (w % 2 != 0) {
            ((LicenseGroupObserver) null).superHashCode();
        }
        return liveData;
    }

    // Decodes a string by reversing the indices and mapping them through the lookup table
    private static String decodeString(char[] chars, int[] ints, int offset, byte[] bytes) {
        String output;

        // The lock serialises callers because the loop index and length are held in the shared
        // DecodeState2 fields, not in locals.
        synchronized (DecodeState2.lock) {
            char[] tableCopy = decodeTable;
            int k = decodeKey;
            char[] buffer;

            // Each output char is table[bytes[length-1-i] + offset] - decodeKey; chars and ints
            // are not read here and may be null.
            if (useByteMode) {
                buffer = new char[DecodeState2.length = bytes.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    // bytes value plus offset must fall in 0..15, the table size, or the lookup
                    // throws ArrayIndexOutOfBoundsException.
                    buffer[DecodeState2.index] = (char) (tableCopy[(bytes[DecodeState2.length - 1 - DecodeState2.index] + offset)] - k);
                    DecodeState2.index++;
                }

                return new String(buffer);
            }
            // The char and int paths subtract offset rather than add it, and reverse the input in
            // the same way.
            if (useCharMode) {
                buffer = new char[DecodeState2.length = chars.length];
                DecodeState2.index = 0;

                while (DecodeState2.index < DecodeState2.length) {
                    buffer[DecodeState2.index] = (char) (tableCopy[(chars[DecodeState2.length - 1 - DecodeState2.index] - offset)] - k);
                    DecodeState2.index++;
                }

                return new String(buffer);
            }
            buffer = new char[DecodeState2.length = ints.length];
            DecodeState2.index = 0;

            while (DecodeState2.index < DecodeState2.length) {
                buffer[DecodeState2.index] = (char) (tableCopy[(ints[DecodeState2.length - 1 - DecodeState2.index] - offset)] - k);
                DecodeState2.index++;
            }

            output = new String(buffer);
        }
        return output;
    }

    /**
     * Runs only from the static initializer and sets both mode flags to true; no other shown code
     * changes them, so decodeString always takes the byte path.
     */
    static void initDecodeTables() {
        decodeTable = new char[]{
                '\u0106', '\u011b', '\u0122', '\u0128', '\u011f', '\u0117', '\u012a', '\u0103',
                '\u0114', '\u0126', '\u0125', '\u0109', '\u0127', '\u0108', '\u0118', '\u00f6'
        };
        useCharMode = true;
        useByteMode = true;
        decodeKey = 179;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
