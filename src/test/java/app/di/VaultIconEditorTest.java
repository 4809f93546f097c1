package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The entry icon editor (CustomiseIconFragment's view model): a chosen colour and style are what the
 * save hands back to the entry editor; leaving with changes asks first, leaving without closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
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
}
