package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.assist.AssistStructure;
import android.os.Looper;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A fill request for a login form, as the autofill service answers it: the vault's state
 * (KeyStatusQuery) and entries (AutofillEntriesQuery) handed to AutofillResponseFactory with the
 * AssistStructure Android builds from the form's activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class VaultAutofillTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RemoteVaultService vault = new RemoteVaultService(app, "", "");
    private final NotificationIconFactory icons = new NotificationIconFactory(app);
    private final AutofillResponseFactory responses = new AutofillResponseFactory(new AutofillViewBuilder(icons, app), icons,
            new NodeParserHolder(new NodeParser(new AutofillClassifier())), new EmailNormalizer(), app);
    private EditText username;
    private EditText password;

    @Before
    public void openVault() {
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(vault).executeSync("Correct horse 1")).data);
    }

    private AssistStructure loginForm() {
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
        // The system names the activity once the app has handed the structure over.
        structure.setActivityComponent(activity.getComponentName());
        return structure;
    }

    private void save(String service, String url, String user, String secret) throws InterruptedException {
        KeyEntryPrimitive entry = new KeyEntryPrimitive(null, null, null, (Long) null, null, null, 0, service, null, "#FF336699",
                user, secret, null, null, null, url, null, null, null, null, null, null, null);
        VaultMasterPasswordTest.first(new SchedulerHandler(vault, Dispatchers.getUnconfined()).invoke(entry));
    }

    private ConnectionState3 vaultState() {
        return (ConnectionState3) ((Result.Success<?>) new KeyStatusQuery(vault).executeSync(Unit.INSTANCE)).data;
    }

    @SuppressWarnings("unchecked")
    private List<AutofillEntry> entries() throws Exception {
        List<AutofillEntry> list = new ArrayList<>();
        kotlinx.coroutines.flow.Flow<Result<AutofillEntry>> flow =
                new AutofillEntriesQuery(vault, Dispatchers.getUnconfined()).invoke(Unit.INSTANCE);
        for (Object r : (List<Object>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.toList(flow, new ArrayList<>(), continuation))) {
            list.add(((Result.Success<AutofillEntry>) r).data);
        }
        return list;
    }

    private static String text(Dataset dataset, int field) {
        AutofillValue value = dataset.getFieldValues().get(field);
        return value == null ? null : value.getTextValue().toString();
    }

    @Test
    public void aLoginFormIsFilledWithTheMatchingEntry() throws Exception {
        save("Telteno mail", "https://mail.telteno.example", "me@example.org", "first secret");
        save("Bank", "https://bank.example", "customer", "pin");
        AssistStructure form = loginForm();

        assertEquals(ConnectionState3.OPEN, vaultState());
        FillResponse response = responses.buildResponse(entries(), form, vaultState(), null);

        assertNotNull(response);
        assertEquals(1, response.getDatasets().size());
        Dataset dataset = response.getDatasets().get(0);
        assertEquals(username.getAutofillId(), dataset.getFieldIds().get(0));
        assertEquals("me@example.org", text(dataset, 0));
        assertEquals(password.getAutofillId(), dataset.getFieldIds().get(1));
        assertEquals("first secret", text(dataset, 1));
    }

    @Test
    public void aLockedVaultAsksForItsOwnAuthenticationFirst() throws Exception {
        save("Telteno mail", "https://mail.telteno.example", "me@example.org", "first secret");
        AssistStructure form = loginForm();
        vault.lock(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConnectionState3.CLOSED, vaultState());
        FillResponse response = responses.buildResponse(null, form, vaultState(), null);

        assertNotNull(response);
        assertNull(response.getDatasets());
        assertNotNull(response.getAuthentication());
        assertTrue(response.getAuthenticationIds().length == 2);
    }

    @Test
    public void aFormWithNoMatchingEntryGetsTheEmptyNoMatchAnswer() throws Exception {
        save("Bank", "https://bank.example", "customer", "pin");
        AssistStructure form = loginForm();

        FillResponse response = responses.buildResponse(entries(), form, vaultState(), null);

        assertEquals(1, response.getDatasets().size());
        Dataset dataset = response.getDatasets().get(0);
        assertEquals("", text(dataset, 0));
        assertEquals("", text(dataset, 1));
    }

    @Test
    public void theAutofillServiceFillsOtherAppsOnly() {
        PackageFilter filter = new PackageFilter(app);
        assertTrue(filter.isAllowed("com.example.shop"));
        assertFalse(filter.isAllowed(app.getPackageName()));
    }
}
