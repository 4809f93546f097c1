package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The background-restriction check AppInitUseCase runs at every start: the background-restriction
 * dialog opens when, and only when, the user has restricted the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class BackgroundRestrictionCheckTest {
    private final List<Navigator.Destination> opened = new ArrayList<>();

    private CheckBackgroundRestrictionUseCase check() {
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("navigate")) opened.add((Navigator.Destination) args[0]);
                    return method.getName().equals("events") ? new MutableLiveData<>() : null;
                });
        return new CheckBackgroundRestrictionUseCase(null, new ManualNavigationUseCase(navigator), null, null, null,
                new BackgroundRestrictionUtilities(RuntimeEnvironment.getApplication()));
    }

    private static void restrict(boolean restricted) {
        ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setBackgroundRestricted(restricted);
    }

    @Test
    public void theDialogOpensOnlyForARestrictedApp() {
        restrict(false);
        check().executeSync(Unit.INSTANCE);
        assertEquals(List.of(), opened);

        restrict(true);
        check().executeSync(Unit.INSTANCE);
        assertEquals(List.of(ScreenId.ERROR_BACKGROUND_RESTRICTED), opened);
    }
}
