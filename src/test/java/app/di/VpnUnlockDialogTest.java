package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telteno.ms.swisscom.sa.R;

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
import org.robolectric.RobolectricTestRunner;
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

}
