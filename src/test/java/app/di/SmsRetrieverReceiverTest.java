package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.telteno.ms.swisscom.sa.R;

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
 * SMS login (loginless_sms_view's LoginlessSmsFragment with the view model and session Koin gives it): after
 * activate, an SMS that the SMS retriever hands on (the SMS_RETRIEVED broadcast, as Android delivers it) becomes
 * the session's code, without the "<#>" prefix and the 11-character app hash, and the screen's wait ends; the
 * receiver reports a timed-out retriever (status 15) as a timeout and drops a message without the prefix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class SmsRetrieverReceiverTest {
    private static final String ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    private Application app;
    private String message;
    private boolean timedOut;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppKoin.start(app);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A receiver of the retriever's broadcast whose callback records what it is told. */
    private void registerRecordingReceiver() {
        SmsRetrieverReceiver receiver = new SmsRetrieverReceiver();
        receiver.setCallback(new SmsCallback() {
            @Override
            public void onDelivered() {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onMessageReceived(String received) {
                message = received;
            }

            @Override
            public void onTimeout() {
                timedOut = true;
            }
        });
        app.registerReceiver(receiver, new IntentFilter(ACTION));
    }

    private void deliver(Status status, String sms) {
        Bundle extras = new Bundle();
        extras.putParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", status);
        if (sms != null) {
            extras.putString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sms);
        }
        app.sendBroadcast(new Intent(ACTION).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void retrievedSmsFillsTheCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginlessSmsFragment fragment = new LoginlessSmsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(R.id.loginless_sms_activate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.loginless_sms_wait_progress_bar).getVisibility());

        deliver(Status.RESULT_SUCCESS, "<#> 482913 FA+9qCX9VSu");
        ServiceController2 session = (ServiceController2) KoinJavaComponent.get(ServiceController2.class);
        assertEquals("482913", session.getStatusText());
        assertEquals(AsyncState.SUCCEEDED, LoginlessSmsFragment.getViewModel(fragment).tokenStatus.getValue());
    }

    @Test
    public void activateOnADeviceWithoutAnSmsApp() {
        shadowOf(app).checkActivities(true); // no app handles SENDTO smsto:, as on a tablet without telephony
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginlessSmsFragment fragment = new LoginlessSmsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(R.id.loginless_sms_activate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.loginless_sms_wait_progress_bar).getVisibility());

        deliver(Status.RESULT_SUCCESS, "<#> 482913 FA+9qCX9VSu");
        assertEquals(AsyncState.SUCCEEDED, LoginlessSmsFragment.getViewModel(fragment).tokenStatus.getValue());
    }

    @Test
    public void timeoutAndForeignMessages() {
        registerRecordingReceiver();
        deliver(new Status(15), null);
        assertTrue(timedOut);
        deliver(Status.RESULT_SUCCESS, "Your code is 482913");
        assertNull(message);
    }
}
