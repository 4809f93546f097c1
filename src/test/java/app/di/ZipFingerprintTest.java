package app.di;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The fuzzy hash (ssdeep / spamsum) of APK entries that the cloud scan sends. */
public class ZipFingerprintTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entryHashMatchesSsdeep() throws Exception {
        File apk = tmp.newFile("a.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write("Also called fuzzy hashes, Ctph can match inputs that have homologies."
                    .getBytes(StandardCharsets.US_ASCII));
            out.closeEntry();
        }
        try (ZipFile zip = new ZipFile(apk)) {
            // the value python-ssdeep documents for this text
            assertEquals("3:AXGBicFlgVNhBGcL6wCrFQEv:AXGHsNhxLsr2C",
                    ZipFingerprint.fingerprint(zip, zip.getEntry("classes.dex")));
            assertEquals("", ZipFingerprint.fingerprint(zip, zip.getEntry("absent")));
        }
    }
}
