package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vault settings screen (SecuritySettingsFragment over its Koin-built view model, the decompiled
 * SecuritySettings composables) and the autofill screen (AutofillFragment), each hosted as the app
 * hosts it and worked through their Compose nodes as a user taps them. Koin is started with the
 * app's own module lists, as SecurityApplication starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class VaultSecuritySettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;

    @Before
    public void startAndOpenVault() {
        AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(app); // as VpnApplication sets it at the start
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CollectionsKt.plus(CollectionsKt.plus(AppModules3.getModules(), AppModules3.getSingleModules()),
                    ModuleRegistry.modules()));
            return Unit.INSTANCE;
        });
        assertEquals(ResultCode.Success,
                ((Result.Success<?>) KoinJavaComponent.<DigestAdapter>get(DigestAdapter.class).executeSync("Correct horse 1")).data);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Shows the fragment in an activity whose content view carries a NavController, as the main activity's host does. */
    private View show(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), new NavController(activity));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.requireView();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder all = new StringBuilder();
        if (texts != null) for (AnnotatedString t : texts) all.append(t.getText()).append('\n');
        return all.toString();
    }

    /** The first node (merged tree, as a user sees it) whose text holds the words, or whose test tag is them. */
    private static SemanticsNode find(SemanticsNode node, String words) {
        String tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (words.equals(tag) || text(node).contains(words)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode find(View view, String words) {
        RootForTest root = composeRoot(view);
        assertNotNull("no Compose content in " + view, root);
        return find(root.getSemanticsOwner().getRootSemanticsNode(), words);
    }

    @SuppressWarnings("unchecked")
    private static void tap(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        assertNotNull("not clickable: " + text(node), click);
        click.getAction().invoke();
        settle();
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void theLockTimePickedOnTheSettingsScreenIsKeptInTheVault() {
        View screen = show(new SecuritySettingsFragment());
        assertNotNull(find(screen, "Recovery code"));
        assertNotNull(find(screen, "Immediately"));

        tap(find(screen, "Lock automatically"));
        tap(find(latestDialog(), "15 minutes"));

        Result<?> kept = KoinJavaComponent.<VaultServiceComponent>get(VaultServiceComponent.class).executeSync(Unit.INSTANCE);
        assertEquals(RefreshInterval.Minutes15.seconds, ((Result.Success<?>) kept).data);
        assertNotNull(find(screen, "15 minutes"));
    }

    @Test
    public void lockNowOnTheSettingsScreenLocksTheVault() throws Exception {
        VaultService vault = KoinJavaComponent.get(VaultService.class);
        View screen = show(new SecuritySettingsFragment());
        assertTrue(VaultMasterPasswordTest.first(vault.observeUnlockState()));

        tap(find(screen, "lock_now_icon"));

        assertFalse(VaultMasterPasswordTest.first(vault.observeUnlockState()));
    }

    @Test
    public void turningAutofillOnSendsTheUserToAndroidsAutofillServicePicker() {
        View screen = show(new AutofillFragment());

        tap(find(screen, "autofill_switch"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", next.getAction());
        assertEquals("package:" + app.getPackageName(), next.getDataString());
    }
}
