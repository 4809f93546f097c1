package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The safe browsing card (BrowserProtectionScreensKt.BrowserProtectionCard): its status label, tagged
 * "safebrowsing_statuslabel", says what the protection state is; the safe-browser-only line names the
 * safe browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeBrowsingStatusLabelTest {

    private static List<String> statusLabels(SafeBrowsingViewModel.UiState state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        ComposableLambdaImpl content = new ComposableLambdaImpl(1, true, null);
        content.update((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            BrowserProtectionScreensKt.BrowserProtectionCard(state, SubscriptionState.Valid, false, 0f,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        view.setContent((Function2) content);
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        SemanticsNode root = ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        collect(root, labels);
        return labels;
    }

    private static void collect(SemanticsNode node, List<String> labels) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())
                && "safebrowsing_statuslabel".equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))
                && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                labels.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, labels);
        }
    }

    @Test
    public void theStatusLabelSaysWhereBrowsingIsProtected() {
        List<String> expected = new ArrayList<>();
        expected.add("Browsing is protected in Safe Browser only.");
        assertEquals(expected, statusLabels(SafeBrowsingViewModel.UiState.BROWSING_SECURED_ON_SB_ONLY));

        expected.set(0, "All your browsers are protected.");
        assertEquals(expected, statusLabels(SafeBrowsingViewModel.UiState.ALL_BROWSERS_SECURED));

        assertEquals(new ArrayList<String>(), statusLabels(SafeBrowsingViewModel.UiState.TURN_ON_VPN));
    }
}
