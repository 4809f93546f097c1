package app.di;

import static app.di.AppKoin.settle;
import static app.di.ScreenHost.button;
import static app.di.ScreenHost.find;
import static app.di.ScreenHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import com.telteno.ms.swisscom.sa.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.telteno.ui.main.AndroidHost;
import org.robolectric.RuntimeEnvironment;

/**
 * The vault's generate sync code screen (generate_sync_code_view: SyncCodeFragment2 over SyncCodePresenter; reached
 * from the start in VaultFromStartTest) asks the vault for a code as it shows; the sync service is not reachable here
 * (the key library's stand-in answers NoConnection), so it shows the code's own no-connection message and offers a new
 * code, which asks the vault again. The app (SecurityApplication) is started as Android starts it, its Koin with it.
 */
@RunWith(AndroidHost.class)
public class SyncDevicesScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ScreenHost host = new ScreenHost();

    @After
    public void settleLast() throws InterruptedException {
        // The tap's Compose work, posted to the main looper, runs before Robolectric drops what is queued there: a dropped
        // post leaves Compose's process-wide main dispatcher marked as scheduled, and no later screen in the JVM recomposes.
        AppKoin.settle();
    }

    @Test
    public void theGenerateSyncCodeScreenShowsTheNoConnectionAnswerAndAsksAgainForANewCode() {
        SyncCodeFragment2 fragment = new SyncCodeFragment2();
        View screen = host.show(fragment);
        SyncCodePresenter presenter = SyncCodeFragment2.getViewModel(fragment);

        assertEquals(ConnectionError.NoInternet, presenter.getErrorState().getValue());
        String shown = app.getString(R.string.sync_code_error_label) + " " + app.getString(R.string.error_no_internet_message);
        assertNotNull(find(screen, shown));

        presenter.getErrorState().setValue(null);
        tap(button(screen, app.getString(R.string.sync_code_generate_again)));
        assertEquals(ConnectionError.NoInternet, presenter.getErrorState().getValue());
    }
}
