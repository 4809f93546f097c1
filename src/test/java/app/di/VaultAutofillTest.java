package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.os.ICancellationSignal;
import android.os.Looper;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IAutoFillService;
import android.service.autofill.IFillCallback;
import android.text.InputType;
import android.util.Size;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.inline.InlinePresentationSpec;
import androidx.autofill.inline.UiVersions;
import androidx.autofill.inline.v1.InlineSuggestionUi;
import com.telteno.fskeylib.KeyWrapper;
import com.telteno.ucf.key.autofill.VaultAutofillService;
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.telteno.ui.main.AndroidHost;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A fill request for another app's login form, as Android hands it to the autofill service: the
 * system binds VaultAutofillService, calls its IAutoFillService binder with a FillRequest holding the
 * AssistStructure Android builds from the form's activity, and waits for the FillCallback. The app
 * (SecurityApplication) is started as Android starts it, its Koin with it.
 */
@RunWith(AndroidHost.class)
public class VaultAutofillTest {
    /** The app whose login form is filled (the system names the client activity in the structure). */
    private static final ComponentName CLIENT = new ComponentName("com.examplemail.app", "com.examplemail.app.Login");
    private final Application app = RuntimeEnvironment.getApplication();
    private VaultService vault;
    private EditText username;
    private EditText password;
    /** The keyboard's request for inline suggestions sent with the fill request, if any. */
    private InlineSuggestionsRequest inline;

    @Before
    public void openVault() {
        vault = KoinJavaComponent.get(VaultService.class);
        assertEquals(ResultCode.Success,
                ((Result.Success<?>) KoinJavaComponent.<DigestAdapter>get(DigestAdapter.class).executeSync("Correct horse 1")).data);
    }

    private AssistStructure loginForm(ComponentName client) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        username = new EditText(activity);
        username.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(username);
        layout.addView(password);
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        AssistStructure structure = new AssistStructure(activity, true, 0);
        // The system names the client's activity once the app has handed the structure over.
        structure.setActivityComponent(client);
        return structure;
    }

    private void save(String service, String url, String user, String secret) throws InterruptedException {
        save(service, url, user, secret, "#FF336699");
    }

    private void save(String service, String url, String user, String secret, String color) throws InterruptedException {
        KeyEntryPrimitive entry = new KeyEntryPrimitive(null, null, null, (Long) null, null, null, 0, service, null, color,
                user, secret, null, null, null, url, null, null, null, null, null, null, null);
        VaultMasterPasswordTest.first(new SchedulerHandler(vault, Dispatchers.getUnconfined()).invoke(entry));
    }

    /** What the service answered on the FillCallback: a FillResponse (may be null) or a failure message. */
    private static final class Answer extends IFillCallback.Stub {
        boolean answered;
        FillResponse response;
        CharSequence failure;

        @Override public void onCancellable(ICancellationSignal signal) { }
        @Override public void onSuccess(FillResponse r) { answered = true; response = r; }
        @Override public void onFailure(int requestId, CharSequence message) { answered = true; failure = message; }
    }

    /** Binds the service and sends it the fill request for the form, as the system does; waits for its answer. */
    private Answer fillRequest(AssistStructure form) throws Exception {
        Intent bind = new Intent(AutofillService.SERVICE_INTERFACE);
        VaultAutofillService service = Robolectric.buildService(VaultAutofillService.class, bind).create().get();
        IAutoFillService binder = IAutoFillService.Stub.asInterface(service.onBind(bind));
        FillRequest request = new FillRequest(7, Collections.singletonList(new FillContext(7, form, username.getAutofillId())),
                Collections.emptyList(), null, 0, inline, null);
        Answer answer = new Answer();
        binder.onFillRequest(request, answer);
        for (int i = 0; i < 500 && !answer.answered; i++) { // the entries are read on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the service answered the fill request", answer.answered);
        return answer;
    }

    private static String text(Dataset dataset, int field) {
        AutofillValue value = dataset.getFieldValues().get(field);
        return value == null ? null : value.getTextValue().toString();
    }

    @Test
    public void aLoginFormIsFilledWithTheMatchingEntry() throws Exception {
        save("Examplemail", "https://examplemail.com", "me@example.org", "first secret");
        save("Bank", "https://bank.example", "customer", "pin");

        FillResponse response = fillRequest(loginForm(CLIENT)).response;

        assertNotNull(response);
        assertEquals(1, response.getDatasets().size());
        Dataset dataset = response.getDatasets().get(0);
        assertEquals(username.getAutofillId(), dataset.getFieldIds().get(0));
        assertEquals("me@example.org", text(dataset, 0));
        assertEquals(password.getAutofillId(), dataset.getFieldIds().get(1));
        assertEquals("first secret", text(dataset, 1));
    }

    @Test
    public void anEntryForASiteWhoseNameOnlyHoldsTheAppsNameIsNotOffered() throws Exception {
        save("Mailer", "https://examplemailer.example", "me@other.example", "other secret");

        FillResponse response = fillRequest(loginForm(CLIENT)).response;

        assertEquals(1, response.getDatasets().size());
        assertEquals("", text(response.getDatasets().get(0), 0));
        assertEquals("", text(response.getDatasets().get(0), 1));
    }

    @Test
    public void aLockedVaultAsksForItsOwnAuthenticationFirst() throws Exception {
        save("Examplemail", "https://examplemail.com", "me@example.org", "first secret");
        AssistStructure form = loginForm(CLIENT);
        vault.lock(true);
        shadowOf(Looper.getMainLooper()).idle();

        FillResponse response = fillRequest(form).response;

        assertNotNull(response);
        assertNull(response.getDatasets());
        assertNotNull(response.getAuthentication());
        assertTrue(response.getAuthenticationIds().length == 2);
    }

    @Test
    public void aFormWithNoMatchingEntryGetsTheEmptyNoMatchAnswer() throws Exception {
        save("Bank", "https://bank.example", "customer", "pin");

        FillResponse response = fillRequest(loginForm(CLIENT)).response;

        assertEquals(1, response.getDatasets().size());
        Dataset dataset = response.getDatasets().get(0);
        assertEquals("", text(dataset, 0));
        assertEquals("", text(dataset, 1));
    }

    @Test
    public void theAppsOwnFormsAreNotFilled() throws Exception {
        save("Examplemail", "https://examplemail.com", "me@example.org", "first secret");

        Answer answer = fillRequest(loginForm(new ComponentName(app, "app.di.Own")));

        assertNull(answer.response);
        assertEquals("invalid package name", answer.failure.toString());
    }

    /** The keyboard shows the suggestions inline (Android 11 on): an entry never given a colour is offered too. */
    @Test
    public void anEntryWithNoColourIsOfferedInline() throws Exception {
        save("Examplemail", "https://examplemail.com", "me@example.org", "first secret", null);
        inline = new InlineSuggestionsRequest.Builder(Collections.singletonList(
                new InlinePresentationSpec.Builder(new Size(100, 40), new Size(400, 40))
                        .setStyle(UiVersions.newStylesBuilder().addStyle(InlineSuggestionUi.newStyleBuilder().build()).build())
                        .build())).build();

        FillResponse response = fillRequest(loginForm(CLIENT)).response;

        assertEquals(1, response.getDatasets().size());
        assertEquals("me@example.org", text(response.getDatasets().get(0), 0));
    }

    /** The sync removed an entry in the library and its notice has not come yet: the entry read fails, the fill is still answered. */
    @Test
    public void anEntryGoneFromTheLibraryStillGetsTheFillAnswered() throws Exception {
        save("Examplemail", "https://examplemail.com", "me@example.org", "first secret");
        save("Bank", "https://bank.example", "customer", "pin");
        Field library = RemoteVaultService.class.getDeclaredField("keyWrapper");
        library.setAccessible(true);
        ((KeyWrapper) library.get(vault)).deleteEntry(VaultMasterPasswordTest.first(vault.allEntries()).get(1).getId());

        FillResponse response = fillRequest(loginForm(CLIENT)).response;

        assertEquals("me@example.org", text(response.getDatasets().get(0), 0));
    }
}
