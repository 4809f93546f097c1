package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.telteno.ufo.SettingException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cipher of stored settings and job records: a key from a secret and the package name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesStringCipherTest {
    private static final String PACKAGE = "com.telteno.ms.swisscom.sa";

    @Test
    public void valuesReadBackOnlyWithTheSameKey() {
        String stored = new AesStringCipher("device-secret", PACKAGE).encrypt("pässwörd 1");
        assertNotEquals("pässwörd 1", stored);

        // a new instance (the next start of the app) reads what an earlier one wrote, more than once
        AesStringCipher later = new AesStringCipher("device-secret", PACKAGE);
        assertEquals("pässwörd 1", later.decrypt(stored));
        assertEquals("pässwörd 1", later.decrypt(stored));
        assertEquals(stored, later.encrypt("pässwörd 1"));
        assertNull(later.encrypt(null));

        assertThrows(SettingException.class, () -> new AesStringCipher("other-secret", PACKAGE).decrypt(stored));
    }
}
