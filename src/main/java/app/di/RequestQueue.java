/*
 * Queues URL requests and runs them one at a time through a QueueWorker, which submits each to a
 * RemoteService under a handle. It reports each outcome to the request's RxJava observer as a
 * Result.Success holding a RequestResponse, then completes that observer. A request moves from
 * queue into the bounded inFlight queue while the service works on it, and onUpdate later takes it
 * out and completes it. Moves between the two queues happen under lock. shutdown stops the worker
 * with status -3, or, when there is no worker, fails the queued requests itself.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.os.RemoteException;
import android.text.TextUtils;

import com.telteno.ucf.interfaces.browser.RequestResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

final public class RequestQueue implements PendingRequest.RequestListener {
    final ProtectionSettings.Config source;
    // Placed on the queue to wake the worker while it is stopping.
    final PendingRequest sentinel = new PendingRequest(null, null, null, null, false);

    public final BlockingQueue<PendingRequest> queue = new LinkedBlockingQueue<>();
    /**
     * Holds at most 20 requests awaiting a service reply; the worker waits up to 20 seconds for
     * room before failing a request with -4.
     */
    public final BlockingQueue<PendingRequest> inFlight = new LinkedBlockingQueue<>(20);
    final Object lock = new Object();

    public ExecutorService executor;
    public QueueWorker worker;

    public RequestQueue(ProtectionSettings.Config source) {
        this.source = source;
    }

    /**
     * The worker and executor are cleared under this object's monitor. When no worker existed, the
     * queued requests are drained here instead, since only stop would otherwise complete them.
     */
    public final void shutdown() {
        boolean hasWorker = false;
        synchronized (this) {
            if (worker != null) {
                hasWorker = true;
                worker.stop(-3);
                worker = null;
            }
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
        if (!hasWorker) {
            synchronized (lock) {
                for (PendingRequest pr : queue) {
                    pr.status = -3;
                    complete(pr);
                }
                queue.clear();
            }
        }
    }

    public final void enqueue(DisposableObserver<Result<RequestResponse>> subscriber,
                              String url,
                              boolean requestFlag) {
        // A null or empty URL is dropped, and its subscriber never receives any callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        PendingRequest pRequest = new PendingRequest(this, subscriber, url, source, requestFlag);
        synchronized (lock) {
            queue.add(pRequest);
        }
    }

    @Override
    public final void onUpdate(PendingRequest request) {
        boolean inFlightPresent;

        synchronized (lock) {
            inFlightPresent = inFlight.remove(request);
        }

        if (inFlightPresent) {
            complete(request);
        }
    }

    /**
     * Requests without an observer are skipped. Any exception from building the response or from
     * onNext is swallowed. onComplete runs in finally, so the observer is completed even when
     * onNext fails.
     */
    final void complete(PendingRequest pr) {
        if (pr == null || pr.observer == null) {
            return;
        }

        int orspNrsCat = source.categoryOf(pr);
        try {
            RequestResponse requestResponse = new RequestResponse(orspNrsCat,
                    pr.status, pr.url, pr.message);
            Intrinsics.checkNotNullParameter(pr.observer, "<this>");
            pr.observer.onNext(new Result.Success<>(requestResponse));
        } catch (Exception e) {
        } finally {
            pr.observer.onComplete();
        }
    }

    /**
     * Owns one service handle. run loops until stop clears running, and the finished latch lets
     * stop wait for that loop to end.
     */
    public final class QueueWorker implements Runnable {
        private final RemoteService service;
        private final CountDownLatch finished = new CountDownLatch(1);
        private RequestQueue queue = RequestQueue.this;
        private long handle;
        private volatile boolean running = true;

        public QueueWorker(RemoteService service, Collection<String> networkInfo) {
            this.service = service;
            bind(networkInfo);
        }

        /**
         * Returns -4 when there is no handle and -3 once stopped; otherwise it returns the
         * service's result. A RemoteException gives -1, and a result of 0 means the request now
         * waits for onUpdate.
         */
        private int resolve(PendingRequest pendingRequest) {
            try {
                if (!running || handle == -1) {
                    return handle == -1 ? -4 : (!running ? -3 : 0);
                }
                return service.submit(handle, pendingRequest.url,
                        pendingRequest);
            } catch (RemoteException e) {
                return -1;
            }
        }

        /**
         * Marks the worker stopped and takes all queued requests. A sentinel is put on the queue
         * so a blocked take returns, then the method waits up to 4 seconds for run to exit. It
         * then collects the in-flight requests and fails all of them with -3 outside the lock.
         * Last, it removes the sentinel and releases the handle.
         */
        final void stop(int code) {
            running = false;
            ArrayList<PendingRequest> list = new ArrayList<>();
            synchronized (queue.lock) {
                list.addAll(queue.queue);
                queue.queue.clear();
                queue.queue.add(queue.sentinel);
            }
            try {
                finished.await(4, TimeUnit.SECONDS);
            } catch (InterruptedException ignore) {
            }
            synchronized (queue.lock) {
                list.addAll(queue.inFlight);
                queue.inFlight.clear();
            }
            for (PendingRequest pr : list) {
                pr.status = -3;
                queue.complete(pr);
            }
            synchronized (queue.lock) {
                queue.queue.remove(queue.sentinel);
            }
            if (handle != -1) {
                try {
                    service.release(handle);
                } catch (RemoteException ignore) {
                }
            }
        }

        /**
         * Swaps in a new service handle registered from source and the given network info; a
         * RemoteException leaves -1, so later submissions fail with -4. Each in-flight request is
         * marked cancelled and a copy is requeued, so the copies are submitted again on the new
         * handle.
         */
        public final void bind(Collection<String> networkInfo) {
            synchronized (queue.lock) {
                try {
                    if (handle != -1) {
                        service.release(handle);
                    }
                    handle = service.queryHandle(queue.source.toRegistration(networkInfo));
                } catch (
                        RemoteException e) {
                    handle = -1;
                }
                ArrayList<PendingRequest> list = new ArrayList<>();
                for (PendingRequest entry : queue.inFlight) {
                    entry.cancelled = true;
                    list.add(new PendingRequest(entry));
                }
                queue.inFlight.clear();
                queue.queue.addAll(list);
            }
        }

        @Override
        public final void run() {
            int result;
            while (running) {
                PendingRequest request = null;
                try {
                    request = queue.queue.take();
                    if (request == queue.sentinel) {
                        continue;
                    }
                    if (!queue.inFlight.offer(request, 20, TimeUnit.SECONDS)) {
                        request.status = -4;
                        queue.complete(request);
                        continue;
                    }
                    result = -3;
                    synchronized (queue.lock) {
                        if (queue.inFlight.contains(request)) {
                            result = resolve(request);
                            if (result != 0) {
                                queue.inFlight.remove(request);
                            }
                        } else if (request.status != 0 || request.cancelled) {
                            continue;
                        }
                    }
                    if (0 == result) {
                        continue;
                    }
                } catch (InterruptedException e) {
                    // An interrupt during take or offer completes the current request, if any,
                    // with -4.
                    result = -4;
                }
                if (request != null) {
                    request.status = result;
                    queue.complete(request);
                }
            }
            // Signalled only after the loop ends, which releases stop's four-second wait early.
            finished.countDown();
        }
    }
}
