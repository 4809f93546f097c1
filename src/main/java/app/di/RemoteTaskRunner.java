/*
 * Runs update and activation requests on a dedicated HandlerThread while the calling thread blocks
 * for the outcome. The public request methods wrap their arguments in a RemoteTask, and execute
 * posts it as message 701. On the helper thread, handleMessage sends it to executeTask, which
 * fills in the result, response code or IOException and then calls notifyAll on the handler. The
 * caller waits on that same handler monitor, so both threads share the RemoteTask object and the
 * handler lock. Message 703 cancels by aborting the client and quitting the looper, unless
 * postForm has marked a form post in progress.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.browser.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

final class RemoteTaskRunner implements Handler.Callback {
    /**
     * Subtracted from every char in decodeChars after offset is added. With offset 280 the net
     * shift is +100.
     */
    private static int decodeShift = 180;
    private static int sNextIndex = 1;
    private static int sPrevIndex;
    private final ApiClient apiClient;
    private Handler handler = null;
    private HandlerThread thread = null;
    /**
     * Guarded by its own monitor. inProgress is true only while postForm runs, and cancelPending
     * reads it to decide whether to cancel.
     */
    private final R.StopFlag stopFlag = new R.StopFlag();

    /**
     * Starts the helper thread before creating the handler, because getLooper blocks until that
     * thread has prepared its looper. All task work then runs on that thread.
     */
    public RemoteTaskRunner(Context context, DeviceInfo deviceInfo) {
        this.thread = new HandlerThread("UpdateManagerHelperThread");
        this.thread.start();
        Looper looper = this.thread.getLooper();
        this.handler = new Handler(looper, this);
        AppSettings3.getInstance();
        // The client is built from the settings singleton and the device info. It is used on the
        // helper thread by executeTask and on the caller's thread by getStatus.
        this.apiClient = new ApiClient(context, AppSettings3.getInstance(), deviceInfo);
    }

    /**
     * Dispatches on msg.what: 701 runs a RemoteTask, 702 copies one buffer between streams, and
     * 703 cancels. Returning false for any other code lets the Handler fall through to its own
     * handleMessage.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        int i = sNextIndex + 99;
        sPrevIndex = i % 128;
        int i1 = i % 2;
        switch (msg.what) {
            case 701:
                executeTask((RemoteTask) msg.obj);
                return true;
            case 702:
                copyStream((StreamPair) msg.obj);
                return true;
            case 703:
                cancelPending();
                int i2 = sPrevIndex + 49;
                sNextIndex = i2 % 128;
                int i3 = i2 % 2;
                return true;
            default:
                int i4 = ((ViewConfiguration.getPressedStateDuration() >> 16) + 4);
                long uptimeMillis = SystemClock.uptimeMillis();
                decodeChars(i4, ((uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)) + 279), false, 19 - (ViewConfiguration.getTouchSlop() >> 8), new char[0]).intern();
                return false;
        }
    }

    /**
     * Sends a type-1 request whose message type comes from requestType. It blocks until the helper
     * thread finishes and returns null if the wait times out, is interrupted or the message cannot
     * be posted.
     */
    public final InputStream requestStream(String componentName, boolean isActivation, String path) throws IOException {
        RemoteTask remoteTask = new RemoteTask(1);
        remoteTask.param1 = requestType(componentName, isActivation);
        remoteTask.param2 = componentName;
        remoteTask.param3 = path;
        InputStream execute = execute(remoteTask);
        int i = sPrevIndex + 19;
        sNextIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return execute;
    }

    /**
     * Marks a form post as in progress so that a 703 cancel arriving meanwhile is ignored. The
     * finally block clears the flag even when execute throws.
     */
    public final InputStream postForm(boolean isActivation, Hashtable<String, String> formData) throws IOException {
        synchronized (this.stopFlag) {
            this.stopFlag.inProgress = true;
        }
        try {
            RemoteTask remoteTask = new RemoteTask(2);
            // Activation posts use mmtActivateKeyAccept and updates use mmtUpdateKeyAccept.
            remoteTask.param1 = isActivation ? MessageType.mmtActivateKeyAccept : MessageType.mmtUpdateKeyAccept;
            remoteTask.param2 = formData;
            return execute(remoteTask);
        } finally {
            synchronized (this.stopFlag) {
                this.stopFlag.inProgress = false;
            }
        }
    }

    /**
     * Opens a stream for the component through a type-4 task, with the same blocking and null
     * cases as requestStream.
     */
    public final InputStream getStream(String componentName) throws IOException {
        RemoteTask remoteTask = new RemoteTask(4);
        remoteTask.param1 = componentName;
        InputStream execute = execute(remoteTask);
        int i = sNextIndex + 53;
        sPrevIndex = i % 128;
        int i1 = i % 2;
        return execute;
    }

    /**
     * Reads the client's last response code directly on the calling thread rather than going
     * through the helper thread.
     */
    public final int getStatus() {
        int i = sNextIndex + 63;
        sPrevIndex = i % 128;
        int i1 = i % 2;
        int responseCode = this.apiClient.getResponseCode();
        int i2 = sNextIndex + 97;
        sPrevIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
        return responseCode;
    }

    /**
     * Quits the helper looper when this object is finalized. super.finalize runs in a finally
     * block, so it still runs if quitting throws.
     */
    @Override
    protected final void finalize() throws Throwable {
        int i = sNextIndex + 49;
        sPrevIndex = i % 128;
        if ((i % 2 == 0 ? (char) 0 : '^') != 0) {
            try {
                quitThread();
            } finally {
                super.finalize();
            }
            int length = ((Object[]) null).length;
        } else {
            try {
                quitThread();
            } finally {
                super.finalize();
            }
        }
    }

    // Posts the task to the helper thread and waits up to five minutes for its outcome.
    private InputStream execute(RemoteTask remoteTask) throws IOException {
        int resolveSizeAndState = (View.resolveSizeAndState(0, 0, 0) + 4);
        int priorityOffset = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 280;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeChars(resolveSizeAndState, priorityOffset, false, (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)) + 19, new char[0]).intern();
        // The task object is the channel back from the helper thread: executeTask writes its
        // fields, then notifies on the handler.
        Message obtainMessage = this.handler.obtainMessage(701);
        obtainMessage.obj = remoteTask;
        // The handler lock is taken before sending. executeTask must take the same lock to notify,
        // so its notifyAll cannot fire until this thread is already waiting.
        synchronized (this.handler) {
            if (this.handler.sendMessage(obtainMessage)) {
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Waits only for what is left of the 300000 ms budget, recomputed on each
                    // pass, so an early wakeup does not restart the clock. For example, after
                    // 120000 ms have gone by, the next wait is 180000 ms.
                    do {
                        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                        if (elapsedRealtime2 > 300000L) {
                            break;
                        }
                        this.handler.wait(300000L - elapsedRealtime2);
                    } while (remoteTask.result == null && remoteTask.ioException == null && remoteTask.responseCode < 0);
                    // An IOException from the helper thread is rethrown here on the caller's
                    // thread. On timeout with nothing set, result is still null, so null is
                    // returned.
                    if (remoteTask.ioException != null) {
                        throw remoteTask.ioException;
                    }
                    return remoteTask.result;
                } catch (InterruptedException e) {
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    float minVolume = AudioTrack.getMinVolume();
                    decodeChars((offsetAfter + 4), 280 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), false, (TextUtils.indexOf("", "", 0) + 19), new char[0]).intern();
                    return null;
                }
            }
            // sendMessage returns false once the looper is quitting, for example after a 703
            // cancel, so the caller gets null without waiting.
            return null;
        }
    }

    /**
     * Runs on the helper thread, and each task type maps to one client call. The response code is
     * stored only after that call returns. The finally block wakes the waiting caller whether the
     * call succeeded or failed.
     */
    private void executeTask(RemoteTask remoteTask) {
        int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeChars(i3, (packedPositionForGroup2 > 0L ? 1 : (packedPositionForGroup2 == 0L ? 0 : -1)) + 280, false, 20 - (globalActionKeyTimeout > 0L ? 1 : (globalActionKeyTimeout == 0L ? 0 : -1)), new char[0]).intern();
        try {
            switch (remoteTask.taskType) {
                case 1:
                    remoteTask.result = this.apiClient.sendRequest((MessageType) remoteTask.param1, (String) remoteTask.param2, (String) remoteTask.param3);
                    break;
                case 2:
                    remoteTask.result = this.apiClient.sendForm((MessageType) remoteTask.param1, (Hashtable) remoteTask.param2);
                    break;
                case 4:
                    remoteTask.result = this.apiClient.openStream((String) remoteTask.param1);
                    break;
                default:
                    StringBuilder sb = new StringBuilder("unhandled remote task type: ");
                    sb.append(remoteTask.taskType);
                    throw new RuntimeException(sb.toString());
            }
            remoteTask.responseCode = this.apiClient.getResponseCode();
        } catch (IOException e) {
            // Stored for execute to rethrow. result stays null in this case.
            remoteTask.ioException = e;
        } finally {
            synchronized (this.handler) {
                this.handler.notifyAll();
            }
        }
    }

    /**
     * Copies at most one read of up to 1024 bytes, not the whole stream. A read error is dropped,
     * and waiters are still notified.
     */
    private void copyStream(StreamPair streamPair) {
        try {
            byte[] bArr = new byte[1024];
            int read = streamPair.input.read(bArr);
            if (read != -1) {
                streamPair.output.write(bArr, 0, read);
            }
        } catch (IOException e) {
        } finally {
            synchronized (this.handler) {
                this.handler.notifyAll();
            }
        }
    }

    /**
     * Cancels only when no form post is in progress: it wakes any waiter, aborts the client and
     * quits the looper. A woken waiter finds no field set and waits again. It ends when the
     * running task records its outcome or the time runs out.
     */
    private void cancelPending() {
        boolean z;
        // Read under the stopFlag lock, the same lock postForm holds while setting and clearing
        // the flag.
        synchronized (this.stopFlag) {
            z = !this.stopFlag.inProgress;
        }
        if (z) {
            synchronized (this.handler) {
                this.handler.notifyAll();
            }
            this.apiClient.abort();
            quitThread();
            return;
        }
    }

    /**
     * A null component name means mmtUpdate whatever isActivation is. Otherwise activation selects
     * mmtLongKeyActivate and anything else mmtActivate.
     */
    private static MessageType requestType(String componentName, boolean isActivation) {
        int i = sNextIndex + 81;
        sPrevIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 32 / 0;
        }
        if (componentName == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars(4 - Color.green(0), 280 - (android.os.Process.myTid() >> 22), false, 20 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), new char[0]).intern();
            return MessageType.mmtUpdate;
        }
        MessageType messageType;
        if (isActivation) {
            int i2 = sNextIndex + 1;
            sPrevIndex = i2 % 128;
            int i3 = i2 % 2;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decodeChars((5 - (elapsedRealtimeNanos > 0L ? 1 : (elapsedRealtimeNanos == 0L ? 0 : -1))), 279 + (zoomControlsTimeout > 0L ? 1 : (zoomControlsTimeout == 0L ? 0 : -1)), false, (18 - android.os.Process.getGidForName("")), new char[0]).intern();
            messageType = MessageType.mmtLongKeyActivate;
            int i4 = sNextIndex + 29;
            sPrevIndex = i4 % 128;
            int i5 = i4 % 2;
        } else {
            decodeChars((4 - View.MeasureSpec.getMode(0)), (279 - TextUtils.indexOf("", '0', 0)), false, (19 + TextUtils.indexOf("", "", 0)), new char[0]).intern();
            messageType = MessageType.mmtActivate;
        }
        return messageType;
    }

    /**
     * Quits the looper and clears the field, so a later call from cancelPending or finalize finds
     * null and does nothing.
     */
    private void quitThread() {
        HandlerThread thread = this.thread;
        if (thread != null) {
            int i2 = sNextIndex + 17;
            sPrevIndex = i2 % 128;
            int i1 = i2 % 2;
            thread.getLooper().quit();
            this.thread = null;
            int i3 = sPrevIndex + 111;
            sNextIndex = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    // Adds offset minus decodeShift to each char, rotates the result left by rotation and optionally reverses it.
    private static String decodeChars(int rotation, int offset, boolean reverse, int length, char[] chars) {
        String s;
        // The StateHolder fields serve as loop counter and scratch space. The whole routine runs
        // under StateHolder.lock so concurrent callers do not overwrite each other's values.
        synchronized (StateHolder.lock) {
            char[] decoded = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = chars[StateHolder.index];
                // The char arithmetic wraps modulo 65536. With offset 280 and decodeShift 180,
                // each char moves up by 100.
                decoded[StateHolder.index] = (char) (StateHolder.current + offset);
                decoded[StateHolder.index] -= decodeShift;
                StateHolder.index++;
            }
            // Rotates left by rotation: with length 5 and rotation 2, a b c d e becomes c d e a b.
            // rotation must not exceed length, or the array copies go out of bounds.
            if (rotation > 0) {
                StateHolder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StateHolder.rotation, StateHolder.rotation);
                System.arraycopy(copy, StateHolder.rotation, decoded, 0, length - StateHolder.rotation);
            }
            // Reversal runs after rotation, so with reverse set, c d e a b from the example above
            // ends as b a e d c.
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decoded[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                decoded = reversed;
            }
            s = new String(decoded);
        }
        return s;
    }

    /**
     * Passed with message 702: the stream to read from and the stream to write to.
     */
    static final class StreamPair {
        public InputStream input;
        public OutputStream output;

        private StreamPair() {
            this.input = null;
            this.output = null;
        }
    }

    /**
     * Carries one request to the helper thread and its outcome back. The caller reads the fields
     * only after taking the handler lock, the same lock executeTask notifies under.
     */
    static final class RemoteTask {
        public IOException ioException;
        public Object param1;
        public Object param2;
        public Object param3;
        public InputStream result;
        /**
         * Holds -1 until executeTask records the client's response code. execute treats any value
         * of 0 or more as completion.
         */
        public int responseCode;
        /**
         * 1 for a request, 2 for a form post, 4 for a plain stream. executeTask rejects any other
         * value with a RuntimeException.
         */
        public final int taskType;

        RemoteTask(int i) {
            this.ioException = null;
            this.result = null;
            this.param1 = null;
            this.param2 = null;
            this.param3 = null;
            this.responseCode = -1;
            this.taskType = i;
        }

        /**
         * Lists every field, including the outcome fields, which are still unset before the helper
         * thread runs the task.
         */
        @Override
        public final String toString() {
            return "RemoteTask{mTaskType=" + this.taskType + ", mParam1=" + this.param1 + ", mParam2=" + this.param2 + ", mParam3=" + this.param3 + ", mTaskIOException=" + this.ioException + ", mTaskReturn=" + this.result + ", mResponseCode=" + this.responseCode + '}';
        }
    }
}
