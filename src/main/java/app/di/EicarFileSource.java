/*
 * A file subject whose kind is always EICAR, built for skeleton files.
 */
package app.di;

import java.io.File;

final public class EicarFileSource extends FileSubject {
    protected EicarFileSource(File file) {
        super(file);
    }
    @Override
    public FileKind getKind() {
        return FileKind.EICAR;
    }
}
