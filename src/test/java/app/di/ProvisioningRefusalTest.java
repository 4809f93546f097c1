package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ucf.provisioning.ProvisioningManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Provisioning as Koin gives it (ProvisioningManager) against the licence engine stand-in (MessageDispatcher), which
 * refuses every request: an activation with a well-formed subscription number leaves the device not activated and
 * without a subscription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class ProvisioningRefusalTest {

    /** A fresh install: no info store left from another test in this JVM. */
    @Before
    @After
    public void dropStore() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        Field instance = InfoStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aRefusedActivationLeavesTheDeviceNotActivated() {
        Application app = RuntimeEnvironment.getApplication();
        AppKoin.start(app);
        ProvisioningManager manager = (ProvisioningManager) KoinJavaComponent.get(Provisioning.class);
        shadowOf(Looper.getMainLooper()).idle();

        manager.setSubscriptionNumber("1234567890123456789012345678");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isActivated());
        // Nothing was stored: the licence stays as a fresh install has it, without a subscription.
        assertEquals(ServiceState.Undefined, manager.getSubscriptionStatus().getValue());
        assertEquals(ServiceState.Undefined, LicenseStateManager.instance.getSubscriptionStatus());
    }
}
