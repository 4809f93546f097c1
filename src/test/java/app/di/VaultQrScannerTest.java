package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.hardware.Camera;
import androidx.navigation.NavHostController;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telteno.ms.swisscom.sa.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.telteno.ui.main.AndroidHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * The recovery QR code scanner (QrScannerFragment over its camera ScannerView), opened from the
 * recover-master-password screen as the app's graph opens it: the camera opens, a preview frame
 * showing the recovery QR code is decoded and its text is handed back to the screen that opened
 * the scanner; a frame without a code is not an answer.
 */
@RunWith(AndroidHost.class)
public class VaultQrScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void stop() {
        ShadowCamera.clearCameraInfo();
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
        ScreenHost host = new ScreenHost();
        QrScannerFragment scanner = new QrScannerFragment();
        host.show(ScreenHost.StoreHost.class, scanner, R.id.recover_master_password_view, R.id.qr_code_scanner_view);
        NavHostController navigation = host.navigation;
        ScannerView view = (ScannerView) scanner.requireView();
        assertNotNull("the camera is open", view.getCameraHolder());
        Camera camera = view.getCameraHolder().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);

        view.onPreviewFrame(new byte[240 * 240 * 3 / 2], camera);
        AppKoin.settle();
        assertEquals(R.id.qr_code_scanner_view, navigation.getCurrentDestination().getId());

        view.onPreviewFrame(frameShowing("vault-recovery:4711", 240), camera);
        AppKoin.settle();

        assertEquals(R.id.recover_master_password_view, navigation.getCurrentDestination().getId());
        assertEquals("vault-recovery:4711", navigation.getCurrentBackStackEntry().getSavedStateHandle().get("qr_scan_result"));
    }
}
