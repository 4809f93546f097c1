package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Send log (the about screen's button: AboutViewModel.sendLog): the log files LogFileWriter writes are
 * shared by e-mail through the app's file provider, with only the newest crash report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendLogTest {
    private Activity activity;
    private File logDir;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        logDir = new File(activity.getFilesDir(), "logs");
        logDir.mkdirs();
        // As the app's start does (InitHelper, AppInitializer): the log folder and the support address.
        LogFileWriter.setup(activity, "", logDir.getPath(), false, "device", "debug", "1.0", "1");
        LogFileWriter.configure(true, "", "support@example.org");
    }

    private void write(String name) throws IOException {
        try (FileWriter writer = new FileWriter(new File(logDir, name))) {
            writer.write("line\n");
        }
    }

    @Test
    public void theLogFilesAndTheNewestCrashReportAreSharedThroughTheFileProvider() throws IOException {
        write("fsdump.1.dat");
        write("fsdump.2.dat");
        write("MobileSecurityCrash_20260101.txt");
        write("MobileSecurityCrash_20260301.txt");
        write("notes.txt");

        AboutViewModel.sendLog(activity, "Send log");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        assertEquals("mailto:support@example.org", email.getSelector().getData().toString());
        assertEquals("support@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        List<String> shared = new ArrayList<>();
        for (Uri uri : email.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            assertEquals("com.telteno.ms.swisscom.sa.fileprovider", uri.getAuthority());
            shared.add(uri.getLastPathSegment());
        }
        shared.sort(null);
        assertEquals(List.of("MobileSecurityCrash_20260301.txt", "fsdump.1.dat", "fsdump.2.dat"), shared);
    }

    @Test
    public void withNoLogFileNothingIsSent() throws IOException {
        write("notes.txt");

        AboutViewModel.sendLog(activity, "Send log");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
