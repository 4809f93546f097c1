/*
 * Generic callback that receives a finished Task of the given result type.
 */
package app.di;


import com.google.android.gms.tasks.Task;
public interface TaskCompleteListener<TResult> {

  void onComplete(Task<TResult> task);
}
