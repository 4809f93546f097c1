package app.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app menu (MenuFragment with the MenuViewModel Koin gives it; its entries opening their screens run in
 * com.telteno.ui.main.HomeScreenTest): logging out through the account entries and the confirmation dialog
 * resets the app (its settings files deleted). A child's menu has no subscription, feedback or log-out entry.
 * Koin is started with the app's own module lists, as SecurityApplication starts them (AppKoin).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class AppMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule koin = AppKoin.started();

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames too: the menu recomposes on them
            Thread.sleep(10);
        }
    }

    /** The Compose node with this test tag on the screen, or null. */
    private static SemanticsNode find(View view, String tag) {
        if (view instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    /** The node that takes the clicks for this one: itself or its nearest clickable parent. */
    private static SemanticsNode clickable(SemanticsNode node) {
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) throws InterruptedException {
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        settle();
    }

    /** Taps the menu entry with this tag. */
    @SuppressWarnings("unchecked")
    private static void tap(FragmentActivity activity, String tag) throws InterruptedException {
        SemanticsNode entry = find(activity.getWindow().getDecorView(), tag);
        assertNotNull("menu entry " + tag, entry);
        click(clickable(entry));
    }

    @Test
    public void loggingOutFromTheMenuResetsTheApp() throws Exception {
        File settings = new File(app.getFilesDir(), "settings");
        settings.mkdirs();
        File stored = new File(settings, "app_settings");
        Files.write(stored.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        ScreenHost host = new ScreenHost();
        host.show(new MenuFragment());
        FragmentActivity activity = host.activity;

        tap(activity, "appmenu_username");  // the user header opens the account entries
        tap(activity, "appmenu_logout");    // asks for confirmation
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SemanticsNode confirm = find(root(dialog), "logoutdialog_logoutbutton");
        assertNotNull("log-out confirmation", confirm);
        click(clickable(confirm));

        assertFalse("the stored settings are deleted", stored.exists());
    }

    /** The Compose root under this view. */
    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shows the app menu (AppMenu.render, as MenuFragment calls it) for this user, every action a no-op. */
    @SuppressWarnings("unchecked")
    private static void showMenu(FragmentActivity activity, CurrentUser user) throws InterruptedException {
        Function0<Unit> none = () -> Unit.INSTANCE;
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                AppMenu.render("", user, false, new MutableLiveData<>(Boolean.TRUE), false, none, none, none, none, none, null,
                        none, none, none, none, on -> Unit.INSTANCE, composer, 0, 0, 0);
                return Unit.INSTANCE;
            }
        }));
        activity.setContentView(view);
        settle();
    }

    @Test
    public void aChildsMenuHasNoSubscriptionFeedbackOrLogOutEntry() throws Exception {
        FragmentActivity parentScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showMenu(parentScreen, new CurrentUser("Ann", "Lee", "ann@example.org", UserType.USER, null, null));
        tap(parentScreen, "appmenu_username");
        View parent = parentScreen.getWindow().getDecorView();
        assertNotNull(find(parent, "appmenu_subscription"));
        assertNotNull(find(parent, "appmenu_sendfeedback"));
        assertNotNull(find(parent, "appmenu_logout"));

        FragmentActivity childScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showMenu(childScreen, new CurrentUser("Tim", "Lee", "tim@example.org", UserType.CHILD_USER, null, null));
        tap(childScreen, "appmenu_username");
        View child = childScreen.getWindow().getDecorView();
        assertNull(find(child, "appmenu_subscription"));
        assertNull(find(child, "appmenu_sendfeedback"));
        assertNull(find(child, "appmenu_logout"));
        assertNotNull(find(child, "appmenu_settings"));
    }
}
