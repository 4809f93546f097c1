package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PackageSignatureChecker {
    LibDirectory.Layout directories;
    private Context context;

    private PackageSignatureChecker() {
    }

    public PackageSignatureChecker(Context context, LibDirectory.Layout directories) {
        this.directories = directories;
        this.context = context;
    }

    // Checks that every file in the source directory is signed with this app's
    // certificates and moves each one into the destination directory.
    public final boolean verifyAndMoveFiles() {
        File directory;
        List<X509Certificate> list;
        Signature[] signatures;
        try {
            directory = directories.sourceDirectory();
            list = null;
            signatures = null;
        } catch (IOException e) {
            return false;
        }
        try {
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (signatures != null) {
            list = new ArrayList<>();
            int length = signatures.length;
            for (int i = 0; i < length; i++) {
                X509Certificate certificate = toCertificate(signatures[i]);
                if (certificate != null) {
                    list.add(certificate);
                }
            }
        }
        if (list != null && !list.isEmpty()) {
            File[] files = directory.listFiles();
            Arrays.sort(files);
            int length = files.length;
            while (--length >= 0) {
                File file = files[length];
                try {
                    X509Certificate[][] certificates = ResultDispatcher2.readCertificates(file.getAbsolutePath());
                    if (certificates == null || certificates.length == 0 || certificates[0].length == 0
                            || list.isEmpty()) {
                        return false;
                    }
                    nextCertificate:
                    for (X509Certificate certificate : list) {
                        for (X509Certificate[] chain : certificates) {
                            if (chain[0].equals(certificate)) {
                                continue nextCertificate;
                            }
                        }
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
                try {
                    file.renameTo(LibDirectory.Layout.resolve(directories.destinationDirectory(), file.getName()));
                } catch (IOException e) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private static X509Certificate toCertificate(Signature signature) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("")
                    .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
        } catch (CertificateException unused) {
            return null;
        }
    }
}
