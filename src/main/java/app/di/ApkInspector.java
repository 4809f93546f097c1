package app.di;

import com.telteno.browser.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Low-level APK/ZIP inspection utilities:
 * - Identification of <em>skeleton</em> files.
 * - Simple ZIP header validation.
 * - Signature matching of the first bytes of a file against {@link R.Envelope} rules.
 * - Top-level ZIP heuristics (META-INF/MANIFEST.MF + AndroidManifest.xml presence).
 */
public final class ApkInspector {

    /** ZIP local file header magic: PK\003\004 */
    private static final byte[] ZIP_HEADER = new byte[]{0x50, 0x4b, 0x03, 0x04};

    /**
     * Decoded once in the static block; isSkeletonFile compares the leading bytes of a file
     * against it, and its length (68) is the smallest size the short form accepts.
     */
    private final static byte[] SKELETON_SIGNATURE;

    static {
        byte[] encoded = {48, 103, 28, 17, 125, 82, 1, 45, 10, 57, 92, 14, 3, 106, 117, 66, 117, 68, 10, 60, 65,
                101, 16, 115, 4, 64, 60, 72, 31, 43, 43, 19, 1, 29, 126, 35, 0, 34, 30, 35, 58, 22, 126, 113, 99, 35,
                8, 58, 19, 48, 61, 1, 126, 100, 104, 36, 21, 65, 28, 43, 36, 23, 114, 20, 101, 92, 9, 70};
        // The key repeats every 10 bytes, so decoded byte i is encoded[i] XOR key[i % 10].
        byte[] key = {104, 82, 83, 48, 45, 119, 65, 108, 90, 98};
        // The 68 here and in the loop must stay equal to encoded.length, or decoding throws or
        // leaves bytes unset.
        byte[] decoded = new byte[68];
        for (int i = 0; i < 68; i++) {
            decoded[i] = (byte) (encoded[i] ^ key[i % 10]);
        }
        SKELETON_SIGNATURE = decoded;
    }

    /**
     * Whether the file is a skeleton file: either at most 128 bytes starting with the signature and
     * followed only by whitespace ( ,\r,\n,\t,^Z), or one of two known variants identified by size and SHA-1.
     */
    public static final boolean isSkeletonFile(File f) {
        long size = f.length();

        // Two size classes qualify: 68 to 128 bytes for the signature-plus-whitespace form, or
        // exactly 184 or 308 bytes for the hashed variants; any other size is rejected without
        // opening the file.
        if (size <= 128 && size >= SKELETON_SIGNATURE.length || size == 184 || size == 308) {
            InputStream fi = null;
            boolean blank;
            try {
                fi = new FileInputStream(f);
                // The cast is safe because size is at most 308 here, so the whole file fits in one
                // buffer.
                byte[] buf = new byte[(int) size];
                int offs = 0, n1 = 0;

                // A single read may return fewer bytes than asked, so reading loops until the
                // buffer is full.
                do {
                    n1 = fi.read(buf, offs, buf.length - offs);

                    // The file shrank after length() was taken; a short file cannot be judged, so
                    // it is treated as not a skeleton.
                    if (n1 == -1)
                        return false;

                    offs += n1;
                } while (offs < buf.length);
                blank = false;
                // The size alone chooses the test, so a 184- or 308-byte file is never checked for
                // the signature.
                if (size != 184L && size != 308L) {
                    byte[] sign = SKELETON_SIGNATURE;

                    if (Arrays.equals(Arrays.copyOfRange(buf, 0, sign.length), sign))
                        blank = isBlankFrom(buf, sign.length);
                } else {
                    /**
                     * exact known hash files
                     */
                    String sha1 = HashUtil.sha1(buf);

                    // Each hash is tied to its size, so a file of one size that has the other
                    // size's hash is still rejected.
                    if ((184 == size && "d27265074c9eac2e2122ed69294dbc4d7cce9141".equals(sha1)) || (308 == size && "bec1b52d350d721c7e22a6d4bb0a92909893a3ae".equals(sha1)))
                        blank = true;
                }
            } catch (FileNotFoundException fnfe) {
                return false;
            } catch (IOException ioe) {
                return false;
            } finally {
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (IOException ioe2) {
                    }
                }
            }
            // blank stays false when the signature does not match or the hash differs.
            return blank;
        }
        return false;
    }

    /**
     * @param data byte array to check
     * @param i    offset from which to start the check
     * @return true if the rest of the buffer consists of only space, TAB, LF, CR or ^Z bytes
     */
    private static boolean isBlankFrom(byte[] data, int i) {
        /** an offset outside the buffer is not blank */
        if (i < 0 || i > data.length) {
            // An offset equal to data.length is allowed and yields true, as an empty tail counts
            // as blank.
            return false;
        }
        while (i < data.length) {
            switch (data[i]) {
                case 0x20:
                case 0x09:
                case 0x0D:
                case 0x0A:
                case 0x1A:
                    ++i;
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Whether the file's contents are closed to this app, so its signing certificates can't be
     * read; the scanner then looks up the file's own hash only.
     */
    public static final boolean isProtected(File f) {
        return !f.canRead();
    }

    /**
     * Basic integrity heuristic: the file is at least 22 bytes long and starts with the ZIP local file header magic.
     */
    public static final boolean hasZipHeader(File file) {
        // 22 bytes is the size of a ZIP end-of-central-directory record, the smallest possible
        // archive; shorter files are rejected without being opened.
        if (file != null && file.length() >= 22) {
            byte[] buf = new byte[ZIP_HEADER.length];
            int n = 0;
            FileInputStream fi = null;
            try {
                fi = new FileInputStream(file);

                // Loops until all 4 magic bytes are read, because one read may return fewer.
                do {
                    int n1 = fi.read(buf, n, buf.length - n);

                    if (n1 == -1)
                        return false;

                    n += n1;
                } while (n < ZIP_HEADER.length);
                // Only the first 4 bytes are checked; the rest of the archive is not validated.
                return Arrays.equals(buf, ZIP_HEADER);
            } catch (IOException ioe) {
            } finally {
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (IOException ioe) {
                        ioe.getMessage();
                    }
                }
            }
        }
        // Reached for null or too-short files and after any IOException.
        return false;
    }

    /**
     * Check the first bytes of the file against a list of rules
     *
     * @param partsAlphabetList rules whose parts must all match
     * @return the match of the first matching rule or null
     */
    public static PrecognizedFile findMatch(File file, List<R.Envelope> partsAlphabetList) {
        // A null rule list means no match; an empty list also ends with null.
        if (partsAlphabetList == null) {
            return null;
        }
        RandomAccessFile raf = null;
        /**
         * Only the first 512 bytes of the file are checked
         */
        int numBytes = (int) file.length();
        // Checking is limited to the first min(length, 512) bytes; a rule part that reaches past
        // this limit fails even if the file is longer.
        numBytes = numBytes < 512 ? numBytes : 512;
        try {
            raf = new RandomAccessFile(file, "r");
            for (R.Envelope part : partsAlphabetList) {
                String alias = part.name;
                List<R.Chunk> signaturesList = part.chunks;
                // The search stops here, so rules after the first empty one are never tried.
                if (signaturesList == null || signaturesList.isEmpty()) {
                    String apdFile = part.name;
                    /** a rule without parts ends the search */
                    break;
                }
                boolean doesMatch = true;
                try {
                    /**
                     * all parts of the rule must match
                     */
                    for (R.Chunk thisPart : signaturesList) {
                        if (!doesMatch) {
                            break;
                        }
                        int caption = thisPart.code;
                        byte[] sign = thisPart.data;
                        if (thisPart.last) {
                            /** the offset points to an int holding the offset of the bytes */
                            int offs = caption;
                            // The check uses sign.length, not the 4 bytes of the pointer, so a
                            // pointer read can still run past numBytes when the pattern is shorter
                            // than 4 bytes.
                            if (offs + sign.length > numBytes) {
                                doesMatch = false;
                                break;
                            }
                            raf.seek(offs);

                            /** the stored offset is little-endian */
                            int offs2 = raf.readInt();
                            // Byte swap: bytes 01 00 00 00 on disk read as 0x01000000 big-endian
                            // and become 1.
                            offs2 = ((offs2 & 0xff) << 24) | ((offs2 & 0xff00) << 8) | ((offs2 & 0xff0000) >> 8) | (offs2 >>> 24);
                            // A negative result means the top bit of the swapped value was set; it
                            // is rejected like any out-of-range offset.
                            if (offs2 < 0 || offs2 + sign.length > numBytes) {
                                doesMatch = false;
                                break;
                            }
                            for (int i = 0; i < sign.length; ++i) {
                                raf.seek(offs2 + i);
                                if (sign[i] != raf.readByte()) {
                                    doesMatch = false;
                                    /** skip further checks(if rule has more), but check moves on to other rules */
                                    break;
                                }
                                /** match - test next byte */
                            }
                        } else {
                            // Direct form: the bytes must lie entirely inside the scanned window.
                            if (caption < 0 || caption + sign.length > numBytes) {
                                doesMatch = false;
                                break;
                            }
                            for (int i = 0; i < sign.length; ++i) {
                                raf.seek(caption + i);
                                if (sign[i] != raf.readByte()) {
                                    /** skip further checks(if rule has more), but check moves on to other rules */
                                    doesMatch = false;
                                    break;
                                }
                                /** match - test next byte */
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException aie) {
                    String name = part.name;
                    aie.getMessage();
                    doesMatch = false;
                }
                // Rules are tried in list order, and the first rule whose parts all match wins.
                if (doesMatch) {
                    return new PrecognizedFile(file, part.name, part.sealed, part.cached);
                }
            }
        } catch (IOException ioe) {
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ioe) {
                    ioe.getMessage();
                }
            }
        }
        return null;
    }

    /**
     * Whether the file is a ZIP with top-level META-INF/MANIFEST.MF and AndroidManifest.xml entries.
     */
    public static final boolean isZip(File f) {
        boolean isZip = false;
        ZipFile zip = null;
        try {
            // Any failure to open or read the archive leaves isZip false.
            zip = new ZipFile(f);
            /**
             * these are without a leading path separator, so this test requires
             * that both are top-level entries:
             */
            isZip = (zip.getEntry("META-INF/MANIFEST.MF") != null && zip.getEntry("AndroidManifest.xml") != null);
        } catch (ArrayIndexOutOfBoundsException aiob) {
        } catch (FileNotFoundException fnfe) {
        } catch (ZipException ze) {
        } catch (IOException ioe) {
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ioe) {
                }
            }
        }
        return isZip;
    }
}
