package app.di

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The camera barcode scanner QrScannerFragment shows (the scanner library it was written against is
 * not in the tree): a camera preview whose frames are decoded with ZXing for the formats set; the
 * first code found goes to the result handler on the main thread. The fragment opens the camera on a
 * CameraHandlerThread (CameraStartTask) and releases it on pause.
 */
class ScannerView(context: Context?) : FrameLayout(context!!), Camera.PreviewCallback {

    /** Gets the decoded code. */
    interface ResultHandler {
        fun onScanResult(answer: com.google.zxing.Result?)
    }

    private val reader = MultiFormatReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var resultHandler: ResultHandler? = null
    var handlerThread: CameraHandlerThread? = null
    var cameraHolder: CameraHolder? = null
    val previewController = PreviewController(context!!)

    init {
        addView(previewController.surface)
    }

    fun setFormats(formats: List<BarcodeFormat>) {
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
    }

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    /** Called on the main thread once the camera is open (null: no camera could be opened). */
    fun setupCameraPreview(holder: CameraHolder?) {
        cameraHolder = holder
        if (holder != null) {
            previewController.setCamera(holder, this)
            previewController.start()
        }
    }

    /** One preview frame (NV21: its first width * height bytes are the luminance). */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val handler = resultHandler ?: return
        val size = camera?.parameters?.previewSize ?: return
        val found = decode(data ?: return, size.width, size.height)
        if (found != null) {
            resultHandler = null
            mainHandler.post { handler.onScanResult(found) }
        } else {
            camera.setOneShotPreviewCallback(this)
        }
    }

    /** The code in a frame of luminance bytes, or null. */
    fun decode(data: ByteArray, width: Int, height: Int): com.google.zxing.Result? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}

/** An open camera. */
class CameraHolder(val camera: Camera)

/** The surface the camera previews on; it asks for frames while previewing. */
class PreviewController(context: Context) : SurfaceHolder.Callback {
    val surface = SurfaceView(context)
    private var holder: CameraHolder? = null
    private var callback: Camera.PreviewCallback? = null
    private var surfaceReady = false
    private var previewing = false

    init {
        surface.holder.addCallback(this)
    }

    fun setCamera(holder: CameraHolder?, callback: Camera.PreviewCallback?) {
        this.holder = holder
        this.callback = callback
    }

    fun start() {
        val camera = holder?.camera ?: return
        if (surfaceReady) camera.setPreviewDisplay(surface.holder)
        camera.setOneShotPreviewCallback(callback)
        camera.startPreview()
        previewing = true
    }

    fun stop() {
        val camera = holder?.camera ?: return
        if (previewing) {
            camera.setOneShotPreviewCallback(null)
            camera.stopPreview()
            previewing = false
        }
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        surfaceReady = true
        holder?.camera?.setPreviewDisplay(surfaceHolder)
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        surfaceReady = false
    }
}

/** The thread the camera is opened on (started at once: the fragment posts to its looper). */
class CameraHandlerThread(val scannerView: ScannerView) : HandlerThread("CameraHandlerThread") {
    init {
        start()
    }
}

/** Opens the camera on the camera thread, then hands it to the scanner view on the main thread. */
class CameraStartTask(private val thread: CameraHandlerThread, private val cameraId: Int) : Runnable {
    override fun run() {
        val camera = try {
            if (cameraId >= 0) Camera.open(cameraId) else Camera.open()
        } catch (e: RuntimeException) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            thread.scannerView.setupCameraPreview(camera?.let { CameraHolder(it) })
        }
    }
}
