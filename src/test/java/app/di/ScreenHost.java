package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import com.telteno.ms.swisscom.sa.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;

/**
 * A screen (fragment) hosted as the main activity hosts it: in an activity whose content view carries the app's
 * navigation graph, with navigators that record the destinations the screen opens; worked through its Compose
 * semantics nodes (merged tree, as a user sees it) as a user taps and types.
 */
public final class ScreenHost {
    /** The graph's destinations the hosted screens navigated to, in order. */
    final List<Integer> opened = new ArrayList<>();
    /** The activity of the last screen shown. */
    FragmentActivity activity;
    /** The graph's controller of the last screen shown. */
    NavHostController navigation;

    /** A host as the main activity is one to the screens it shows (VaultItemStore): going back pops the graph. */
    public static class StoreHost extends FragmentActivity implements VaultItemStore {
        @Override public void attach(BaseNavigationFragment fragment) { }
        @Override public int getTopOffset() { return 0; }
        @Override public void detach(BaseNavigationFragment fragment) { }
        @Override public void onFragmentStateChanged(BaseNavigationFragment fragment) { }
        @Override public boolean navigateBack() { return Navigation.findNavController(this, android.R.id.content).popBackStack(); }
    }

    private final class Recorder extends Navigator<NavDestination> {
        private final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            opened.add(destination.getId());
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    /** Shows the fragment and lets it settle; what it opened while starting is forgotten. */
    View show(Fragment fragment) {
        return show(FragmentActivity.class, fragment);
    }

    /**
     * As show(fragment), in an activity of this class, the graph first taken through these destinations (as the
     * screens before it opened them).
     */
    View show(Class<? extends FragmentActivity> host, Fragment fragment, int... path) {
        activity = Robolectric.buildActivity(host).setup().get();
        navigation = new NavHostController(activity);
        navigation.setLifecycleOwner(activity);
        navigation.setViewModelStore(activity.getViewModelStore());
        navigation.getNavigatorProvider().addNavigator("fragment", new Recorder("fragment"));
        navigation.getNavigatorProvider().addNavigator("dialog", new Recorder("dialog"));
        navigation.setGraph(R.xml.main_navigation);
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navigation);
        for (int destination : path) navigation.navigate(destination);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppKoin.settle();
        opened.clear();
        return fragment.requireView();
    }

    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }

    static String text(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder all = new StringBuilder();
        if (texts != null) for (AnnotatedString t : texts) all.append(t.getText()).append('\n');
        return all.toString();
    }

    /** The first node whose text holds the words, or whose test tag is them. */
    private static SemanticsNode find(SemanticsNode node, String words) {
        String tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (words.equals(tag) || text(node).contains(words)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words);
            if (found != null) return found;
        }
        return null;
    }

    static SemanticsNode find(View view, String words) {
        RootForTest root = composeRoot(view);
        assertNotNull("no Compose content in " + view, root);
        return find(root.getSemanticsOwner().getRootSemanticsNode(), words);
    }

    /** The clickable node showing exactly this text: a button, not a field whose label holds the words. */
    static SemanticsNode button(View view, String label) {
        return button(composeRoot(view).getSemanticsOwner().getRootSemanticsNode(), label);
    }

    private static SemanticsNode button(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).trim().equals(label)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = button(child, label);
            if (found != null) return found;
        }
        return null;
    }

    static boolean enabled(SemanticsNode node) {
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** Taps the node, as a user does (an enabled, clickable one). */
    @SuppressWarnings("unchecked")
    static void tap(SemanticsNode node) {
        assertNotNull("no such button", node);
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        assertNotNull("not clickable: " + text(node), click);
        assertTrue("disabled: " + text(node), enabled(node));
        click.getAction().invoke();
        AppKoin.settle();
    }

    /** Types into the screen's text field, as the keyboard does. */
    static void type(View view, String text) {
        SemanticsNode field = editable(composeRoot(view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no text field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        AppKoin.settle();
    }

    /** The first text field under this node. */
    public static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }
}
