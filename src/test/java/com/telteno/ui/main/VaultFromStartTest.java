package com.telteno.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.di.AutofillEntry;
import app.di.AutofillFragment;
import app.di.ScannerView;
import app.di.ScreenHost;
import app.di.ChangeMasterPasswordFragment;
import app.di.ChangePasswordFragment;
import app.di.ConfirmMasterPasswordFragment;
import app.di.CustomiseIconFragment;
import app.di.CreateMasterPasswordFragment;
import app.di.EnterSyncCodeFragment;
import app.di.EntryEditFragment;
import app.di.GetStartedFragment;
import app.di.Navigator;
import app.di.PasswordGenerateFragment;
import app.di.PasswordVaultFragment;
import app.di.QrScanFragment;
import app.di.RecoveredPasswordFragment;
import app.di.RecoveryCodeFragment;
import app.di.SecurityFragment;
import app.di.SecuritySettingsFragment;
import app.di.ScreenId;
import app.di.Result;
import app.di.SyncCodeFragment2;
import app.di.SyncDevicesFragment;
import app.di.UnlockFragment;
import app.di.VaultService;
import app.di.VaultServiceComponent;

import com.telteno.ms.swisscom.sa.R;
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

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
 * opens it; the lock time picked in the vault settings is kept in the vault; an entry added from the empty vault's
 * "Add" is listed, and opened again its editor leads to the icon editor and the generator and saves a change; in the vault settings the autofill row leads to Android's autofill service
 * picker, the master password is changed (the settings then remind of a new recovery code), the recover row opens the
 * recovery screen, and the device sync screen asks the sync service for a code and
 * takes a sync code to the sync service that can't be reached here; locked from the settings, the vault opens with the
 * new master password on the list, the entry kept its change, and deleted it leaves the list; back from the list leaves
 * the vault for the home.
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

        backToTheUnlockScreenAndUnlock(activity, "Correct horse 1");
        // The lock time picked in the vault settings, an hour, is kept in the vault (the default, 5 s after leaving a
        // vault screen, would lock it again while the entry is edited).
        tap(screen, "settings_icon");
        tap(screen, app.getString(R.string.security_settings_lock_automatically));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 hour");
        assertEquals(3600, ((Result.Success<?>) KoinJavaComponent.<VaultServiceComponent>get(VaultServiceComponent.class).executeSync(Unit.INSTANCE)).data);
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();

        tap(screen, "Add");
        tap(screen, "add_password");
        assertEquals(EntryEditFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Service*", "Mail");
        type(screen, "Username", "ann@example.org");
        type(screen, "Password", "Tr0ub4dor&3x");
        tap(screen, "save_icon");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(String.valueOf(StartProgram.texts(activity)), StartProgram.texts(activity).contains("Mail"));
        // Found by a search and opened again: the icon editor and the generator open from the editor; the changed entry
        // is saved; back on the list, the search's clear icon clears the search.
        typeInTheFirstField(screen, app.getString(R.string.vault_search_hint), "Mail");
        tap(screen, "Mail");
        tap(screen, "entry_icon_edit");
        assertEquals(CustomiseIconFragment.class, FirstLaunchTest.shown(activity).getClass());
        tap(screen, "Ab"); // (the first icon style's sample)
        tap(screen, "save_icon");
        assertEquals(EntryEditFragment.class, FirstLaunchTest.shown(activity).getClass());
        tap(screen, "generate_password");
        assertEquals(PasswordGenerateFragment.class, FirstLaunchTest.shown(activity).getClass());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        type(screen, "Username", "ann@example.com");
        tap(screen, "save_icon");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertEquals(AutofillEntry.IconStyle.values()[0].styleName, entries().get(0).getStyle());
        tap(screen, "clear_search_field");
        assertNotNull(HomeScreenTest.find(screen, app.getString(R.string.vault_search_hint))); // (shown while no search is set)

        // Locked again from the vault settings, the vault asks once more on the way back and opens on the list.
        // Android reports autofill supported: the settings' autofill row opens the autofill screen, whose switch sends
        // the user to Android's autofill service picker.
        shadowOf(app.getSystemService(AutofillManager.class)).setAutofillSupported(true);
        tap(screen, "settings_icon");
        tap(screen, app.getString(R.string.security_settings_autofill_caption));
        assertEquals(AutofillFragment.class, FirstLaunchTest.shown(activity).getClass());
        tap(screen, "autofill_switch");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", picker.getAction());
        assertEquals("package:" + app.getPackageName(), picker.getDataString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        // Back from the new password's screen shows the current one's, and stays there; back again, the settings.
        tap(screen, app.getString(R.string.security_settings_change_master_password));
        typeInTheFirstField(screen, "Password suggestions", "Correct horse 1");
        tap(screen, app.getString(R.string.cd_forgot_master_password));
        for (Class<?> left : new Class<?>[] {ChangeMasterPasswordFragment.class, SecuritySettingsFragment.class}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            StartProgram.settle();
            assertEquals(left, FirstLaunchTest.shown(activity).getClass());
        }
        changeMasterPassword(activity, "Correct horse 1", "Battery staple 2");
        tap(screen, app.getString(R.string.security_settings_recover_master_password));
        assertEquals(QrScanFragment.class, FirstLaunchTest.shown(activity).getClass()); // (the recovery code's image or the camera)
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        tap(screen, "Connect devices");
        assertEquals(SyncDevicesFragment.class, FirstLaunchTest.shown(activity).getClass());
        // A code for another device is asked of the sync service, which can't be reached here: the screen says so.
        tap(screen, app.getString(R.string.sync_devices_generate_title));
        for (int round = 0; round < 200 && !(FirstLaunchTest.shown(activity) instanceof SyncCodeFragment2); round++) StartProgram.settle();
        assertNotNull(HomeScreenTest.find(screen, app.getString(R.string.sync_code_error_label) + " " + app.getString(R.string.error_no_internet_message)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        // A code from another device goes to the vault, whose sync service can't be reached here: the no-internet error.
        tap(screen, app.getString(R.string.sync_devices_input_title));
        assertEquals(EnterSyncCodeFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, app.getString(R.string.sync_code_input_label), "4711 0815");
        tap(screen, app.getString(R.string.continue_action));
        View error = null; // (the code is checked on the IO dispatcher)
        for (int round = 0; round < 200 && (error == null || HomeScreenTest.find(error, app.getString(R.string.error_no_internet_message)) == null); round++) {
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
        backToTheUnlockScreenAndUnlock(activity, "Battery staple 2");
        // (the unlocked list reads the entries on a background thread)
        for (int round = 0; round < 200 && !StartProgram.texts(activity).contains("Mail"); round++) StartProgram.settle();
        assertTrue(StartProgram.texts(activity).contains("Mail"));
        // The entry keeps its change through the lock; deleted from its editor, it leaves the list.
        tap(screen, "Mail");
        assertTrue(String.valueOf(StartProgram.texts(activity)), StartProgram.texts(activity).contains("ann@example.com"));
        tap(screen, "delete_icon");
        HomeScreenTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.delete));
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertFalse(StartProgram.texts(activity).contains("Mail"));
        leaveTheVault(activity);
    }

    /**
     * The recovery code saved as an image in the phone's pictures (drawn and read back: the host's graphics), the locked
     * vault's "forgot password" opens the QR recovery, which reads the master password back from the picked image; Copy
     * puts it on the clipboard. At lock time 0 the camera, opened from the vault settings, reads it from the image's
     * frame as well. Once the master password is changed, the same image is refused, and the vault, opened again, offers
     * a new recovery code, made from its card (Save leads back to the list); back leaves the vault for the home. At lock
     * time 0 the change screens keep the vault open between them. The back key on the unlock screen, shown after Save of
     * the first code, leaves the locked vault for the home.
     */
    @Test
    public void aForgottenMasterPasswordIsRecoveredFromTheSavedCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainNavigationActivity activity = HomeScreenTest.home();
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.KEY_FEATURE_NAVIGATION_GRAPH, Navigator.TriggerMode.MANUAL, null);
        StartProgram.settle();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "I am new to the password vault");
        type(screen, "Master password", "Correct horse 1");
        tap(screen, app.getString(R.string.continue_action));
        type(screen, "Password", "Correct horse 1");
        tap(screen, app.getString(R.string.confirm));
        assertFalse(KoinJavaComponent.<VaultService>get(VaultService.class).hasRecoveryCode());
        tap(screen, app.getString(R.string.recovery_code_save));
        // (the image is made and saved on the IO dispatcher; the vault, left, asks for the master password)
        for (int round = 0; round < 200 && FirstLaunchTest.shown(activity) instanceof RecoveryCodeFragment; round++) StartProgram.settle();
        assertEquals(UnlockFragment.class, FirstLaunchTest.shown(activity).getClass());
        assertTrue(KoinJavaComponent.<VaultService>get(VaultService.class).hasRecoveryCode());
        // The back key leaves the locked vault for the home; opened again, the vault asks for the master password.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
        KoinJavaComponent.<Navigator>get(Navigator.class).navigate(ScreenId.KEY_FEATURE_NAVIGATION_GRAPH, Navigator.TriggerMode.MANUAL, null);
        StartProgram.settle();
        assertEquals(UnlockFragment.class, FirstLaunchTest.shown(activity).getClass());
        Uri image;
        try (Cursor images = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(images.moveToFirst());
            image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.getLong(images.getColumnIndexOrThrow("_id")));
        }
        tap(screen, "unlock_forgot_password");
        assertEquals(QrScanFragment.class, FirstLaunchTest.shown(activity).getClass());
        pickImage(activity, image);
        for (int round = 0; round < 200 && !(FirstLaunchTest.shown(activity) instanceof RecoveredPasswordFragment); round++) StartProgram.settle();
        assertTrue(String.valueOf(StartProgram.texts(activity)), StartProgram.texts(activity).contains("Correct horse 1"));
        tap(screen, "copy_button");
        assertEquals("Correct horse 1", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The back key leaves the recovery screens at once for the unlock screen, where the recovered password opens the vault.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartProgram.settle();
        assertEquals(UnlockFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Your password", "Correct horse 1");
        tap(screen, "unlock_button");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        // At lock time 0, from the vault settings, the camera (allowed) reads the saved code as well; back from the
        // recovered password gives the settings, and the vault, left for them, asks for the master password on the list.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(screen, "settings_icon");
        tap(screen, app.getString(R.string.security_settings_recover_master_password));
        tap(screen, "qr_take_photo");
        showToTheCamera(activity, image);
        for (int round = 0; round < 200 && !(FirstLaunchTest.shown(activity) instanceof RecoveredPasswordFragment); round++) StartProgram.settle();
        assertTrue(String.valueOf(StartProgram.texts(activity)), StartProgram.texts(activity).contains("Correct horse 1"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartProgram.settle();
        assertEquals(SecuritySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        backToTheUnlockScreenAndUnlock(activity, "Correct horse 1");

        // Once the master password is changed (from the vault settings), the saved code no longer recovers it.
        // At the lock time the vault starts with (at once), the vault stays open from one of its screens to the next: the
        // master password changed (and back) a few times, the new one's screen follows the current one's; left for the
        // settings (which do not keep the vault open), the vault locks at once, and back on the list asks for it.
        for (int walk = 0; walk < 6; walk++) {
            String current = walk % 2 == 0 ? "Correct horse 1" : "Battery staple 2", changed = walk % 2 == 0 ? "Battery staple 2" : "Correct horse 1";
            tap(screen, "settings_icon");
            changeMasterPassword(activity, current, changed);
            backToTheUnlockScreenAndUnlock(activity, changed);
        }
        tap(screen, "settings_icon");
        tap(screen, app.getString(R.string.security_settings_lock_automatically)); // (an hour: at the default, leaving the change screens locks the vault)
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 hour");
        changeMasterPassword(activity, "Correct horse 1", "Battery staple 2");
        tap(screen, app.getString(R.string.security_settings_recover_master_password));
        pickImage(activity, image);
        View refused = null;
        for (int round = 0; round < 200 && (refused == null || HomeScreenTest.find(refused, "invalid_qr_dialog") == null); round++) {
            StartProgram.settle();
            refused = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        }
        assertNotNull(HomeScreenTest.find(refused, app.getString(R.string.qr_scan_invalid)));
        // Opened again, the vault offers a new recovery code.
        tap(refused, app.getString(android.R.string.ok));
        activity.getOnBackPressedDispatcher().onBackPressed(); // (to the vault settings)
        StartProgram.settle();
        tap(screen, "lock_now_icon");
        backToTheUnlockScreenAndUnlock(activity, "Battery staple 2");
        // The card's button asks for the master password again, then Save makes the new code, and the vault's list follows.
        List<SemanticsNode> card = HomeScreenTest.find(screen, app.getString(R.string.vault_task_recovery_code_body)).getParent().getChildren();
        click(card.get(card.size() - 1)); // (the button, last: the card's title says the same words)
        typeInTheFirstField(screen, app.getString(R.string.kex_password_prompt), "Battery staple 2");
        tap(screen, app.getString(R.string.kex_confirm_button_label));
        tap(screen, app.getString(R.string.recovery_code_save));
        for (int round = 0; round < 200 && !(FirstLaunchTest.shown(activity) instanceof PasswordVaultFragment); round++) StartProgram.settle();
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
        leaveTheVault(activity);
    }

    /** Back from the vault's list leaves the vault for the home; the screens that made the vault do not come back. */
    private static void leaveTheVault(MainNavigationActivity activity) throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(SecurityFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** On the vault settings, the master password changed: the current one first, then the new one twice; the reminder of a new recovery code put off. */
    private static void changeMasterPassword(MainNavigationActivity activity, String current, String changed) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        View screen = activity.getWindow().getDecorView();
        tap(screen, app.getString(R.string.security_settings_change_master_password));
        assertEquals(ChangeMasterPasswordFragment.class, FirstLaunchTest.shown(activity).getClass());
        typeInTheFirstField(screen, "Password suggestions", current); // (a field without a label)
        tap(screen, app.getString(R.string.cd_forgot_master_password));
        assertEquals(ChangePasswordFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, app.getString(R.string.password), changed);
        type(screen, app.getString(R.string.confirm_password), changed);
        tap(screen, "new_password_confirm");
        assertEquals(SecuritySettingsFragment.class, FirstLaunchTest.shown(activity).getClass());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.recovery_code_reminder_later));
    }

    /** On the QR recovery screen, the user picks the image in the phone's gallery. */
    private static void pickImage(MainNavigationActivity activity, Uri image) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), "qr_pick_image");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** On the camera's scanner, a preview frame showing the saved code's image (its luminance, as the camera gives it). */
    private static void showToTheCamera(MainNavigationActivity activity, Uri image) throws Exception {
        Bitmap code = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image));
        int width = code.getWidth(), height = code.getHeight();
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) frame[y * width + x] = (byte) Color.red(code.getPixel(x, y));
        ScannerView scanner = (ScannerView) FirstLaunchTest.shown(activity).requireView();
        for (int round = 0; round < 200 && scanner.getCameraHolder() == null; round++) StartProgram.settle(); // (opened on its thread)
        Camera camera = scanner.getCameraHolder().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frame, camera);
    }

    /** The vault's entries, as the vault holds them. */
    private static List<KeyEntryPrimitive> entries() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(KoinJavaComponent.<VaultService>get(VaultService.class).allEntries(), continuation));
    }

    /** Back from the screen shown, the locked vault asks for the master password, which opens it. */
    private static void backToTheUnlockScreenAndUnlock(MainNavigationActivity activity, String password) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        assertEquals(UnlockFragment.class, FirstLaunchTest.shown(activity).getClass());
        type(screen, "Your password", password);
        tap(screen, "unlock_button");
        assertEquals(PasswordVaultFragment.class, FirstLaunchTest.shown(activity).getClass());
    }

    /** Taps the clickable node showing this text (or tagged with it), as a user does. */
    private static void tap(View screen, String words) throws InterruptedException {
        assertTrue("disabled: " + words, enabled(screen, words));
        HomeScreenTest.tap(screen, words);
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) throws InterruptedException {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        StartProgram.settle();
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

    /** Types into the first text field of the screen showing these words. */
    private static void typeInTheFirstField(View screen, String words, String text) throws InterruptedException {
        SemanticsNode root = HomeScreenTest.find(screen, words);
        assertNotNull(words, root);
        while (root.getParent() != null) root = root.getParent();
        setText(ScreenHost.editable(root), text);
    }

    /** Types into the text field with this label, as the keyboard does. */
    @SuppressWarnings("unchecked")
    private static void type(View screen, String label, String text) throws InterruptedException {
        SemanticsNode field = HomeScreenTest.find(screen, label);
        assertNotNull(label, field);
        while (field != null && !field.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) field = field.getParent();
        assertNotNull("text field " + label, field);
        setText(field, text);
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode field, String text) throws InterruptedException {
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        StartProgram.settle();
    }
}
