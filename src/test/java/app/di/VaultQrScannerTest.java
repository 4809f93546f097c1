package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telteno.ms.swisscom.sa.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * The recovery QR code scanner (QrScannerFragment over its camera ScannerView), opened from the
 * recover-master-password screen as the app's graph opens it: the camera opens, a preview frame
 * showing the recovery QR code is decoded and its text is handed back to the screen that opened
 * the scanner; a frame without a code is not an answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the module lists are started below, as SecurityApplication starts them
public class VaultQrScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main activity's part the screens talk to (VaultItemStore): going back pops the graph. */
    public static class Host extends FragmentActivity implements VaultItemStore {
        NavHostController navigation;
        @Override public void attach(BaseNavigationFragment fragment) { }
        @Override public int getTopOffset() { return 0; }
        @Override public void detach(BaseNavigationFragment fragment) { }
        @Override public void onFragmentStateChanged(BaseNavigationFragment fragment) { }
        @Override public boolean navigateBack() { return navigation.popBackStack(); }
    }

    /** Keeps the graph's back stack without showing the fragments (the test shows the scanner itself). */
    private static final class Recorder extends Navigator<NavDestination> {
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
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Before
    public void start() {
        GlobalContext.INSTANCE.stopKoin(); // a test class before may have left the app's Koin running
        AppKoin.start(app);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        ShadowCamera.clearCameraInfo();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** A camera preview frame's luminance bytes showing the text as a QR code. */
    private static byte[] frameShowing(String text, int size) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] luminance = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                luminance[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return luminance;
    }

    @Test
    public void aScannedRecoveryCodeGoesBackToTheRecoverScreen() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostController navigation = new NavHostController(host);
        navigation.setLifecycleOwner(host);
        navigation.setViewModelStore(host.getViewModelStore());
        navigation.getNavigatorProvider().addNavigator("fragment", new Recorder("fragment"));
        navigation.getNavigatorProvider().addNavigator("dialog", new Recorder("dialog"));
        navigation.setGraph(R.xml.main_navigation);
        host.navigation = navigation;
        Navigation.setViewNavController(host.findViewById(android.R.id.content), navigation);
        navigation.navigate(R.id.recover_master_password_view);
        navigation.navigate(R.id.qr_code_scanner_view);

        QrScannerFragment scanner = new QrScannerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scanner).commitNow();
        settle();
        ScannerView view = (ScannerView) scanner.requireView();
        assertNotNull("the camera is open", view.getCameraHolder());
        Camera camera = view.getCameraHolder().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);

        view.onPreviewFrame(new byte[240 * 240 * 3 / 2], camera);
        settle();
        assertEquals(R.id.qr_code_scanner_view, navigation.getCurrentDestination().getId());

        view.onPreviewFrame(frameShowing("vault-recovery:4711", 240), camera);
        settle();

        assertEquals(R.id.recover_master_password_view, navigation.getCurrentDestination().getId());
        assertEquals("vault-recovery:4711", navigation.getCurrentBackStackEntry().getSavedStateHandle().get("qr_scan_result"));
    }
}
