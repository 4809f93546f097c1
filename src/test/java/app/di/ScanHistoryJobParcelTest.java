package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Scan history records as they cross a Parcel between the scanning service and the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanHistoryJobParcelTest {
    @Test
    public void jobsWithTheirInfectionsSurviveAParcel() {
        ScanHistoryJob full = new ScanHistoryJob(ScanType2.FULL_SYSTEM_SCAN, 120, 118, "/sdcard/a.apk", 7, 3,
                ScanState.FINISHED, new Date(1700000000000L), new Date(1699999990000L),
                Arrays.asList(
                        new InfectedFile("/sdcard/a.apk", "com.bad", "Trojan:Android/X", false, true, 4096L, null, "a.apk"),
                        new InfectedFile("/sdcard/b.bin", null, "PUA:Android/Y", true, false, 12L, null, null)),
                1, 1);
        ScanHistoryJob empty = new ScanHistoryJob(ScanType2.INSTALLED_PACKAGE_SCAN, 0, 0, null, 1, 0,
                ScanState.CANCELLED, new Date(5L), null, Collections.emptyList(), 0, 0);

        Parcel parcel = Parcel.obtain();
        full.writeToParcel(parcel, 0);
        empty.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(full, ScanHistoryJob.CREATOR.createFromParcel(parcel));
        assertEquals(empty, ScanHistoryJob.CREATOR.createFromParcel(parcel));
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }
}
