package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sign-in (LOGIN_VIEW's SafeLoginFragment with SafeLoginViewModel and LoginSession, as Koin gives them), reached
 * through the welcome screen's log in; the session fetches the campaign code it waits for: the screen posts to
 * the sign-in page that AuthUrlParser builds from the session's parameters and catches the page's redirect; an error
 * there shows the page's own description (the screen's own message when it has none), a signed-in account becomes the
 * CCR credentials and the account settings, and the launch flow goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class SafeLoginTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    private final Application app = RuntimeEnvironment.getApplication();
    private LoopbackServer server;
    private final List<Navigator.NavigationEvent> navigation = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LoopbackServer.start();
        // The app's service URL setting points the attribution service at its replacement.
        AppSettings.PreferencesHolder.instance.preferences.edit().putString("base_url", server.url()).commit();
        new VpnApplication(app); // the app's init, as SecurityApplication runs it
        AppKoin.initializedWithEulaAccepted(); // the EULA comes before the sign-in
        AppKoin.get(Navigator.class).events().observeForever(navigation::add);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Welcome's log in, as a new user takes it: log in opens the sign-in screen with the arguments MainViewModel gives
     * LOGIN_VIEW, whose session fetches the campaign code it waits for (from the attribution service's replacement).
     */
    private SafeLoginFragment openSignIn() throws InterruptedException {
        MainViewModel main = AppKoin.get(MainViewModel.class);
        AppKoin.get(WelcomeViewModel.class).onLogInClicked();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationInstructions opened = main.getNavigationCommands().getValue()[0];
        assertEquals(Integer.valueOf(R.id.login_view), opened.targetId);
        SafeLoginFragment fragment = new SafeLoginFragment();
        fragment.setArguments(opened.parameters);
        new ScreenHost().show(fragment);
        // The session answers from the attribution's io thread; the page is set up once the answer is on the main thread.
        for (int i = 0; i < 500 && fragment.getWebView() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith("/attr/v1/attributes")));
        return fragment;
    }

    /** The sign-in page redirects to the address the screen gave it. */
    public static void redirect(SafeLoginFragment fragment, String query) {
        WebView webView = fragment.getWebView();
        assertNotNull("the sign-in page is shown", webView);
        Uri url = Uri.parse("https://" + SafeLoginFragment.REDIRECT_HOST + "/?" + query);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSignedInAccountIsKeptAndTheLaunchFlowGoesOn() throws Exception {
        SafeLoginFragment fragment = openSignIn();
        navigation.clear();
        redirect(fragment, "user_client_uuid=client-1&user_client_secret=s3cret&user_uuid=user-1&license_uuid=lic-1"
                + "&profile_name=Anna&profile_user_type=ADULT&device_name=Phone&tenant_name=Example&tenant_id=t-1");

        CallbackRegistry signIn = AppKoin.get(CallbackRegistry.class);
        assertEquals("client-1", signIn.getUuid());
        assertTrue(signIn.hasCredentials());
        AppSettings2 settings = AppKoin.get(AppSettings2.class);
        assertEquals("Anna", settings.getSafeProfileName());
        assertEquals("Example", settings.getTenantName());
        // The launch flow goes on; the licence stand-in refuses the provisioning, so the device is still not
        // provisioned and the flow's next step is the sign-in again.
        assertEquals(ScreenId.LOGIN_VIEW, navigation.get(navigation.size() - 1).target);
    }

    /** The page's own description of the failure is shown (without one the screen's own: FirstLaunchTest). */
    @Test
    public void aFailedSignInShowsThePagesMessage() throws Exception {
        SafeLoginFragment fragment = openSignIn();
        TextView failure = fragment.requireView().findViewById(R.id.failed_label);

        redirect(fragment, "error_code=invalid_credentials&error_description=Wrong%20password");
        assertEquals(View.VISIBLE, failure.getVisibility());
        assertEquals("Wrong password", failure.getText().toString());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.error_button).getVisibility());
        assertFalse("a failed sign-in keeps no account", AppKoin.get(CallbackRegistry.class).hasCredentials());
    }

    /** The login screen ids open the sign-in screen for their kind of sign-in (MainViewModel's navigation). */
    @Test
    public void eachLoginScreenIdOpensTheSignInOfItsKind() {
        MainViewModel main = AppKoin.get(MainViewModel.class);
        Navigator navigator = AppKoin.get(Navigator.class);
        ScreenId[] screens = {ScreenId.LOGIN_VIEW, ScreenId.CREATE_ACCOUNT_VIEW, ScreenId.SWITCH_USER_LOGIN_VIEW,
                ScreenId.UPGRADE_LOGIN_VIEW, ScreenId.ENABLE_APP_CONTROL_WITH_LOGIN_VIEW};
        ProvisioningStep[] kinds = {ProvisioningStep.LOGIN, ProvisioningStep.CREATE_ACCOUNT, ProvisioningStep.SWITCH_USER,
                ProvisioningStep.UPGRADE, ProvisioningStep.ENABLE_APP_CONTROL};
        for (int i = 0; i < screens.length; i++) {
            navigator.navigate(screens[i], Navigator.TriggerMode.AUTOMATIC, null);
            shadowOf(Looper.getMainLooper()).idle();
            NavigationInstructions opened = main.getNavigationCommands().getValue()[0];
            assertEquals(screens[i].name(), Integer.valueOf(R.id.login_view), opened.targetId);
            assertEquals(screens[i].name(), kinds[i].ordinal(), opened.parameters.getInt("LoginType"));
        }
    }
}
