package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.telteno.ms.swisscom.sa.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Corporate login (login_view_corporate's CorporateLoginFragment with the LoginViewModel and ActivationController
 * Koin gives it): what the form accepts (LoginViewModel's email and password rules, the screen's own message for
 * a wrong email), and the activation it starts: the company email and registration key become the sign-in (CCR)
 * credentials and the screen shows the activation in progress; a bundle without the key is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class CorporateLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A device without managed configuration gives the app an empty Bundle of restrictions (Robolectric: null).
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(new Bundle());
        AppKoin.start(app);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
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
    public void companyLoginActivatesWithTheCompanyCredentials() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CorporateLoginFragment fragment = new CorporateLoginFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = fragment.requireView();
        EditText email = screen.findViewById(R.id.input_email);
        EditText password = screen.findViewById(R.id.input_password);
        View login = screen.findViewById(R.id.button);

        email.setText("anna.company.example");
        assertEquals(app.getString(R.string.portal_layer_login_email_validation_error_text),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.email_edit_view)).getError()));
        assertFalse(login.isEnabled());

        email.setText("anna@company.example");
        password.setText("abcd1234");
        assertTrue(login.isEnabled());
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CallbackRegistry signIn = (CallbackRegistry) KoinJavaComponent.get(CallbackRegistry.class);
        assertEquals("anna@company.example", signIn.getUuid());
        assertTrue(signIn.hasCredentials());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.spinner).getVisibility());

        ActivationController activation = (ActivationController) KoinJavaComponent.get(ActivationController.class);
        Bundle noKey = new Bundle();
        noKey.putString("email", "anna@company.example");
        activation.activate(new ActivationUseCaseParams(noKey, ActivationController.ActivationSource.Login));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activation.result.getValue() instanceof Result.Failure);
    }

    @Test
    public void managedConfigurationIsHandedOverOnceAndWhole() {
        List<Integer> sizes = new ArrayList<>();
        ((BundleResultListener) KoinJavaComponent.get(BundleResultListener.class)).subscribe(new DisposableObserver<Result<Bundle>>() {
            @Override public void onNext(Result<Bundle> value) { sizes.add(((Result.Success<Bundle>) value).data.size()); }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        });
        assertEquals(Arrays.asList(0), sizes); // none set at the start

        Bundle config = new Bundle();
        config.putString("email", "anna@company.example");
        config.putString("fate_registration_key", "abcd1234");
        shadowOf((RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(config);
        app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0, 2), sizes);
    }
}
