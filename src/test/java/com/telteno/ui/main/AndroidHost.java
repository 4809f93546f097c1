package com.telteno.ui.main;

import android.app.Application;
import android.app.Instrumentation;
import android.os.SystemClock;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Named;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.android.internal.RoboMonitoringInstrumentation;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;

/**
 * Robolectric as the app's host, the way Android starts a process: the manifest's content providers
 * (androidx.startup's InitializationProvider, which initializes WorkManager) are installed before the
 * Application's onCreate, and the device has its shared external storage. Robolectric leaves the providers
 * out unless its environment is told to install them, and has no external storage directory unless one is added.
 * A device without managed configuration gives the app an empty Bundle of restrictions (Robolectric: null).
 * Each test is a fresh process: what an earlier test in the same JVM left in the process-wide singletons the
 * app starts (Koin's global context, WorkManager's instance, androidx.startup's record of the initializers it ran,
 * Firebase's apps and token store, the licence store, the settings' preferences holder) is cleared first; at the end
 * of the test its windows close (StartProgram.end), the Koin context the app started ends (also when the app's start
 * failed) and its licence store is dropped, so a later test in the JVM can start its own.
 * What the device already holds when the process starts (the settings a user stored in an earlier run) a test
 * stores in a public static method marked {@link BeforeStart}, taking the Application: the host calls it once the
 * Application is attached (its preferences readable) and before its onCreate, so the program starts once, with it.
 */
public class AndroidHost extends RobolectricTestRunner {

    /** A public static method (Application[, the test's name]) of the test class, run before the Application's onCreate. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface BeforeStart {
    }

    /** One injector for all hosted tests, as Robolectric keeps one: they share their sandboxes (apart from plain tests'). */
    private static final Injector INJECTOR = defaultInjector()
            .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(Environment.class))
            .bind(Properties.class, graphics()).build();

    /**
     * The device draws for real (the app draws the recovery code's image and reads it back): Robolectric's native
     * graphics, whose runtime android-all 15 carries for Linux x86_64 and Arm (aarch64) alike.
     */
    private static Properties graphics() {
        Properties properties = (Properties) System.getProperties().clone();
        properties.setProperty("robolectric.graphicsMode", "NATIVE");
        return properties;
    }

    public AndroidHost(Class<?> testClass) throws InitializationError {
        super(testClass, INJECTOR);
    }

    /** Robolectric's environment, whose instrumentation runs the test's {@link BeforeStart} methods. */
    public static class Environment extends AndroidTestEnvironment {
        /** The test class whose application is created next, and the test's name. */
        public Class<?> testClass;
        public String testName;

        @Inject
        public Environment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        }

        @Override
        protected Instrumentation pickInstrumentation() {
            return new RoboMonitoringInstrumentation() {
                @Override
                public void callApplicationOnCreate(Application app) {
                    // The provider started WorkManager on the JVM's wall clock, which stands still while a test lets the
                    // device's time pass (the app's own clock, NtpClock, follows it): one on the device's clock takes over,
                    // on a database of its own (in memory). On the provider's file the two start at once; when the second
                    // one's opening fails on the first one's lock, SQLite's helper opens the file again and Room's change
                    // tracker, set up on the first connection, has no table on the new one: no LiveData over the work changes
                    // again (DoormanManager never takes the doorman's answer, so the analytics upload never gets its address).
                    long start = SystemClock.elapsedRealtime();
                    long wallStart = System.currentTimeMillis();
                    Configuration configuration = new Configuration.Builder()
                            .setClock(() -> wallStart + SystemClock.elapsedRealtime() - start).build();
                    WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(configuration.getTaskExecutor());
                    WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, configuration, tasks,
                            WorkDatabase.create(app, tasks.getSerialTaskExecutor(), configuration.getClock(), true)));
                    for (Method method : testClass.getMethods()) {
                        if (method.isAnnotationPresent(BeforeStart.class) && Modifier.isStatic(method.getModifiers())) {
                            try {
                                method.invoke(null, method.getParameterCount() == 1 ? new Object[]{app} : new Object[]{app, testName});
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                    super.callApplicationOnCreate(app);
                }
            };
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> koin = loader.loadClass("org.koin.core.context.GlobalContext");
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null));
        Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = workManager.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // androidx.startup remembers the initializers it ran (WorkManager's): a fresh process runs them again.
        Field startup = loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        clearLicenceStore(loader);
        // Firebase keeps its apps (set up by FirebaseInitProvider on an earlier Application) and the token store: a fresh
        // process sets them up again.
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
        Method tokens = loader.loadClass("com.google.firebase.messaging.FirebaseMessaging").getDeclaredMethod("clearStoreForTest");
        tokens.setAccessible(true);
        tokens.invoke(null);
        // The app's settings are kept on the Application that first asked for them: a fresh process asks again.
        loader.loadClass("app.di.AppSettings$PreferencesHolder").getField("instance").set(null, null);
        // The remote settings the COSMOS client read are kept for the process: a fresh process has read none.
        for (String name : new String[]{"mergedValues", "schema", "lastUpdated"}) {
            Field cosmos = loader.loadClass("com.telteno.ucf.services.cosmos.CosmosManager").getDeclaredField(name);
            cosmos.setAccessible(true);
            cosmos.set(null, null);
        }
        // The doorman's service directory its worker hands over is kept for the process: a fresh process has none.
        Field doorman = loader.loadClass("app.di.DoormanManager").getDeclaredField("cachedServicesJson");
        doorman.setAccessible(true);
        doorman.set(null, null);
        // The navigator's events the main activity's view models took are kept for the process: a fresh process took none.
        for (String name : new String[]{"takenEvent"}) {
            Field event = loader.loadClass("app.di.MainViewModel").getDeclaredField(name);
            event.setAccessible(true);
            event.set(null, null);
        }
        // The analytics upload queue is started once for the process (UpstreamApi.initialize): a fresh process starts its own.
        Field sender = loader.loadClass("app.di.UpstreamApi").getDeclaredField("sender");
        sender.setAccessible(true);
        Field started = sender.getType().getDeclaredField("started");
        started.setAccessible(true);
        started.set(sender.get(null), false);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        environment.getClass().getField("testClass").set(environment, bootstrappedMethod.getDeclaringClass());
        environment.getClass().getField("testName").set(environment, method.getName());
        sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowEnvironment")
                .getMethod("addExternalDir", String.class).invoke(null, "emulated/0");
        Field restrictions = sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowRestrictionsManager")
                .getDeclaredField("applicationRestrictions");
        restrictions.setAccessible(true);
        restrictions.set(null, sandbox.getRobolectricClassLoader().loadClass("android.os.Bundle").getConstructor().newInstance());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            loader.loadClass(StartProgram.class.getName()).getMethod("end").invoke(null);
            Class<?> koin = loader.loadClass("org.koin.core.context.GlobalContext");
            koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null));
            clearLicenceStore(loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** The licence store (InfoStore) is one for the process, kept on the Application it was first asked with. */
    private static void clearLicenceStore(ClassLoader loader) throws ReflectiveOperationException {
        Field infoStore = loader.loadClass("app.di.InfoStore").getDeclaredField("instance");
        infoStore.setAccessible(true);
        infoStore.set(null, null);
    }
}
