package app.di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts Koin under the stock Application with the app's own module lists, as SecurityApplication starts them. */
final class AppKoin {
    private AppKoin() {
    }

    static void start(Application app) {
        workManager(app);
        startModules(app);
    }

    /** WorkManager for the test's fresh application (the one of a test before is dropped), running its work at once. */
    static void workManager(Application app) {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
    }

    /** As start, over the WorkManager already set up (workManager). */
    static void startModules(Application app) {
        ShadowEnvironment.addExternalDir("emulated/0");
        AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(app); // as the app sets it at the start
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CollectionsKt.plus(CollectionsKt.plus(AppModules3.getModules(), AppModules3.getSingleModules()),
                    ModuleRegistry.modules()));
            return Unit.INSTANCE;
        });
    }

    /** Koin started (start) before each test and stopped after it: {@code @Rule public final TestRule koin = AppKoin.started();} */
    static TestRule started() {
        return rule(false);
    }

    /**
     * As started(), with the VPN SDK as SecurityApplication starts it (VpnApplication) and switched on through the session, as
     * the app's reset does for a product with privacy (PrivacyResetUseCase); the SDK's holder is cleared after the test.
     */
    static TestRule startedWithVpn() {
        return rule(true);
    }

    private static TestRule rule(boolean vpn) {
        return new ExternalResource() {
            @Override
            protected void before() {
                Application app = RuntimeEnvironment.getApplication();
                start(app);
                if (vpn) {
                    new VpnApplication(app);
                    KoinJavaComponent.<PrivacySettings>get(PrivacySettings.class).setSdkEnabled(true);
                }
            }

            @Override
            protected void after() {
                GlobalContext.INSTANCE.stopKoin();
                if (vpn) SdkHolder.instance = null;
            }
        };
    }

    /**
     * The analytics events the app's tracker (TrackingManager) keeps for upload (its queue's pending events, oldest
     * first), once the tracker's sender thread has taken what it was given.
     */
    static List<JSONObject> trackedEvents() throws Exception {
        UpstreamApi.sender.executor.submit(() -> null).get();
        JSONArray kept = new JSONArray(UpstreamApi.sender.upstreamQueue.store.get("pendingEvents", "[]"));
        List<JSONObject> events = new ArrayList<>();
        for (int i = 0; i < kept.length(); i++) {
            events.add(kept.getJSONObject(i));
        }
        return events;
    }

    /** What the app's Koin gives for the type. */
    @SuppressWarnings("unchecked")
    static <T> T get(Class<T> type) {
        return (T) KoinJavaComponent.get(type);
    }

    /** The app as a new user has it once its init has completed and the EULA is accepted: the launch flow's next step is the sign-in. */
    static void initializedWithEulaAccepted() {
        get(AppInitState.class).setState(AppInitState.InitEvent.APPLICATION_INIT_COMPLETED);
        shadowOf(Looper.getMainLooper()).idle(); // the state is posted to the main thread
        get(Eula.class).accept();
    }

    /**
     * Runs what the main thread has to do, with pauses for the app's background threads, and lets the main looper's
     * clock run a few frames (Compose recomposes and lays out on them). A short while: the vault locks on its own 5 s
     * after a screen is left with the default lock time.
     */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
