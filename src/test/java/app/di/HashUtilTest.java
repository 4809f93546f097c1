package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The hex digests that the scanner and the APK checks compare against known hashes. */
public class HashUtilTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void bytesAndFilesGiveTheStandardLowercaseHexDigests() throws Exception {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtil.sha1(abc));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                HashUtil.sha256(abc));

        // a file longer than one 8 KB read chunk hashes like its bytes
        byte[] big = new byte[20000];
        Arrays.fill(big, (byte) 'a');
        File file = tmp.newFile("big.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(big);
        }
        assertEquals(HashUtil.sha1(big), HashUtil.sha1(file));
        assertEquals(HashUtil.sha256(big), HashUtil.sha256(file));
    }

    @Test
    public void missingInputGivesNull() {
        assertNull(HashUtil.sha256((byte[]) null));
        assertNull(HashUtil.sha1((File) null));
        assertNull(HashUtil.sha256(new File(tmp.getRoot(), "absent.apk")));
    }
}
