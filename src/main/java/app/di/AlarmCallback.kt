package app.di

import com.google.android.gms.tasks.OnSuccessListener

class AlarmCallback(
    private val request: WorkRequest3,
) : OnSuccessListener<Any> {
    override fun onSuccess(data: Any) {
        data as WorkItem
        data.apply {
            if (request.alarm.isEnabled() && job.current() != null && !isDone()) {
                cancel(0L)
            }
        }
    }
}
