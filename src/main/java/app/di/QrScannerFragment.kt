/*
 * Shows a full-screen camera scanner limited to QR codes and sends the decoded text back to the
 * previous navigation screen. onCreateView builds the scanner view. onResume picks a camera and
 * starts it on a handler thread. onPause releases both, so each resume must be paired with a
 * pause. Results arrive in onScanResult, which stores the text in the prior back stack entry's
 * saved state and navigates back. The companion holds a table and key used by decode, whose
 * working fields are shared and guarded by one lock.
 */
package app.di

import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import java.util.Collections
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class QrScannerFragment : BaseNavigationFragment(), ScannerView.ResultHandler {
    /**
     * Assigned in onCreateView; onResume and onPause read it, so calling them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mScannerView: ScannerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mScannerView = ScannerView(activity)
        // Restricts the scanner to a single format, QR_CODE.
        val formats = Collections.singletonList(BarcodeFormat.QR_CODE)
        mScannerView.setFormats(formats)
        return mScannerView
    }

    override fun onResume() {
        super.onResume()
        mScannerView.setResultHandler(this)

        // First back-facing camera, otherwise the last camera found, otherwise -1
        var cameraId = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        // With cameras [front, back], i=0 sets 0, then i=1 sets 1 and breaks, giving 1; with only
        // [front] the result is 0; with no cameras the loop never runs.
        for (i in 0 until numberOfCameras) {
            Camera.getCameraInfo(i, cameraInfo)
            cameraId = i
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break
            }
        }

        // Reuses a thread left on the view, otherwise creates one, and stores it so onPause can
        // quit it.
        val thread = mScannerView.handlerThread ?: CameraHandlerThread(mScannerView)
        mScannerView.handlerThread = thread

        // The start task with the chosen id runs on that thread's looper rather than the caller's
        // thread.
        Handler(thread.looper).post(CameraStartTask(thread, cameraId))
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview and clears its camera before releasing, then nulls the holder so a
        // second pause skips this block.
        if (mScannerView.cameraHolder != null) {
            mScannerView.previewController.stop();
            mScannerView.previewController.setCamera(null, null)
            mScannerView.cameraHolder!!.camera.release()
            mScannerView.cameraHolder = null
        }
        // Quitting and nulling the thread makes the next onResume create a fresh one.
        if (mScannerView.handlerThread != null) {
            mScannerView.handlerThread!!.quit()
            mScannerView.handlerThread = null
        }
    }

    override fun getScreenName() = QR_SCANNER_VIEW

    override fun getTitle(): CharSequence = ""

    //ResultHandler callback - called to return results back
    override fun onScanResult(answer: Result?) {
        decode(
            Color.red(0) + 17,
            CharArray(17),
            (Process.getElapsedCpuTime().compareTo(0L) + 46).toByte()
        ).intern()
        // The text, or null when answer is null, goes to the entry below under QR_SCAN_RESULT;
        // with no previous entry nothing is stored.
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set(QR_SCAN_RESULT, answer?.text)
        (context as VaultItemStore).navigateBack()
    }

    companion object {
        private fun initDecodeTable() {
            table = charArrayOf()
            keyChar = '\u0004'
        }

        private lateinit var table: CharArray
        private const val QR_SCANNER_VIEW = "key_qr_scanner_view"
        private const val QR_SCAN_RESULT = "qr_scan_result"

        object DecodeState {
            var charA: Int = 0
            var charB: Int = 0
            var rowA: Int = 0
            var colA: Int = 0
            var rowB: Int = 0
            var colB: Int = 0
            var lock = Any()
            var index: Int = 0
        }

        private var keyChar: Char = '\u0000'

        /**
         * Companion initializers run in textual order; keyChar's initializer above runs first, so
         * this block leaves it at 4; moved earlier, it would be reset to zero.
         */
        init {
            initDecodeTable()
        }
    }

    // Decodes an obfuscated string pairwise through the substitution table
    private fun decode(
        length: Int,
        input: CharArray,
        b: Byte
    ): String {
        // Every working value lives in the shared DecodeState, so concurrent calls would overwrite
        // each other's indexes without this lock.
        synchronized(DecodeState.lock) {
            val table = Companion.table
            val key = keyChar.code
            val result = CharArray(length)
            var count = length
            // For an odd length, the last character is only shifted by b and excluded from the
            // pair loop.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - b).toChar()
            }

            if (count > 1) {
                DecodeState.index = 0
                while (DecodeState.index < count) {
                    DecodeState.charA = input[DecodeState.index].code
                    DecodeState.charB = input[DecodeState.index + 1].code

                    if (DecodeState.charA == DecodeState.charB) {
                        result[DecodeState.index] = (DecodeState.charA - b).toChar()
                        result[DecodeState.index + 1] = (DecodeState.charB - b).toChar()
                    } else {
                        // Each code maps to a cell in a key-wide grid; with key 4, code 5 is row
                        // 1, column 1.
                        DecodeState.rowA = DecodeState.charA / key
                        DecodeState.colA = DecodeState.charA % key
                        DecodeState.rowB = DecodeState.charB / key
                        DecodeState.colB = DecodeState.charB % key

                        // Same column: both rows step up one, wrapping; with key 4, codes 5 and 9
                        // become rows 0 and 1, indices 1 and 5.
                        if (DecodeState.colA == DecodeState.colB) {
                            DecodeState.rowA = (DecodeState.rowA + key - 1) % key
                            DecodeState.rowB = (DecodeState.rowB + key - 1) % key
                            val first = DecodeState.rowA * key + DecodeState.colA
                            val second = DecodeState.rowB * key + DecodeState.colB
                            result[DecodeState.index] = table[first]
                            result[DecodeState.index + 1] = table[second]
                        } else if (DecodeState.rowA == DecodeState.rowB) {
                            DecodeState.colA = (DecodeState.colA + key - 1) % key
                            DecodeState.colB = (DecodeState.colB + key - 1) % key
                            val first = DecodeState.rowA * key + DecodeState.colA
                            val second = DecodeState.rowB * key + DecodeState.colB
                            result[DecodeState.index] = table[first]
                            result[DecodeState.index + 1] = table[second]
                        } else {
                            val first = DecodeState.rowA * key + DecodeState.colB
                            val second = DecodeState.rowB * key + DecodeState.colA
                            result[DecodeState.index] = table[first]
                            result[DecodeState.index + 1] = table[second]
                        }
                    }

                    DecodeState.index += 2
                }
            }

            return String(result)
        }
    }
}
