package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import androidx.navigation.NavHostController;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import android.os.Bundle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import com.telteno.ms.swisscom.sa.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
    private final List<Integer> opened = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void startAndOpenVault() {
        GlobalContext.INSTANCE.stopKoin(); // a test class before may have left the app's Koin running
        AppKoin.start(app);
        assertEquals(ResultCode.Success,
                ((Result.Success<?>) KoinJavaComponent.<DigestAdapter>get(DigestAdapter.class).executeSync("Correct horse 1")).data);
    }

    /** The vault's own auto-lock (5 s after a screen is left, by default) kept out of the way of a longer test. */
    private static void keepTheVaultOpenForAnHour() {
        KoinJavaComponent.<StringDecoder2>get(StringDecoder2.class).executeSync(RefreshInterval.Hours1.seconds);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Records the destinations of the app's graph the screens navigate to. */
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

    /** Shows the fragment in an activity whose content view carries the app's navigation graph, as the main activity's host does. */
    private View show(Fragment fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostController navigation = new NavHostController(activity);
        navigation.setLifecycleOwner(activity);
        navigation.setViewModelStore(activity.getViewModelStore());
        navigation.getNavigatorProvider().addNavigator("fragment", new Recorder("fragment"));
        navigation.getNavigatorProvider().addNavigator("dialog", new Recorder("dialog"));
        navigation.setGraph(R.xml.main_navigation);
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navigation);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        opened.clear();
        return fragment.requireView();
    }

    /** The fragment's screen once it has recomposed from its view model's change. */
    private View recomposed(Fragment fragment) {
        settle();
        return fragment.requireView();
    }

    static void settle() {
        // Compose recomposes and lays out on frames: let the main looper's clock run a few of them.
        // A short while: the vault locks on its own 5 s after a screen is left with the default lock time.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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

    static SemanticsNode find(View view, String words) {
        RootForTest root = composeRoot(view);
        assertNotNull("no Compose content in " + view, root);
        return find(root.getSemanticsOwner().getRootSemanticsNode(), words);
    }

    /** The clickable node (merged tree) showing exactly this text: a button, not a field whose label holds the words. */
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

    @SuppressWarnings("unchecked")
    static void tap(SemanticsNode node) {
        assertNotNull("no such button", node);
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        assertNotNull("not clickable: " + text(node), click);
        assertFalse("disabled: " + text(node), node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        click.getAction().invoke();
        settle();
    }

    /** Types into the screen's text field, as the keyboard does. */
    static void type(View view, String text) {
        SemanticsNode field = editable(composeRoot(view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no text field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        settle();
    }

    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theLockTimePickedOnTheSettingsScreenIsKeptInTheVault() {
        SecuritySettingsFragment fragment = new SecuritySettingsFragment();
        View screen = show(fragment);
        assertNotNull(find(screen, "Recovery code"));
        assertNotNull(find(screen, "Immediately"));

        tap(find(screen, "Lock automatically"));
        SecuritySettingsViewModel model = new ViewModelProvider(fragment).get(SecuritySettingsViewModel.class);
        assertEquals(Boolean.TRUE, model.getLockTimeDialogVisible().getValue());
        model.setLockTime(RefreshInterval.Minutes15); // the dialog's choice
        screen = recomposed(fragment);

        Result<?> kept = KoinJavaComponent.<VaultServiceComponent>get(VaultServiceComponent.class).executeSync(Unit.INSTANCE);
        assertEquals(RefreshInterval.Minutes15.seconds, ((Result.Success<?>) kept).data);
        assertNotNull(find(screen, "15 minutes"));
    }

    @Test
    public void theRecoveryCodeRowAsksForTheMasterPasswordBeforeTheCodeIsMade() {
        keepTheVaultOpenForAnHour();
        SecuritySettingsFragment fragment = new SecuritySettingsFragment();
        View screen = show(fragment);
        SecuritySettingsViewModel model = new ViewModelProvider(fragment).get(SecuritySettingsViewModel.class);

        tap(find(screen, "Recovery code"));
        assertEquals(Boolean.TRUE, model.getDisplayMasterPasswordDialog().getValue());
        model.checkMasterPassword("Wrong horse 1"); // what the dialog's confirm calls
        settle();
        assertEquals(Boolean.FALSE, model.getMasterPasswordResult().getValue());
        assertTrue(opened.isEmpty());

        model.checkMasterPassword("Correct horse 1");
        settle();
        assertEquals(Boolean.FALSE, model.getDisplayMasterPasswordDialog().getValue());
        assertEquals(List.of(R.id.create_recovery_code_view), opened);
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
    public void theChangeMasterPasswordRowOpensTheScreenThatAsksForTheCurrentOne() {
        View screen = show(new SecuritySettingsFragment());

        tap(find(screen, "Change master password"));

        assertEquals(List.of(R.id.change_master_password_view), opened);
    }

    @Test
    public void changingTheMasterPasswordAsksForTheCurrentOneAndRefusesAWrongOne() {
        keepTheVaultOpenForAnHour();
        ChangeMasterPasswordFragment fragment = new ChangeMasterPasswordFragment();
        View screen = show(fragment);

        type(screen, "Wrong horse 1");
        assertEquals("Wrong horse 1", ChangeMasterPasswordFragment.getViewModel(fragment).getOldPassword().getValue());
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.cd_forgot_master_password)));
        assertEquals(Boolean.FALSE, ChangeMasterPasswordFragment.getViewModel(fragment).getSaveResult().getValue());
        assertFalse(opened.contains(R.id.enter_new_master_password_view));

        type(screen, "Correct horse 1");
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.cd_forgot_master_password)));
        assertTrue(opened.contains(R.id.enter_new_master_password_view));
    }

    @Test
    public void theRecoveryCodeIsMadeOnlyAfterTheMasterPasswordIsGiven() {
        keepTheVaultOpenForAnHour();
        RecoveryCodePasswordFragment fragment = new RecoveryCodePasswordFragment();
        show(fragment);

        new PasswordInputHandler(fragment).invoke("Wrong horse 1"); // what the password field calls on each change
        View screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.kex_confirm_button_label)));
        assertFalse(opened.contains(R.id.create_recovery_code_view));
        assertEquals(Boolean.TRUE, RecoveryCodePasswordFragment.getViewModel(fragment).getPasswordInvalid().getValue());

        new PasswordInputHandler(fragment).invoke("Correct horse 1");
        screen = recomposed(fragment);
        tap(button(screen, app.getString(R.string.kex_confirm_button_label)));
        assertTrue(opened.contains(R.id.create_recovery_code_view));
    }

    @Test
    public void theGeneratorShowsAPasswordOfTheChosenKindsAndMakesANewOneWhenTheyChange() {
        PasswordGenerateFragment fragment = new PasswordGenerateFragment();
        show(fragment);
        String first = PasswordGenerateFragment.viewModelOf(fragment).getPassword().getValue();
        View screen = recomposed(fragment);
        assertEquals(first, text(find(screen, "generated_password")).trim());
        assertEquals(16, first.length());
        assertTrue(first.chars().anyMatch(Character::isUpperCase));

        tap(find(screen, app.getString(R.string.password_generator_uppercase)));

        String second = PasswordGenerateFragment.viewModelOf(fragment).getPassword().getValue();
        assertEquals(16, second.length());
        assertFalse(second.chars().anyMatch(Character::isUpperCase));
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
