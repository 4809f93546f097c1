package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The family rules card on the home screen (CardStateStore): its state follows its sources, the
 * subscription, whether daily limits and bedtimes are set, and today's time statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FamilyRulesCardTest {

    /** The stores behind the use cases; the test gives the use cases' answers itself. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (LiveData.class.isAssignableFrom(r)) return new MutableLiveData<>();
            return null;
        });
    }

    private final AppStateRepository appControl = inert(AppStateRepository.class);
    private final ObserveAppControlUseCase timeStats = new ObserveAppControlUseCase(appControl);
    private final ServiceHolderGFactoryA dailyLimits = new ServiceHolderGFactoryA(appControl);
    private final AppControlBinder bedtimes = new AppControlBinder(appControl);
    private final ObserveSubscriptionStatusUseCase subscription =
            new ObserveSubscriptionStatusUseCase(inert(Provisioning.class), inert(FreaGroupSource.class));

    private CardStateStore card() {
        CardStateStore store = new CardStateStore(new RefreshAppControlUseCase(appControl), timeStats, dailyLimits, bedtimes,
                new PrivacySettingsBinder(appControl), new ThemeStore(inert(SessionStore2.class)), subscription,
                new ManualNavigationUseCase(inert(Navigator.class)), inert(EventTracker.class), inert(GroupStatusSource.class));
        store.getCardStatus().observeForever(status -> { }); // the home screen observes it
        return store;
    }

    private static Event today(long remainingMillis, boolean bedtime) {
        return new Event(remainingMillis, 0.5f, bedtime, false, 0L, null, 60, null, 60, null, 60, true, LimitType.DAILY_LIMIT);
    }

    @SuppressWarnings("unchecked")
    private void give(ServiceState state, Boolean limitsSet, Boolean bedtimesSet, Event stats) {
        subscription.result.setValue(new Result.Success(state));
        dailyLimits.result.setValue(new Result.Success(limitsSet));
        bedtimes.result.setValue(new Result.Success(bedtimesSet));
        timeStats.result.setValue(new Result.Success(stats));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCardFollowsSubscriptionRulesAndTodaysTime() {
        CardStateStore store = card();
        give(ServiceState.Subscribed, true, false, today(30 * 60_000L, false));
        assertEquals(CardStatus.PLAYTIME, store.getCardStatus().getValue());

        give(ServiceState.Subscribed, true, false, today(0L, false));
        assertEquals(CardStatus.TIME_LIMITS_REACHED, store.getCardStatus().getValue());

        give(ServiceState.Subscribed, true, true, today(30 * 60_000L, true));
        assertEquals(CardStatus.BEDTIME, store.getCardStatus().getValue());
    }

    @Test
    public void withoutLimitsTheCardAsksForSetUpAndAnExpiredSubscriptionComesFirst() {
        CardStateStore store = card();
        give(ServiceState.Subscribed, false, false, today(30 * 60_000L, false));
        assertEquals(CardStatus.SETUP_NEEDED, store.getCardStatus().getValue());

        give(ServiceState.Expired, true, true, today(30 * 60_000L, false));
        assertEquals(CardStatus.SUBSCRIPTION_EXPIRED, store.getCardStatus().getValue());
    }
}
