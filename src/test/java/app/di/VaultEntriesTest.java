package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;
import com.telteno.ucf.key.manager.KeyClipboardManager;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault's entries through the vault's use cases over the vault service: add, list, edit (the
 * replaced password goes into the history), delete; and the password generator with its strength.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RemoteVaultService vault = new RemoteVaultService(app, "", "");
    private final SchedulerHandler saveEntryUseCase = new SchedulerHandler(vault, Dispatchers.getUnconfined());
    private final KeyListUseCase getEntryListUseCase = new KeyListUseCase(vault, Dispatchers.getUnconfined());
    private final KeyEntryUseCase getEntryUseCase = new KeyEntryUseCase(vault, Dispatchers.getUnconfined());
    private final ScanResult3 deleteEntryUseCase = new ScanResult3(vault);

    @Before
    public void openVault() {
        assertEquals(ResultCode.Success, ((Result.Success<?>) new DigestAdapter(vault).executeSync("Correct horse 1")).data);
    }

    private static KeyEntryPrimitive entry(String id, String service, String user, String password) {
        return new KeyEntryPrimitive(id, null, null, (Long) null, null, null, 0, service, null, null, user, password,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    private AutofillEntry save(KeyEntryPrimitive e) throws InterruptedException {
        return (AutofillEntry) ((Result.Success<?>) VaultMasterPasswordTest.first(saveEntryUseCase.invoke(e))).data;
    }

    @SuppressWarnings("unchecked")
    private List<AutofillEntry> list() throws InterruptedException {
        return (List<AutofillEntry>) ((Result.Success<?>) VaultMasterPasswordTest.first(getEntryListUseCase.invoke(Unit.INSTANCE))).data;
    }

    @Test
    public void addListEditAndDeleteAnEntry() throws Exception {
        AutofillEntry added = save(entry(null, "Mail", "me@example.org", "first secret"));
        assertNotNull(added.getKey());
        List<AutofillEntry> entries = list();
        assertEquals(1, entries.size());
        assertEquals("Mail", entries.get(0).getTitle());
        // The list names the password without giving it.
        assertNull(entries.get(0).data.getPassword());
        assertEquals(Boolean.TRUE, entries.get(0).data.getPasswordPresent());

        AutofillEntry edited = save(entry(added.getKey(), "Mail", "me@example.org", "second secret"));
        AutofillEntry stored = (AutofillEntry) ((Result.Success<?>) VaultMasterPasswordTest.first(getEntryUseCase.invoke(edited))).data;
        assertEquals("second secret", stored.data.getPassword());
        assertEquals(1, stored.getList().size());
        assertEquals("first secret", stored.getList().get(0).password);

        assertEquals(ResultCode.Success, ((Result.Success<?>) deleteEntryUseCase.executeSync(stored)).data);
        assertTrue(list().isEmpty());
    }

    @Test
    public void anEntryThatIsGoneCannotBeDeletedAgain() throws Exception {
        AutofillEntry added = save(entry(null, "Bank", "me", "pin"));
        assertEquals(ResultCode.Success, ((Result.Success<?>) deleteEntryUseCase.executeSync(added)).data);
        assertEquals(ResultCode.NotFound, ((Result.Success<?>) deleteEntryUseCase.executeSync(added)).data);
    }

    @Test
    public void theGeneratorMakesAPasswordOfTheChosenLengthAndRatesIt() {
        VaultViewModel generator = new VaultViewModel(vault, new KeyClipboardStoreAction(new KeyClipboardManager(app)),
                new KeyAliasUseCase(vault, Dispatchers.getUnconfined()));
        generator.generateEntry();
        String password = generator.getPassword().getValue();
        PasswordGenerationParameters parameters = generator.getGenerationParameters().getValue();
        assertEquals(parameters.sliderPositionInt, password.length());
        assertNotNull(generator.getStrength().getValue());
        assertFalse(password.isEmpty());
    }
}
