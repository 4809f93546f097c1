package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;
import com.telteno.ufo.util.skeletonapk.SkeletonApkException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The skeleton APK sent for a cloud scan: the entries a filter keeps, previews cut and zero-filled, added files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkeletonApkWriterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheFilteredEntriesAndTheAddedFiles() throws Exception {
        byte[] big = new byte[5000];
        for (int i = 0; i < big.length; i++) {
            big[i] = (byte) (i % 251 + 1);
        }
        File apk = apk("AndroidManifest.xml", "manifest".getBytes(StandardCharsets.UTF_8),
                "classes.dex", new byte[300], "res/raw/big.bin", big, "assets/skip.txt", new byte[10]);
        String hello = Base64.encodeToString("hello".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String filter = "{\"APK\":{\"include\":[{\"file\":\"AndroidManifest.xml\"},{\"dir\":\"RES/\",\"preview\":100}],"
                + "\"add\":[{\"file\":\"extra/info.txt\",\"content\":\"" + hello + "\"},{\"file\":\"extra/default\"}]}}";

        SkeletonApkWriter writer = new SkeletonApkWriter(apk, filter);
        TreeMap<String, byte[]> out = new TreeMap<>();
        try (ZipInputStream in = new ZipInputStream(writer.pipeIn)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                out.put(e.getName(), bytes.toByteArray());
            }
        }
        writer.join(10000);

        assertEquals(Arrays.asList("AndroidManifest.xml", "extra/default", "extra/info.txt", "res/raw/big.bin"),
                Arrays.asList(out.keySet().toArray()));
        assertEquals("manifest", new String(out.get("AndroidManifest.xml"), StandardCharsets.UTF_8));
        byte[] preview = new byte[5000];
        System.arraycopy(big, 0, preview, 0, 100);
        assertArrayEquals(preview, out.get("res/raw/big.bin"));
        assertEquals("hello", new String(out.get("extra/info.txt"), StandardCharsets.UTF_8));
        assertEquals("ecf40b14a428069792ea6ed955bb3628c1c6ae2b",
                new String(out.get("extra/default"), StandardCharsets.UTF_8));
    }

    @Test
    public void aPreviewLongerThanOneReadIsCutAtItsLimit() throws Exception {
        byte[] big = new byte[200000];
        for (int i = 0; i < big.length; i++) {
            big[i] = (byte) (i % 251 + 1);
        }
        File apk = apk("AndroidManifest.xml", "manifest".getBytes(StandardCharsets.UTF_8), "res/raw/big.bin", big);
        String filter = "{\"APK\":{\"include\":[{\"file\":\"AndroidManifest.xml\"},{\"dir\":\"RES/\",\"preview\":100000}]}}";

        SkeletonApkWriter writer = new SkeletonApkWriter(apk, filter);
        byte[] written = null;
        try (ZipInputStream in = new ZipInputStream(writer.pipeIn)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                if (e.getName().equals("res/raw/big.bin")) {
                    written = bytes.toByteArray();
                }
            }
        }
        writer.join(10000);

        byte[] preview = new byte[200000];
        System.arraycopy(big, 0, preview, 0, 100000);
        assertArrayEquals(preview, written);
    }

    @Test
    public void setupFailsOnABadFilterOrApk() throws Exception {
        File apk = apk("classes.dex", new byte[4]);
        assertThrows(SkeletonApkException.class, () -> new SkeletonApkWriter(apk,
                "{\"APK\":{\"add\":[{\"file\":\"x\"}]}}"));
        assertThrows(SkeletonApkException.class, () -> new SkeletonApkWriter(apk, "not json"));
        assertThrows(SkeletonApkException.class, () -> new SkeletonApkWriter(apk,
                "{\"APK\":{\"include\":[{\"file\":\"AndroidManifest.xml\"}]}}"));
        assertThrows(SkeletonApkException.class, () -> new SkeletonApkWriter(new File(tmp.getRoot(), "absent.apk"),
                "{\"APK\":{\"include\":[{\"file\":\"classes.dex\"}]}}"));
    }

    /** A stored (uncompressed) zip of name, content pairs. */
    private File apk(Object... entries) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                byte[] data = (byte[]) entries[i + 1];
                ZipEntry entry = new ZipEntry((String) entries[i]);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
        }
        return file;
    }
}
