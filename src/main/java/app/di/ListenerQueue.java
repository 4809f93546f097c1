/*
 * Keeps a first-in, first-out queue of Dispatchables and hands each one a task when drained.
 * enqueue creates the queue lazily. drain polls entries one at a time, so each entry is dispatched
 * once, and only one drain loop runs at a time.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<TResult> {

        private final Object lock;

        private Queue<Dispatchable<TResult>> listeners;
        private boolean processing;

        ListenerQueue() {
                this.lock = new Object();
        }

        public final void drain(Task<TResult> task) {
                synchronized (this.lock) {
                        // A drain already in progress polls until the queue is empty and so picks
                        // up anything enqueued meanwhile; a second caller can therefore just
                        // return.
                        if (this.listeners == null || this.processing) {
                                return;
                        }
                        this.processing = true;
                }
                while (true) {
                        Dispatchable<TResult> dispatchable;
                        synchronized (this.lock) {
                                Queue<Dispatchable<TResult>> queue = this.listeners;
                                dispatchable = queue.poll();
                                if (dispatchable == null) {
                                        this.processing = false;
                                        return;
                                }
                        }
                        // Called outside the lock, so dispatch may call enqueue on this queue
                        // without blocking, and this same loop polls such new entries.
                        dispatchable.dispatch(task);
                }
        }

        public final void enqueue(Dispatchable<TResult> dispatchable) {
                synchronized (this.lock) {
                        if (this.listeners == null) {
                                this.listeners = new ArrayDeque<>();
                        }
                        this.listeners.add(dispatchable);
                }
        }
}
