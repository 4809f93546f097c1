/*
 * Reads the measurement upload file-truncate flag, created once with the argument false, and
 * unboxes its value as the answer.
 */
package app.di;

public final class TruncateFixFlag implements TruncateFixFlagReader {
    public static final BaseFlag FILE_TRUNCATE_FIX =
        new FlagBuilder(PhenotypeUriCache.getUri("com.google.android.gms.measurement"))
            .createFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) FILE_TRUNCATE_FIX.get();
    }
}
