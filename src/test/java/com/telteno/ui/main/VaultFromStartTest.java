package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.ConfirmMasterPasswordFragment;
import app.di.CreateMasterPasswordFragment;
import app.di.EnterSyncCodeFragment;
import app.di.EntryEditFragment;
import app.di.GetStartedFragment;
import app.di.Navigator;
import app.di.PasswordVaultFragment;
import app.di.RecoveryCodeFragment;
import app.di.ScreenId;
import app.di.StringDecoder2;
import app.di.SyncDevicesFragment;
import app.di.UnlockFragment;

import com.telteno.ms.swisscom.sa.R;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The password vault from the program's start, as a new user reaches it: from the home, the vault's destination
 * (KEY_FEATURE_NAVIGATION_GRAPH, what the home's vault card and the settings' vault row open; both show once the family
 * group holds a password licence) opens get started; "I am new" opens the create screen, where a weak master password
 * can't go on; a strong one goes on to the confirm screen, which refuses a different one and makes the vault with the
 * same; the recovery code screen follows; leaving it, past the lock time, the vault asks for the master password, which
 * opens it; an entry added from the empty vault's "Add" is listed; locked again from the vault settings, the vault asks
 * once more and opens on the list (the settings' "Connect devices" opens the device sync screen on the way, where an
 * entered sync code meets the sync service that can't be reached here).
 */
@RunWith(AndroidHost.class)
public class VaultFromStartTest {

    @Test
    public void aNewUserMakesTheVaultAndAddsAnEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = HomeScreenTest.home();
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        navigator.navigate(ScreenId.KEY_FEATURE_NAVIGATION_GRAPH, Navigator.TriggerMode.MANUAL, null);
        StartProgram.settle();
        assertEquals(GetStartedFragment.class, FirstLaunchTest.shown(activity).getClass());

        View screen = activity.getWindow().getDecorView();
        tap(screen, "I am new to the password vault");
        assertEquals(CreateMasterPasswordFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Master password", "abc");
        assertNotNull(HomeScreenTest.find(screen, app.getString(R.string.password_strength_weak)));
        assertFalse(enabled(screen, app.getString(R.string.continue_action)));
        type(screen, "Master password", "Correct horse 1");
        tap(screen, app.getString(R.string.continue_action));

        assertEquals(ConfirmMasterPasswordFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Password", "Correct horse 2");
        assertNotNull(HomeScreenTest.find(screen, app.getString(R.string.invalid_password)));
        assertFalse(enabled(screen, app.getString(R.string.confirm)));
        type(screen, "Password", "Correct horse 1");
        tap(screen, app.getString(R.string.confirm));
        assertEquals(RecoveryCodeFragment.class, FirstLaunchTest.shown(activity).getClass());

        backToTheUnlockScreenAndUnlock(activity);
        // The lock time the vault settings offer, an hour: the default (5 s after leaving a vault screen) would lock it
        // again while the entry is edited.
        KoinJavaComponent.<StringDecoder2>get(StringDecoder2.class).executeSync(3600); // RefreshInterval.Hours1

        tap(screen, "Add");
        tap(screen, "add_password");
        assertEquals(EntryEditFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Service*", "Mail");
        type(screen, "Username", "ann@example.org");
        type(screen, "Password", "Tr0ub4dor&3x");
        tap(screen, "save_icon");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(String.valueOf(StartProgram.texts(activity)), StartProgram.texts(activity).contains("Mail"));

        // Locked again from the vault settings, the vault asks once more on the way back and opens on the list.
        tap(screen, "settings_icon");
        tap(screen, "Connect devices");
        assertEquals(SyncDevicesFragment.class, FirstLaunchTest.shown(activity).getClass());
        // A code from another device goes to the vault, whose sync service can't be reached here: the no-internet error.
        tap(screen, app.getString(R.string.sync_devices_input_title));
        assertEquals(EnterSyncCodeFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, app.getString(R.string.sync_code_input_label), "4711 0815");
        tap(screen, app.getString(R.string.continue_action));
        View error = null; // (the code is checked on the IO dispatcher)
        for (int round = 0; round < 20 && (error == null || HomeScreenTest.find(error, app.getString(R.string.error_no_internet_message)) == null); round++) {
            StartProgram.settle();
            error = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
        }
        assertNotNull(HomeScreenTest.find(error, app.getString(R.string.error_no_internet_message)));
        tap(error, app.getString(R.string.error_cancel));
        assertEquals(EnterSyncCodeFragment.class, FirstLaunchTest.shown(activity).getClass());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        tap(screen, "lock_now_icon");
        backToTheUnlockScreenAndUnlock(activity);
        // (the unlocked list reads the entries on a background thread)
        for (int round = 0; round < 20 && !StartProgram.texts(activity).contains("Mail"); round++) StartProgram.settle();
        assertTrue(StartProgram.texts(activity).contains("Mail"));
    }

    /** Back from the screen shown, the locked vault asks for the master password, which opens it. */
    private static void backToTheUnlockScreenAndUnlock(MainNavigationActivity activity) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(UnlockFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Your password", "Correct horse 1");
        tap(screen, "unlock_button");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** Taps the clickable node showing this text (or tagged with it), as a user does. */
    private static void tap(View screen, String words) throws InterruptedException {
        assertTrue("disabled: " + words, enabled(screen, words));
        HomeScreenTest.tap(screen, words);
    }

    private static SemanticsNode clickable(View screen, String words) {
        SemanticsNode node = HomeScreenTest.find(screen, words);
        assertNotNull(words, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        return node;
    }

    private static boolean enabled(View screen, String words) {
        return !clickable(screen, words).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** Types into the text field with this label, as the keyboard does. */
    @SuppressWarnings("unchecked")
    private static void type(View screen, String label, String text) throws InterruptedException {
        SemanticsNode field = HomeScreenTest.find(screen, label);
        assertNotNull(label, field);
        while (field != null && !field.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) field = field.getParent();
        assertNotNull("text field " + label, field);
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        StartProgram.settle();
    }
}
