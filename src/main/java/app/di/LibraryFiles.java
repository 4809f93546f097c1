package app.di;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryFiles {
    private static final Pattern LIBRARY_PATTERN = Pattern.compile("lib/([^/]+)/(.*\\.so)$");
    private LibraryStorage.LibDirectory libDirectory;

    private LibraryFiles() {
    }

    public LibraryFiles(LibraryStorage.LibDirectory libDirectory) {
        this.libDirectory = libDirectory;
    }

    public static void extractLibraries(SplitFileInfo apkFile, SplitEntryExtractor extractor) throws IOException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile.getApkFile());
            apkFile.getSplitName();
            Map<String, Set<ResultTask.LibraryEntry>> libsByArch = groupByArch(zipFile);
            Map<String, ResultTask.LibraryEntry> byName = new HashMap<>();
            // The first supported ABI that provides a library name wins.
            for (String abi : Build.SUPPORTED_ABIS) {
                if (libsByArch.containsKey(abi)) {
                    for (ResultTask.LibraryEntry entry : libsByArch.get(abi)) {
                        if (!byName.containsKey(entry.libraryName)) {
                            byName.put(entry.libraryName, entry);
                        }
                    }
                }
            }
            extractor.process(zipFile, new HashSet<>(byName.values()));
            zipFile.close();
        } catch (IOException e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    KeyguardHelper.logger.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
    }

    private static Map<String, Set<ResultTask.LibraryEntry>> groupByArch(ZipFile apkFile) {
        Map<String, Set<ResultTask.LibraryEntry>> byArch = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = apkFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            String name = entry.getName();
            Matcher matcher = LIBRARY_PATTERN.matcher(name);
            if (matcher.matches()) {
                String abi = matcher.group(1);
                String libraryName = matcher.group(2);
                Set<ResultTask.LibraryEntry> set = byArch.get(abi);
                if (set == null) {
                    set = new HashSet<>();
                    byArch.put(abi, set);
                }
                set.add(new ResultTask.LibraryEntry(entry, libraryName));
            }
        }
        return byArch;
    }

    public final void checkEntries(SplitFileInfo apkFile, Set<ResultTask.LibraryEntry> set, SplitFileLoader setUpLoader) throws IOException {
        for (ResultTask.LibraryEntry entry : set) {
            File file = LibraryStorage.LibDirectory.resolve(this.libDirectory.getSplitDir(apkFile.getSplitName()), entry.libraryName);
            setUpLoader.onLibrary(entry, file, file.exists() && file.length() == entry.zipEntry.getSize());
        }
    }

    public final Set<File> removeUnused() throws IOException {
        Set<SplitFileInfo> splits = this.libDirectory.getSplits();
        List<String> dirNames = new ArrayList<>();
        File[] dirs = this.libDirectory.getRootDir().listFiles();
        if (dirs != null) {
            for (File file : dirs) {
                if (file.isDirectory()) {
                    dirNames.add(file.getName());
                }
            }
        }
        // Directories that belong to no installed split are removed.
        outer:
        for (String dirName : dirNames) {
            for (SplitFileInfo split : splits) {
                if (split.getSplitName().equals(dirName)) {
                    continue outer;
                }
            }
            this.libDirectory.removeSplitDir(dirName);
        }
        Set<File> keptFiles = new HashSet<>();
        for (SplitFileInfo apkFile : splits) {
            Set<File> filesToKeep = new HashSet<>();
            extractLibraries(apkFile, new ActivityMonitorHandler.ZipScanTask(this, filesToKeep, apkFile));
            for (File file : this.libDirectory.getInstalledFiles(apkFile.getSplitName())) {
                if (!filesToKeep.contains(file)) {
                    file.getAbsolutePath();
                    apkFile.getSplitName();
                    apkFile.getApkFile().getAbsolutePath();
                    if (!file.getParentFile().getParentFile().equals(this.libDirectory.getRootDir())) {
                        throw new IllegalStateException("File to remove is not a native library");
                    }
                    LibraryStorage.LibDirectory.delete(file);
                }
            }
            keptFiles.addAll(filesToKeep);
        }
        return keptFiles;
    }
}
