package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.telteno.ms.swisscom.sa.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The VPN unlocked dialog (PrivacyProtectionUnlockedFragment) with what Koin gives it (the app's own module lists, as
 * SecurityApplication starts them): the app offers it only while its should-show flag is set, and once shown it is not
 * offered again; its "later" goes back to the main status view (its "turn on", from the start: VpnFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class VpnUnlockDialogTest {
    @Rule
    public final TestRule koin = AppKoin.started();

    @Test
    public void theDialogIsOfferedOnceAndLaterGoesBack() throws Exception {
        List<Navigator.Destination> opened = new ArrayList<>();
        KoinJavaComponent.<Navigator>get(Navigator.class).events().observeForever(event -> opened.add(event.target));
        ShowPrivacyProtectionUnlockedDialogUseCase offer = KoinJavaComponent.get(ShowPrivacyProtectionUnlockedDialogUseCase.class);

        offer.executeSync(Unit.INSTANCE);
        AppKoin.settle();
        assertEquals(Collections.emptyList(), opened);

        KoinJavaComponent.<AppSettingsTask>get(AppSettingsTask.class).executeSync(Boolean.TRUE);
        offer.executeSync(Unit.INSTANCE);
        AppKoin.settle();
        assertEquals(Collections.singletonList(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG), opened);

        PrivacyProtectionUnlockedFragment dialog = new PrivacyProtectionUnlockedFragment();
        new ScreenHost().show(dialog);
        offer.executeSync(Unit.INSTANCE);
        AppKoin.settle();
        assertEquals(Collections.singletonList(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG), opened);

        dialog.requireView().findViewById(R.id.cancel_button).performClick();
        AppKoin.settle();
        assertEquals(Arrays.asList(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG, ScreenId.MAIN_STATUS_VIEW), opened);
    }

    /**
     * The VPN turned-on dialog (VpnUnlockDialogFragment) closes by itself three seconds after it shows; when the app goes
     * to the back within them (its state saved) it stays, and closes three seconds after the app is back.
     */
    @Test
    public void theTurnedOnDialogClosesOnlyWhileTheAppIsInFront() {
        ActivityController<ScreenHost.StoreHost> app = Robolectric.buildActivity(ScreenHost.StoreHost.class).setup();
        VpnUnlockDialogFragment dialog = new VpnUnlockDialogFragment();
        app.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commitNow();
        AppKoin.settle();

        app.pause().stop().saveInstanceState(new Bundle()); // to the back within the three seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VpnUnlockDialogFragment.DIALOG_TIMEOUT));
        assertTrue(dialog.isAdded());

        app.restart().resume().postResume(); // back to the front
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VpnUnlockDialogFragment.DIALOG_TIMEOUT));
        assertFalse(dialog.isAdded());
    }
}
