/*
 * A use case that returns the version name from VersionInfoSource, but only when
 * ProtectionEligibility reports true; otherwise it returns null. queryBrowserName runs the
 * eligibility use case synchronously and folds its result. BrowserNameCallback writes the name
 * into a shared Ref holder, ErrorConsumer discards errors and DefaultResultSupplier covers the
 * remaining case. The static counterD and counterE are updated alternately on each call.
 * BrowserComponents bundles the injected transport-runtime services that the nested
 * critical-section callbacks across these classes read.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.concurrent.Executor;
import javax.inject.Inject;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class BrowserInfoQuery extends TaskUseCase {
    private static int counterC;
    private static int counterD;
    private static char charKey;
    private static int counterE;
    private static long longKey;
    private final VersionInfoSource browserInformation;
    private final ProtectionEligibility protectionEligibility;

    static {
        // counterE is set to 1 and then overwritten below. Since counterD is still 0, it ends as
        // (0 + 101) % 128 = 101.
        counterE = 1;
        initStatics();
        int next = counterD + 101;
        counterE = next % 128;
        int parity = next % 2;
    }

    public BrowserInfoQuery(VersionInfoSource browserInformation, ProtectionEligibility isBrowsingProtectionAvailableUseCase) {
        super();
        Intrinsics.checkNotNullParameter(browserInformation, "browserInformation");
        Intrinsics.checkNotNullParameter(isBrowsingProtectionAvailableUseCase, "isBrowsingProtectionAvailableUseCase");
        this.browserInformation = browserInformation;
        this.protectionEligibility = isBrowsingProtectionAvailableUseCase;
    }

    /**
     * Returns null whenever eligibility is false or the fold takes its error or supplier branch,
     * because only BrowserNameCallback ever writes to nameRef.
     */
    private String queryBrowserName(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeName((ViewConfiguration.getPressedStateDuration() >> 16) - 468562297, new char[4], new char[4], (char) (59249 - Color.red(0)), new char[]{}).intern();
        Ref.ObjectRef<String> nameRef = new Ref.ObjectRef<>();
        // The fold runs its callbacks synchronously, so nameRef.element is final by the time it is
        // read on the next line.
        ResultFold.fold(this.protectionEligibility.executeSync(Unit.INSTANCE), (Function1) new BrowserNameCallback(nameRef, this), (Function1) ErrorConsumer.INSTANCE, (Function0) DefaultResultSupplier.INSTANCE);
        String name = (String) nameRef.element;
        int next = counterE + 45;
        counterD = next % 128;
        int parity = next % 2;
        return name;
    }

    @Override
    public final Object execute(Object obj) {
        int i = counterD + 37;
        counterE = i % 128;
        int i2 = i % 2;
        String name = queryBrowserName((Unit) obj);
        int next = counterE + 87;
        counterD = next % 128;
        int parity = next % 2;
        return name;
    }

    // Decodes an obfuscated string literal.
    private static String decodeName(int nameType, char[] nameChars, char[] keyChars, char tailChar, char[] seedChars) {
        String str;
        // position and carry are shared statics of CipherState3, so the lock keeps concurrent
        // calls from interleaving their updates.
        synchronized (CipherState3.LOCK) {
            char[] c_arr = (char[]) nameChars.clone();
            c_arr[0] = (char) (c_arr[0] ^ tailChar);
            char[] c_arr2 = (char[]) keyChars.clone();
            c_arr2[2] = (char) (c_arr2[2] + ((char) nameType));
            char[] c_arr3 = new char[seedChars.length];
            CipherState3.position = 0;
            while (CipherState3.position < c_arr3.length) {
                // The four-slot state is walked cyclically: for position p, slot p%4 feeds the new
                // value, slot (p+2)%4 supplies the addend and slot (p+3)%4 is overwritten.
                int i = (CipherState3.position + 2) % 4;
                int i2 = (CipherState3.position + 3) % 4;
                // The low part of value*32718 + addend, modulo 65535, becomes the new state word,
                // and the quotient is carried into the key array on the next line.
                CipherState3.carry = (char) (((c_arr[CipherState3.position % 4] * 32718) + c_arr2[i]) % 65535);
                c_arr2[i2] = (char) (((c_arr[i2] * 32718) + c_arr2[i]) / 65535);
                c_arr[i2] = CipherState3.carry;
                // Each output char is the seed char XORed with the freshly written state word,
                // then with longKey, counterC and charKey.
                c_arr3[CipherState3.position] = (char) ((int) ((long) ((int) ((long) ((int) ((long) seedChars[CipherState3.position])) ^ (c_arr[i2] ^ (longKey ^ ((long) ((int) ((long) counterC)))))))) ^ ((long) charKey));
                CipherState3.position++;
            }
            str = new String(c_arr3);
        }
        return str;
    }

    /**
     * Supplies the constant inputs that decodeName mixes into every character. It runs from the
     * static initializer before the counters are updated.
     */
    static void initStatics() {
        longKey = 0;
        charKey = '\uce2e';
        counterC = 0;
    }

    /**
     * Static accessor through which BrowserNameCallback reaches the private browserInformation
     * field.
     */
    public static final VersionInfoSource getBrowserInformation(BrowserInfoQuery browserInfoQuery) {
        int i = counterE + 59;
        counterD = i % 128;
        int i2 = i % 2;
        VersionInfoSource versionInfoSource = browserInfoQuery.browserInformation;
        int next = counterE + 25;
        counterD = next % 128;
        int parity = next % 2;
        return versionInfoSource;
    }

    /**
     * Holds the transport-runtime services shared by LaunchCallback, DefaultBrowserCallback and
     * ServiceStopCallback, which each read one field.
     */
    public static final class BrowserComponents {
        Context context;
        BackendRegistry services;
        public EventStore loader;
        WorkScheduler handler;
        public Executor executor;
        SynchronizationGuard provider;
        public Clock primaryStore;
        Clock secondaryStore;
        public ClientHealthMetricsStore source;

        private BrowserComponents() {
        }

        /**
         * Filled in by a javax.inject container. The two Clock parameters share a type, so their
         * order alone decides which becomes primaryStore and which becomes secondaryStore.
         */
        @Inject
        public BrowserComponents(Context context, BackendRegistry services, EventStore loader, WorkScheduler handler, Executor executor, SynchronizationGuard provider, Clock primaryStore, Clock secondaryStore, ClientHealthMetricsStore source) {
            this.context = context;
            this.services = services;
            this.loader = loader;
            this.handler = handler;
            this.executor = executor;
            this.provider = provider;
            this.primaryStore = primaryStore;
            this.secondaryStore = secondaryStore;
            this.source = source;
        }
    }
}
