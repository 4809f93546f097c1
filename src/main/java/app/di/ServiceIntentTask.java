package app.di;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import androidx.lifecycle.LiveData;
import com.google.firebase.messaging.EnhancedIntentService;
import app.di.gtd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

public final class ServiceIntentTask implements Runnable {

    private EnhancedIntentService service;
    private Intent intent;
    private gtd taskSource;

    private ServiceIntentTask() {
    }

    public ServiceIntentTask(EnhancedIntentService service, Intent intent, gtd taskSource) {
        this.service = service;
        this.intent = intent;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        EnhancedIntentService enhancedIntentService = this.service;
        Intent intent = this.intent;
        gtd taskSource = this.taskSource;
        try {
            enhancedIntentService.INotificationSideChannel(intent);
        } finally {
            taskSource.setServiceForeground.cancel((Object) null);
        }
    }
}
