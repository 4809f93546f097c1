package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.telteno.ms.swisscom.sa.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
 * Welcome (WELCOME_VIEW's WelcomeFragment with the WelcomeViewModel Koin gives it): opening it fetches the
 * campaign (attribution) code that the sign-in waits for, from the attribution service's loopback replacement;
 * log in leads on to the login screen (LOGIN_VIEW) and create account to its screen, through the app's
 * navigator; the built-in description is picked by the tenant rule (TenantIdResolver: no tenant, or one on its
 * list, counts as the customized build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class WelcomeViewModelTest {
    private final List<Navigator.NavigationEvent> navigation = new ArrayList<>();
    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = LoopbackServer.start();
        // The app's base URL setting points the attribution service at its replacement.
        new AppSettings.PreferencesHolder(app).preferences.edit().putString("base_url", server.url()).commit();
        AppKoin.start(app);
        ((Navigator) KoinJavaComponent.get(Navigator.class)).events().observeForever(navigation::add);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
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
    public void logInLeadsOnToTheLoginScreen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelcomeFragment fragment = new WelcomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The code state the sign-in (LoginSession) waits for, answered on the attribution's io thread.
        AtomicReference<Result<Boolean>> codeState = new AtomicReference<>();
        ((AttributionApi) KoinJavaComponent.get(AttributionApi.class)).observeCodeState(new DisposableObserver<Result<Boolean>>() {
            public void onNext(Result<Boolean> state) { codeState.set(state); }
            public void onError(Throwable e) { }
            public void onComplete() { }
        });
        for (int i = 0; i < 300 && !new Result.Success<>(Boolean.TRUE).equals(codeState.get()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("the sign-in's campaign code is ready", new Result.Success<>(Boolean.TRUE), codeState.get());
        assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith("/attr/v1/attributes")));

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
