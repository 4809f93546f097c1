package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Finder settings, the view model's rules (FinderViewModel as Koin gives it, over the device's own state: location not
 * granted, device admin off; the screen in the running app: FinderFromStartTest): the permission dialog opens on the
 * first turn-on only, not on turning off; the allow button shows while a permission is missing and always opens the
 * dialog; the toggle is tracked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppKoin starts the module lists, as SecurityApplication starts them
public class FinderSettingsTest {
    @Rule
    public final TestRule koin = AppKoin.started();
    private Navigator navigator;
    private FinderViewModel viewModel;

    @Before
    public void setUp() {
        navigator = AppKoin.get(Navigator.class);
        viewModel = AppKoin.get(FinderViewModel.class);
        // The user allows the usage statistics (the EULA's choice), so the app's tracker keeps what the screen tracks.
        AppKoin.get(EventTracker.class).setTrackingAllowed(true);
    }

    /** The last click the app's tracker keeps. */
    private static JSONObject lastClick() throws Exception {
        List<JSONObject> events = AppKoin.trackedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).has("click")) return events.get(i).getJSONObject("click");
        }
        return null;
    }

    @Test
    public void theDialogOpensOnTheFirstTurnOnOnlyAndNotOnTurningOff() throws Exception {
        viewModel.getCombinedState().observeForever(value -> { });
        AppKoin.settle();

        viewModel.setFinderEnabled(false);
        AppKoin.settle();
        assertNull(navigator.events().getValue());
        assertEquals(Boolean.FALSE, viewModel.getCombinedState().getValue());

        viewModel.setFinderEnabled(true);
        AppKoin.settle();
        assertEquals(new Navigator.NavigationEvent(ScreenId.FINDER_PERMISSION_DIALOG, Navigator.TriggerMode.MANUAL, null),
                navigator.events().getValue());
        // Switch on with the device admin and location missing: the screen shows its allow button; the toggle is tracked.
        assertEquals(Boolean.TRUE, viewModel.getCombinedState().getValue());
        JSONObject click = lastClick();
        assertTrue("the toggle is tracked", click != null);
        assertEquals("settings_finder_view", click.getString("view_id"));
        assertEquals("finder_main_switch_toggled_action", click.getString("element_id"));
        assertTrue(click.getJSONObject("context").getBoolean("finder_enabled"));
        viewModel.setFinderEnabled(false);
        AppKoin.settle();
        Navigator.NavigationEvent before = navigator.events().getValue();
        viewModel.setFinderEnabled(true);
        AppKoin.settle();
        // Turned on before: the same event object, no new navigation.
        assertSame(before, navigator.events().getValue());

        // The allow button opens the dialog whenever it is pressed.
        viewModel.onAllowPermissions();
        AppKoin.settle();
        assertNotSame(before, navigator.events().getValue());
        assertEquals(ScreenId.FINDER_PERMISSION_DIALOG, navigator.events().getValue().target);
    }
}
