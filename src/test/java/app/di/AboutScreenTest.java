package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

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
 * The about screen's values (the AboutViewModel Koin gives the screen, the app's own module lists started as
 * SecurityApplication starts them): the tenant id comes from the application settings; a device without a
 * licence has no subscription number; the app is no corporate build. (The version and anti-virus lines, as the screen shows them, run in
 * com.telteno.ui.main.HomeScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class AboutScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startKoin() {
        AppKoin.start(app);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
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
        KoinJavaComponent.<AppSettings2>get(AppSettings2.class).setTenantId("tenant-9");
        AboutViewModel about = KoinJavaComponent.get(AboutViewModel.class);
        settle();

        assertEquals("tenant-9", shown(about.tenantId));
        assertEquals("", shown(about.subscriptionNumber));
        assertEquals(Boolean.FALSE, shown(about.corporateBuild));
    }
}
