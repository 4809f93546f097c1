package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Welcome (WELCOME_VIEW's WelcomeFragment with the WelcomeViewModel Koin gives it): the screen's log in and create
 * account buttons lead on to their screens (LOGIN_VIEW, CREATE_ACCOUNT_VIEW) through the app's navigator (the sign-in
 * behind log in: SafeLoginTest); the built-in description is picked by the tenant rule
 * (TenantIdResolver: no tenant, or one on its list, counts as the customized build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class WelcomeViewModelTest {
    private final List<Navigator.NavigationEvent> navigation = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppKoin.start(app);
        ((Navigator) KoinJavaComponent.get(Navigator.class)).events().observeForever(navigation::add);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void theButtonsLeadToLogInAndCreateAccount() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelcomeFragment fragment = new WelcomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.requireView().findViewById(R.id.welcome_log_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Navigator.NavigationEvent(ScreenId.LOGIN_VIEW, Navigator.TriggerMode.MANUAL, null),
                navigation.get(navigation.size() - 1));
        fragment.requireView().findViewById(R.id.welcome_create_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenId.CREATE_ACCOUNT_VIEW, navigation.get(navigation.size() - 1).target);
    }

    @Test
    public void tenantRulePicksTheDescription() throws Exception {
        AppSettings2 settings = (AppSettings2) KoinJavaComponent.get(AppSettings2.class);
        // No tenant in the settings or the build: the customized description.
        assertEquals(Boolean.TRUE, await(((WelcomeViewModel) KoinJavaComponent.get(WelcomeViewModel.class)).loginDescription()));
        settings.setTenantId("123");
        assertEquals(Boolean.TRUE, await(((WelcomeViewModel) KoinJavaComponent.get(WelcomeViewModel.class)).loginDescription()));
        settings.setTenantId("42");
        assertEquals(Boolean.FALSE, await(((WelcomeViewModel) KoinJavaComponent.get(WelcomeViewModel.class)).loginDescription()));
    }
}
