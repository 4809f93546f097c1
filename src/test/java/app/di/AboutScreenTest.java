package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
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
    @Rule
    public final TestRule koin = AppKoin.started();

    private static <T> T shown(LiveData<T> value) {
        value.observeForever(v -> { }); // the screen observes it
        return value.getValue();
    }

    @Test
    public void theAboutLinesComeFromTheirSources() throws Exception {
        KoinJavaComponent.<AppSettings2>get(AppSettings2.class).setTenantId("tenant-9");
        AboutViewModel about = KoinJavaComponent.get(AboutViewModel.class);
        AppKoin.settle();

        assertEquals("tenant-9", shown(about.tenantId));
        assertEquals("", shown(about.subscriptionNumber));
        assertEquals(Boolean.FALSE, shown(about.corporateBuild));
    }
}
