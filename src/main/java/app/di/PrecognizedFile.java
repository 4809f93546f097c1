/*
 * Wraps a file together with a hex hash tag and precomputed malware and hasPUA flags, stored as
 * Boolean; its kind is always ONLINE_PRECOGNIZED.
 */
package app.di;

import java.io.File;

public final class PrecognizedFile extends FileSubject {
    final String tag;
    final Boolean hasMalware;
    final Boolean hasPUA;

    public PrecognizedFile(File file, String hashHex, boolean hasMalware, boolean hasPUA) {
        super(file);

        tag = hashHex;
        this.hasMalware = hasMalware;
        this.hasPUA = hasPUA;
    }

    @Override
    public final FileKind getKind() {
        return FileKind.ONLINE_PRECOGNIZED;
    }
}
