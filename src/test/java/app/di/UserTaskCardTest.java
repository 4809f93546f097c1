package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telteno.ms.swisscom.sa.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen's user-task card (the UserTaskCardViewModel Koin gives the home, the app's own module lists
 * started as SecurityApplication starts them): for a device without a licence the subscription's state gives the
 * expired-subscription task, whose card says so and whose button opens the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started by AppKoin, as SecurityApplication starts them
public class UserTaskCardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Navigator.Destination> opened = new ArrayList<>();

    @Before
    public void startKoin() {
        AppKoin.start(app);
        KoinJavaComponent.<Navigator>get(Navigator.class).events().observeForever(event -> opened.add(event.target));
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theExpiredSubscriptionCardOpensTheSubscriptionScreen() throws Exception {
        UserTaskCardViewModel cards = KoinJavaComponent.get(UserTaskCardViewModel.class);
        cards.getCardItems().observeForever(item -> { }); // the home observes it
        for (int i = 0; i < 200 && cards.getCardItems().getValue() == null; i++) { // the task list is read on the IO dispatcher
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        UserTaskCardViewModel.UserTaskCardItem card = cards.getCardItems().getValue();
        assertNotNull("a card", card);
        assertEquals(R.string.user_task_sub_expired_body, card.getTextId());
        assertEquals(Integer.valueOf(R.string.user_task_sub_expired_button), card.getButtonTextId());

        card.getActionClicked().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ScreenId.SUBSCRIPTION_VIEW), opened);
    }
}
