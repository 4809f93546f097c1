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

import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * SMS login: an SMS that the SMS retriever hands on (the SMS_RETRIEVED broadcast, as Android
 * delivers it) reaches the receiver's callback as the code, without the "<#>" prefix and the
 * 11-character app hash; a timed-out retriever (status 15) is reported as a timeout, and a message
 * without the prefix is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class SmsRetrieverReceiverTest {
    private static final String ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    private Application app;
    private String message;
    private boolean timedOut;

    @Before
    public void register() {
        app = RuntimeEnvironment.getApplication();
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
        deliver(Status.RESULT_SUCCESS, "<#> 482913 FA+9qCX9VSu");
        assertEquals("482913", message);
    }

    @Test
    public void timeoutAndForeignMessages() {
        deliver(new Status(15), null);
        assertTrue(timedOut);
        deliver(Status.RESULT_SUCCESS, "Your code is 482913");
        assertNull(message);
    }
}
