package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The entry icon editor (CustomiseIconFragment's view model): a chosen colour and style are what the
 * save hands back to the entry editor; leaving with changes asks first, leaving without closes; its panel
 * (header icon, colour row, style grid: decompiled Compose) composes and lays out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultIconEditorTest {
    private static IconCustomiseViewModel editor() {
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(),
                new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        return new IconCustomiseViewModel(tracker);
    }

    @Test
    public void theChosenColourAndStyleAreSavedAndLeavingWithThemAsksFirst() {
        IconCustomiseViewModel editor = editor();
        long blue = ((long) android.graphics.Color.parseColor(AutofillEntry.iconNames().get(0))) << 32;
        editor.selectColor(blue);
        editor.selectStyle(AutofillEntry.IconStyle.CreditCard);

        IconCustomiseViewModel.SelectedFields saved = editor.saveSelection();
        assertEquals(blue, ComposeJava.colorValue(saved.color));
        assertEquals(AutofillEntry.IconStyle.CreditCard, saved.style);
        assertTrue(editor.hasUnsavedChanges());

        editor.requestClose();
        assertEquals(Boolean.TRUE, editor.getShowDiscardDialog().getValue());
        editor.discardChanges();
        assertEquals(Boolean.FALSE, editor.getShowDiscardDialog().getValue());
    }

    @Test
    public void leavingWithoutChangesClosesAtOnce() {
        IconCustomiseViewModel editor = editor();
        assertFalse(editor.hasUnsavedChanges());
        editor.requestClose();
        assertEquals(Boolean.FALSE, editor.getShowDiscardDialog().getValue());
        assertNull(editor.saveSelection().style);
    }

    @Test
    public void theEditorPanelComposesTheEntryItsColoursAndStyles() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        long blue = ((long) android.graphics.Color.parseColor(AutofillEntry.iconNames().get(0))) << 32;
        ComposeView view = new ComposeView(activity, null, 0);
        ComposableLambdaImpl content = new ComposableLambdaImpl(1, true, null);
        content.update((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            OptionsPanel.optionsPanel(AutofillEntry.EntryType.Password, null, blue, "Bank", new LazyListState(0, 0),
                    color -> Unit.INSTANCE, style -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        view.setContent((Function2) content);
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.getChildCount() > 0);
        assertTrue(view.getMeasuredHeight() > 0);
    }
}
