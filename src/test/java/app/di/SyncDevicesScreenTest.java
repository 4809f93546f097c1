package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import com.telteno.ms.swisscom.sa.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vault's device-sync screen (connect_devices_view: SyncDevicesFragment with the SyncDevicesController Koin
 * gives it): its "generate a sync code" row, tapped on the screen, moves the screen's navigation to the generate
 * sync code destination. Koin is started with the app's own module lists, as SecurityApplication starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class SyncDevicesScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> opened = new ArrayList<>();

    /** Records the destinations the screen navigates to (the graph's fragments and dialogs). */
    private final class Recorder extends androidx.navigation.Navigator<NavDestination> {
        private final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions,
                                       androidx.navigation.Navigator.Extras extras) {
            opened.add(destination.getId());
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Before
    public void startKoin() {
        AppKoin.start(app);
    }

    @After
    public void stopKoin() throws InterruptedException {
        // The tap's Compose work, posted to the main looper, runs before Robolectric drops what is queued there: a dropped
        // post leaves Compose's process-wide main dispatcher marked as scheduled, and no later screen in the JVM recomposes.
        settle();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The clickable Compose node on the screen that shows this text, or null. */
    private static SemanticsNode clickable(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode found = clickable(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theGenerateRowOpensTheGenerateSyncCodeScreen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SyncDevicesFragment fragment = new SyncDevicesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NavController navigation = new NavController(activity);
        navigation.getNavigatorProvider().addNavigator("fragment", new Recorder("fragment"));
        navigation.getNavigatorProvider().addNavigator("dialog", new Recorder("dialog"));
        navigation.setGraph(R.xml.main_navigation);
        Navigation.setViewNavController(fragment.requireView(), navigation);
        settle();
        opened.clear();

        SemanticsNode generate = clickable(activity.getWindow().getDecorView(), app.getString(R.string.sync_devices_generate_title));
        assertNotNull("the generate row is shown", generate);
        AccessibilityAction<Function0<Boolean>> click = generate.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        for (int i = 0; i < 20 && opened.isEmpty(); i++) settle(); // the vault's navigation use case runs on the default dispatcher

        assertEquals(List.of(R.id.generate_sync_code_view), opened);
    }
}
