package app.di;


import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;
/**
 * Receives the success, failure and cancellation callbacks of a task.
 */
public interface CompletionListener extends OnSuccessListener, OnFailureListener, OnCanceledListener{}
