package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main process's pre-initialization (AppInitializer, as ExceptionHandlerFactory builds it): the init helper
 * reads the device token, and settings that cannot be keyed with one are deleted; a tampered app stops the
 * start with the tampering state; stored settings from a newer app version ask for a reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreInitTest {
    private Application app;
    private File settingsFile;
    private final List<AppInitState.InitEvent> states = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        File dir = new File(app.getFilesDir(), "settings");
        dir.mkdirs();
        settingsFile = new File(dir, "app_settings");
        assertTrue(settingsFile.createNewFile());
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    private AppInitState initState() {
        return new AppInitState() {
            @Override
            public void setState(InitEvent event) {
                states.add(event);
            }

            @Override
            public LiveData<InitEvent> getEvents() {
                return null;
            }
        };
    }

    private static TamperChecker tamper(boolean tampered) {
        return new TamperChecker() {
            @Override
            public boolean isTampered() {
                return tampered;
            }

            @Override
            public boolean isDebuggable() {
                return tampered;
            }
        };
    }

    private static AppSettings2 settingsOfVersion(int version) {
        return (AppSettings2) Proxy.newProxyInstance(AppSettings2.class.getClassLoader(), new Class<?>[]{AppSettings2.class},
                (proxy, method, args) -> "getAppVersion".equals(method.getName()) ? Integer.valueOf(version)
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    private PreInitResult preInit(boolean tampered, int storedVersion) {
        AppInitializer initializer = new AppInitializer(new InitHelper(app), (thread, error) -> { },
                new VersionTracker(app, TokenCipherProvider.getInstance(app)), tamper(tampered), settingsOfVersion(storedVersion),
                initState());
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        return initializer.execute(new PreInitUseCaseParams("Security", "debug", "1.0", "default", "", "", 5,
                logs.getAbsolutePath(), logs.getAbsolutePath()));
    }

    @Test
    public void deviceTokenDecidesWhetherSettingsAreKept() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f2a9c1d7e3b5a60");
        PreInitResult kept = preInit(false, 5);
        assertTrue(kept.proceed);
        assertFalse(kept.shouldReset);
        assertTrue(settingsFile.exists());
        assertEquals(AppInitState.InitEvent.APPLICATION_INIT_ONGOING, states.get(0));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        assertTrue(preInit(false, 5).proceed);
        assertFalse(settingsFile.exists());
    }

    @Test
    public void tamperedAppStopsTheStart() {
        PreInitResult result = preInit(true, 5);
        assertFalse(result.proceed);
        assertEquals(AppInitState.InitEvent.APPLICATION_INIT_FAILED_TAMPERING_CHECK, states.get(states.size() - 1));
    }

    @Test
    public void settingsOfANewerVersionAskForAReset() {
        PreInitResult result = preInit(false, 6);
        assertTrue(result.proceed);
        assertTrue(result.shouldReset);
    }
}
