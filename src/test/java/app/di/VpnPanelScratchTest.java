package app.di;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnPanelScratchTest {
    private static List<String> texts(ConnectionState2 state, boolean alt, boolean dialog) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        ComposableLambdaImpl content = new ComposableLambdaImpl(1, true, null);
        content.update((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            VpnPanelsKt.VpnPanel(state, true, SubscriptionState.Expired, false, new StatisticsStatus(2048, 1, 7), dialog, 0, 0f, alt,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    composer, 0, 0, 0);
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
        String tag = config.contains(SemanticsProperties.INSTANCE.getTestTag()) ? config.get(SemanticsProperties.INSTANCE.getTestTag()) : "";
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                labels.add(tag + "=" + text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, labels);
        }
    }

    @Test
    public void composes() {
        System.out.println("SCRATCH1 " + texts(ConnectionState2.CONNECTED, false, false));
        System.out.println("SCRATCH2 " + texts(ConnectionState2.CONNECTING, true, false));
        System.out.println("SCRATCH3 " + texts(ConnectionState2.DISCONNECTED, true, true));
    }
}
