/*
 * Receives a finished task; each implementation decides whether to react and on which executor.
 */
package app.di;


import com.google.android.gms.tasks.Task;
interface Dispatchable<TResult> {
    void dispatch(Task<TResult> task);
}
