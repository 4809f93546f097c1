package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Corporate login: what the form accepts (LoginViewModel's email and password rules), and the
 * activation it starts (ActivationController): the company email and registration key become the
 * sign-in (CCR) credentials, the start of the activation is reported and provisioning is asked to
 * run; a bundle without them is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class CorporateLoginTest {
    private final List<String> calls = new ArrayList<>();

    /** Collaborators the test does not look at answer nothing; the ones it looks at record their calls. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName() + "." + method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    @Test
    public void formRules() {
        assertTrue(LoginViewModel.isInvalidEmail(""));
        assertTrue(LoginViewModel.isInvalidEmail("anna.company.example"));
        assertFalse(LoginViewModel.isInvalidEmail("anna@company.example"));
        assertTrue(LoginViewModel.isInvalidPassword(""));
        assertTrue(LoginViewModel.isInvalidPassword("abc1234"));
        assertTrue(LoginViewModel.isInvalidPassword("abc 1234"));
        assertFalse(LoginViewModel.isInvalidPassword("abcd1234"));
    }

    @Test
    public void activationTakesTheCompanyCredentials() {
        Application app = RuntimeEnvironment.getApplication();
        CcrClientManager signIn = new CcrClientManager(app, "https://ccr.example/token", "", new ResultFactory(),
                new UserAgentBuilder(app, "Security", "t1"), true, recorder(EventTracker.class));
        ActivationController activation = new ActivationController(recorder(BundleResultListener.class), null, null, null, null,
                null, signIn, recorder(Provisioning.class), null);

        Bundle config = new Bundle();
        config.putString("email", "anna@company.example");
        config.putString("fate_registration_key", "abcd1234");
        activation.activate(new ActivationUseCaseParams(config, ActivationController.ActivationSource.Login));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activation.result.getValue() instanceof Result.Success);
        assertEquals("anna@company.example", signIn.getUuid());
        assertTrue(signIn.hasCredentials());
        assertTrue(calls.contains("Provisioning.refresh"));

        Bundle noKey = new Bundle();
        noKey.putString("email", "anna@company.example");
        activation.activate(new ActivationUseCaseParams(noKey, ActivationController.ActivationSource.Login));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activation.result.getValue() instanceof Result.Failure);
    }
}
