package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The about screen's values (AboutViewModel, as FeatureModule builds it from its use cases): the
 * app version, the subscription number, the sign-in client id and the tenant id each come from their
 * source; the anti-virus line shows in a build with anti-virus; no browser line while browsing
 * protection is not offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class AboutScreenTest {

    /** An interface whose answers are the given ones by method name, else false, 0, null or an empty LiveData. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object... nameAndValue) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < nameAndValue.length; i += 2) {
                if (method.getName().equals(nameAndValue[i])) return nameAndValue[i + 1];
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == JSONObject.class) return new JSONObject();
            if (LiveData.class.isAssignableFrom(r)) return new MutableLiveData<>();
            return null;
        });
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <T> T shown(LiveData<T> value) {
        value.observeForever(v -> { }); // the screen observes it
        return value.getValue();
    }

    @Test
    public void theAboutLinesComeFromTheirSources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProductFeatures features = answering(ProductFeatures.class, "getAppVersion", "7.3.1", "hasAntivirus", Boolean.TRUE);
        Provisioning provisioning = answering(Provisioning.class, "getSubscriptionNumber", "SN-4711");
        AuthSession session = answering(AuthSession.class, "getClientUuid", "ccr-client-1");
        CallbackRegistry signIn = answering(CallbackRegistry.class, "getSession", session);
        AppSettings2 settings = answering(AppSettings2.class, "getTenantId", "tenant-9");
        Navigator navigator = answering(Navigator.class);

        AboutViewModel about = new AboutViewModel(new ManualNavigationUseCase(navigator),
                new SettingsStringTask(answering(ServiceController.class), settings), answering(EventTracker.class),
                new ProvisioningConfigLoader(provisioning), new BuildInfoProvider(features), new BuildConfigChecker(features),
                new DisabledUseCase(features), new PushTokenAction(new PushClient(app, "", "")), new CaptionStateProvider(settings),
                new CleanupTask(signIn),
                new BrowserInfoQuery(answering(VersionInfoSource.class),
                        new ProtectionEligibility(features, new ViewConfigChecker(features), provisioning)),
                new FeatureMetrics(), new ServiceHelper());
        settle();

        assertEquals("7.3.1", shown(about.versionNumber));
        assertEquals("SN-4711", shown(about.subscriptionNumber));
        assertEquals("ccr-client-1", shown(about.clientId));
        assertEquals("tenant-9", shown(about.tenantId));
        assertEquals("1.6.283700", shown(about.antiVirusVersion)); // the anti-virus line, shown in a build with anti-virus
        assertEquals(Boolean.FALSE, shown(about.corporateBuild));
        assertNull(shown(about.browserVersion));
    }
}
