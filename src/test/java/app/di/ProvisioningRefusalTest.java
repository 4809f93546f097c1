package app.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.provisioning.ProvisioningManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Provisioning against the licence engine stand-in (MessageDispatcher), which refuses every request:
 * an activation with a well-formed subscription number leaves the device not activated and without a
 * subscription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class ProvisioningRefusalTest {

    /** The network and EULA the manager is handed; nothing here depends on what they do. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return Boolean.FALSE;
            }
            if (returned == int.class) {
                return 0;
            }
            return returned == long.class ? 0L : null;
        });
    }

    /** A fresh install: no info store left from another test in this JVM. */
    @Before
    @After
    public void dropStore() throws Exception {
        Field instance = InfoStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aRefusedActivationLeavesTheDeviceNotActivated() {
        Application app = RuntimeEnvironment.getApplication();
        // The host (no app start yet) sets WorkManager up for this test's fresh application: the
        // licence clock (NtpClock2) and the update scheduler ask it.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        ProvisioningManager manager = new ProvisioningManager(app, new NtpClock2(app), inert(ServiceListenerRegistry.class),
                inert(TunnelController.class), inert(Eula.class),
                new AppConfig2("http://127.0.0.1/", "provisioning", "client", "device", "android", "product"));
        shadowOf(Looper.getMainLooper()).idle();

        manager.setSubscriptionNumber("1234567890123456789012345678");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isActivated());
        assertNotEquals(ServiceState.Subscribed, manager.getSubscriptionStatus().getValue());
        assertNotEquals(ServiceState.Subscribed, LicenseStateManager.instance.getSubscriptionStatus());
    }
}
