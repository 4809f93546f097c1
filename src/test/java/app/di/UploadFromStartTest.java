package app.di;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.telteno.ui.main.AndroidHost;
import com.telteno.ui.main.StartProgram;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class UploadFromStartTest {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("action_get_service_information").get();
        System.out.println("PROBE after app create: doorman work " + infos);
        StartProgram.settle();
        infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("action_get_service_information").get();
        System.out.println("PROBE after settle: doorman work " + infos);
    }
}
