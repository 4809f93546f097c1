package app.di;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** Play Core asset-pack copy (VerifySliceTaskHandler), moved out of LicenseGroupObserver, where the shrinker nested it. */
public final class SliceVerifier {
    private static final ApiLevelCheck.DiagnosticLog LOG = new ApiLevelCheck.DiagnosticLog("VerifySliceTaskHandler");
    private AssetPackStore.AssetPackFiles assetPackFiles;

    private SliceVerifier() {
    }

    public SliceVerifier(AssetPackStore.AssetPackFiles assetPackFiles) {
        this.assetPackFiles = assetPackFiles;
    }

    /**
     * Steps run in order: unverified slice exists, metadata exists, archive rebuilt, hash
     * matches, then move. Any failure throws ScanException with the record's errorCode.
     */
    public final void verify(ManifestRecord manifestRecord) {
        File unverifiedSliceFile = this.assetPackFiles.getUnverifiedSliceFile(
                manifestRecord.packName,
                manifestRecord.moduleName,
                manifestRecord.splitName,
                manifestRecord.sliceId
        );
        String errorMsg;
        Object[] args;

        if (!unverifiedSliceFile.exists()) {
            Object[] args2 = new Object[]{manifestRecord.sliceId};
            errorMsg = String.format("Cannot find unverified files for slice %s.", args2);
            throw new ScanException(errorMsg, manifestRecord.errorCode);
        } else {
            List<File> files;

            try {
                File metadataFile = this.assetPackFiles.getMetadataFile(
                        manifestRecord.packName,
                        manifestRecord.moduleName,
                        manifestRecord.splitName,
                        manifestRecord.sliceId
                );

                if (!metadataFile.exists()) {
                    Object[] args3 = new Object[]{manifestRecord.sliceId};
                    errorMsg = String.format("Cannot find metadata files for slice %s.", args3);
                    throw new ScanException(errorMsg, manifestRecord.errorCode);
                }

                // IOException here, including from the metadata lookup, is reported as a
                // reconstruction failure.
                files = androidx.appcompat.R.f.INotificationSideChannel(unverifiedSliceFile, metadataFile);
            } catch (IOException e) {
                Object[] args4 = new Object[]{manifestRecord.sliceId};
                errorMsg = String.format("Could not reconstruct slice archive during verification for slice %s.", args4);

                throw new ScanException(errorMsg, e, manifestRecord.errorCode);
            }

            String hash;

            try {
                hash = FileHasher.hash(files);
            } catch (NoSuchAlgorithmException e) {
                // Thrown when the platform lacks the digest algorithm, distinct from read
                // failures below.
                throw new ScanException("SHA256 algorithm not supported.", e, manifestRecord.errorCode);
            } catch (IOException e) {
                Object[] args5 = new Object[]{manifestRecord.sliceId};
                errorMsg = String.format("Could not digest file during verification for slice %s.", args5);

                throw new ScanException(errorMsg, e, manifestRecord.errorCode);
            }

            // Exact string comparison, so the hash format and case must match expectedHash.
            if (!hash.equals(manifestRecord.expectedHash)) {
                args = new Object[]{manifestRecord.sliceId};
                errorMsg = String.format("Verification failed for slice %s.", args);
                throw new ScanException(errorMsg, manifestRecord.errorCode);
            } else {
                ApiLevelCheck.DiagnosticLog log = LOG;
                Object[] logArgs = new Object[]{manifestRecord.sliceId, manifestRecord.packName};
                // Level 4 is Log.INFO; the message is formatted only when that level is
                // enabled for the tag.
                if (Log.isLoggable("PlayCore", 4)) {
                    ApiLevelCheck.DiagnosticLog.format(log.message, "Verification of slice %s of pack %s successful.", logArgs);
                }
                File verifiedSliceFile = this.assetPackFiles.getVerifiedSliceFile(
                        manifestRecord.packName,
                        manifestRecord.moduleName,
                        manifestRecord.splitName,
                        manifestRecord.sliceId
                );

                if (!verifiedSliceFile.exists()) {
                    verifiedSliceFile.mkdirs();
                }

                // The file is moved only after the hash matched; a failed move throws rather
                // than leaving a half-verified state unreported.
                if (!unverifiedSliceFile.renameTo(verifiedSliceFile)) {
                    Object[] args6 = new Object[]{manifestRecord.sliceId};
                    errorMsg = String.format("Failed to move slice %s after verification.", args6);
                    throw new ScanException(errorMsg, manifestRecord.errorCode);
                }
            }
        }
    }
}

/**
 * Plain identity hash of the object, bypassing any override.
 */
